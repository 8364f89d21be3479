/*
 * Handles the end of the background save of submitted words. On failure it restores the input
 * screen so the user can retry; on success it hides the progress overlay and the keyboard and asks
 * the host to move on to voting.
 */
package com.miteto.jsg2.whatshesay;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.parse.ParseException;
import com.parse.SaveCallback;

class SaveWordsCallback implements SaveCallback {
    final WordInputFragment fragment;

    SaveWordsCallback(WordInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(ParseException e) {
        // Re-enables the next button that submitWords disabled.
        if (e != null) {
            fragment.getHost().setProgressVisibility(View.INVISIBLE);
            fragment.nextButton.setEnabled(true);
            fragment.showToast("Error, please try again.");
            return;
        }

        // The success work is skipped if the fragment was detached while the save ran, since it
        // needs the activity.
        if (fragment.isAdded()) {
            fragment.getHost().setProgressVisibility(View.INVISIBLE);

            InputMethodManager imm = (InputMethodManager) fragment.getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(fragment.nextButton.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            fragment.getHost().refresh();
        }
    }
}
