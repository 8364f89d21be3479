/*
 * Base fragment for cut-in screens that are either locked or unlocked. populateContent binds a
 * header, then locked or unlocked content depending on PremiumPrefs for getTypeId(). A purchase
 * runs through a confirmation dialog, purchaseProduct and MainActivity.startSession, while the two
 * helper activities report back through onActivityResult. Both routes end in tryRefresh, which
 * works only after setPendingView and setCachedItems.
 */
package com.miteto.jsg2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.miteto.banner.BannerFragment;
import com.miteto.jsg2.appget.AppGetActivity;
import com.miteto.jsg2.whatshesay.WSSActivity;

import java.util.ArrayList;
import java.util.Locale;

public abstract class UnlockableCutinBase extends BannerFragment {
	
	protected final int typeNormal = 0;
	protected final int typeBattle = 1;
	protected final int typeSpecial = 2;
	protected final int typeHidden = 3;
	
	private final int stateLocked = 0;
	private final int stateUnlocked = 1;
	
	private View pendingView;
	private ArrayList cachedItems;
	
	/**
	 * Compares only the language part of the default locale with the codes of Locale.JAPANESE and
	 * Locale.ENGLISH; any other language, for example fr, counts as unsupported.
	 */
	protected boolean isUnsupportedLocale() {
		String code = Locale.getDefault().getLanguage();
		return (!code.equals(Locale.JAPANESE.toString()) && !code.equals(Locale.ENGLISH.toString()));
	}
	
	protected boolean isSupportedLocale() {
		return !isUnsupportedLocale();
	}
	
	protected abstract void bindContentLocked(LayoutInflater inflater);
	protected abstract void bindContentUnlocked(LayoutInflater inflater);
	
	protected abstract void bindHeader(LayoutInflater inflater);
	
	protected abstract int getTypeId();

	protected void setPendingView(View pending) {
		pendingView = pending;
	}
	
	protected void setCachedItems(ArrayList cachedItems) {
		this.cachedItems = cachedItems;
	}
	
	protected void requestPurchase(String key) {
		showPurchaseConfirm(key);
	}
	
	private void showPurchaseConfirm(String key) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(getString(R.string.confirmation));
		builder.setMessage(getString(R.string.message_pre_purchase_premiumcutin));
		builder.setPositiveButton(android.R.string.ok, new PurchaseConfirmListener(this, key));
		builder.setNegativeButton(android.R.string.cancel, null);
		AlertDialog confirm = builder.create();
		confirm.show();
	}
	
	void purchaseProduct(String key) {
		// The host activity must be a MainActivity, since the cast throws for any other activity.
		MainActivity activity = (MainActivity) getActivity();
		UnlockResultCallback callback = new UnlockResultCallback(this);
		activity.startSession(key, callback);
	}
	
	public boolean tryRefresh() {
		// Returns false and changes nothing until both the pending view and the cached item list
		// are set. On success the locked views are removed before unlocked content is bound, so
		// the two never sit side by side.
		if (pendingView == null || cachedItems == null) return false;
		removeViews(cachedItems);
		removeView(pendingView);
		bindContentUnlocked(getActivity().getLayoutInflater());
		return true;
	}
	
	protected void openAppGet() {
		AppGetActivity.start(this, getTypeId(), 1);
	}
	
	protected void openWhatSheSay() {
		WSSActivity.start(this, getTypeId(), 0);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 pairs with the 0 passed by openWhatSheSay, and 1 with the 1 passed by
		// openAppGet. Both refresh and toast the same way; a cancelled result or any other code
		// does nothing.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			tryRefresh();
			Toast.makeText(getActivity(), R.string.unlock_done, Toast.LENGTH_SHORT).show();
		}
		else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			tryRefresh();
			Toast.makeText(getActivity(), R.string.unlock_done, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void populateContent(LayoutInflater inflater) {
		// The header is always bound first, then exactly one of the two content binders runs.
		bindHeader(inflater);
		
		if (PremiumPrefs.isPremium(getActivity(), getTypeId())) {
			bindContentUnlocked(inflater);
		}
		else {
			bindContentLocked(inflater);
		}
	}

}
