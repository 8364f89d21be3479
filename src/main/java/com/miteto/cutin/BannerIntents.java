/*
 * Builds and checks the intents exchanged with the cut-in manager app. A pick request arrives with
 * ACTION_PICK, and the chosen BannerItem goes back through createResultIntent. The manager later
 * starts the named service class with the returned cutin_id. When the package lookup fails, the
 * caller can send the user to the store intent instead of the launch intent.
 */
package com.miteto.cutin;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.miteto.banner.BannerItem;

/**
 * This app's side of talking to the cut-in manager, a separate app that picks a cut-in here and
 * launches it later.
 */
public final class BannerIntents {
	/** Package of the cut-in manager app. */
	public static final String MANAGER_PACKAGE = "com.miteto.cutin.manager";
	/** Action of the manager's request to pick a cut-in; the result goes back to it. */
	public static final String ACTION_PICK = "com.miteto.cutin.action.PICK";
	/** Extras of the pick result, beside CutinLauncher's cutin_id. */
	public static final String EXTRA_SERVICE_CLASS = "cutin_service";
	public static final String EXTRA_NAME = "cutin_name";

	/**
	 * Any installed package with that name counts, and NameNotFoundException is the only
	 * not-installed case handled.
	 */
	public static boolean isManagerInstalled(Context context) {
		try {
			context.getPackageManager().getPackageInfo(MANAGER_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * A null intent counts as no pick request.
	 */
	public static boolean isPickRequest(Intent intent) {
		return intent != null && ACTION_PICK.equals(intent.getAction());
	}

	/**
	 * What the manager needs to start the chosen cut-in later: the service class and its
	 * cutin_id, with the name to show.
	 */
	public static Intent createResultIntent(BannerItem item) {
		Intent intent = new Intent();
		// The class goes as a name string, so the receiver can rebuild the component with
		// setClassName.
		intent.putExtra(EXTRA_SERVICE_CLASS, item.cutinClass.getName());
		// The key matches the cutin_id extra the cut-in services are started with.
		intent.putExtra("cutin_id", item.cutinId);
		intent.putExtra(EXTRA_NAME, item.name);
		return intent;
	}

	public static Intent createLaunchManagerIntent(Context context) {
		// Returns what the package manager gives, which is null when the package has no launchable
		// activity.
		return context.getPackageManager().getLaunchIntentForPackage(MANAGER_PACKAGE);
	}

	public static Intent createGetManagerIntent() {
		// A market: URI opens the store listing of the manager package.
		return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MANAGER_PACKAGE));
	}
}
