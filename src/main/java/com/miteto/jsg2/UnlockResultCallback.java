/*
 * Shows the outcome of an unlock attempt on an UnlockableCutinBase fragment. It shows an error
 * toast whenever the error flag is set. For BUYPRODUCT or ALREADYOWN it also refreshes the
 * fragment's content and shows a matching toast.
 */
package com.miteto.jsg2;

import android.widget.Toast;

class UnlockResultCallback implements UnlockStateCallback {
    final UnlockableCutinBase owner;

    UnlockResultCallback(UnlockableCutinBase owner) {
        this.owner = owner;
    }

    @Override
    public void onUnlockResult(int state, boolean error) {
        // Returns early once the fragment is no longer attached, because getActivity() and
        // getString() need a host activity.
        if (!owner.isAdded()) return;
        
        if (error) {
            Toast.makeText(owner.getActivity(), owner.getString(R.string.message_error), Toast.LENGTH_SHORT).show();
        }
        
        // LOCKED shows nothing beyond the possible error toast.
        if (state == UNLOCKSTATE_BUYPRODUCT) {
            owner.tryRefresh();
            Toast.makeText(owner.getActivity(), R.string.unlock_done, Toast.LENGTH_SHORT).show();
        }
        else if (state == UNLOCKSTATE_ALREADYOWN) {
            owner.tryRefresh();
            Toast.makeText(owner.getActivity(), R.string.unlock_already, Toast.LENGTH_SHORT).show();
        }
    }
}
