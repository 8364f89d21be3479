/*
 * Runs a banner in which a bottom bar and title appear, then an icon and two colored shadow views
 * spin in, hold, spin out, and the bar fades away. start records the image size as the rotation
 * pivot and calls fadeInBottom. From there each step's end listener calls the next:
 * RotateFadeListener runs rotateShadowsIn, RotateEndListener (attached to the image only) runs
 * rotateOutAndHide, and RotateHideListener hides the views and calls finish. Each listener skips
 * its step once the service is destroyed.
 */
package com.miteto.banner2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miteto.cutin.CutinEngine;
import com.miteto.cutin.CutinService;

/**
 * 下部のタイトルバーがフェードインし、
 * アイコンと二つの影が回転しながら登場する演出。<br>
 *
 */
public class RotateCutin extends CutinEngine {

	private RotateCutinParams params;
	private RelativeLayout frame;
	private View bottomFrame;
	private View shadow1;
	private View shadow2;
	private ImageView image;
	private TextView title;
	/**
	 * The image size is read in start and halved to give the pivot of every rotation; both values
	 * stay 0 until start runs.
	 */
	private int imageWidth;
	private int imageHeight;
	
	public RotateCutin(CutinService service, RotateCutinParams params) {
		super(service);
		this.params = params;
	}

	/**
	 * Called by createLayout so nothing shows before start, and by RotateHideListener after the
	 * last fade.
	 */
	void setAllVisibility(int visibility) {
		bottomFrame.setVisibility(visibility);
		image.setVisibility(visibility);
		shadow1.setVisibility(visibility);
		shadow2.setVisibility(visibility);
		title.setVisibility(visibility);
	}
	
	@Override
	public View createLayout(Context context) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View view = inflater.inflate(LayoutIds.original2, null);
		frame = (RelativeLayout)view.findViewById(ViewIds.frame);
		bottomFrame = view.findViewById(ViewIds.bottomFrame);
		image = (ImageView)view.findViewById(ViewIds.image);
		shadow1 = view.findViewById(ViewIds.image_shadow1);
		shadow2 = view.findViewById(ViewIds.image_shadow2);
		title = (TextView)view.findViewById(ViewIds.title);
		setAllVisibility(View.INVISIBLE);
		
		//Style
		title.setTextColor(params.titleColor);
		if (params.typeface != null) {
			title.setTypeface(params.typeface);
		}
		title.setText(params.title);
		bottomFrame.setBackgroundColor(params.bottomColor);
		image.setImageResource(params.imageResId);
		shadow1.setBackgroundColor(params.shadow1Color);
		shadow2.setBackgroundColor(params.shadow2Color);
		if (params.showDemoFrame) {
			view.findViewById(ViewIds.demo).setVisibility(View.VISIBLE);
		}
		return view;
	}

	Animation createRotationOut(float fromDegrees, float toDegrees) {
		// This constructor takes the pivot in pixels relative to the animated view, so a 200 by
		// 100 image turns about (100, 50). The shadows use the same pivot.
		RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, imageWidth / 2, imageHeight / 2);
		rotate.setDuration(400);
		// Holds for 1200 ms, then turns and fades for 400 ms, so an out-set ends 1600 ms after it
		// starts.
		rotate.setStartOffset(1200);
		AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
		fadeOut.setDuration(400);
		fadeOut.setStartOffset(1200);
		AnimationSet animSet = new AnimationSet(false);
		animSet.addAnimation(rotate);
		animSet.addAnimation(fadeOut);
		// Keeps the view turned and transparent after the set ends instead of drawing it back at
		// rest.
		animSet.setFillAfter(true);
		return animSet;
	}

	/**
	 * Builds a 400 ms set that fades a view in while turning it about the image center, with no
	 * delay.
	 */
	Animation createRotationIn(float fromDegrees, float toDegrees, int startOffset) {
		RotateAnimation rotate = new RotateAnimation(fromDegrees, toDegrees, imageWidth / 2, imageHeight / 2);
		rotate.setDuration(400);
		rotate.setFillAfter(true);
		AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
		fadeIn.setDuration(400);
		AnimationSet animSet = new AnimationSet(false);
		animSet.addAnimation(fadeIn);
		animSet.addAnimation(rotate);
		return animSet;
	}

	@Override
	public void start() {
		// These must be read after layout so they are non-zero; CutinService posts start a little
		// after adding the view.
		imageWidth = image.getWidth();
		imageHeight = image.getHeight();
		fadeInBottom();
	}

	void fadeInBottom() {
		bottomFrame.setVisibility(View.VISIBLE);
		// The title appears at once; only the bottom frame fades in, over 200 ms.
		title.setVisibility(View.VISIBLE);
		AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(200);
		anim.setAnimationListener(new RotateFadeListener(this));
		bottomFrame.startAnimation(anim);
	}
	
	void rotateShadowsIn() {
		image.setVisibility(View.VISIBLE);
		shadow1.setVisibility(View.VISIBLE);
		shadow2.setVisibility(View.VISIBLE);
		// Each view stops at a different tilt after a different sweep: the image turns 95 degrees
		// and the shadows 170 and 335 degrees, so they fan out behind the icon.
		Animation imageRotate = createRotationIn(-90f, 5f, 100);
		Animation shadow1Rotate = createRotationIn(-180f, -10f, 50);
		Animation shadow2Rotate = createRotationIn(-360f, -25f, 0);
		// Only the image's animation drives the next step. All three last 400 ms, so they end
		// together.
		imageRotate.setAnimationListener(new RotateEndListener(this));
		image.startAnimation(imageRotate);
		shadow1.startAnimation(shadow1Rotate);
		shadow2.startAnimation(shadow2Rotate);
	}
	
	void rotateOutAndHide() {
		// Each view turns on from where it stopped, e.g. the image from 5 to 45 degrees, and fades
		// out after the 1200 ms hold.
		Animation imageRotate = createRotationOut(5f, 45f);
		Animation shadow1Rotate = createRotationOut(-10f, 180f);
		Animation shadow2Rotate = createRotationOut(-25f, 360f);
		image.startAnimation(imageRotate);
		shadow1.startAnimation(shadow1Rotate);
		shadow2.startAnimation(shadow2Rotate);
		
		AlphaAnimation anim = new AlphaAnimation(1f, 0f);
		anim.setDuration(400);
		// 1600 ms is the 1200 ms hold plus the 400 ms spin-out, so the bar fades only once the
		// icon and shadows are gone; the whole step takes 2000 ms.
		anim.setStartOffset(1600);
		anim.setAnimationListener(new RotateHideListener(this));
		// One animation object is shared by the title and the bar so both fade in step; start()
		// then begins it.
		title.setAnimation(anim);
		bottomFrame.setAnimation(anim);
		anim.start();
	}
	
}
