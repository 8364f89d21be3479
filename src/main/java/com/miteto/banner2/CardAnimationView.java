/*
 * Plays a three-phase card animation chained through listeners. createLayout inflates the layout,
 * hides the children and applies CardConfig. start then scales the frame in, CardInEndListener
 * calls animateFlow, and CardFlowEndListener calls animateOut once the background animation ends.
 * CardOutEndListener finally hides the children and calls finish. The view fields stay null until
 * createLayout runs, so it must come before start.
 */
package com.miteto.banner2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.miteto.view.util.GravityUtils;
import com.miteto.cutin.CutinEngine;
import com.miteto.cutin.CutinService;

public class CardAnimationView extends CutinEngine {
    private CardConfig config;

    public CardAnimationView(CutinService _service, CardConfig _config) {
        super(_service);
        config = _config;
    }

    private View frame;
    private View background;
    private View front;
    private ImageView imageBack;
    /**
     * Colors are copied from the config in createLayout, and the later phases switch the front
     * view between them.
     */
    private int backgroundColor;
    private int flowDistance;
    private int frontColor;

    @Override
    public View createLayout(Context _context) {
        LayoutInflater lInflater = LayoutInflater.from(getContext());
        View lAnimationFrame = lInflater.inflate(LayoutIds.apple_d_01, null);

        frame = lAnimationFrame.findViewById(ViewIds.frame);
        background = lAnimationFrame.findViewById(ViewIds.background);
        front = lAnimationFrame.findViewById(ViewIds.front);
        imageBack = (ImageView) lAnimationFrame.findViewById(ViewIds.image_back);

        // Children start hidden, and each animation phase shows the ones it needs. This call must
        // follow the lookups above, or the fields are still null.
        setChildrenVisibility(View.INVISIBLE);

        GravityUtils.setGravity(frame, config.frameGravity);
        background.setBackgroundColor(config.backgroundColor);
        imageBack.setImageResource(config.imageRes);
        front.setBackgroundColor(config.frontColor);

        this.frontColor = config.frontColor;
        this.backgroundColor = config.backgroundColor;
        this.flowDistance = config.flowDistance;

        return lAnimationFrame;
    }

    @Override
    public void start() {
        animateIn();
    }

    @Override
    public void onRelease() {
        imageBack.setImageBitmap(null);
    }

    void animateIn() {
        float swipeHeight = background.getHeight();

        background.setVisibility(View.VISIBLE);
        front.setVisibility(View.VISIBLE);
        // The Y scale grows from 0 to 1 about a pivot half the background height down, while X
        // stays at 1. For example, a height of 200 puts the pivot at y = 100, so the frame opens
        // outward from that line.
        ScaleAnimation lScaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0f, 1.0f, 0f, swipeHeight / 2f);

        lScaleAnimation.setDuration(300);
        lScaleAnimation.setInterpolator(new AccelerateInterpolator());
        lScaleAnimation.setAnimationListener(new CardInEndListener(this));
        frame.startAnimation(lScaleAnimation);
    }

    void animateFlow() {
        // This is integer division: a 305-pixel image gives flowLen 10, and with flowDistance 3
        // the image slides from -30 to 30 pixels.
        float flowLen = imageBack.getWidth() / 30;
        // The front takes the background color and then fades away. Fill-after holds it at alpha 0
        // until animateOut starts a new animation on it.
        front.setBackgroundColor(backgroundColor);
        {
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(400);
            animation.setFillEnabled(true);
            animation.setFillAfter(true);
            front.startAnimation(animation);
        }
        {
            imageBack.setVisibility(View.VISIBLE);
            TranslateAnimation xt = new TranslateAnimation(-flowLen * flowDistance, flowLen * flowDistance, 0, 0);
            xt.setInterpolator(new LinearInterpolator());
            AlphaAnimation am = new AlphaAnimation(0.8f, 1.0f);
            // Passing false lets each child keep its own interpolator, while the set's 1500 ms
            // duration applies to both the slide and the brighten.
            AnimationSet set = new AnimationSet(false);
            set.addAnimation(xt);
            set.addAnimation(am);
            set.setDuration(1500);
            imageBack.startAnimation(set);
        }
        {
            AlphaAnimation animation = new AlphaAnimation(0.3f, 0.6f);
            animation.setDuration(1500);
            // Only the background animation carries a listener, so the out phase starts when this
            // 1500 ms fade ends.
            animation.setAnimationListener(new CardFlowEndListener(this));
            background.startAnimation(animation);
        }
    }

    void animateOut() {
        background.setVisibility(View.INVISIBLE);
        imageBack.setVisibility(View.INVISIBLE);
        // The original front color comes back and fades out over 600 ms before CardOutEndListener
        // ends the run.
        front.setBackgroundColor(frontColor);
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(600);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new CardOutEndListener(this));
        front.setAnimation(animation);
        animation.start();
    }

    void setChildrenVisibility(int visibility) {
        background.setVisibility(visibility);
        front.setVisibility(visibility);
        imageBack.setVisibility(visibility);
    }
}
