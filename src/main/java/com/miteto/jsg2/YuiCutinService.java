/*
 * Builds the cut-in view for an item id. Group ids 201 to 204 are first replaced by one of four
 * concrete ids drawn at random. The id's range then picks a family: below 299 the 2xx designs,
 * below 399 the 3xx designs, and up to 408 the 4xx designs, which repeat 3xx settings with a demo
 * flag on. Each branch fills a parameter object for one banner2 view and returns that view, and an
 * id with no branch falls through to a default slide banner.
 */
package com.miteto.jsg2;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

import com.miteto.cutin.CutinEngine;
import com.miteto.cutin.CutinService;
import com.miteto.banner2.BarCutin;
import com.miteto.banner2.BarCutinParams;
import com.miteto.banner2.CardAnimationView;
import com.miteto.banner2.CardConfig;
import com.miteto.banner2.FlowCardAnimationView;
import com.miteto.banner2.FlowCardConfig;
import com.miteto.banner2.ItemStyle;
import com.miteto.banner2.RotateCutin;
import com.miteto.banner2.RotateCutinParams;
import com.miteto.banner2.SlideBannerView;
import com.miteto.banner2.SlideCutin;
import com.miteto.banner2.SlideCutinParams;
import com.miteto.banner2.SlideParams;
import com.miteto.banner2.TitleView;
import com.miteto.view.util.FontLoader;

import java.util.Random;

public class YuiCutinService extends CutinService {

	@Override
	protected CutinEngine createEngine(Intent intent, long itemId) {
		// Loaded once and reused by the slide banner and title view branches; the other branches
		// call FontLoader.getTypeface again.
		Typeface font = FontLoader.getTypeface(this);
		// id starts as the requested item and is replaced only for the four group ids.
		long id = itemId;
		// Group ids pick one of their variants at random
		if (itemId == 201L) {
			// The four candidates for a group id end in the group's last digit, here 1, and one of
			// them is drawn at random.
			int[] candidate = new int[] { 211, 221, 331, 341 };
			Random random = new Random();
			// nextInt(40) gives 0 to 39, and integer division by 10 maps each run of ten values to
			// 0 to 3. For example, a draw of 27 gives index 2, so 201 becomes 331.
			int index = (random.nextInt(candidate.length * 10)) / 10;
			id = candidate[index];
		}
		else if (itemId == 202L) {
			// Same draw as for 201, over the candidates ending in 2.
			int[] candidate = new int[] { 212, 222, 332, 342 };
			Random random = new Random();
			int index = (random.nextInt(candidate.length * 10)) / 10;
			id = candidate[index];
		}
		else if (itemId == 203L) {
			// Same draw, over the candidates ending in 3.
			int[] candidate = new int[] { 213, 223, 333, 343 };
			Random random = new Random();
			int index = (random.nextInt(candidate.length * 10)) / 10;
			id = candidate[index];
		}
		else if (itemId == 204L) {
			// Same draw, over the candidates ending in 4.
			int[] candidate = new int[] { 214, 224, 334, 344 };
			Random random = new Random();
			int index = (random.nextInt(candidate.length * 10)) / 10;
			id = candidate[index];
		}
		
		// Each else-if only sees ids at or above the previous bound, so this branch takes ids
		// below 299, the next takes 299 to 398 and the last takes 399 to 408.
		if (id < 299) {
			// Suffix 1 in this family is a SlideBannerView with fixed title text, direction -1,
			// bottom text gravity and the shared font.
			if (id == 211) {
				SlideParams params = new SlideParams();
				params.text = "YUI SAKURA"; 
				params.resId = R.drawable.yui_x_150;
				params.color = 0xffe3056a;
				params.backgroundColor = 0xfffce6f0;
				params.filterColor = 0xffe3056a;
				params.direction = -1;
				params.frameGravity = Gravity.CENTER_VERTICAL;
				params.gravity = Gravity.BOTTOM;
				params.typeface = font;
				return new SlideBannerView(this, params);
			}
			else if (id == 212) {
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yui_battle);
				// Math.random() is below 1, so pick runs from 0 to length - 1; with five entries a
				// draw of 0.93 gives 4. The array needs at least one entry, because an empty one
				// still yields 0.
				int pick = (int) (Math.random() * ary.length);
				
				// Suffix 2 designs pair a battle line array with a SlideCutin that uses direction
				// 1 and a frame colour; suffix 4 designs pair a normal line array with a BarCutin.
				SlideCutinParams params = new SlideCutinParams();
				params.iconResId = R.drawable.yui_250_100;
				params.text = ary[pick];
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.typeface = FontLoader.getTypeface(this);
				params.direction = 1;
				params.frameColor = 0xaa000000;
				params.frameGravity = Gravity.CENTER_VERTICAL;
				return new SlideCutin(this, params);
			}
			else if (id == 213) {
				// Suffix 3 in the 21x row is a TitleView with title and subtitle, while the 22x
				// and 34x rows use a RotateCutin for suffix 3.
				ItemStyle style = new ItemStyle();
				style.iconResId = R.drawable.yui_x_250;
				style.title = "YUI SAKURA"; 
				style.subtitle = "星宝転生JEWELSAVIOR";
				style.textColor = 0xffe3056a;
				style.backgroundColor = 0xfffce6f0;
				style.shadowColor = 0xffe3056a;
				style.gravity = Gravity.BOTTOM;
				style.direction = -1;
				style.typeface = font;
				return new TitleView(this, style);
			}
			else if (id == 214) {
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yui_normal);
				int pick = (int) (Math.random() * ary.length);
				
				BarCutinParams params = new BarCutinParams();
				params.imageResId = R.drawable.yui_100_100;
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.text = ary[pick];
				params.backgroundResId = R.drawable.bg_black1_tile;
				params.typeface = FontLoader.getTypeface(this);
				return new BarCutin(this, params);
			}
			else if (id == 221) {
				// 221 is the only CardAnimationView; 341 and 402 use FlowCardAnimationView, which
				// adds a flow image and a flow colour to the same fields.
				CardConfig config = new CardConfig();
				config.imageRes = R.drawable.yui2_300_150;
				config.backgroundColor = 0xfffce6f0;
				config.frontColor = 0xffe3056a;
				config.frameGravity = Gravity.CENTER_VERTICAL;
				config.flowDistance = 1;
				return new CardAnimationView(this, config);
			}
			else if (id == 222) {
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yui2_battle);
				int pick = (int) (Math.random() * ary.length);
				
