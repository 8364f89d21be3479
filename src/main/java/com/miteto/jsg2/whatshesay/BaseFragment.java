/*
 * Gives each fragment a typed handle on its hosting activity, taken as a FragmentHost when the
 * fragment attaches.
 */
package com.miteto.jsg2.whatshesay;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
    private FragmentHost host;
    /**
     * Returns null until onAttach has run.
     */
    protected FragmentHost getHost(){return host;}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity is expected to implement FragmentHost
        host = (FragmentHost)activity;
    }
}
