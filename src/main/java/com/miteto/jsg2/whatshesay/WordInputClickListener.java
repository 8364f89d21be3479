/*
 * Handles the next button: it submits the words only when validateWords passes, and validateWords
 * shows a toast naming the problem.
 */
package com.miteto.jsg2.whatshesay;

import android.view.View;

import java.util.ArrayList;

class WordInputClickListener implements View.OnClickListener {
    final WordInputFragment fragment;
    final ArrayList words;

    WordInputClickListener(WordInputFragment fragment, ArrayList words) {
        this.fragment = fragment;
        this.words = words;
    }


    @Override
    public void onClick(View v) {
        if (fragment.validateWords(words)) {
            fragment.submitWords(words);
        }
    }
}
