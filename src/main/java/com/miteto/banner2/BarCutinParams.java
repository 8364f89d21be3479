/*
 * Plain holder of the text, colors, typeface and resource ids that BarCutin.createLayout copies
 * onto its views; text must be non-null.
 */
package com.miteto.banner2;

import android.graphics.Typeface;

public class BarCutinParams {
	public String text;                   //テキスト
	public int textColor;                 //テキストの色
	public int backgroundResId;           //背景画像のリソースID
	public Typeface typeface;             //フォント
	public int imageResId;                //IMAGEのresId
	public int shadowColor;               //シャドウカラー
	public boolean showDemoFrame = false; //デモ枠を表示するかどうか
}
