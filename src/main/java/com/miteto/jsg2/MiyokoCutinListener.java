/*
 * Routes taps on a cut-in page's text options by option id. Option 0 starts a demo cut-in through
 * the hosting BannerActivity, option 1 asks the page for the "miyokop" purchase, and options 2 and
 * 3 open other page actions. The demo id advances with every tap and wraps back to the start.
 */
package com.miteto.jsg2;

import android.support.v4.app.FragmentActivity;

import com.miteto.banner.BannerActivity;
import com.miteto.banner.TextBannerItem;
import com.miteto.banner.TextSelectListener;

class MiyokoCutinListener implements TextSelectListener {
	long nextCutinId;
	final MiyokoCutinPage page;

	MiyokoCutinListener(MiyokoCutinPage page) {
		this.page = page;
		this.nextCutinId = 401;
	}
	
	@Override
	public void onTextSelected(TextBannerItem item) {
		if (item.getOptionId() == 0) {
			FragmentActivity activity = page.getActivity();
			// A page with no activity ignores the tap, and the counter stays where it was.
			if (activity != null) {
				BannerActivity bactivity = (BannerActivity) activity;
				// demo cycles through cut-in ids 401..408
				bactivity.startService(MiyokoCutinService.class, nextCutinId++);
				// The tap that plays 408 leaves the counter at 409, so it is reset here and the
				// next demo plays 401 again.
				if (nextCutinId > 408) {
					nextCutinId = 401;
				}
			}
		}
		else if (item.getOptionId() == 1) {
			page.requestPurchase("miyokop");
		}
		else if (item.getOptionId() == 2) {
			page.openAppGet();
		}
		else if (item.getOptionId() == 3) {
			page.openWhatSheSay();
		}
	}
}
