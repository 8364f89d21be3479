#!/usr/bin/env bash
# Starts and stops the app's Parse backend on this machine: a throwaway PostgreSQL cluster and
# Parse Server (index.js) on http://localhost:1337/1/.
#   backend.sh start | stop | run COMMAND...   (run: start, run the command, stop, keep its exit code)
set -u
here=$(cd "$(dirname "$0")" && pwd)
state=${JSG2_BACKEND_DIR:-/tmp/jsg2-backend}
pgbin=$(ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -n 1)
pgport=${PG_PORT:-54329}

as_pg() { if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi; }

start() {
  stop >/dev/null 2>&1
  rm -rf "$state" && mkdir -p "$state"
  [ "$(id -u)" = 0 ] && chown postgres "$state"
  as_pg "$pgbin/initdb" -D "$state/db" -U postgres --auth=trust >"$state/initdb.log" 2>&1 || { cat "$state/initdb.log"; return 1; }
  as_pg "$pgbin/pg_ctl" -D "$state/db" -l "$state/postgres.log" -w \
    -o "-c listen_addresses=127.0.0.1 -p $pgport -k $state" start >/dev/null || { cat "$state/postgres.log"; return 1; }
  as_pg "$pgbin/createdb" -h 127.0.0.1 -p "$pgport" -U postgres parse || return 1
  [ -d "$here/node_modules/parse-server" ] || (cd "$here" && npm ci --no-audit --no-fund >"$state/npm.log" 2>&1) || { cat "$state/npm.log"; return 1; }
  DATABASE_URI="postgres://postgres@127.0.0.1:$pgport/parse" PARSE_LOGS_FOLDER="$state/logs" nohup node "$here/index.js" >"$state/parse.log" 2>&1 &
  echo $! >"$state/parse.pid"
  for _ in $(seq 1 60); do
    curl -sf http://localhost:1337/1/health >/dev/null && { echo "Parse Server is up at http://localhost:1337/1/"; return 0; }
    sleep 1
  done
  cat "$state/parse.log"; return 1
}

stop() {
  [ -f "$state/parse.pid" ] && kill "$(cat "$state/parse.pid")" 2>/dev/null
  [ -d "$state/db" ] && as_pg "$pgbin/pg_ctl" -D "$state/db" -m fast stop >/dev/null 2>&1
  rm -f "$state/parse.pid"
  return 0
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  run) shift; start || { stop; exit 1; }; "$@"; rc=$?; stop; exit $rc ;;
  *) echo "usage: $0 start | stop | run COMMAND..." >&2; exit 2 ;;
esac
