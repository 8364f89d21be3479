/*
 * Serves the activity's BannerFragment array as pager pages and the parallel pageIds array as
 * indicator icons. Both arrays must be set before the pager queries the adapter, and pageIds needs
 * at least as many entries as there are fragments, since getIconResId indexes it by the same
 * position.
 */
package com.miteto.banner;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.viewpagerindicator.IconPagerAdapter;

class BannerPagerAdapter extends FragmentPagerAdapter implements IconPagerAdapter {
	private BannerFragment[] fragments;
	private int[] pageIds;

	public BannerPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		return this.fragments[position];
	}
	
	public void setPageIds(int[] pageIds) {
		this.pageIds = pageIds;
	}

	public void setFragments(BannerFragment[] fragments) {
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return this.fragments.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return "NONE";
	}

	@Override
	public int getIconResId(int position) {
		return pageIds[position];
	}
}
