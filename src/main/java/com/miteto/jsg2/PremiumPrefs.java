/*
 * Reads and writes two kinds of values in the app's default SharedPreferences. One is a coin-point
 * integer under KEY_CP, which reads as 0 when unset. The other is a premium flag per type id under
 * KEY_PREMIUM_ followed by the id, which reads as false when unset. The setters save with commit,
 * which writes synchronously.
 */
package com.miteto.jsg2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PremiumPrefs {
	public static int getCoinPoints(Context context) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		return pref.getInt("KEY_CP", 0);
	}

	public static void setPremium(Context context, int typeId, boolean premium) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		// Type id 2, for example, gives the key KEY_PREMIUM_2, so each id keeps its own flag.
		editor.putBoolean("KEY_PREMIUM_" + typeId, premium);
		editor.commit();
	}

	public static boolean isPremium(Context context, int typeId) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		return pref.getBoolean("KEY_PREMIUM_" + typeId, false);
	}


	public static void setCoinPoints(Context context, int value) {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("KEY_CP", value);
		editor.commit();
	}
}
