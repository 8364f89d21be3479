/*
 * Runs a word game for one character that ends in a premium unlock. It first shows
 * WordInputFragment over a list of eight word slots; after the save and after each vote, refresh
 * moves through VoteFragment stages 1 to 4, and the vote on stage 4 saves the premium flag and
 * shows a thanks dialog. Fragments reach it through FragmentHost to toggle the progress overlay,
 * read the character and title, get the shared word list and advance. Back press asks for
 * confirmation and, if given, returns RESULT_CANCELED.
 */
package com.miteto.jsg2.whatshesay;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.miteto.jsg2.PremiumPrefs;
import com.miteto.jsg2.R;
import com.miteto.view.util.FontLoader;

import java.util.ArrayList;

public class WSSActivity extends FragmentActivity implements FragmentHost {

    private View progressFrame;
    /**
     * Read from the intent; 0 when the extra is missing.
     */
    private int characterId = 0;
    /**
     * Stays at its initial value for ids other than 0, 1 and 2, while buildWordList treats any
     * such id as sukuri.
     */
    private String cutinName = "";
    private ArrayList words;

    /**
     * Counts completed steps: 0 while words are entered, then the number of the vote page shown.
     */
    private int stage = 0;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wss_activity);
        TextView title = (TextView) findViewById(R.id.title);
        Typeface typeface = FontLoader.getTypeface(this);
        title.setTypeface(typeface);
        progressFrame = findViewById(R.id.progressFrame);
        characterId = getIntent().getIntExtra("character_id", 0);
        // Built before any fragment is shown because WordInputFragment reads it through getItems
        // while creating its view.
        words = buildWordList(characterId);
        if (characterId == 0) {
            cutinName = getString(R.string.yui_cutin_name);
        } else if(characterId == 1) {
            cutinName = getString(R.string.miyoko_cutin_name);
        } else if(characterId == 2) {
            cutinName = getString(R.string.sukuri_cutin_name);
        }

        // Always starts at the input step; stage stays 0 until the first refresh.
        showFragment(new WordInputFragment());
    }

    public static void start(Fragment f, int characterId, int requestCode) {
        Intent intent = new Intent(f.getActivity(), WSSActivity.class);
        intent.putExtra("character_id", characterId);
        f.startActivityForResult(intent, requestCode);
    }

    private WordEntry createWord(String person, int personKind, int background, int image) {
        WordEntry ret = new WordEntry();
        ret.setResources(image, background);
        ret.setPerson(person, personKind);
        return ret;
    }

    /**
     * Eight entries, two per person and kind pair, so the user enters two words for each of the
     * four groups that the vote pages later show; every background is black.
     */
    private ArrayList buildWordList(int characterId) {
        ArrayList ret = new ArrayList();
        if (characterId == 0) {
            ret.add(createWord("yui", 1, android.R.color.black, R.drawable.yui_250_100));
            ret.add(createWord("yui", 1, android.R.color.black, R.drawable.yui_250_100));
            ret.add(createWord("yui", 2, android.R.color.black, R.drawable.yui2_250_100));
            ret.add(createWord("yui", 2, android.R.color.black, R.drawable.yui2_250_100));
            ret.add(createWord("yuip", 1, android.R.color.black, R.drawable.yuip_250_100));
            ret.add(createWord("yuip", 1, android.R.color.black, R.drawable.yuip_250_100));
            ret.add(createWord("yuip", 2, android.R.color.black, R.drawable.yuip2_250_100));
            ret.add(createWord("yuip", 2, android.R.color.black, R.drawable.yuip2_250_100));
        } else if (characterId == 1) {
            ret.add(createWord("miyoko", 1, android.R.color.black, R.drawable.miyoko_250_100));
            ret.add(createWord("miyoko", 1, android.R.color.black, R.drawable.miyoko_250_100));
            ret.add(createWord("miyoko", 2, android.R.color.black, R.drawable.miyoko2_250_100));
            ret.add(createWord("miyoko", 2, android.R.color.black, R.drawable.miyoko2_250_100));
            ret.add(createWord("miyokop", 1, android.R.color.black, R.drawable.miyokop_250_100));
            ret.add(createWord("miyokop", 1, android.R.color.black, R.drawable.miyokop_250_100));
            ret.add(createWord("miyokop", 2, android.R.color.black, R.drawable.miyokop2_250_100));
            ret.add(createWord("miyokop", 2, android.R.color.black, R.drawable.miyokop2_250_100));
        } else {
            ret.add(createWord("sukuri", 1, android.R.color.black, R.drawable.sukuri_250_100));
            ret.add(createWord("sukuri", 1, android.R.color.black, R.drawable.sukuri_250_100));
            ret.add(createWord("sukuri", 2, android.R.color.black, R.drawable.sukuri2_250_100));
            ret.add(createWord("sukuri", 2, android.R.color.black, R.drawable.sukuri2_250_100));
            ret.add(createWord("sukurip", 1, android.R.color.black, R.drawable.sukurip_250_100));
            ret.add(createWord("sukurip", 1, android.R.color.black, R.drawable.sukurip_250_100));
            ret.add(createWord("sukurip", 2, android.R.color.black, R.drawable.sukurip2_250_100));
            ret.add(createWord("sukurip", 2, android.R.color.black, R.drawable.sukurip2_250_100));
        }

        return ret;
    }

    @Override
    public void setProgressVisibility(int visibility) {
        progressFrame.setVisibility(visibility);
    }

    public void showFragment(Fragment f) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace drops the current fragment, so each step fully takes over R.id.frame.
        ft.replace(R.id.frame, f, null);
        ft.commit();
    }

    @Override
    public int getCharacterId() {
        return characterId;
    }

    @Override
    public String getTitleText() {
        return cutinName;
    }

    @Override
    public ArrayList getItems() {
        // Returns the field itself rather than a copy, so WordInputFragment and its listeners work
        // on these same entries.
        return words;
    }

    @Override
    public void refresh() {
        // Example: the word save takes stage from 0 to 1, each vote moves it on, and the vote on
        // page 4 lands here; the premium flag is saved before the dialog appears.
        if (stage == 4) {
            PremiumPrefs.setPremium(this, characterId, true);
            showThanksDialog();
            return;
        }

        stage++;
        VoteFragment fragment = VoteFragment.newInstance(stage);
        showFragment(fragment);
    }

    void showThanksDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Thanks!!");
        builder.setMessage("Unlock the Premium CutIn " + cutinName + "+.");
        builder.setPositiveButton(android.R.string.ok, new OkExitListener(this));
        // Not cancelable, so the only way out is OK, which finishes with RESULT_OK.
        builder.setCancelable(false);
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Back to home?");
        builder.setPositiveButton(android.R.string.ok, new CancelExitListener(this));
        builder.setCancelable(true);
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.create().show();

    }

}
