/*
 * Holds the colors, title text, typeface and image that RotateCutin.createLayout applies.
 * frameColor defaults to white and titleGravity to Gravity.BOTTOM. showDemoFrame is off by
 * default; when set, it makes the demo view visible.
 */
package com.miteto.banner2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

public class RotateCutinParams {
	public int imageResId;          //IMAGE
	public int titleColor;          //タイトルカラー
	public int bottomColor;         //タイトルバー背景色
	public String title;            //タイトル
	public int shadow1Color;        //影
	public int shadow2Color;        //もうひとつの影
	public int frameColor = Color.WHITE; //画像背景
	public int titleGravity = Gravity.BOTTOM; //タイトルの表示位置
	public Typeface typeface;       //タイトルフォント
	public boolean showDemoFrame = false; //デモ表示をするかどうか
}
