/*
 * Abstract page of the banner picker: onCreateView inflates the page, builds a BannerRowBuilder
 * over its scroll container with the num_columns count and the host activity as selection
 * listener, then calls populateContent so the subclass can fill it. The other helpers delegate to
 * that builder and work only after onCreateView.
 */
package com.miteto.banner;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BannerFragment extends Fragment {
	public abstract void populateContent(LayoutInflater inflater);

	private BannerRowBuilder rowBuilder;
	// activityを受け継ぐ
	private BannerSelectListener listener;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(Layouts.fragment_banner,
				null);
		
		// Retrieve the root ViewGroup within our ScrollView.
		ViewGroup root = (ViewGroup) rootView.findViewById(ViewIds.scrollContainer);
		int columnCount = getResources().getInteger(Integers.num_columns);
		rowBuilder = new BannerRowBuilder(root, columnCount);
		rowBuilder.setListener(listener);

		// 継承先クラスで設定させる
		populateContent(inflater);
		
		return rootView;
	}
	
	public BannerFragment() {
		super();
	}

	/**
	 * Splits items into rows of up to columnCount; for example, 5 items and 2 columns give rows of
	 * 2, 2 and 1. createRow already adds each row to the container, and the list only returns
	 * them.
	 */
	public ArrayList createRows(ArrayList items) {
		int size = items.size();
		int columnCount = getResources().getInteger(Integers.num_columns);

		ArrayList rows = new ArrayList();
		for (int i = 0; i < size;) {
			ArrayList args = new ArrayList();
			for (int j = 0; j < columnCount && i < size; ++j, ++i) { // 項目数と派生Viewの数に注意
				args.add(items.get(i));
			}
			View row = rowBuilder.createRow(args);
			rows.add(row);
		}
		return rows;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Runs before onCreateView, so the builder receives this listener; an activity that does
		// not implement BannerSelectListener throws here.
		listener = (BannerSelectListener) activity;
	}

	public void addView(View view) {
		rowBuilder.addToContainer(view);
	}

	public void setItemListener(TextSelectListener listener) {
		rowBuilder.setItemListener(listener);
	}

	public void removeView(View view) {
		rowBuilder.detachView(view);
	}
	public void removeViews(ArrayList views) {
		for (int i = 0, n = views.size(); i < n; ++i) {
			// Remove
			rowBuilder.removeFromContainer((View) views.get(i));
		}
	}
}
