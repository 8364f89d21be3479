/*
 * Carries the flow-card settings on top of CardConfig, with the demo overlay off by default.
 */
package com.miteto.banner2;

/**
 * CardConfig plus the endlessly scrolling flow image, its tint, and the demo overlay.
 */
public class FlowCardConfig extends CardConfig {
    public int flowImageRes;
    public int flowColor;
    public boolean showDemoFrame = false;
}
