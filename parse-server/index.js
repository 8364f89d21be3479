// The app's Parse backend on this machine: Parse Server at http://localhost:1337/1/ (the
// manifest's com.parse.SERVER_URL), with the app id and client key that APP passes, over the
// PostgreSQL database in DATABASE_URI. The words class is defined by words-schema.json.
const { ParseServer } = require('parse-server');
const port = Number(process.env.PARSE_PORT || 1337);

ParseServer.startApp({
  appId: 'YOUR_PARSE_APPLICATION_ID',
  clientKey: 'YOUR_PARSE_CLIENT_KEY',
  masterKey: process.env.PARSE_MASTER_KEY || 'local-master-key',
  databaseURI: process.env.DATABASE_URI,
  serverURL: `http://localhost:${port}/1`,
  mountPath: '/1',
  port,
  logsFolder: process.env.PARSE_LOGS_FOLDER || './logs',
  host: '127.0.0.1',
  schema: {
    definitions: [require('./words-schema.json')],
    lockSchemas: false,
    strict: false,
  },
}).catch((e) => {
  console.error(e);
  process.exit(1);
});
