/*
 * Lets the user earn coin points through the metaps offer wall and spend 100 of them to unlock the
 * premium cut-in for one character. onCreate reads the character id from the launching intent,
 * initializes the SDK with this activity as its Receiver, and loads the saved point total.
 * retrieve adds each credited amount, persists it and refreshes the display. The consume button is
 * enabled only at 100 points or more, and confirming its dialog ends the activity with RESULT_OK.
 */
package com.miteto.jsg2.appget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.miteto.jsg2.PremiumPrefs;
import com.miteto.jsg2.R;
import com.miteto.view.util.FontLoader;

import net.metaps.sdk.Factory;
import net.metaps.sdk.Offer;
import net.metaps.sdk.Receiver;

public class AppGetActivity extends Activity implements Receiver {
    private TextView pointView;

    private Button consumeButton;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 0, which cutinNameFor maps to the yui name.
        characterId = getIntent().getIntExtra("character_id", 0);
        cutinName = cutinNameFor(characterId);

        // Must run before the offer wall can open; OfferWallClickListener checks
        // Factory.isInitializationFinished on each tap.
        Factory.initialize(this, this, "YOUR_METAPS_APP_ID", 0);
        setContentView(R.layout.appget_activity);
        TextView title = (TextView) findViewById(R.id.title);
        Typeface typeface = FontLoader.getTypeface(this);
        title.setTypeface(typeface);
        TextView desc = (TextView) findViewById(R.id.descriotion);
        desc.setText(getString(R.string.appget_description, cutinName));
        Button button = (Button) findViewById(R.id.button1);
        button.setOnClickListener(new OfferWallClickListener(this));

        points = PremiumPrefs.getCoinPoints(this);
        pointView = (TextView) findViewById(R.id.appget_pointview);

        consumeButton = (Button) findViewById(R.id.button2);
        consumeButton.setText(getString(R.string.appget_button2, cutinName));
        consumeButton.setOnClickListener(new ConsumeClickListener(this));

        // Runs last because updatePoints writes to pointView and consumeButton, which are only
        // assigned just above.
        updatePoints(points);
    }
    /**
     * Package-private so ConsumeConfirmListener can read it; it holds the total loaded from and
     * saved to PremiumPrefs.
     */
    int points = 0;
    public int characterId;
    public String cutinName;

    /**
     * Ids 0 and 1 pick their own names; any other id, including negatives, falls through to the
     * sukuri name, and every result ends in "+".
     */
    private String cutinNameFor(int characterId) {
        if (characterId == 0) {
            return getString(R.string.yui_cutin_name) + "+";
        } else if (characterId == 1) {
            return getString(R.string.miyoko_cutin_name) + "+";
        } else {
            return getString(R.string.sukuri_cutin_name) + "+";
        }
    }

    public static void start(Fragment f, int characterId, int requestCode) {
        Intent intent = new Intent(f.getActivity(), AppGetActivity.class);
        intent.putExtra("character_id", characterId);
        f.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Factory.runInstallReport();
    }

    public void openOfferWall() {
        Factory.launchOfferWall(this, null, null);
    }

    @Override
    public boolean finalizeOnError(Offer offer) {
        return true;
    }

    @Override
    public boolean retrieve(int i, Offer offer) {
        // Example: 80 stored points plus a credit of 30 give 110, which is persisted before the UI
        // refresh and enables the consume button.
        points += i;
        PremiumPrefs.setCoinPoints(this, points);
        Log.v("AA", "currency:" + i);
        // A failure while updating the views is only logged, so the credit already saved still
        // counts and true is still returned.
        try {
            updatePoints(points);
        } catch(Exception e) {
            Log.e("error", e.toString());
        }
        return true;
    }

    private void updatePoints(int coug) {
        pointView.setText(Integer.toString(coug));
        // The threshold matches the 100 points ConsumeConfirmListener subtracts; at 99 the button
        // stays disabled.
        consumeButton.setEnabled(coug >= 100);
    }

    void showConsumeDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.appget_consume_title));
        builder.setMessage(getString(R.string.appget_consume_message, cutinName));
        builder.setPositiveButton(android.R.string.ok, new ConsumeConfirmListener(this));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setCancelable(true);
        builder.create().show();
    }



}
