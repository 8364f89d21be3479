/*
 * Looks up the tapped row's ParseObject from the adapter and hands it to
 * VoteFragment.showVoteDialog, so a vote needs a tap plus a confirm.
 */
package com.miteto.jsg2.whatshesay;

import android.view.View;
import android.widget.AdapterView;

import com.parse.ParseObject;

class VoteItemClickListener implements AdapterView.OnItemClickListener {
    final VoteFragment fragment;

    VoteItemClickListener(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ParseObject item = (ParseObject) parent.getItemAtPosition(position);
        fragment.showVoteDialog(item);
    }
}
