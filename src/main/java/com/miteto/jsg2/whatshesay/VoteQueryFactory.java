/*
 * Builds the query behind the vote list: rows of class "words" for the fragment's current person
 * and kind in the default locale, most votes first.
 */
package com.miteto.jsg2.whatshesay;

import com.parse.ParseQuery;
import com.parse.ParseQueryAdapter;

import java.util.Locale;

class VoteQueryFactory implements ParseQueryAdapter.QueryFactory {
    final VoteFragment fragment;

    VoteQueryFactory(VoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ParseQuery create() {
        ParseQuery query = new ParseQuery("words");
        query.orderByDescending("vote");
        // Ties in vote count put the newest rows first.
        query.addDescendingOrder("createdAt");
        query.whereEqualTo("person", fragment.getPersonKey(fragment.stage));
        query.whereEqualTo("person_kind", fragment.getPersonKind(fragment.stage));
        query.whereEqualTo("language", Locale.getDefault().toString());
        return query;
    }
}
