/*
 * Builds the word-entry screen: one row per WordEntry from the host, each with an edit field and
 * an image, plus a next button. On tap the entries are checked for blanks and repeats, then
 * converted to ParseObjects and saved in the background. The button stays disabled and the
 * progress overlay shown until SaveWordsCallback reports the result.
 */
package com.miteto.jsg2.whatshesay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.miteto.jsg2.R;
import com.miteto.jsg2.data.WordParseConverter;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.HashSet;

public class WordInputFragment extends BaseFragment {


    /**
     * The text watcher is bound to this row's WordEntry, tying each field to one entry of the
     * host's list.
     */
    private void addInputItem(LayoutInflater inflater, LinearLayout linear, WordEntry word) {
        View inputItem = inflater.inflate(R.layout.wss_input_item, null);
        inputItem.setBackgroundResource(word.backgroundRes);
        EditText editText = (EditText) inputItem.findViewById(R.id.edit);
        editText.addTextChangedListener(new WordTextWatcher(this, word, editText));
        ImageView imageView = (ImageView) inputItem.findViewById(R.id.image);
        imageView.setImageResource(word.imageRes);
        linear.addView(inputItem);
    }

    /**
     * Package-private because SaveWordsCallback re-enables it on failure and uses its window token
     * to hide the keyboard.
     */
    Button nextButton;

    void showToast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops at the first problem: a null or empty word, or a word already seen in an earlier row.
     * The comparison is exact, so "Hi" and "hi" both pass but two "hi" fail.
     */
    boolean validateWords(ArrayList words) {
        final int size = words.size();
        HashSet set = new HashSet();

        for(int i=0; i<size; i++) {
            WordEntry e = (WordEntry) words.get(i);
            if (TextUtils.isEmpty(e.word)) {
                showToast("Input all textarea!");
                return false;
            }
            if (!set.add(e.word)) {
                showToast("Don't use same word.");
                return false;
            }
        }
        return true;
    }

    void submitWords(ArrayList words) {
        // Disabled first so another tap cannot start a second save while this one runs.
        nextButton.setEnabled(false);
        getHost().setProgressVisibility(View.VISIBLE);

        final ArrayList objects = WordParseConverter.toParseObjects(words);
        ParseObject.saveAllInBackground(objects, new SaveWordsCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.wss_input_fragment, null);
        LinearLayout linear = (LinearLayout) root.findViewById(R.id.linear);

        TextView header = (TextView) root.findViewById(R.id.header);
        header.setText(
                getString(R.string.wws_input_header,
                        getHost().getTitleText() + "+",
                        getString(R.string.hello)
                ));

        // The same list is passed to the click listener, so validation sees the entries these rows
        // edit.
        final ArrayList items = getHost().getItems();
        final int size = items.size();

        for(int i=0; i<size; i++) {
            WordEntry word = (WordEntry) items.get(i);
            addInputItem(inflater, linear, word);
        }

        nextButton = new Button(getActivity());
        nextButton.setText("next");
        linear.addView(nextButton);
        nextButton.setOnClickListener(new WordInputClickListener(this, items));

        return root;
    }


}
