/*
 * Starts a cutin service from an intent, first stopping the service this launcher last started, so
 * each new launch replaces the previous one.
 */
package com.miteto.cutin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class CutinLauncher {

	private Context context;
	private Intent lastIntent;
	
	public CutinLauncher(Context context) {
		this.context = context;
	}
	
	/**
	 * Stores the intent so stopCutinService can stop the same service later. Returns the started
	 * component, or null if no service matched.
	 */
	public ComponentName startCutinService(Intent intent) {
		stopCutinService();
		lastIntent = intent;
		return context.startService(intent);
	}
	
	public ComponentName launchCutin(CutinRequest request) {
		return launchCutin(request.cutinClass, request.cutinId, request.triggerId);
	}

	public ComponentName launchCutin(Class cutinClass, long cutinId, int triggerId) {
		Intent intent = new Intent(context, cutinClass);
		// cutin_id is the key CutinService.onStartCommand reads, with -1 when it is missing.
		intent.putExtra("cutin_id", cutinId);
		intent.putExtra("trigger_id", triggerId);
		return startCutinService(intent);
	}

	public boolean stopCutinService() {
		boolean success = false;
		if (lastIntent != null) {
			try {
				success = context.stopService(lastIntent);
			} catch (SecurityException ex) {
				// エラーは無視する
			}
		}
		// Cleared even when stopping fails or throws, so the next call does nothing and returns
		// false.
		lastIntent = null;
		return success;
	}
}
