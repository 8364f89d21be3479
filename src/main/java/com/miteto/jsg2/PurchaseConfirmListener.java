/*
 * Routes the confirmation dialog's positive button to UnlockableCutinBase.purchaseProduct with the
 * product key fixed when the dialog was built; the dialog and button arguments are ignored.
 */
package com.miteto.jsg2;

import android.content.DialogInterface;

class PurchaseConfirmListener implements DialogInterface.OnClickListener {
    final UnlockableCutinBase owner;
    final String key;

    PurchaseConfirmListener(UnlockableCutinBase owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.purchaseProduct(key);
    }
}
