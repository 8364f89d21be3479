package com.miteto.jsg2.whatshesay;

import android.app.Activity;
import android.content.DialogInterface;

class OkExitListener implements DialogInterface.OnClickListener {
    final WSSActivity fragment;

    OkExitListener(WSSActivity fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.setResult(Activity.RESULT_OK);
        fragment.finish();
    }
}
