/*
 * Builds one character's cut-in page on top of UnlockableCutinBase. bindHeader adds a title and
 * eight free image banners. The locked builder adds a premium header and text options, and the
 * unlocked builder adds eight premium image banners and four text banners. populateContent lets
 * the base class build the page, then attaches a SukuriCutinListener for the text options.
 * onCreate must set cutinName before any builder runs, because each banner item captures it.
 * tryRefresh adds a preview start when the base refresh succeeds.
 */
package com.miteto.jsg2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.miteto.banner.BannerActivity;
import com.miteto.banner.ImageBannerItem;
import com.miteto.banner.TextBannerItem;
import com.miteto.view.util.FontLoader;

import java.util.ArrayList;

public class SukuriCutinPage extends UnlockableCutinBase {
	@Override
	protected int getTypeId() {
		// Each page in this package returns its own type id (Yui 0, Miyoko 1, this page 2), and
		// PremiumPrefs forms keys such as KEY_PREMIUM_2 from an id like this.
		return 2;
	}
	/**
	 * Null until onCreate() runs, and every banner item built from it carries that value.
	 */
	private String cutinName;
	

	@Override
	public boolean tryRefresh() {
		boolean refreshed = super.tryRefresh();
		if (refreshed) {
			// getActivity() is cast without a null check, so it must be a live BannerActivity here.
			BannerActivity activity = (BannerActivity) getActivity();
			// 331 is the id of the first premium image banner in bindContentUnlocked, so a
			// successful refresh starts that cut-in.
			activity.startService(SukuriCutinService.class, 331 );
		}
		// The base result is passed back unchanged, and this override adds only the side effect of
		// starting the service.
		return refreshed;
	}
	

	@Override
	public void populateContent(LayoutInflater inflater) {
		super.populateContent(inflater);
		// The listener is attached after the base class has built the content. Each call creates a
		// new listener, so its demo counter starts again at 401.
		setItemListener(new SukuriCutinListener(this));
	}

	@Override
	protected void bindHeader(LayoutInflater inflater) {
		final FragmentActivity activity = getActivity();
		View header = inflater.inflate(R.layout.section1, null);
		TextView text1 = (TextView) header.findViewById(R.id.text1);
		text1.setText(R.string.sukuri_title);
		text1.setTypeface(FontLoader.getTypeface(activity));
		TextView text2 = (TextView) header.findViewById(R.id.text2);
		text2.setVisibility(View.GONE);
		addView(header);

		// Items are added in the order 211, 221, 212, 222, 213, 223, 214, 224, so the 21x and 22x
		// series alternate in the list passed to createRows.
		ArrayList items = new ArrayList();
		items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukuri_apple1, 211));
		items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukuri2_apple_d, 221));
		items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukuri_egg1, 212));
		items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukuri2_egg1, 222));
		items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukuri_apple2, 213));
		items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukuri2_original2, 223));
		items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukuri_fig, 214));
		items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukuri2_fig, 224));
		createRows(items);
	}
	

	@Override
	protected void bindContentLocked(LayoutInflater inflater) {
		final FragmentActivity activity = getActivity();
		// section
		{
			View header = inflater.inflate(R.layout.section1, null);
			TextView headText1 = (TextView) header.findViewById(R.id.text1);
			headText1.setText(R.string.premium_title);
			headText1.setTypeface(FontLoader.getTypeface(activity));
			TextView headText2 = (TextView) header.findViewById(R.id.text2);
			headText2.setText(R.string.sukuri_premium_subtitle);
			headText2.setTypeface(FontLoader.getTypeface(activity));
			addView(header);
			setPendingView(header);
		}


		// content
		{
			final Typeface typeface = FontLoader.getTypeface(getActivity());
			ArrayList items = new ArrayList();
			// SukuriCutinListener dispatches on getOptionId() 0–3, matching the last argument: 0
			// demo, 1 purchase, 2 openAppGet, 3 openWhatSheSay.
			items.add(new TextBannerItem(getString(R.string.option_demo), null, typeface, 0));
			items.add(new TextBannerItem(getString(R.string.option_buy), null, typeface, 1));
			
			// The two campaign options are chosen by separate checks, so a locale can show either,
			// both or neither of them. The demo and buy options are always listed.
			if (isSupportedLocale()) {
				items.add(new TextBannerItem(getString(R.string.option_campaign1), getString(R.string.option_campaign1_), typeface, 2));
			}
			if (isUnsupportedLocale()) {
				items.add(new TextBannerItem(getString(R.string.option_campaign2), getString(R.string.option_campaign2_), typeface, 3));
			}
			// The value returned by createRows is what gets cached.
			setCachedItems(createRows(items));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getString needs the fragment to be attached to its activity, which is the case once
		// onCreate runs.
		cutinName = getString(R.string.sukuri_cutin_name);
	}


	@Override
	protected void bindContentUnlocked(LayoutInflater inflater) {
		final FragmentActivity activity = getActivity();
		// 段幕
		{
			View header = inflater.inflate(R.layout.section1, null);
			TextView text1 = (TextView) header.findViewById(R.id.text1);
			text1.setText(R.string.sukurip_title);
			text1.setTypeface(FontLoader.getTypeface(activity));
			TextView text2 = (TextView) header.findViewById(R.id.text2);
			text2.setVisibility(View.GONE);
			addView(header);
			
	
			// Each premium id is the matching free id plus 120. For example, 211 becomes 331 and
			// 224 becomes 344, and the alternating order stays the same.
			ArrayList items = new ArrayList();
			items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukurip_apple1, 331));
			items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukurip2_apple_d, 341));
			items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukurip_egg1, 332));
			items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukurip2_egg1, 342));
			items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukurip_apple2, 333));
			items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukurip2_original2, 343));
			items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukurip_fig, 334));
			items.add(new ImageBannerItem(SukuriCutinService.class, cutinName, R.drawable.bn_sukurip2_fig, 344));
			createRows(items);
		}


		// テキストカットイン
		{
			View header = inflater.inflate(R.layout.section1, null);
			TextView text1 = (TextView) header.findViewById(R.id.text1);
			text1.setText(R.string.random_title);
			text1.setTypeface(FontLoader.getTypeface(activity));
			TextView text2 = (TextView) header.findViewById(R.id.text2);
			text2.setVisibility(View.GONE);
			addView(header);
			
			// All four text banners share one preview image and differ only by their layout string
			// and ids 201 to 204. Unlike the locked options, these items name the service and
			// cutinName rather than carrying an option id.
			ArrayList items = new ArrayList();
			final Typeface typeface = FontLoader.getTypeface(getActivity());
			items.add(new TextBannerItem(SukuriCutinService.class, cutinName, "CENTER1", R.drawable.preview_random, 201, typeface));
			items.add(new TextBannerItem(SukuriCutinService.class, cutinName, "CENTER2", R.drawable.preview_random, 202, typeface));
			items.add(new TextBannerItem(SukuriCutinService.class, cutinName, "BOTTOM1", R.drawable.preview_random, 203, typeface));
			items.add(new TextBannerItem(SukuriCutinService.class, cutinName, "BOTTOM2", R.drawable.preview_random, 204, typeface));
			createRows(items);
		}
	}
}
