/*
 * Runs a banner in which an icon slides in from one side across a colored frame, drifts a little,
 * then slides out while the frame fades. With direction 1 the icon enters from the right and
 * leaves to the left; any other value mirrors this. start calls slideIn, whose end listener calls
 * bounce. SlideBounceListener then calls slideOut, whose two animations hide the image and then
 * the frame, and the frame's listener calls finish.
 */
package com.miteto.banner2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miteto.view.util.DensityUtils;
import com.miteto.view.util.GravityUtils;
import com.miteto.cutin.CutinEngine;
import com.miteto.cutin.CutinService;

/**
 * 左右の画面端から現れるCutin.
 */
public class SlideCutin extends CutinEngine {

	private final LinearInterpolator interpolator = new LinearInterpolator();
	/**
	 * frame and image are package-visible so the hide listeners can set them invisible.
	 */
	FrameLayout frame;
	ImageView image;
	private TextView text;
	private SlideCutinParams params;
	/**
	 * Copied from params in createLayout; 1 means the icon travels leftward, any other value
	 * rightward.
	 */
	private int direction;
	
	public SlideCutin(CutinService service, SlideCutinParams params) {
		super(service);
		this.params = params;
	}
	
	private void setAllVisibility(int visibility) {
		frame.setVisibility(visibility);
		image.setVisibility(visibility);
		text.setVisibility(visibility);
	}

	@Override
	public View createLayout(Context context) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(LayoutIds.eggfruit_a_01, null);
		frame = (FrameLayout)view.findViewById(ViewIds.frame);
		image = (ImageView)view.findViewById(ViewIds.image);
		text = (TextView)view.findViewById(ViewIds.text);
		setAllVisibility(View.INVISIBLE);
		
		//Image
		if (params.iconBitmap != null) {
			// A non-null bitmap is used in place of iconResId.
			image.setImageBitmap(params.iconBitmap);
		} else {
			image.setImageResource(params.iconResId);
		}
		
		//Frame
		frame.setBackgroundColor(params.frameColor);
		GravityUtils.setGravity(frame, params.frameGravity);
		
		//Text
		this.text.setText(params.text);
		this.text.setTextColor(params.textColor);
		this.text.setShadowLayer(2F, 2F, 2F, params.shadowColor);
		if (params.typeface != null) {
			this.text.setTypeface(params.typeface);
		}
		// Places the image at the left edge for direction 1 and at the right edge otherwise; the
		// slides are measured from that spot.
		if (params.direction == 1) {
			GravityUtils.setGravity(image, Gravity.LEFT);
		} else {
			GravityUtils.setGravity(image, Gravity.RIGHT);
		}
		direction = params.direction;
		if (params.showDemoFrame) {
			frame.addView(inflater.inflate(LayoutIds.demoframe, null));
		}
		return view;
	}

	@Override
	public void start() {
		slideIn();
	}

	void slideOut(float fromX) {
		// For direction 1 and a 1080 px frame, the image moves from fromX to -1080, off the left
		// side; otherwise it moves to +1080.
		float toX = direction == 1 ? -frame.getWidth() : frame.getWidth();
		TranslateAnimation slide = new TranslateAnimation(fromX, toX, 0, 0);
		slide.setDuration(150);
		slide.setInterpolator(interpolator);
		slide.setAnimationListener(new SlideHideImageListener(this));
		image.startAnimation(slide);
		
		AlphaAnimation fade = new AlphaAnimation(1.0f, 0f);
		// The frame fade starts 100 ms in and ends at 250 ms, after the image slide ends at 150
		// ms, so the frame listener's finish runs last.
		fade.setStartOffset(100);
		fade.setDuration(150);
		fade.setAnimationListener(new SlideHideFrameListener(this));
		frame.startAnimation(fade);
	}

	void slideIn() {
		frame.setVisibility(View.VISIBLE);
		// Starts a full frame width to the side: with direction 1 and a 1080 px frame, from 1080
		// to 0 over 150 ms, while opacity rises from half to full.
		float fromX = direction == 1 ? frame.getWidth() : -frame.getWidth();
		TranslateAnimation slide = new TranslateAnimation(fromX, 0, 0, 0);
		slide.setInterpolator(interpolator);
		slide.setDuration(150);
		AlphaAnimation fade = new AlphaAnimation(0.5f, 1.0f);
		fade.setDuration(150);
		AnimationSet animSet = new AnimationSet(false);
		animSet.addAnimation(slide);
		animSet.addAnimation(fade);
		animSet.setAnimationListener(new SlideInEndListener(this));
		image.setVisibility(View.VISIBLE);
		image.startAnimation(animSet);
	}

	void bounce() {
		// The text appears only after the slide-in has ended.
		text.setVisibility(View.VISIBLE);
		int offset = DensityUtils.dpToPx(getContext().getResources(), 10);
		// Drifts 10 dp further in the travel direction over 1000 ms. The end value is handed on so
		// slideOut starts there, because this animation does not hold its end position.
		float toX = direction == 1 ? -offset : offset;
		TranslateAnimation bounce = new TranslateAnimation(0, toX, 0, 0);
		bounce.setInterpolator(interpolator);
		bounce.setDuration(1000);
		bounce.setAnimationListener(new SlideBounceListener(this, toX));
		image.startAnimation(bounce);
	}
}
