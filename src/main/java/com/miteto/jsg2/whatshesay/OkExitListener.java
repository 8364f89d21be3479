/*
 * Dialog OK handler for the thanks dialog: it finishes WSSActivity with RESULT_OK after the
 * premium flag has already been saved.
 */
package com.miteto.jsg2.whatshesay;

import android.app.Activity;
import android.content.DialogInterface;

class OkExitListener implements DialogInterface.OnClickListener {
    final WSSActivity activity;

    OkExitListener(WSSActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
