/*
 * Renders each word row of the vote list with the word, its formatted vote count and one image
 * shared by all rows, and supplies a Load more button for paging.
 */
package com.miteto.jsg2.whatshesay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.miteto.jsg2.R;
import com.parse.ParseObject;
import com.parse.ParseQueryAdapter;

public class WordVoteAdapter extends ParseQueryAdapter {

    public WordVoteAdapter(Context context, ParseQueryAdapter.QueryFactory queryFactory, int imageRes) {
        super(context, queryFactory);
        this.imageRes = imageRes;
    }
    private int imageRes;
    @Override
    public View getItemView(ParseObject object, View convertView, ViewGroup parent) {
        View v = convertView;
        // Reuses the recycled row when one is given and inflates wss_vote_item only otherwise.
        if (v == null) {
            v = View.inflate(getContext(), R.layout.wss_vote_item, null);
        }
        super.getItemView(object, v, parent);
        TextView text1 = (TextView) v.findViewById(R.id.text1);
        text1.setText(object.getString("word"));
        TextView text2 = (TextView) v.findViewById(R.id.text2);
        text2.setText(getContext().getString(R.string.wws_vote_number, object.getInt("vote")));

        ImageView image = (ImageView) v.findViewById(R.id.image);
        // Every row gets the same image, fixed when the adapter is built for a stage.
        image.setImageResource(imageRes);

        return v;
    }

    @Override
    public View getNextPageView(View view, ViewGroup parent) {
        View v = view;
        if (v == null) {
            // A recycled view is returned unchanged; a fresh one is a plain Load more button.
            v = new Button(getContext());
            ((Button) v).setText("Load more");
        }
        return v;
    }
}
