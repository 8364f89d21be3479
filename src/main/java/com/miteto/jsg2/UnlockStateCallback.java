/*
 * Declares the three unlock states and the single callback through which billing code reports a
 * state together with an error flag.
 */
package com.miteto.jsg2;

public interface UnlockStateCallback {
	
	public static final int UNLOCKSTATE_LOCKED = 0;
	public static final int UNLOCKSTATE_BUYPRODUCT = 1;
	public static final int UNLOCKSTATE_ALREADYOWN = 2;
	
	public void onUnlockResult(int state, boolean error);
	
}
