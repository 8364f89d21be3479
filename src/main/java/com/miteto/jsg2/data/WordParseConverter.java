/*
 * Maps each WordEntry to a new ParseObject of class "words" carrying person, person_kind, word and
 * the default locale string, keeping the list order.
 */
package com.miteto.jsg2.data;

import com.miteto.jsg2.whatshesay.WordEntry;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.Locale;

public class WordParseConverter {

    public static ArrayList toParseObjects(ArrayList list) {
        final int size = list.size();
        ArrayList ret = new ArrayList(size);
        for(int i=0; i<size; i++) {
            WordEntry wordEntry = (WordEntry) list.get(i);
            ParseObject object = new ParseObject("words");
            object.put("person", wordEntry.person);
            object.put("person_kind", wordEntry.personKind);
            object.put("word", wordEntry.word);
            // Stored as, for example, "en_US"; VoteQueryFactory filters on the same value, so only
            // words written under the current locale are shown for voting.
            object.put("language", Locale.getDefault().toString());
            ret.add(object);
        }
        return ret;

    }

}
