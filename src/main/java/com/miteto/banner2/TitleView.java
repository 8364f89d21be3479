/*
 * createLayout inflates the title layout, looks up its views, applies the ItemStyle and leaves
 * everything hidden, keeping the texts and direction in package-private fields for the runnables.
 * start drives the rest from one Handler: TitleSlideRunnable, SubtitleSlideRunnable (which starts
 * the typing thread whose frames return through the same Handler), and SlideOutRunnable.
 * TitleSlideRunnable, SubtitleSlideRunnable and the typing steps reach this view through owner
 * fields and check isDestroyed before touching it.
 */
package com.miteto.banner2;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miteto.cutin.CutinEngine;
import com.miteto.cutin.CutinService;
import com.miteto.view.util.GravityUtils;

/**
 * Title cut-in: the background fades in, then after 300 ms the icon slides in and the title types
 * in; a slide-out is posted for 1700 ms. The style's backgroundColor also colours the title's
 * text shadow, and its shadowColor tints the icon's shadow.
 */
public class TitleView extends CutinEngine {

    private FrameLayout frameLayout;

    View background;
    ImageView imageShadow;
    ImageView image;
    TextView title;
    TextView subTitle;

    /**
     * Read by the typing thread and its posted steps. A null subTitleText means there is no
     * subtitle, and the subtitle steps check for it.
     */
    String titleText;
    String subTitleText;

    /**
     * Positive puts the icon at bottom-left with right-aligned text; zero or negative mirrors
     * that. The slide runnables take their sides from the same sign.
     */
    int direction;

    private ItemStyle params;

    public TitleView(CutinService service, ItemStyle params) {
        super(service);
        this.params = params;
    }

    void setAllVisibility(int visibility) {
        background.setVisibility(visibility);
        image.setVisibility(visibility);
        imageShadow.setVisibility(visibility);
        title.setVisibility(visibility);
        subTitle.setVisibility(visibility);
    }

    @Override
    public View createLayout(Context context) {

        LayoutInflater inflater = LayoutInflater.from(getContext());

        View root = inflater.inflate(LayoutIds.apple_b_01, null);
        frameLayout = (FrameLayout) root.findViewById(ViewIds.frame);
        background = root.findViewById(ViewIds.background);
        image = (ImageView) root.findViewById(ViewIds.image);
        imageShadow = (ImageView) root.findViewById(ViewIds.image_shadow);
        title = (TextView) root.findViewById(ViewIds.title);
        subTitle = (TextView) root.findViewById(ViewIds.sub_title);

        setAllVisibility(View.INVISIBLE);

        GravityUtils.setGravity(frameLayout, params.gravity);

        // title

        title.setTextColor(params.textColor);
        title.setShadowLayer(3, 3, 3, params.backgroundColor);

        // Sizes of -1 or below leave the layout's text size.
        if (params.titleTextSize > -1)
            title.setTextSize(params.titleTextSize);

        if (params.typeface != null)
            title.setTypeface(params.typeface);

        titleText = params.title;

        // sub title

        if (params.subtitle != null) {
            subTitle.setTextColor(params.textColor);
            if (params.subtitleTextSize > -1)
                subTitle.setTextSize(params.subtitleTextSize);
            if (params.typeface != null)
                subTitle.setTypeface(params.typeface);
            subTitleText = params.subtitle;
        } else {
            // GONE makes the missing subtitle take no space in the layout.
            subTitle.setVisibility(View.GONE);
        }

        // background

        background.setBackgroundColor(params.backgroundColor);

        // icon

        if (params.icon != null) {
            // A bitmap icon is used instead of iconResId, and the shadow shows the same image,
            // tinted below.
            image.setImageBitmap(params.icon);
            imageShadow.setImageBitmap(params.icon);
        } else {
            image.setImageResource(params.iconResId);
            imageShadow.setImageResource(params.iconResId);
        }
        // A shadowColor of -1 falls back to the text color. As an ARGB int, -1 is opaque white, so
        // white cannot be picked as the shadow tint.
        imageShadow.setColorFilter(params.shadowColor != -1 ? params.shadowColor : params.textColor);

        direction = params.direction;

        // direction

        if (direction > 0) {
            GravityUtils.setGravity(image, Gravity.BOTTOM | Gravity.LEFT);
            GravityUtils.setGravity(imageShadow, Gravity.BOTTOM | Gravity.LEFT);
            title.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            subTitle.setGravity(Gravity.RIGHT);
        } else {
            GravityUtils.setGravity(image, Gravity.BOTTOM | Gravity.RIGHT);
            GravityUtils.setGravity(imageShadow, Gravity.BOTTOM | Gravity.RIGHT);
            title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            subTitle.setGravity(Gravity.LEFT);
        }

        // demo frame

        if (params.showDemoFrame) {
            frameLayout.addView(inflater.inflate(LayoutIds.demoframe, null));
        }

        return root;
    }

    @Override
    public void start() {

        // background

        background.setVisibility(View.VISIBLE);
        // This 200 ms fade leaves the background fully shown before the 300 ms steps begin.
        AlphaAnimation appear = new AlphaAnimation(0, 1);
        appear.setDuration(200);
        background.startAnimation(appear);

        // text, icon

        Handler handler = new Handler();

        // The Handler made just above without a Looper is bound to the calling thread's looper.
        // start must therefore run on a thread with one, and every posted step runs there. Equal
        // delays run in posting order, so the icon slide starts just before the text slide.
        handler.postDelayed(new TitleSlideRunnable(this), 300);
        handler.postDelayed(new SubtitleSlideRunnable(this, handler), 300);

        // disappearing

        handler.postDelayed(new SlideOutRunnable(this), 1700);
    }

}
