/*
 * Casts the vote for the chosen word when the vote dialog is confirmed, but skips it once the
 * fragment is no longer added, since castVote reaches the host activity.
 */
package com.miteto.jsg2.whatshesay;

import android.content.DialogInterface;

import com.parse.ParseObject;

class VoteConfirmListener implements DialogInterface.OnClickListener {
    final VoteFragment fragment;
    final ParseObject item;

    VoteConfirmListener(VoteFragment fragment, ParseObject item) {
        this.fragment = fragment;
        this.item = item;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.isAdded()) {
            fragment.castVote(item);
        }
    }
}
