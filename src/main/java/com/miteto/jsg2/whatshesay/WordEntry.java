/*
 * Holds one word slot: the text entered for it, the person and kind it belongs to, and the image
 * and background shown with its input row.
 */
package com.miteto.jsg2.whatshesay;

public class WordEntry {
    public String word;

    public String person;

    public int personKind;

    public int backgroundRes;
    public int imageRes;

    public WordEntry() {
        // Starts non-null so validation and the Parse put always see a string.
        this.word = "";
    }

    public void setResources(int image, int background) {
        this.imageRes = image;
        this.backgroundRes = background;
    }


    public void setPerson(String person, int personKind) {
        this.person = person;
        this.personKind = personKind;
    }
}
