/*
 * Animates a string over a duration. forward returns the first animationTime / stepSize chars plus
 * one cycling char; backward returns the cycling char followed by that many last chars in order.
 * Each call moves the cycling index one step and wraps.
 */
package com.miteto.view.util;

public class CyclingText {
	final char[] chars;
	int index;
	int lastIndex;
	boolean reverse;
	int stepSize;
	
	public CyclingText(final long duration,String string,boolean reverse) {
		this.chars = string.toCharArray();
		this.lastIndex = chars.length - 1;
		this.index = reverse ? lastIndex : 0;
		this.reverse = reverse;
		// Duration 1000 with 5 chars gives a stepSize of 200, so time 450 reveals 2 chars. An
		// empty string throws here.
		this.stepSize = (int)duration / chars.length;
	}

	public String advance(final long animationTime) {
		return reverse ? backward(animationTime) : forward(animationTime);
	}
	
	public String forward(final long animationTime) {
		index = index + 1 > lastIndex ? 0 : index + 1;
		StringBuilder sb = new StringBuilder();
		int border = (int)animationTime / stepSize;
		for (int i = 0;i < border;i++) {
			try{
				sb.append( String.valueOf(chars[i]));
			}catch(ArrayIndexOutOfBoundsException e){
			}
		}
		sb.append( String.valueOf(chars[index]));
		return sb.toString();
	}
	
	String backward(final long animationTime) {
		index = index - 1 < 0 ? lastIndex : index - 1;
		StringBuilder sb = new StringBuilder();
		sb.append(String.valueOf(chars[index]));
		int border = (int)animationTime / stepSize - 1;
		for (int i = border;i >= 0;i--) {
			try{
				sb.append( String.valueOf( chars[ lastIndex - i ]) );
			}catch(ArrayIndexOutOfBoundsException e){
			}
		}
		return sb.toString();
	}
}
