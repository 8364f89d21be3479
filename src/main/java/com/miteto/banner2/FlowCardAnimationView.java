/*
 * Runs the same three-phase card animation as CardAnimationView, extended with two tinted strip
 * images and an optional demo layout. createLayout inflates and configures the views, start runs
 * animateIn, and FlowInEndListener calls animateFlow. FlowOutEndListener calls animateOut when the
 * background animation ends, and FlowDismissEndListener hides the children and calls finish. The
 * strip translations repeat forever, so animateOut has to replace them. The view fields stay null
 * until createLayout runs.
 */
package com.miteto.banner2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.miteto.view.util.GravityUtils;
import com.miteto.cutin.CutinEngine;
import com.miteto.cutin.CutinService;

public class FlowCardAnimationView extends CutinEngine {
    private FlowCardConfig config;

    public FlowCardAnimationView(CutinService _service, FlowCardConfig _config) {
        super(_service);
        config = _config;
    }

    private FrameLayout frame;
    private FrameLayout demoFrame;
    private View background;
    private View front;
    private ImageView imageBack;
    private ImageView flowing1;
    private ImageView flowing2;
    private int backgroundColor;
    private int flowDistance;
    private int frontColor;

    @Override
    public View createLayout(Context _context) {
        LayoutInflater lInflater = LayoutInflater.from(getContext());
        View lAnimationFrame = lInflater.inflate(LayoutIds.apple_d_02, null);

        frame = (FrameLayout) lAnimationFrame.findViewById(ViewIds.frame);
        demoFrame = (FrameLayout) lAnimationFrame.findViewById(ViewIds.demoframe);
        background = lAnimationFrame.findViewById(ViewIds.background);
        front = lAnimationFrame.findViewById(ViewIds.front);
        imageBack = (ImageView) lAnimationFrame.findViewById(ViewIds.image_back);
        flowing1 = (ImageView) lAnimationFrame.findViewById(ViewIds.flowing1);
        flowing2 = (ImageView) lAnimationFrame.findViewById(ViewIds.flowing2);

        // Hides all five children, the two strips included, and must follow the lookups above.
        setChildrenVisibility(View.INVISIBLE);

        if (config.showDemoFrame) {
            // The demo layout is added only when showDemoFrame is set.
            demoFrame.addView(lInflater.inflate(LayoutIds.demoframe, null));
        }
        GravityUtils.setGravity(frame, config.frameGravity);
        background.setBackgroundColor(config.backgroundColor);
        imageBack.setImageResource(config.imageRes);
        front.setBackgroundColor(config.frontColor);
        // Both strips get the same image and tint, so they read as one continuous band while they
        // scroll.
        flowing1.setImageResource(config.flowImageRes);
        flowing1.setColorFilter(config.flowColor);
        flowing2.setImageResource(config.flowImageRes);
        flowing2.setColorFilter(config.flowColor);

        frontColor = config.frontColor;
        backgroundColor = config.backgroundColor;
        flowDistance = config.flowDistance;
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
        // stays at 1. For example, a height of 200 gives pivot y = 100.
        Animation lScaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0f, 1.0f, 0f, swipeHeight / 2f);

        lScaleAnimation.setDuration(300);
        lScaleAnimation.setInterpolator(new AccelerateInterpolator());
        lScaleAnimation.setAnimationListener(new FlowInEndListener(this));
        frame.startAnimation(lScaleAnimation);
    }

    void animateFlow() {
        // This is integer division: width 305 gives 10, and with flowDistance 3 the image travels
        // from -30 to 30 pixels.
        float flowLen = imageBack.getWidth() / 30;
        front.setBackgroundColor(backgroundColor);
        {
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(400);
            // Fill-after holds the front at alpha 0 after the 400 ms fade, until animateOut starts
            // a new animation on it.
            animation.setFillEnabled(true);
            animation.setFillAfter(true);
            front.startAnimation(animation);
        }
        {
            // two copies shifted by one width scroll endlessly side by side
            int w = flowing1.getWidth();
            // Example: width 100 moves flowing1 from 0 to 100 and flowing2 from -100 to 0, every
            // 200 ms, and they never end on their own.
            TranslateAnimation xt1 = new TranslateAnimation(0, w, 0, 0);
            xt1.setDuration(200);
            // INFINITE with RESTART jumps back to the start value every 200 ms, and only the
            // replacement animation in animateOut stops it.
            xt1.setRepeatCount(Animation.INFINITE);
            xt1.setRepeatMode(Animation.RESTART);
            xt1.setInterpolator(interpolator);
            TranslateAnimation xt2 = new TranslateAnimation(-w, 0, 0, 0);
            xt2.setDuration(200);
            xt2.setRepeatCount(Animation.INFINITE);
            xt2.setRepeatMode(Animation.RESTART);
            xt2.setInterpolator(interpolator);
            flowing1.startAnimation(xt1);
            flowing2.startAnimation(xt2);
        }

        {
            imageBack.setVisibility(View.VISIBLE);
            TranslateAnimation xt = new TranslateAnimation(-flowLen * flowDistance, flowLen * flowDistance, 0, 0);
            // This uses the shared linear interpolator, and AnimationSet(false) keeps it for the
            // slide while the alpha uses its own.
            xt.setInterpolator(interpolator);
            AlphaAnimation am = new AlphaAnimation(0.8f, 1.0f);
            AnimationSet set = new AnimationSet(false);
            set.addAnimation(xt);
            set.addAnimation(am);
            // Applies the 1500 ms duration to both children of the set.
            set.setDuration(1500);
            imageBack.startAnimation(set);
        }
        {
            AlphaAnimation animation = new AlphaAnimation(0.3f, 0.6f);
            animation.setDuration(1500);
            // Only this background animation has a listener, so the out phase waits for its 1500
            // ms to end.
            animation.setAnimationListener(new FlowOutEndListener(this));
            background.startAnimation(animation);
        }
    }

    void animateOut() {
        {
            // A zero-length alpha from 0 to 0 replaces the endlessly repeating strip translations,
            // which is what stops them, and one instance serves both strips.
            AlphaAnimation animation = new AlphaAnimation(0.0f, 0.0f);
            animation.setDuration(0);
            background.setVisibility(View.INVISIBLE);
            imageBack.setVisibility(View.INVISIBLE);

            flowing1.startAnimation(animation);
            flowing2.startAnimation(animation);
        }

        // The front gets its original color back and fades out over 600 ms, and then the dismiss
        // listener hides the children and calls finish.
        front.setBackgroundColor(frontColor);
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(600);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new FlowDismissEndListener(this));
        front.setAnimation(animation);
        animation.start();
    }

    /**
     * Covers every animated child except frame and demoFrame.
     */
    void setChildrenVisibility(int visibility) {
        background.setVisibility(visibility);
        front.setVisibility(visibility);
        imageBack.setVisibility(visibility);
        flowing1.setVisibility(visibility);
        flowing2.setVisibility(visibility);
    }

    /**
     * One LinearInterpolator is shared by every instance and animation of this class.
     */
    private static final LinearInterpolator interpolator = new LinearInterpolator();
}
