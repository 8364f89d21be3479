/*
 * Picks and builds the cut-in view for a numeric id. createEngine first replaces each of four
 * group ids with one of its four member ids at random. It then tests the id against three ranges
 * and returns the matching banner, card, title, slide, bar or rotate view, configured with fixed
 * text, images, colors and gravity. Ids below 0x12B are the base styles, 0x12B up to 0x18E the
 * plus styles, and 0x18F through 0x198 demo copies of the plus styles with a demo flag set. Any id
 * that no branch returns on, including unknown ids inside a range and every id above 0x198, drops
 * to the default slide banner at the end.
 */
package com.miteto.jsg2;

import android.content.Intent;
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

public class MiyokoCutinService extends CutinService {
	
	@Override
	protected CutinEngine createEngine(final Intent intent,final long id) {
		// Loaded once here for the banner and title styles; the slide, bar and rotate styles call
		// FontLoader.getTypeface again.
		final Typeface typeface = FontLoader.getTypeface(this);
		// group ids pick one of their cut-ins at random
		long cutin = id;
		// Each group draws from the same kind of view across the base and plus sets: 0xC9 gives
		// slide banners or cards, 0xCA slide cut-ins, 0xCB titles or rotates, and 0xCC bar
		// cut-ins. The group id itself is replaced, so it never reaches the branches below, and no
		// group maps into the demo range.
		if( id == 0xC9 ){
			int[] keys = { 0xD3,0xDD,0x14B,0x155 };
			// nextInt(40) yields 0 to 39, and dividing by 10 gives 0 to 3 with ten outcomes each,
			// an even pick; for example 27 / 10 = 2 selects keys[2] = 0x14B. A fifth key keeps the
			// pick even because the bound scales with keys.length.
			int no = new Random().nextInt(keys.length*10) / 10;
			cutin = keys[no];
		}else if(id == 0xCA){
			int[] keys = { 0xD4,0xDE,0x14C,0x156 };
			int no = new Random().nextInt(keys.length*10) / 10;
			cutin = keys[no];
		}else if(id == 0xCB){
			int[] keys = { 0xD5,0xDF,0x14D,0x157 };
			int no = new Random().nextInt(keys.length*10) / 10;
			cutin = keys[no];
		}else if(id == 0xCC){
			int[] keys = { 0xD6,0xE0,0x14E,0x158 };
			int no = new Random().nextInt(keys.length*10) / 10;
			cutin = keys[no];
		}
		// An id below 0x12B that matches none of the eight cases here, such as 0xD7 or 0xCD,
		// leaves the chain and reaches the default banner.
		if( cutin < 0x12B) {
	    	if( cutin == 0xD3) {
	    		SlideParams params = new SlideParams();
	    		params.text = "MIYOKO OTOGI";
	    		params.resId = R.drawable.miyoko_x_150;
	    		params.color = 0xFF8C3CB7;
	    		params.backgroundColor = 0xFFEBDFFF;
	    		params.filterColor = 0xFF8C3CB7;
	    		params.direction = -1;
	    		params.frameGravity = Gravity.CENTER_VERTICAL;
	    		params.gravity = Gravity.BOTTOM;
	    		params.typeface = typeface;
	    		return new SlideBannerView( this,params );
	    	}else if(cutin == 0xD4){
	    		// Math.random() lies in [0, 1), so the index runs from 0 to length - 1 and each
	    		// line is equally likely; the string array must not be empty, or strings[0]
	    		// throws.
	    		String[] strings = getResources().getStringArray(R.array.miyoko_battle);
	    		final int index = (int)(Math.random() * strings.length);
	    		SlideCutinParams params = new SlideCutinParams();
	    		params.iconResId = R.drawable.miyoko_250_100;
	    		params.text = strings[index];
	    		params.textColor = 0xFFFFFFFF;
	    		params.shadowColor = 0xFF000000;
	    		params.typeface = FontLoader.getTypeface(this);
	    		// Every slide cut-in in this method uses direction 1 with a frame whose alpha is
	    		// 0xAA, while every slide banner and title uses direction -1.
	    		params.direction = 1;
	    		params.frameColor = 0xAA000000;
	    		params.frameGravity = Gravity.CENTER_VERTICAL;
	    		return new SlideCutin(this,params);
	    	}else if(cutin == 0xD5){
	    		ItemStyle style = new ItemStyle();
	    		// Title styles use the typeface loaded once at the top and set a fixed title and
	    		// subtitle, with the same BOTTOM gravity and direction -1 as the slide banners.
	    		style.iconResId = R.drawable.miyoko_x_250;
	    		style.title = "MIYOKO OTOGI";
	    		style.subtitle = "\u661f\u5b9d\u8ee2\u751fJEWELSAVIOR";
	    		style.textColor = 0xFF8C3CB7;
	    		style.backgroundColor = 0xFFEBDFFF;
	    		style.shadowColor = 0xFF8C3CB7;
	            style.gravity = Gravity.BOTTOM;
	            style.direction = -1;
	            style.typeface = typeface;
	    		return new TitleView(this,style);
	    	}else if(cutin == 0xD6){
	    		// Bar cut-ins take a random line, an image and a tiled background, and set no
	    		// direction or frame.
	    		String[] strings = getResources().getStringArray(R.array.miyoko_normal);
	    		final int index = (int)(Math.random() * strings.length);
	    		BarCutinParams params = new BarCutinParams();
	    		params.imageResId = R.drawable.miyoko_100_100;
	    		params.textColor = 0xFFFFFFFF;
	    		params.shadowColor = 0xFF000000;
	    		params.text = strings[index];
	    		params.backgroundResId = R.drawable.bg_black1_tile;
	    		params.typeface = FontLoader.getTypeface(this);
	    		return new BarCutin(this,params);
	    	}else if(cutin == 0xDD){
	    		// The card style takes no text or typeface, only an image and two colors;
	    		// flowDistance 1 is shared with the flow cards at 0x155 and 0x192.
	    		CardConfig config = new CardConfig();
	    		config.imageRes = R.drawable.miyoko2_300_150;
	    		config.backgroundColor = 0xFFEBDFFF;
	    		config.frontColor = 0xFF8C3CB7;
	    		config.frameGravity = Gravity.CENTER_VERTICAL;
	    		config.flowDistance = 1;
	    		return new CardAnimationView( this,config );
	    	}else if(cutin == 0xDE){
	    		String[] strings = getResources().getStringArray(R.array.miyoko2_battle);
	    		final int index = (int)(Math.random() * strings.length);
	    		SlideCutinParams params = new SlideCutinParams();
	    		params.iconResId = R.drawable.miyoko2_250_100;
	    		params.text = strings[index];
	    		params.textColor = 0xFFFFFFFF;
	    		params.shadowColor = 0xFF000000;
	    		params.typeface = FontLoader.getTypeface(this);
	    		params.direction = 1;
	    		params.frameColor = 0xAA000000;
	    		params.frameGravity = Gravity.CENTER_VERTICAL;
	    		return new SlideCutin(this,params);
	    	}else if(cutin == 0xDF){
	    		// The rotate style shows only its fixed title, with no random line, and reads the
	    		// typeface through FontLoader again.
	    		RotateCutinParams params = new RotateCutinParams();
	    		params.titleColor = 0xFFEBDFFF;
	    		params.bottomColor = 0xCC8C3CB7;
	    		params.shadow1Color = 0xCCEBDFFF;
	    		params.shadow2Color = 0xCC8C3CB7;
	    		params.titleGravity = Gravity.BOTTOM;
	    		params.title = "[\u7fbd\u5316] MIYOKO OTOGI";
	    		params.typeface = FontLoader.getTypeface(this);
	    		params.imageResId = R.drawable.miyoko2_185_250;
	    		return new RotateCutin(this,params);
	    	}else if(cutin == 0xE0){
	    		String[] strings = getResources().getStringArray(R.array.miyoko2_normal);
	    		final int index = (int)(Math.random() * strings.length);
	    		BarCutinParams params = new BarCutinParams();
	    		params.imageResId = R.drawable.miyoko2_100_100;
	    		params.textColor = 0xFFFFFFFF;
	    		params.shadowColor = 0xFF000000;
	    		params.text = strings[index];
	    		params.backgroundResId = R.drawable.bg_black1_tile;
	    		params.typeface = FontLoader.getTypeface(this);
	    		return new BarCutin(this,params);
	    	}
		}else if(cutin < 0x18F) {
	    	if( cutin == 0x14B) {
	    		SlideParams params = new SlideParams();
	    		params.text = "MIYOKO OTOGI+";
	    		params.resId = R.drawable.miyokop_x_150;
	    		params.color = 0xFFFFFFE0;
	    		// This background keeps alpha 0xAA, so it is partly see-through, while the plus
	    		// title at 0x14D uses the same RGB with alpha 0xFF.
	    		params.backgroundColor = 0xAA311641;
	    		params.filterColor = 0xFFF8D044;
	    		params.direction = -1;
	    		params.frameGravity = Gravity.CENTER_VERTICAL;
	    		params.gravity = Gravity.BOTTOM;
	    		params.typeface = typeface;
	    		return new SlideBannerView( this,params );
		 	}else if(cutin == 0x14D){
		 		ItemStyle style = new ItemStyle();
		 		style.iconResId = R.drawable.miyokop_x_250;
		 		style.title = "MIYOKO OTOGI+";
		 		style.subtitle = "\u661f\u5b9d\u8ee2\u751fJEWELSAVIOR";
		 		style.textColor = 0xFFFFFFE0;
		 		style.backgroundColor = 0xFF311641;
		 		style.shadowColor = 0xFFF8D044;
		        style.gravity = Gravity.BOTTOM;
		        style.direction = -1;
		        style.typeface = typeface;
		 		return new TitleView(this,style);
		 	}else if(cutin == 0x14E){
		 		String[] strings = getResources().getStringArray(R.array.miyokop_normal);
		 		final int index = (int)(Math.random() * strings.length);
		 		BarCutinParams params = new BarCutinParams();
		 		params.imageResId = R.drawable.miyokop_100_100;
		 		params.textColor = 0xFFFFFFFF;
		 		params.shadowColor = 0xFF000000;
		 		params.text = strings[index];
		 		// Base bars tile bg_black1_tile, whereas every plus and demo bar tiles
		 		// bg_yellow1_tile.
		 		params.backgroundResId = R.drawable.bg_yellow1_tile;
		 		params.typeface = FontLoader.getTypeface(this);
		 		return new BarCutin(this,params);
	 		}else if( cutin == 0x158) {
		 		String[] strings = getResources().getStringArray(R.array.miyokop2_normal);
		 		final int index = (int)(Math.random() * strings.length);
		 		BarCutinParams params = new BarCutinParams();
		 		params.imageResId = R.drawable.miyokop2_100_100;
		 		params.textColor = 0xFFFFFFFF;
		 		params.shadowColor = 0xFF000000;
		 		params.text = strings[index];
		 		params.backgroundResId = R.drawable.bg_yellow1_tile;
		 		params.typeface = FontLoader.getTypeface(this);
		 		return new BarCutin(this,params);
		 	}else if(cutin == 0x14C){
		 		String[] strings = getResources().getStringArray(R.array.miyokop_battle);
		 		final int index = (int)(Math.random() * strings.length);
		 		SlideCutinParams params = new SlideCutinParams();
		 		params.iconResId = R.drawable.miyokop_250_100;
		 		params.text = strings[index];
		 		params.textColor = 0xFFFFFFFF;
		 		params.shadowColor = 0xFF000000;
		 		params.typeface = FontLoader.getTypeface(this);
		 		params.direction = 1;
		 		params.frameColor = 0xAA000000;
		 		params.frameGravity = Gravity.CENTER_VERTICAL;
		 		return new SlideCutin(this,params);
		 	}else if(cutin == 0x155){
		 		// The plus card uses FlowCardConfig, which adds a flow image and a flow color to
		 		// the card fields; demo id 0x192 repeats it with showDemoFrame.
		 		FlowCardConfig config = new FlowCardConfig();
		 		config.imageRes = R.drawable.miyokop2_300_150;
		 		config.frontColor = 0xFF311641;
		 		config.backgroundColor = 0xFFFFFFE0;
		 		config.frameGravity = Gravity.CENTER_VERTICAL;
		 		config.flowDistance = 1;
		 		config.flowImageRes = R.drawable.effect_speed_grey;
		 		config.flowColor = 0xFFF8D044;
		 		return new FlowCardAnimationView( this,config );
	 		}else if(cutin == 0x156){
	 			String[] strings = getResources().getStringArray(R.array.miyokop2_battle);
	 			final int index = (int)(Math.random() * strings.length);
	 			SlideCutinParams params = new SlideCutinParams();
	 			params.iconResId = R.drawable.miyokop2_250_100;
	 			params.text = strings[index];
	 			params.textColor = 0xFFFFFFFF;
	 			params.shadowColor = 0xFF000000;
	 			params.typeface = FontLoader.getTypeface(this);
	 			params.direction = 1;
	 			params.frameColor = 0xAA000000;
	 			params.frameGravity = Gravity.CENTER_VERTICAL;
	 			return new SlideCutin(this,params);
	 		}else if(cutin == 0x157){
	 			RotateCutinParams params = new RotateCutinParams();
	 			params.titleColor = 0xFFFFFFE0;
	 			params.bottomColor = 0xCC311641;
	 			params.shadow1Color = 0xCCFFFFE0;
	 			params.shadow2Color = 0xCCF8D044;
	 			params.titleGravity = Gravity.BOTTOM;
	 			params.title = "[\u7fbd\u5316] MIYOKO OTOGI+";
	 			params.typeface = FontLoader.getTypeface(this);
	 			params.imageResId = R.drawable.miyokop2_185_250;
	 			return new RotateCutin(this,params);
			}
	//ここからデモ
		}else if(cutin <= 0x198) {
			if(cutin == 0x191) {
	    		SlideParams params = new SlideParams();
	    		params.text = "MIYOKO OTOGI+";
	    		params.resId = R.drawable.miyokop_x_150;
	    		params.color = 0xFFFFFFE0;
	    		params.backgroundColor = 0xAA311641;
	    		params.filterColor = 0xFFF8D044;
	    		params.direction = -1;
	    		params.frameGravity = Gravity.CENTER_VERTICAL;
	    		params.gravity = Gravity.BOTTOM;
	    		params.typeface = typeface;
	    		// The demo slide banner sets showDemo, whereas each other demo style sets
	    		// showDemoFrame.
	    		params.showDemo = true;
	    		return new SlideBannerView( this,params );
	    	}else if(cutin == 0x192){
	    		FlowCardConfig config = new FlowCardConfig();
	    		config.imageRes = R.drawable.miyokop2_300_150;
	    		config.frontColor = 0xFF311641;
	    		config.backgroundColor = 0xFFFFFFE0;
	    		config.frameGravity = Gravity.CENTER_VERTICAL;
	    		config.flowDistance = 1;
	    		config.flowImageRes = R.drawable.effect_speed_grey;
	    		config.flowColor = 0xFFF8D044;
	    		config.showDemoFrame = true;
	    		return new FlowCardAnimationView( this,config );
		 	}else if(cutin == 0x193){
		 		String[] strings = getResources().getStringArray(R.array.miyokop_battle);
		 		final int index = (int)(Math.random() * strings.length);
		 		SlideCutinParams params = new SlideCutinParams();
		 		params.iconResId = R.drawable.miyokop_250_100;
		 		params.text = strings[index];
		 		params.textColor = 0xFFFFFFFF;
		 		params.shadowColor = 0xFF000000;
		 		params.typeface = FontLoader.getTypeface(this);
		 		params.direction = 1;
		 		params.frameColor = 0xAA000000;
		 		params.frameGravity = Gravity.CENTER_VERTICAL;
		 		params.showDemoFrame = true;
		 		return new SlideCutin(this,params);
		 	}else if(cutin == 0x194){
	 			String[] strings = getResources().getStringArray(R.array.miyokop2_battle);
	 			final int index = (int)(Math.random() * strings.length);
	 			SlideCutinParams params = new SlideCutinParams();
	 			params.iconResId = R.drawable.miyokop2_250_100;
	 			params.text = strings[index];
	 			params.textColor = 0xFFFFFFFF;
	 			params.shadowColor = 0xFF000000;
	 			params.typeface = FontLoader.getTypeface(this);
	 			params.direction = 1;
	 			params.frameColor = 0xAA000000;
	 			params.frameGravity = Gravity.CENTER_VERTICAL;
	 			params.showDemoFrame = true;
	 			return new SlideCutin(this,params);
	 		}else if(cutin == 0x195){
	 			ItemStyle style = new ItemStyle();
	 			style.iconResId = R.drawable.miyokop_x_250;
	 			style.title = "MIYOKO OTOGI+";
	 			style.subtitle = "\u661f\u5b9d\u8ee2\u751fJEWELSAVIOR";
	 			style.textColor = 0xFFFFFFE0;
	 			style.backgroundColor = 0xFF311641;
	 			style.shadowColor = 0xFFF8D044;
	 	        style.gravity = Gravity.BOTTOM;
	 	        style.direction = -1;
	 	        style.typeface = typeface;
	 	        // Only the demo title sets showDemoFrame; 0x14D does not.
	 	        style.showDemoFrame = true;
	 			return new TitleView(this,style);
	 		}else if(cutin == 0x196){
	 			RotateCutinParams params = new RotateCutinParams();
	 			params.titleColor = 0xFFFFFFE0;
	 			params.bottomColor = 0xCC311641;
	 			params.shadow1Color = 0xCCFFFFE0;
	 			params.shadow2Color = 0xCCF8D044;
	 			params.titleGravity = Gravity.BOTTOM;
	 			params.title = "[\u7fbd\u5316] MIYOKO OTOGI+";
	 			params.typeface = FontLoader.getTypeface(this);
	 			params.imageResId = R.drawable.miyokop2_185_250;
	 			params.showDemoFrame = true;
	 			return new RotateCutin(this,params);
	    	}else if(cutin == 0x197){
	    		String[] strings = getResources().getStringArray(R.array.miyokop_normal);
	    		final int index = (int)(Math.random() * strings.length);
	    		BarCutinParams params = new BarCutinParams();
	    		params.imageResId = R.drawable.miyokop_100_100;
	    		params.textColor = 0xFFFFFFFF;
	    		params.shadowColor = 0xFF000000;
	    		params.text = strings[index];
	    		params.backgroundResId = R.drawable.bg_yellow1_tile;
	    		params.typeface = FontLoader.getTypeface(this);
	    		params.showDemoFrame = true;
	    		return new BarCutin(this,params);
    		}else if( cutin == 0x198) {
	    		String[] strings = getResources().getStringArray(R.array.miyokop2_normal);
	    		final int index = (int)(Math.random() * strings.length);
	    		BarCutinParams params = new BarCutinParams();
	    		params.imageResId = R.drawable.miyokop2_100_100;
	    		params.textColor = 0xFFFFFFFF;
	    		params.shadowColor = 0xFF000000;
	    		params.text = strings[index];
	    		params.backgroundResId = R.drawable.bg_yellow1_tile;
	    		params.typeface = FontLoader.getTypeface(this);
	    		params.showDemoFrame = true;
	    		return new BarCutin(this,params);
	    	}
		}
		{
    		SlideParams params = new SlideParams();
    		params.text = "MIYOKO OTOGI";
    		params.resId = R.drawable.miyoko_x_150;
    		params.color = 0xFF584D46;
    		params.backgroundColor = 0xFFFEF6F6;
    		params.filterColor = 0xFFF9C8C8;
    		params.direction = -1;
    		params.frameGravity = Gravity.CENTER_VERTICAL;
    		params.gravity = Gravity.BOTTOM;
    		params.typeface = typeface;
    		return new SlideBannerView( this,params );
		}
	}
}
