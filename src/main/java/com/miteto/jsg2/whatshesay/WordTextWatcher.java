package com.miteto.jsg2.whatshesay;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps the entry's word as typed in its input.
 */
class WordTextWatcher implements TextWatcher {
    final WordInputFragment fragment;
    final WordEntry entry;
    final EditText editText;

    WordTextWatcher(WordInputFragment fragment, WordEntry entry, EditText editText) {
        this.fragment = fragment;
        this.entry = entry;
        this.editText = editText;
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
