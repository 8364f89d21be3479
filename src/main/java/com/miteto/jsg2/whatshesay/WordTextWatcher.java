/*
 * Copies the input's text into entry.word after every edit, so the entry always holds the current
 * text; the fragment and EditText given to the constructor are not kept.
 */
package com.miteto.jsg2.whatshesay;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the entry's word as typed in its input.
 */
class WordTextWatcher implements TextWatcher {
    final WordEntry entry;

    WordTextWatcher(WordInputFragment fragment, WordEntry entry, EditText editText) {
        this.entry = entry;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        entry.word = s.toString();
    }
}
