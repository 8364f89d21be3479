/*
 * Lays banner items into horizontal LinearLayout rows inside a container, sizing each cell from
 * the screen width, binding each item to an inflated view and attaching the matching click
 * handler. Selectable items report through listener and text buttons through itemListener; both
 * handlers read these fields at tap time, so the listeners can be set before or after rows are
 * built.
 */
package com.miteto.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.miteto.util.DisplayUtils;

import java.util.ArrayList;

public class BannerRowBuilder {
	// Container
	private ViewGroup container;
	private Context context;
	private LayoutInflater inflater;
	private ArrayList items;
	
	private final int columnCount = 2;
	private int itemHeight = 0;
	private int itemWidth = 0;

	TextSelectListener itemListener;
	BannerSelectListener listener;
	
	public BannerRowBuilder(ViewGroup parent, int columnCount) {
		container = parent;
		context = parent.getContext();
		inflater = LayoutInflater.from(context);
		items = new ArrayList();
		
		// itemsize
		int margin = DisplayUtils.dpToPx(parent.getResources(), 2 * columnCount + 2);
		itemWidth = (DisplayUtils.getScreenSize(parent.getContext())[0] - margin) / columnCount;
		itemHeight = itemWidth * 90 / 200;
	}
	
	public View createRow(ArrayList viewItems) {
		int size = viewItems.size();
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		// The row joins the container before it is filled, so callers need not add it again.
		container.addView(row);
		
		for (int i = 0; i < size; ++i) {
			BannerItem item = (BannerItem) viewItems.get(i);
			
			// View type 0 is a selectable banner; any other type must be a TextBannerItem, which
			// becomes a text button. A type 0 item that is neither an image nor a text item adds
			// no cell.
			if (item.getViewType() == 0) {
				// 選択可能なバナー
				View.OnClickListener listener = new BannerItemClickListener(this, item);

				if (item instanceof ImageBannerItem) {
					ImageBannerItem bannerItem = (ImageBannerItem) item;
					// Layout
					items.add(bannerItem);
					
					View frame = inflater.inflate(Layouts.item_banner, null);
					row.addView(frame);
					ImageView imageView = (ImageView) frame.findViewById(ViewIds.image1);
					// This params type must suit image1's parent; the text views below get
					// LinearLayout params because they sit directly in the row.
					imageView.setLayoutParams(new FrameLayout.LayoutParams(itemWidth, itemHeight));
					bannerItem.bindView(imageView);
					
					imageView.setOnClickListener(listener);
				} else if (item instanceof TextBannerItem) {
					TextBannerItem textItem = (TextBannerItem) item;
					// Layout
					items.add(textItem);
					View textBannerView = inflater.inflate(Layouts.item_text, null);
					row.addView(textBannerView);
					textBannerView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));

					textItem.bindView(textBannerView);
					
					textBannerView.setOnClickListener(listener);
				}
			} else {
				// TextButton
				TextBannerItem textItem = (TextBannerItem) item;
				// Layout
				items.add(textItem);
				View textBannerView = inflater.inflate(Layouts.item_text, null);
				row.addView(textBannerView);
				textBannerView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
				
				textItem.bindView(textBannerView);
				
				textBannerView.setOnClickListener(new TextItemClickListener(this, textItem));
			}
		}
		
		return row;
	}
	
	public void removeFromContainer(View view) {
		container.removeView(view);
	}

	public void setListener(BannerSelectListener listener) {
		this.listener = listener;
	}

	public void setItemListener(TextSelectListener listener) {
		itemListener = listener;
	}
	
	public void addToContainer(View v) {
		container.addView(v);
	}

	public void detachView(View v) {
		container.removeView(v);
	}
}
