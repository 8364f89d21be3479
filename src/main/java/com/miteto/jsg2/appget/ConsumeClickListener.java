/*
 * Forwards a tap on the consume button to AppGetActivity.showConsumeDialog, so nothing is spent
 * until the dialog is confirmed.
 */
package com.miteto.jsg2.appget;

import android.view.View;

class ConsumeClickListener implements View.OnClickListener {
    final AppGetActivity activity;

    ConsumeClickListener(AppGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showConsumeDialog();
    }

}
