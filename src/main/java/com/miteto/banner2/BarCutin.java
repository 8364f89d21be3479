/*
 * Runs a banner whose bar rises from below, shows its text, then slides back down while fading
 * out. createLayout inflates the views, applies BarCutinParams and hides both the bar and the
 * text. start then begins a chain in which each step's end listener calls the next: slideUp, then
 * fadeInText, then fadeOutAndSlide, and last BarHideListener, which hides the bar and calls
 * finish. Each listener skips its step once the service is destroyed.
 */
package com.miteto.banner2;

import android.content.Context;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.miteto.cutin.CutinEngine;
import com.miteto.cutin.CutinService;

/**
 * 下からバーが出現してくるバナー。
 */
public class BarCutin extends CutinEngine {

	private BarCutinParams params;
	private TextView text;
	private ImageView image;
	/**
	 * Package-visible so BarHideListener can hide it when the slide-out ends.
	 */
	View frame;
	/**
	 * Milliseconds added to the time the text stays up, set in createLayout from the text length.
	 */
	private int textDelay = 0;
	private FrameLayout demoFrame;
	
	public BarCutin(CutinService service, BarCutinParams params) {
		super(service);
		this.params = params;
	}

	@Override
	public View createLayout(Context context) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(LayoutIds.original1, null);
		text = (TextView)view.findViewById(ViewIds.text);
		frame = view.findViewById(ViewIds.frame);
		demoFrame = (FrameLayout)view.findViewById(ViewIds.demoframe);
		image = (ImageView)view.findViewById(ViewIds.image);
		text.setText(params.text);
		if (params.typeface != null) {
			text.setTypeface(params.typeface);
		}
		text.setTextColor(params.textColor);
		text.setShadowLayer(2.0f, 2.0f, 2.0f, params.shadowColor);
		image.setImageResource(params.imageResId);
		frame.setBackgroundResource(params.backgroundResId);
		Drawable background = frame.getBackground();
		if (background != null) {
			if (background instanceof BitmapDrawable) {
				BitmapDrawable bitmap = (BitmapDrawable)background;
				// Mutating first gives this drawable its own state, so the tile mode change does
				// not affect other drawables loaded from the same resource.
				bitmap.mutate(); //make mutable
				bitmap.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
			}
		}
		// Both start hidden; slideUp and fadeInText make each one visible just before animating
		// it.
		text.setVisibility(View.INVISIBLE);
		frame.setVisibility(View.INVISIBLE);
		// Allows 70 ms per character, so a 10-character text gives 700 ms. params.text must not be
		// null because its length is read here.
		textDelay = params.text.length() * 70;
		if (params.showDemoFrame) {
			demoFrame.addView(inflater.inflate(LayoutIds.demoframe, null));
		}
		return view;
	}

	@Override
	public void start() {
		slideUp();
	}

	void slideUp() {
		// The bar starts one frame-height below its place, which needs the frame to be laid out
		// already; a height of 0 gives no movement.
		int startY = frame.getHeight();
		TranslateAnimation animSlide = new TranslateAnimation(0, 0, startY, 0);
		animSlide.setDuration(300);
		frame.setVisibility(View.VISIBLE);
		animSlide.setAnimationListener(new BarSlideInListener(this));
		frame.startAnimation(animSlide);
	}

	void fadeInText() {
		AlphaAnimation animFadeIn = new AlphaAnimation(0.0f, 1.0f);
		animFadeIn.setDuration(600);
		text.setVisibility(View.VISIBLE);
		animFadeIn.setAnimationListener(new BarFadeListener(this));
		text.startAnimation(animFadeIn);
	}
	
	void fadeOutAndSlide() {
		int endY = frame.getHeight();
		AlphaAnimation animFadeOut = new AlphaAnimation(1.0f, 0.0f);
		animFadeOut.setDuration(300);
		// The hold before hiding is 1000 + 300 + textDelay, e.g. 2000 ms for a 10-character text.
		animFadeOut.setStartOffset(1000 + 300 + textDelay);
		TranslateAnimation animSlideOut = new TranslateAnimation(0, 0, 0, endY);
		animSlideOut.setDuration(300);
		animSlideOut.setStartOffset(1000 + 300 + textDelay);
		
		// false keeps each child's own interpolator. Both children share the same offset and 300
		// ms duration, so the bar slides down and fades at the same time.
		AnimationSet animSet = new AnimationSet(false);
		animSet.addAnimation(animSlideOut);
		animSet.addAnimation(animFadeOut);
		animSet.setAnimationListener(new BarHideListener(this));
		frame.startAnimation(animSet);
	}
	
}
