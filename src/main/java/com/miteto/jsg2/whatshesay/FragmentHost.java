package com.miteto.jsg2.whatshesay;

import java.util.ArrayList;

/**
 * Hosting activities must implement this, since BaseFragment.onAttach casts to it.
 */
public interface FragmentHost {
    void selectPage(int page);
    int getCount();
    ArrayList getItems();
    void refresh();
    String getTitleText();
}
