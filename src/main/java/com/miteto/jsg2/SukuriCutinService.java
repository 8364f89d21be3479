/*
 * Builds the cut-in animation engine for a numeric cut-in id by filling one parameter object
 * (text, drawable, colours, gravity, typeface, direction) and passing it with this service as
 * context to one of several banner engine classes. Ids 201 to 204 are first resolved at random to
 * one id of a four-member group, and then the id is routed by range: below 299, below 399, or up
 * to 408. Inside each range an equality chain picks the branch. The message-based branches draw
 * one random line from a string-array resource. No state is kept between calls, and an id that
 * matches nothing falls through to a generic slide banner.
 */
package com.miteto.jsg2;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;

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
import com.miteto.cutin.CutinEngine;
import com.miteto.cutin.CutinService;
import com.miteto.view.util.FontLoader;

import java.util.Random;

/**
 * Has no fields, so each call to createEngine starts from nothing and creates a new parameter
 * object and a new engine.
 */
public class SukuriCutinService extends CutinService {

    /**
     * Maps cutinId to the cut-in engine to show. Ids 201 to 204 are first swapped for a random id
     * from their group. Any id that no branch matches, including ids above 408 and negative ids,
     * gets the default banner at the end.
     */
    @Override
    protected CutinEngine createEngine(Intent intent, long cutinId) {
        // This typeface is loaded once and reused by the SlideBannerView and TitleView branches.
        // The other branches call FontLoader.getTypeface again.
        Typeface sTypeface= FontLoader.getTypeface(this);
        // Every id in the four groups has its own branch below, so an id swapped here always
        // reaches a specific engine and never the generic fallback; 201 can become 211 or 221 from
        // the lower range, or 331 or 341 from the middle range.
        if(cutinId==201){
            int[] array=new int[]{211,221,331,341};
            // A new unseeded Random is created on every call, and each group creates its own.
            Random random=new Random();
            // nextInt(40) returns 0 to 39, and the integer division by 10 maps each block of ten
            // values to one index from 0 to 3, so each of the four ids has a one-in-four chance;
            // for example a draw of 27 gives 27/10 = 2 and picks 331.
            cutinId=array[random.nextInt(array.length*10)/10];
        }else if(cutinId==202){
            int[] array=new int[]{212,222,332,342};
            Random random=new Random();
            cutinId=array[random.nextInt(array.length*10)/10];
        }else if(cutinId==203){
            int[] array=new int[]{213,223,333,343};
            Random random=new Random();
            cutinId=array[random.nextInt(array.length*10)/10];
        }else if(cutinId==204){
            int[] array=new int[]{214,224,334,344};
            Random random=new Random();
            cutinId=array[random.nextInt(array.length*10)/10];
        }

		// Range routing happens after the swap, so ids such as 215 or any negative id enter this
		// range, match none of the inner branches, and drop to the generic banner at the end.
		if (cutinId < 299) {
			/*** SUKURI ***/
			if (cutinId == 211) {
                //吹き出し演出
                SlideParams params=new SlideParams();
                // Name banner branches use a fixed text literal, while the speech-bubble and bar
                // branches take their text from a string-array resource.
                params.text="SUKURI YUKIME";
                params.resId = R.drawable.sukuri_x_150;
                params.color=0xFF57230A;
                params.backgroundColor=0xFFFBE7E2;
                params.filterColor=0xFF57230A;
                // Banner and full-screen title branches set direction to -1, while every
                // SlideCutinParams branch sets 1; the value is passed through as is.
                params.direction= -1;
                params.frameGravity=Gravity.CENTER_VERTICAL;
                params.gravity=Gravity.BOTTOM;
                // This uses the typeface loaded at the top of the method instead of calling the
                // loader again.
                params.typeface= sTypeface;
                return new SlideBannerView(this,params);
			} else if (cutinId == 212) {
                //フキダシ演出
				String[] array=getResources().getStringArray(R.array.sukuri_battle);

				// Math.random() returns a value in [0, 1); multiplying by the length and
				// truncating gives an index from 0 to length - 1. For example, with five lines a
				// draw of 0.93 gives 4.65 and picks index 4. The resource array needs at least one
				// entry.
				int msg = (int) (Math.random() * array.length);
                SlideCutinParams slideCutinParams=new SlideCutinParams();
                slideCutinParams.iconResId=R.drawable.sukuri_250_100;
                slideCutinParams.text=array[msg];
                slideCutinParams.textColor=0xFFFFFFFF;
                slideCutinParams.shadowColor=0xFF000000;
                slideCutinParams.typeface=FontLoader.getTypeface(this);
                slideCutinParams.direction=1;
                // The frame is black with alpha 0xAA, so it is drawn partly transparent; every
                // speech-bubble branch uses the same frame.
                slideCutinParams.frameColor = 0xAA000000;
                slideCutinParams.frameGravity=Gravity.CENTER_VERTICAL;
                return new SlideCutin(this,slideCutinParams);
			} else if (cutinId == 213) {
                //フルスクリーンタイトル演出
                ItemStyle itemStyle=new ItemStyle();
                itemStyle.iconResId= R.drawable.sukuri_x_250;
                itemStyle.title="SUKURI YUKIME";
                itemStyle.subtitle="星宝転生JEWELSAVIOR";
                itemStyle.textColor=0xFF57230A;
                itemStyle.backgroundColor=0xFFFBE7E2;
                itemStyle.shadowColor=0xFF57230A;
                itemStyle.gravity=Gravity.BOTTOM;
                itemStyle.direction=-1;
                itemStyle.typeface=sTypeface;
                return new TitleView(this,itemStyle);
			} else if (cutinId == 214) {
                //帯演出

				String[] array=getResources().getStringArray(R.array.sukuri_normal);

				// Uses the same random index scheme as the speech-bubble branches, but reads from
				// the "normal" array instead of the "battle" one.
				int msg = (int) (Math.random() * array.length);

                BarCutinParams barCutinParams =new BarCutinParams();
                barCutinParams.imageResId= R.drawable.sukuri_100_100;
                barCutinParams.textColor=0xFFFFFFFF;
                barCutinParams.shadowColor=0xFF000000;
                barCutinParams.text=array[msg];
                // The lower-range bar branches use the black tile background, and the "+" variants
                // in the middle range use the blue tile.
                barCutinParams.backgroundResId=R.drawable.bg_black1_tile;
                barCutinParams.typeface= FontLoader.getTypeface(this);
                return new BarCutin(this,barCutinParams);
			} 
			
			/*** Z ***/
			else if (cutinId == 221) {
                //カード演出
                CardConfig cardConfig=new CardConfig();
                // Uses the plain CardConfig with no flow image or flow colour, unlike the
                // FlowCardConfig used by 341 and 402.
                cardConfig.imageRes= R.drawable.sukuri2_300_150;
                cardConfig.backgroundColor=0xFFFBE7E2;
                cardConfig.frontColor=0xFF57230A;
                cardConfig.frameGravity=Gravity.CENTER_VERTICAL;
                // flowDistance is 1 in every card branch.
                cardConfig.flowDistance= 1;
                return new CardAnimationView(this,cardConfig);
			} else if (cutinId == 222) {
                //フキダシ演出
				String[] array=getResources().getStringArray(R.array.sukuri2_battle);

				int msg = (int) (Math.random() * array.length);
                SlideCutinParams slideCutinParams=new SlideCutinParams();
                slideCutinParams.iconResId=R.drawable.sukuri2_250_100;
                slideCutinParams.text=array[msg];
                slideCutinParams.textColor=0xFFFFFFFF;
                slideCutinParams.shadowColor=0xFF000000;
                slideCutinParams.typeface= FontLoader.getTypeface(this);
                slideCutinParams.direction=1;
                slideCutinParams.frameColor = 0xAA000000;
                slideCutinParams.frameGravity=Gravity.CENTER_VERTICAL;
                return new SlideCutin(this,slideCutinParams);
			} else if (cutinId == 223) {
                //回転演出
                RotateCutinParams params=new RotateCutinParams();
                params.titleColor=0xFFFBE7E2;
                // Apart from the title colour, the rotate colours carry alpha 0xCC, so they are
                // semi-transparent over the image.
                params.bottomColor=0xCC57230A;
                params.shadow1Color=0xCCFBE7E2;
                params.shadow2Color=0xCC57230A;
                params.titleGravity=Gravity.BOTTOM;
                params.title="[凍刃] SUKURI YUKIME";
                params.typeface=FontLoader.getTypeface(this);
                params.imageResId=R.drawable.sukuri2_185_250;
                return new RotateCutin(this,params);
            }else if (cutinId == 224) {
                //帯演出

				String[] array=getResources().getStringArray(R.array.sukuri2_normal);

				int msg = (int) (Math.random() * array.length);

                BarCutinParams barCutinParams =new BarCutinParams();
                barCutinParams.imageResId= R.drawable.sukuri2_100_100;
                barCutinParams.textColor=0xFFFFFFFF;
                barCutinParams.shadowColor=0xFF000000;
                barCutinParams.text=array[msg];
                barCutinParams.backgroundResId=R.drawable.bg_black1_tile;
                barCutinParams.typeface= FontLoader.getTypeface(this);
                return new BarCutin(this,barCutinParams);
            }

		}
        /**
         * 翌ステージ
         * **/
		else if (cutinId < 399) {

            // The middle range holds the "+" variants in their own colours. The chain tests
            // equality only, so 344 can come before 341 to 343 without changing which branch runs.
            if (cutinId == 331) {
                //吹き出し演出
                SlideParams params=new SlideParams();
                params.text="SUKURI YUKIME+";
                params.resId = R.drawable.sukurip_x_150;
                params.color=0xFFDBE5EA;
                params.backgroundColor=0xAA111C54;
                params.filterColor=0xFF009BFF;
                params.direction= -1;
                params.frameGravity=Gravity.CENTER_VERTICAL;
                params.gravity=Gravity.BOTTOM;
                params.typeface= sTypeface;
                return new SlideBannerView(this,params);
            }else if (cutinId == 332) {
                //フキダシ演出
                String[] array=getResources().getStringArray(R.array.sukurip_battle);

                int msg = (int) (Math.random() * array.length);
                SlideCutinParams slideCutinParams=new SlideCutinParams();
                slideCutinParams.iconResId=R.drawable.sukurip_250_100;
                slideCutinParams.text=array[msg];
                slideCutinParams.textColor=0xFFFFFFFF;
                slideCutinParams.shadowColor=0xFF000000;
                slideCutinParams.typeface= FontLoader.getTypeface(this);
                slideCutinParams.direction=1;
                slideCutinParams.frameColor = 0xAA000000;
                slideCutinParams.frameGravity=Gravity.CENTER_VERTICAL;
                return new SlideCutin(this,slideCutinParams);
            }else if (cutinId == 333) {
                //フルスクリーンタイトル演出
                ItemStyle itemStyle=new ItemStyle();
                itemStyle.iconResId= R.drawable.sukurip_x_250;
                itemStyle.title="SUKURI YUKIME+";
                itemStyle.subtitle="星宝転生JEWELSAVIOR";
                itemStyle.textColor=0xFFDBE5EA;
                itemStyle.backgroundColor=0xFF111C54;
                itemStyle.shadowColor=0xFF009BFF;
                itemStyle.gravity=Gravity.BOTTOM;
                itemStyle.direction=-1;
                itemStyle.typeface=sTypeface;
                return new TitleView(this,itemStyle);
            }else if (cutinId == 334) {
                //帯演出

                String[] array=getResources().getStringArray(R.array.sukurip_normal);

                int msg = (int) (Math.random() * array.length);

                BarCutinParams barCutinParams =new BarCutinParams();
                barCutinParams.imageResId= R.drawable.sukurip_100_100;
                barCutinParams.textColor=0xFFFFFFFF;
                barCutinParams.shadowColor=0xFF000000;
                barCutinParams.text=array[msg];
                barCutinParams.backgroundResId=R.drawable.bg_blue1_tile;
                barCutinParams.typeface= FontLoader.getTypeface(this);
                return new BarCutin(this,barCutinParams);
            }else if (cutinId == 344) {
                //帯演出

                String[] array=getResources().getStringArray(R.array.sukurip2_normal);

                int msg = (int) (Math.random() * array.length);

                BarCutinParams barCutinParams =new BarCutinParams();
                barCutinParams.imageResId= R.drawable.sukurip2_100_100;
                barCutinParams.textColor=0xFFFFFFFF;
                barCutinParams.shadowColor=0xFF000000;
                barCutinParams.text=array[msg];
                barCutinParams.backgroundResId=R.drawable.bg_blue1_tile;
                barCutinParams.typeface= FontLoader.getTypeface(this);
                return new BarCutin(this,barCutinParams);
            }

            /*** Z ***/
            else if (cutinId == 342) {
                //フキダシ演出
                String[] array=getResources().getStringArray(R.array.sukurip2_battle);

                int msg = (int) (Math.random() * array.length);
                SlideCutinParams slideCutinParams=new SlideCutinParams();
                slideCutinParams.iconResId=R.drawable.sukurip2_250_100;
                slideCutinParams.text=array[msg];
                slideCutinParams.textColor=0xFFFFFFFF;
                slideCutinParams.shadowColor=0xFF000000;
                slideCutinParams.typeface= FontLoader.getTypeface(this);
                slideCutinParams.direction=1;
                slideCutinParams.frameColor = 0xAA000000;
                slideCutinParams.frameGravity=Gravity.CENTER_VERTICAL;
                return new SlideCutin(this,slideCutinParams);
            }else if (cutinId == 341) {
                //カード演出
                FlowCardConfig cardConfig=new FlowCardConfig();
                // FlowCardConfig adds flowImageRes and flowColor on top of the fields that the
                // plain card in 221 sets.
                cardConfig.imageRes= R.drawable.sukurip2_300_150;
                cardConfig.backgroundColor=0xFF111C54;
                cardConfig.frontColor=0xFFDBE5EA;
                cardConfig.frameGravity=Gravity.CENTER_VERTICAL;
                cardConfig.flowDistance= 1;
                cardConfig.flowImageRes=R.drawable.effect_speed_grey;
                cardConfig.flowColor=0xFF009BFF;
                return new FlowCardAnimationView(this,cardConfig);
            }else if (cutinId == 343) {
                //回転演出
                RotateCutinParams params=new RotateCutinParams();
                params.titleColor=0xFFDBE5EA;
                params.bottomColor=0xCC111C54;
                params.shadow1Color=0xCCDBE5EA;
                params.shadow2Color=0xCC009BFF;
                params.titleGravity=Gravity.BOTTOM;
                // The title is the same as in 223 with a "+" added, and the image comes from the
                // sukurip2 set.
                params.title="[凍刃] SUKURI YUKIME+";
                params.typeface=FontLoader.getTypeface(this);
                params.imageResId=R.drawable.sukurip2_185_250;
                return new RotateCutin(this,params);
            }
		}
        //TODO:デモ用コンテンツ
        else if (cutinId <= 408) {
            // Each id from 401 to 408 repeats one middle-range configuration and adds a demo flag:
            // 401=331, 402=341, 403=332, 404=342, 405=333, 406=343, 407=334, 408=344.
            if (cutinId == 401) {
                //吹き出し演出
                SlideParams params=new SlideParams();
                params.text="SUKURI YUKIME+";
                params.resId = R.drawable.sukurip_x_150;
                params.color=0xFFDBE5EA;
                params.backgroundColor=0xAA111C54;
                params.filterColor=0xFF009BFF;
                params.direction= -1;
                params.frameGravity=Gravity.CENTER_VERTICAL;
                params.gravity=Gravity.BOTTOM;
                params.typeface= sTypeface;
                // SlideParams sets its flag through showDemo, while every other parameter class
                // here uses showDemoFrame.
                params.showDemo=true;
                return new SlideBannerView(this,params);
            }else if (cutinId == 402) {
                //カード演出
                FlowCardConfig cardConfig=new FlowCardConfig();
                cardConfig.imageRes= R.drawable.sukurip2_300_150;
                cardConfig.backgroundColor=0xFF111C54;
                cardConfig.frontColor=0xFFDBE5EA;
                cardConfig.frameGravity=Gravity.CENTER_VERTICAL;
                cardConfig.flowDistance= 1;
                cardConfig.flowImageRes=R.drawable.effect_speed_grey;
                cardConfig.flowColor=0xFF009BFF;
                // This is the only change from the 341 configuration.
                cardConfig.showDemoFrame=true;
                return new FlowCardAnimationView(this,cardConfig);
            }else if (cutinId == 403) {
                //フキダシ演出
                String[] array=getResources().getStringArray(R.array.sukurip_battle);

                int msg = (int) (Math.random() * array.length);
                SlideCutinParams slideCutinParams=new SlideCutinParams();
                slideCutinParams.iconResId=R.drawable.sukurip_250_100;
                slideCutinParams.text=array[msg];
                slideCutinParams.textColor=0xFFFFFFFF;
                slideCutinParams.shadowColor=0xFF000000;
                slideCutinParams.typeface= FontLoader.getTypeface(this);
                slideCutinParams.direction=1;
                slideCutinParams.frameColor = 0xAA000000;
                slideCutinParams.frameGravity=Gravity.CENTER_VERTICAL;
                // This is the same as 332 except for showDemoFrame.
                slideCutinParams.showDemoFrame=true;
                return new SlideCutin(this,slideCutinParams);
            }else if (cutinId == 404) {
                //フキダシ演出
                String[] array=getResources().getStringArray(R.array.sukurip2_battle);

                int msg = (int) (Math.random() * array.length);
                SlideCutinParams slideCutinParams=new SlideCutinParams();
                slideCutinParams.iconResId=R.drawable.sukurip2_250_100;
                slideCutinParams.text=array[msg];
                slideCutinParams.textColor=0xFFFFFFFF;
                slideCutinParams.shadowColor=0xFF000000;
                slideCutinParams.typeface= FontLoader.getTypeface(this);
                slideCutinParams.direction=1;
                slideCutinParams.frameColor = 0xAA000000;
                slideCutinParams.frameGravity=Gravity.CENTER_VERTICAL;
                slideCutinParams.showDemoFrame=true;
                return new SlideCutin(this,slideCutinParams);
            }else if (cutinId == 405) {
                //フルスクリーンタイトル演出
                ItemStyle itemStyle=new ItemStyle();
                itemStyle.iconResId= R.drawable.sukurip_x_250;
                itemStyle.title="SUKURI YUKIME+";
                itemStyle.subtitle="星宝転生JEWELSAVIOR";
                itemStyle.textColor=0xFFDBE5EA;
                itemStyle.backgroundColor=0xFF111C54;
                itemStyle.shadowColor=0xFF009BFF;
                itemStyle.gravity=Gravity.BOTTOM;
                itemStyle.direction=-1;
                itemStyle.typeface= sTypeface;
                // This is the same as 333 except for showDemoFrame.
                itemStyle.showDemoFrame=true;

                return new TitleView(this,itemStyle);
            }else if (cutinId == 406) {
                //回転演出
                RotateCutinParams params=new RotateCutinParams();
                params.titleColor=0xFFDBE5EA;
                params.bottomColor=0xCC111C54;
                params.shadow1Color=0xCCDBE5EA;
                params.shadow2Color=0xCC009BFF;
                params.titleGravity=Gravity.BOTTOM;
                params.title="[凍刃] SUKURI YUKIME+";
                params.typeface=FontLoader.getTypeface(this);
                params.imageResId=R.drawable.sukurip2_185_250;
                // This is the same as 343 except for showDemoFrame.
                params.showDemoFrame=true;
                return new RotateCutin(this,params);
            }else if (cutinId == 407) {
                //帯演出

                String[] array=getResources().getStringArray(R.array.sukurip_normal);

                int msg = (int) (Math.random() * array.length);

                BarCutinParams barCutinParams =new BarCutinParams();
                barCutinParams.imageResId= R.drawable.sukurip_100_100;
                barCutinParams.textColor=0xFFFFFFFF;
                barCutinParams.shadowColor=0xFF000000;
                barCutinParams.text=array[msg];
                barCutinParams.backgroundResId=R.drawable.bg_blue1_tile;
                barCutinParams.typeface= FontLoader.getTypeface(this);
                // This is the same as 334 except for showDemoFrame.
                barCutinParams.showDemoFrame=true;
                return new BarCutin(this,barCutinParams);
            }else if (cutinId == 408) {
                //帯演出

                String[] array=getResources().getStringArray(R.array.sukurip2_normal);

                int msg = (int) (Math.random() * array.length);

                BarCutinParams barCutinParams =new BarCutinParams();
                barCutinParams.imageResId= R.drawable.sukurip2_100_100;
                barCutinParams.textColor=0xFFFFFFFF;
                barCutinParams.shadowColor=0xFF000000;
                barCutinParams.text=array[msg];
                barCutinParams.backgroundResId=R.drawable.bg_blue1_tile;
                barCutinParams.typeface= FontLoader.getTypeface(this);
                // This is the same as 344 except for showDemoFrame.
                barCutinParams.showDemoFrame=true;
                return new BarCutin(this,barCutinParams);
            }
        }

        //演出を分ける以外は汎用的に使用してよいエンジン
        {
            // This block is reached by any id that no branch returned for, whether it falls
            // outside every range or inside a range with no matching id. It matches the 211 banner
            // in text, drawable, direction, gravities and typeface, but uses its own three
            // colours.
            SlideParams params=new SlideParams();
            params.text="SUKURI YUKIME";
            params.resId = R.drawable.sukuri_x_150;
            params.color=0xFF584D46;
            params.backgroundColor=0xFFFEF6F6;
            params.filterColor=0xFFF9C8C8;
            params.direction= -1;
            params.frameGravity=Gravity.CENTER_VERTICAL;
            params.gravity=Gravity.BOTTOM;
            // This again reuses the typeface loaded at the start of the method, so the fallback
            // path loads no font of its own.
            params.typeface= sTypeface;
            return new SlideBannerView(this,params);
        }
	}

}
