/*
 * Slide banner cut-in configured by SlideParams. createLayout inflates the layout, looks up and
 * styles its views, and hides them all. start then reveals each element with an entrance
 * animation; the icon slide hands off to ShineListener, then FadeOutListener, then HideListener,
 * which finishes the engine. The package-private views and direction are state those listeners
 * reach through their owner links, and start needs createLayout to have run first.
 */
package com.miteto.banner2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miteto.cutin.CutinEngine;
import com.miteto.cutin.CutinService;
import com.miteto.view.util.DensityUtils;
import com.miteto.view.util.GravityUtils;

public class SlideBannerView extends CutinEngine {

    private FrameLayout frameLayout;

    View lineTopBack;
    View lineTopFront;
    View lineBottomBack;
    View lineBottomFront;
    View background;
    ImageView shadowImage;
    ImageView image;
    TextView logoText;

    /**
     * Copied from params. Its sign picks the side and it is multiplied into every horizontal
     * offset, so 1 and -1 mirror each other, larger magnitudes scale the travel, and 0 cancels all
     * movement.
     */
    int direction;

    private SlideParams params;

    public SlideBannerView(CutinService service, SlideParams params) {
        super(service);
        this.params = params;
    }

    /**
     * createLayout uses this to hide everything until start reveals each element in turn, and
     * HideListener uses it again at the end.
     */
    void setAllVisibility(int visibility) {
        lineTopBack.setVisibility(visibility);
        lineTopFront.setVisibility(visibility);
        lineBottomBack.setVisibility(visibility);
        lineBottomFront.setVisibility(visibility);
        background.setVisibility(visibility);
        shadowImage.setVisibility(visibility);
        image.setVisibility(visibility);
        logoText.setVisibility(visibility);
    }

    @Override
    public View createLayout(Context context) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        View root = inflater.inflate(LayoutIds.apple_a_01, null);
        frameLayout = (FrameLayout) root.findViewById(ViewIds.frame);
        lineTopBack = root.findViewById(ViewIds.line_top_back);
        lineTopFront = root.findViewById(ViewIds.line_top_front);
        lineBottomBack = root.findViewById(ViewIds.line_bottom_back);
        lineBottomFront = root.findViewById(ViewIds.line_bottom_front);
        background = root.findViewById(ViewIds.background);
        shadowImage = (ImageView) root.findViewById(ViewIds.image_shadow);
        image = (ImageView) root.findViewById(ViewIds.image);
        logoText = (TextView) root.findViewById(ViewIds.logo);

        setAllVisibility(View.INVISIBLE);

        if (params.showDemo)
            frameLayout.addView(inflater.inflate(LayoutIds.demoframe, null));

        GravityUtils.setGravity(frameLayout, params.frameGravity);

        // foreground

        lineTopFront.setBackgroundColor(params.color);
        lineBottomFront.setBackgroundColor(params.color);

        // background

        lineTopBack.setBackgroundColor(params.backgroundColor);
        lineBottomBack.setBackgroundColor(params.backgroundColor);
        background.setBackgroundColor(params.backgroundColor);

        direction = params.direction;

        // shadow image

        if (params.bitmap != null)
            shadowImage.setImageBitmap(params.bitmap);
        else
            shadowImage.setImageResource(params.resId);
        // Only the shadow copy of the icon is tinted with filterColor; the icon itself keeps its
        // own colours.
        shadowImage.setColorFilter(params.filterColor);

        // Icon and shadow sit at the left edge for positive direction and at the right edge
        // otherwise. The logo below takes the opposite side.
        GravityUtils.setGravity(shadowImage, direction > 0 ? Gravity.LEFT : Gravity.RIGHT);

        // image

        if (params.bitmap != null)
            image.setImageBitmap(params.bitmap);
        else
            image.setImageResource(params.resId);

        GravityUtils.setGravity(image, direction > 0 ? Gravity.LEFT : Gravity.RIGHT);

        // logo

        logoText.setText(params.text);

        logoText.setTextColor(params.color);
        logoText.setShadowLayer(3, 3, 3, params.backgroundColor);

        // The SlideParams default of -1 keeps the layout's text size.
        if (params.textSize > -1)
            logoText.setTextSize(params.textSize);

        if (params.typeface != null)
            logoText.setTypeface(params.typeface);