				SlideCutinParams params = new SlideCutinParams();
				params.iconResId = R.drawable.yui2_250_100;
				params.text = ary[pick];
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.typeface = FontLoader.getTypeface(this);
				params.direction = 1;
				params.frameColor = 0xaa000000;
				params.frameGravity = Gravity.CENTER_VERTICAL;
				return new SlideCutin(this, params);
			}
			else if (id == 223) {
				RotateCutinParams params = new RotateCutinParams();
				params.titleColor = 0xfffce6f0;
				params.bottomColor = 0xcce3056a;
				params.shadow1Color = 0xccfce6f0;
				params.shadow2Color = 0xcce3056a;
				params.titleGravity = Gravity.BOTTOM;
				params.title = "[天頂] YUI SAKURA";
				params.typeface = FontLoader.getTypeface(this);
				params.imageResId = R.drawable.yui2_185_250;
				return new RotateCutin(this, params);
			}
			else if (id == 224) {
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yui2_normal);
				int pick = (int) (Math.random() * ary.length);
				
				BarCutinParams params = new BarCutinParams();
				params.imageResId = R.drawable.yui2_100_100;
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.text = ary[pick];
				params.backgroundResId = R.drawable.bg_black1_tile;
				params.typeface = FontLoader.getTypeface(this);
				return new BarCutin(this, params);
			}
		}
		else if (id < 399) {
			// 331 keeps the 211 layout but swaps in the 3xx image, title and colours.
			if (id == 331) {
				SlideParams params = new SlideParams();
				params.text = "YUI SAKURA+";
				params.resId = R.drawable.yuip_x_150;
				params.color = 0xfffee0f6;
				params.backgroundColor = 0xcc100d23;
				params.filterColor = 0xfff844c6;
				params.direction = -1;
				params.frameGravity = Gravity.CENTER_VERTICAL;
				params.gravity = Gravity.BOTTOM;
				params.typeface = font;
				return new SlideBannerView(this, params);
			}
			else if (id == 333) {
				ItemStyle style = new ItemStyle();
				style.iconResId = R.drawable.yuip_x_250;
				style.title = "YUI SAKURA+";
				style.subtitle = "星宝転生JEWELSAVIOR";
				style.textColor = 0xfffee0f6;
				style.backgroundColor = 0xff100d23;
				style.shadowColor = 0xfff844c6;
				style.gravity = Gravity.BOTTOM;
				style.direction = -1;
				style.typeface = font;
				return new TitleView(this, style);
			}
			else if (id == 334) {
				// 3xx bar cut-ins use bg_red1_tile as background where the 2xx ones use
				// bg_black1_tile.
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yuip_normal);
				int pick = (int) (Math.random() * ary.length);
				
				BarCutinParams params = new BarCutinParams();
				params.imageResId = R.drawable.yuip_100_100;
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.text = ary[pick];
				params.backgroundResId = R.drawable.bg_red1_tile;
				params.typeface = FontLoader.getTypeface(this);
				return new BarCutin(this, params);
			}
			else if (id == 344) {
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yuip2_normal);
				int pick = (int) (Math.random() * ary.length);
				
				BarCutinParams params = new BarCutinParams();
				params.imageResId = R.drawable.yuip2_100_100;
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.text = ary[pick];
				params.backgroundResId = R.drawable.bg_red1_tile;
				params.typeface = FontLoader.getTypeface(this);
				return new BarCutin(this, params);
			}
			else if (id == 332) {
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yuip_battle);
				int pick = (int) (Math.random() * ary.length);
				
				SlideCutinParams params = new SlideCutinParams();
				params.iconResId = R.drawable.yuip_250_100;
				params.text = ary[pick];
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.typeface = FontLoader.getTypeface(this);
				params.direction = 1;
				params.frameColor = 0xaa000000;
				params.frameGravity = Gravity.CENTER_VERTICAL;
				return new SlideCutin(this, params);
			}
			else if (id == 341) {
				FlowCardConfig config = new FlowCardConfig();
				config.imageRes = R.drawable.yuip2_300_150;
				config.backgroundColor = 0xff100d23;
				config.frontColor = 0xfffee0f6;
				config.frameGravity = Gravity.CENTER_VERTICAL;
				config.flowDistance = 1;
				config.flowImageRes = R.drawable.effect_speed_grey;
				config.flowColor = 0xfff844c6;
				return new FlowCardAnimationView(this, config);
			}
			else if (id == 342) {
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yuip2_battle);
				int pick = (int) (Math.random() * ary.length);
				
				SlideCutinParams params = new SlideCutinParams();
				params.iconResId = R.drawable.yuip2_250_100;
				params.text = ary[pick];
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.typeface = FontLoader.getTypeface(this);
				params.direction = 1;
				params.frameColor = 0xaa000000;
				params.frameGravity = Gravity.CENTER_VERTICAL;
				return new SlideCutin(this, params);
			}
			else if (id == 343) {
				RotateCutinParams params = new RotateCutinParams();
				params.titleColor = 0xfffee0f6;
				params.bottomColor = 0xcc100d23;
				params.shadow1Color = 0xccfee0f6;
				params.shadow2Color = 0xfff844c6;
				params.titleGravity = Gravity.BOTTOM;
				params.title = "[天頂] YUI SAKURA+";
				params.typeface = FontLoader.getTypeface(this);
				params.imageResId = R.drawable.yuip2_185_250;
				return new RotateCutin(this, params);
			}
		}
		else if (id <= 408) {
			// Each 4xx id copies a 3xx design and sets a demo flag: 401 is 331, 402 is 341, 403 is
			// 332, 404 is 342, 405 is 333, 406 is 343, 407 is 334 and 408 is 344.
			if (id == 401) {
				SlideParams params = new SlideParams();
				params.text = "YUI SAKURA+";
				params.resId = R.drawable.yuip_x_150;
				params.color = 0xfffee0f6;
				params.backgroundColor = 0xcc100d23;
				params.filterColor = 0xfff844c6;
				params.direction = -1;
				params.frameGravity = Gravity.CENTER_VERTICAL;
				params.gravity = Gravity.BOTTOM;
				params.typeface = font;
				// SlideParams names its demo flag showDemo, while the other parameter types use
				// showDemoFrame.
				params.showDemo = true;
				return new SlideBannerView(this, params);
			}
			else if (id == 402) {
				FlowCardConfig config = new FlowCardConfig();
				config.imageRes = R.drawable.yuip2_300_150;
				config.backgroundColor = 0xff100d23;
				config.frontColor = 0xfffee0f6;
				config.frameGravity = Gravity.CENTER_VERTICAL;
				config.flowDistance = 1;
				config.flowImageRes = R.drawable.effect_speed_grey;
				config.flowColor = 0xfff844c6;
				config.showDemoFrame = true;
				return new FlowCardAnimationView(this, config);
			}
			else if (id == 403) {
				// 403 and 404 draw from the same battle arrays as 332 and 342, so the demo also
				// shows a random line.
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yuip_battle);
				int pick = (int) (Math.random() * ary.length);
				
				SlideCutinParams params = new SlideCutinParams();
				params.iconResId = R.drawable.yuip_250_100;
				params.text = ary[pick];
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.typeface = FontLoader.getTypeface(this);
				params.direction = 1;
				params.frameColor = 0xaa000000;
				params.frameGravity = Gravity.CENTER_VERTICAL;
				params.showDemoFrame = true;
				return new SlideCutin(this, params);
			}
			else if (id == 404) {
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yuip2_battle);
				int pick = (int) (Math.random() * ary.length);
				
				SlideCutinParams params = new SlideCutinParams();
				params.iconResId = R.drawable.yuip2_250_100;
				params.text = ary[pick];
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.typeface = FontLoader.getTypeface(this);
				params.direction = 1;
				params.frameColor = 0xaa000000;
				params.frameGravity = Gravity.CENTER_VERTICAL;
				params.showDemoFrame = true;
				return new SlideCutin(this, params);
			}
			else if (id == 405) {
				ItemStyle style = new ItemStyle();
				style.iconResId = R.drawable.yuip_x_250;
				style.title = "YUI SAKURA+";
				style.subtitle = "星宝転生JEWELSAVIOR";
				style.textColor = 0xfffee0f6;
				style.backgroundColor = 0xff100d23;
				style.shadowColor = 0xfff844c6;
				style.gravity = Gravity.BOTTOM;
				style.direction = -1;
				style.typeface = font;
				style.showDemoFrame = true;
				return new TitleView(this, style);
			}
			else if (id == 406) {
				RotateCutinParams params = new RotateCutinParams();
				params.titleColor = 0xfffee0f6;
				params.bottomColor = 0xcc100d23;
				params.shadow1Color = 0xccfee0f6;
				params.shadow2Color = 0xfff844c6;
				params.titleGravity = Gravity.BOTTOM;
				params.title = "[天頂] YUI SAKURA+";
				params.typeface = FontLoader.getTypeface(this);
				params.imageResId = R.drawable.yuip2_185_250;
				params.showDemoFrame = true;
				return new RotateCutin(this, params);
			}
			else if (id == 407) {
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yuip_normal);
				int pick = (int) (Math.random() * ary.length);
				
				BarCutinParams params = new BarCutinParams();
				params.imageResId = R.drawable.yuip_100_100;
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.text = ary[pick];
				params.backgroundResId = R.drawable.bg_red1_tile;
				params.typeface = FontLoader.getTypeface(this);
				params.showDemoFrame = true;
				return new BarCutin(this, params);
			}
			else if (id == 408) {
				Resources resources = getResources();
				String[] ary = resources.getStringArray(R.array.yuip2_normal);
				int pick = (int) (Math.random() * ary.length);
				
				BarCutinParams params = new BarCutinParams();
				params.imageResId = R.drawable.yuip2_100_100;
				params.textColor = Color.WHITE;
				params.shadowColor = Color.BLACK;
				params.text = ary[pick];
				params.backgroundResId = R.drawable.bg_red1_tile;
				params.typeface = FontLoader.getTypeface(this);
				params.showDemoFrame = true;
				return new BarCutin(this, params);
			}
		}
		
		// NOT FOUND!?
		SlideParams params = new SlideParams();
		// Every group candidate has its own branch, so only other ids reach this fallback, such as
		// 299, 335 or anything above 408. It reuses the 211 image and text with its own colours.
		params.text = "YUI SAKURA"; 
		params.resId = R.drawable.yui_x_150;
		params.color = 0xff584d46;
		params.backgroundColor = 0xfffef6f6;
		params.filterColor = 0xfff9c8c8;
		params.direction = -1;
		params.frameGravity = Gravity.CENTER_VERTICAL;
		params.gravity = Gravity.BOTTOM;
		params.typeface = font;
		return new SlideBannerView(this, params);
	}

}
