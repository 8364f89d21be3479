/*
 * Abstract picker screen: subclasses supply the pages and their icons, and onCreate wires them
 * into a ViewPager with an icon indicator. setupFooter adds either a prompt to get the manager or
 * a preview with an OK button. Tapping a banner on any page reaches onBannerSelected, which plays
 * its cutin through CutinLauncher and, when the preview exists, makes it currentBanner. OK then
 * returns that banner as a result in pick mode, or offers to launch the manager. The selection
 * survives recreation through four saved-state keys, and the launcher's service is stopped on
 * every pause.
 */
package com.miteto.banner;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.miteto.cutin.BannerIntents;
import com.miteto.cutin.CutinLauncher;
import com.viewpagerindicator.IconPageIndicator;
import com.viewpagerindicator.PageIndicator;

public abstract class BannerActivity extends FragmentActivity implements BannerSelectListener {
	/**
	 * Created in onCreate and shared with the preview click handler; every cutin launch and the
	 * pause-time stop go through it.
	 */
	CutinLauncher manager;
	
	private ViewPager viewPager;
	private PageIndicator pageIndicator;
	private ImageView previewView;
	
	private BannerPagerAdapter pagerAdapter;
	
	/**
	 * Stays null until a banner is picked while the preview exists, or is restored; the OK and
	 * preview handlers do nothing while it is null.
	 */
	BannerItem currentBanner;
	
	/**
	 * Read from the launching intent at the end of onCreate; decides both the OK label and what OK
	 * does.
	 */
	boolean pickMode = false;

	// マネージャーを起動するか確認するダイアログ
	final void showLaunchDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(Strings.message_launch_manager);
		builder.setPositiveButton(Strings.launch, new LaunchDialogListener(this, this));
		
		builder.create().show();
	}

	/**
	 * Reads pickMode, so it must run after onCreate has set it, or the OK button shows the
	 * register label even in pick mode.
	 */
	public void setupFooter(Bundle savedInstanceState) {
		ViewGroup footer = (ViewGroup) findViewById(ViewIds.__cutin_footer);
		if (!BannerIntents.isManagerInstalled(this)) {
			// マネージャーのインストールが必要
			View indicator = getLayoutInflater().inflate(Layouts.indicator_get_manager, null);
			footer.addView(indicator);
			// リスナーを置く
			indicator.setOnClickListener(new GetManagerClickListener(this));
		} else {
			View indicator = getLayoutInflater().inflate(Layouts.indicator_pick, null);
			footer.addView(indicator);

			// プレビュー部分
			previewView = (ImageView) indicator.findViewById(ViewIds.__cutin_preview);
			previewView.setOnClickListener(new PreviewClickListener(this));
			
			// 選択ボタンを押したときの処理
			TextView ok = (TextView) indicator.findViewById(ViewIds.__cutin_ok);
			if (!pickMode) {
				ok.setText(Strings.__cutin_regist);
			}
			ok.setOnClickListener(new OkClickListener(this));
		}
	}
	
	@Override
	public void onBannerSelected(BannerItem item) {
		// 選択結果を見せる
		if (previewView != null) {
			currentBanner = item;
			previewView.setImageResource(item.getResId());
		}
		// Plays the cutin on every tap, even when there is no preview footer.
		manager.launchCutin(item);
	}
	
	/**
	 * 指定したIDのサービスを起動する。
	 */
	public void startService(Class cutinClass, long cutinId) {
		manager.launchCutin(cutinClass, cutinId, 0);
	}

	public abstract int[] getPageIds();
	public abstract BannerFragment[] getFragments();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v("onCrate", "start");
		manager = new CutinLauncher(this);

		setContentView(Layouts.activity_banner);
		
		pagerAdapter = new BannerPagerAdapter(getSupportFragmentManager());
		// Pages and icons must be set before setAdapter, because the adapter's count and icon
		// lookups read these arrays.
		pagerAdapter.setPageIds(getPageIds());
		pagerAdapter.setFragments(getFragments());

		viewPager = (ViewPager) findViewById(ViewIds.pager);
		viewPager.setAdapter(pagerAdapter);
		pageIndicator = (IconPageIndicator) findViewById(ViewIds.indicator);
		pageIndicator.setViewPager(viewPager);
		pickMode = BannerIntents.isPickRequest(getIntent());
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		manager.stopCutinService();
	}
	
	public BannerActivity() {
		
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		
		if (savedInstanceState != null) {
			String bannerName = savedInstanceState.getString("KEY_BANNER_NAME");
			if (bannerName != null) {
				// SaveされているBannerを復元する
				long cutinId = savedInstanceState.getLong("KEY_BANNER_CUTIN_ID", -1);
				if (cutinId != -1) {
					Class serviceClass = (Class) savedInstanceState.getSerializable("KEY_BANNER_SERVICE_CLASS");
					if (serviceClass != null) { // サービスクラスが無いならアウト…
						int resId = savedInstanceState.getInt("KEY_BANNER_RESOURCE_ID", -1);
						if (resId != -1) { // IDが無いならアウト…
							// The four values always rebuild an ImageBannerItem; previewView must
							// already have been assigned by setupFooter at this point.
							currentBanner = new ImageBannerItem(serviceClass, bannerName, resId, cutinId);
							previewView.setImageResource(resId);
						}
					}
				}
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		if (currentBanner != null) {
			outState.putString("KEY_BANNER_NAME", currentBanner.name);
			outState.putLong("KEY_BANNER_CUTIN_ID", currentBanner.cutinId);
			outState.putSerializable("KEY_BANNER_SERVICE_CLASS", currentBanner.cutinClass);
			outState.putInt("KEY_BANNER_RESOURCE_ID", currentBanner.getResId());
		}
	}
}