        GravityUtils.setGravity(logoText,
                direction > 0 ? params.gravity | Gravity.RIGHT : params.gravity | Gravity.LEFT);

        return root;
    }

    @Override
    public void start() {

        // This measured bar width is reused as the travel distance for the bars, shadow and icon.
        // If the views are not laid out yet it is 0, and those elements start at rest.
        float widthBarFrom = lineBottomFront.getWidth();

        // 水平線
        lineTopFront.setVisibility(View.VISIBLE);
        lineTopBack.setVisibility(View.VISIBLE);
        lineBottomBack.setVisibility(View.VISIBLE);
        lineBottomFront.setVisibility(View.VISIBLE);
        TranslateAnimation transBottomFront = new TranslateAnimation(Animation.ABSOLUTE, -widthBarFrom * direction, Animation.ABSOLUTE, 0, 0, 0, 0, 0);
        transBottomFront.setDuration(1200);
        transBottomFront.setInterpolator(new LinearInterpolator());
        // One animation instance serves both front bars, and another both back bars, so each pair
        // moves in lockstep. setAnimation only attaches them; the start calls below begin them.
        lineBottomFront.setAnimation(transBottomFront);
        lineTopFront.setAnimation(transBottomFront);
        TranslateAnimation transBottomBack = new TranslateAnimation(Animation.ABSOLUTE, widthBarFrom * direction, Animation.ABSOLUTE, 0, 0, 0, 0, 0);
        transBottomBack.setDuration(1200);
        transBottomBack.setInterpolator(new LinearInterpolator());
        lineTopBack.setAnimation(transBottomBack);
        lineBottomBack.setAnimation(transBottomBack);
        transBottomFront.start();
        transBottomBack.start();

        // ロゴアニメーション

        float widthLogoFrom = logoText.getWidth();

        logoText.setVisibility(View.VISIBLE);
        // The logo starts its own width plus 16 dp beyond rest. A 200 px logo where 16 dp is 32 px
        // starts at 232 px times direction.
        TranslateAnimation transLogo = new TranslateAnimation(
                Animation.ABSOLUTE, (widthLogoFrom + DensityUtils.dpToPx(getContext().getResources(), 16)) * direction,
                Animation.ABSOLUTE, 0,
                0, 0,
                0, 0);
        transLogo.setDuration(400);
        transLogo.setInterpolator(new AccelerateInterpolator());
        logoText.startAnimation(transLogo);

        // individual

        background.setVisibility(View.VISIBLE);
        AlphaAnimation alphaBackFromSub = new AlphaAnimation(0, 0.3F);
        alphaBackFromSub.setDuration(400);
        // Fill-after holds the background at 0.3 so ShineListener can continue from there.
        alphaBackFromSub.setFillAfter(true);
        background.startAnimation(alphaBackFromSub);

        float widthShadowFrom = image.getWidth();
        final float widthShadowTo = widthShadowFrom / 8;

        shadowImage.setVisibility(View.VISIBLE);
        // The shadow enters from the side opposite the icon, one bar width plus one icon width
        // away. For a 300 px bar, a 160 px icon and direction 1 that is -460 px.
        TranslateAnimation transShadowFrom = new TranslateAnimation(
                Animation.ABSOLUTE, -(widthBarFrom + widthShadowFrom) * direction,
                Animation.ABSOLUTE, 0,
                0, 0,
                0, 0);
        transShadowFrom.setDuration(400);
        transShadowFrom.setInterpolator(new DecelerateInterpolator());
        shadowImage.startAnimation(transShadowFrom);

        image.setVisibility(View.VISIBLE);
        // The icon stops one eighth of its width short of rest, 20 px for a 160 px icon, and
        // ShineListener then removes that gap.
        TranslateAnimation transImageFrom = new TranslateAnimation(
                Animation.ABSOLUTE, widthBarFrom * direction,
                Animation.ABSOLUTE, widthShadowTo * direction,
                0, 0,
                0, 0);
        transImageFrom.setDuration(400);
        transImageFrom.setInterpolator(new DecelerateInterpolator());
        // The end of this slide starts the listener chain. Both widths are passed because the
        // later stages size their moves from them.
        transImageFrom.setAnimationListener(new ShineListener(this, widthShadowFrom, widthBarFrom));
        image.startAnimation(transImageFrom);
    }

    @Override
    public void onRelease() {
        image.setImageBitmap(null);
    }

}
