package com.miteto.jsg2.whatshesay;

import android.app.Activity;
import android.content.DialogInterface;

class CancelExitListener implements DialogInterface.OnClickListener {
    final WSSActivity fragment;

    CancelExitListener(WSSActivity fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.setResult(Activity.RESULT_CANCELED);
        fragment.finish();
    }
}
