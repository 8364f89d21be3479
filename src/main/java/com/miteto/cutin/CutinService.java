/*
 * Base service that shows one cutin as a full-screen system overlay window. On the first start
 * command it asks the subclass for an engine, adds the engine's layout to the WindowManager, and
 * posts DelayedStart to call start shortly afterwards. The engine's finish stops this service, and
 * onDestroy then releases the engine and removes the view. Engines and listeners check the
 * destroyed flag before each step.
 */
package com.miteto.cutin;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

public abstract class CutinService extends Service {

	CutinEngine engine;
	private boolean started = false;
	/**
	 * Package-visible so DelayedStart can read it.
	 */
	boolean destroyed = false;
	private WindowManager windowManager;
	private View view;

	protected abstract CutinEngine createEngine(Intent intent, long cutinId);

	public boolean isDestroyed() {
		return destroyed;
	}

	@Override
	public final IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Set before the engine is cleared, so the pending DelayedStart and the animation
		// listeners see it and skip their work.
		destroyed = true;
		if (engine != null) {
			engine.onRelease();
			engine = null;
		}
		if (windowManager != null) {
			if (view != null) {
				windowManager.removeView(view);
				windowManager = null;
			}
		}
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		// Only the first start command creates an engine; later intents to a running service are
		// ignored.
		if (!started) {
			started = true;
			// cutinId is -1 when the intent has no cutin_id extra; a null engine means nothing is
			// shown.
			engine = createEngine(intent, intent.getLongExtra("cutin_id", -1L));
			if (engine != null) {
				showView();
				// 少し遅らせてから演出を開始する
				new Handler().postDelayed(new DelayedStart(this), 10L);
			}
		}
		// The system does not recreate the service after killing it.
		return START_NOT_STICKY;
	}

	private void showView() {
		view = engine.createLayout(this);
		if (view == null) {
			throw new NullPointerException("You must to define CutinEngine#createLayout and need to return view.");
		}
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY, 0, PixelFormat.TRANSLUCENT);
		//Setup of WindowManager
		windowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(view, params);
	}
}
