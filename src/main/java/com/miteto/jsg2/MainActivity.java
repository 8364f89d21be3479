/*
 * Shows a banner of three cut-in pages and runs in-app purchases. startSession decrypts a billing
 * public key using the package name, builds one BillingHelper, then either launches the purchase
 * flow for the SKU at once or runs helper setup with a PurchaseFinishedHandler. onActivityResult
 * passes purchase results with request code 1 back to the helper, and onDestroy disposes it.
 * getPageIds and getFragments return three-entry arrays in the same order.
 */
package com.miteto.jsg2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.miteto.jsg2.billing.ActivityListener;
import com.miteto.jsg2.billing.BillingHelper;
import com.miteto.jsg2.crypto.AesDecryptor;
import com.miteto.banner.BannerActivity;
import com.miteto.banner.BannerFragment;

public class MainActivity extends BannerActivity {
    /**
     * Built by the first startSession that passes the key checks, reused by later sessions, and
     * nulled in onDestroy.
     */
    BillingHelper helper;
    String key;
    /**
     * Set when a session begins; the two key-failure paths clear it so a later call can retry.
     */
    boolean started = false;
    UnlockStateCallback callback;
    boolean directLaunch;
    /**
     * Created once with this activity and passed to every purchase flow launch.
     */
    ActivityListener listener = new BillingListener(this);
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFooter(savedInstanceState);
    }
	
    /**
     * Calls made while started is set are ignored. If the key cannot be obtained or the package
     * name is outside com.miteto., started is cleared and the callback gets onUnlockResult(0,
     * true) before any billing call.
     */
    public void startSession(String key,UnlockStateCallback callback) {
		if( !started ) {
			this.key = key;
			started = true;
			this.callback = callback;
		    // Key decryption and the package check run only while no helper exists, so later
		    // sessions reuse the existing helper without repeating them.
		    if (helper == null) { 
		    	String encryptedKey;
		    	String publicKey = null;
		        try {
		        	encryptedKey = 
		               	"5a1c6d3736e2a974527cf80e532cf70d24c0aa1e3c91d63bd7e913bf084c698b99582e27aa7e174d4c0e4f48fc9d4fa14723fc37953ca6aaf9a89566ed522985a6468d943af610201543eaa0bc6243b6a28ecc0343cf3e7294320a4922f0a46d6c0864c6c9e6a9657dfad1b0f197f7cc71263366cb908ea6457e69f35402a71920d073b8c3b9785056ce5f952038fef7d0f8b2995621c765e8927410b9191ce0c5c35f8524b258470988df90a374933a09f8c50271488eaa956974937f3ec294d15e2284737e364cb2aa0da287b240d31a87705403d12e18732d43fc3da2e934557b32439f3da8de6ea07093146ec50d1197889f14ffe2744c350242d51cd48e4f17bb73610a57263501b1e2ffa6729bf702808aadbf5e0ae9e6aa4708488ffc9f5df0fbadcfaff51e44c5d6afb9fff137c5a23a756040a7880d2c488f7cab6ce5813c23c60df770f76ad9a3c2db0be40665bad786e6db468fcd3e340be3ea6de812f43867243cbdd8a8844174a6c1ee59698f48cfcf78a47786907ba4ea051e57616fb0d245f973374ab33d880f1ffc";
		            // Any exception here is logged and leaves publicKey null, which the next check
		            // reports as a failed unlock.
		            publicKey = AesDecryptor.decryptHex(encryptedKey,getPackageName());
		        } catch(Exception e) {
		        	Log.e("error",e.toString());
		        }
		        if( publicKey == null ) {
		        	started = false;
		        	callback.onUnlockResult(0,true);
		        	return;
		        } else if( !getPackageName().startsWith("com.miteto.")) {
		        	started = false;
		        	callback.onUnlockResult(0,true);
		        	return;
		        }
				helper = new BillingHelper(this,publicKey);
			}
			// With directLaunch, setup is skipped and the flow starts at once; otherwise setup
			// runs first with a handler holding this activity and the key.
			if( directLaunch ) {
				launchFlow(key);
			} else {
		    	helper.startSetup(new PurchaseFinishedHandler(this,key));
			}
		}
	}
	
	void launchFlow(String sku) {
        if (helper != null) { 
        }
    	// Request code 1 must match the code that onActivityResult filters on, or results never
    	// reach the helper.
    	helper.launchPurchaseFlow(this,sku,1,listener);
	}
    
    @Override
    public int[] getPageIds() {
        return new int[] { 
            R.drawable.ic_yui_70_52,R.drawable.ic_miyoko_70_52,R.drawable.ic_sukuri_70_52
        };
    }

    @Override
    public BannerFragment[] getFragments() {
        return new BannerFragment[] { new YuiCutinPage(), new MiyokoCutinPage(),new SukuriCutinPage() };
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	super.onActivityResult(requestCode, resultCode, data);
        // Pass on the activity result to the helper for handling
        if(requestCode == 1 ) {
	        if (helper != null) {
	            helper.handleActivityResult(requestCode, resultCode, data);
	        }
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.d("MainActivity", "Destroying helper.");
        // Nulling the helper after dispose makes the next startSession build a new one and repeat
        // the key checks.
        if (helper != null) {
            helper.dispose();
            helper = null;
        }
    }
}
