package com.miteto.banner2;

/**
 * Copied into CardAnimationView at layout time. frameGravity goes to GravityUtils.setGravity, and
 * flowDistance scales how far the image travels.
 */
public class CardConfig {
    public int flowDistance;
    public int frameGravity;
    public int frontColor;
    public int backgroundColor;
    public int imageRes;
}
