/*
 * Declares the calls fragments make back into their hosting activity through BaseFragment's host.
 */
package com.miteto.jsg2.whatshesay;

import java.util.ArrayList;

public interface FragmentHost {
    void setProgressVisibility(int visibility);
    int getCharacterId();
    ArrayList getItems();
    void refresh();
    String getTitleText();
}
