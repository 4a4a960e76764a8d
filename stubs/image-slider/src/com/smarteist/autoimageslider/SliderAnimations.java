/*
 * Stand-in for com.smarteist.autoimageslider.SliderAnimations (the "autoimageslider" library),
 * which no package registry serves any more. Written from this app's calls only
 * (SlideViewActivity uses SIMPLETRANSFORMATION).
 */
package com.smarteist.autoimageslider;

/**
 * Page transitions of a {@link SliderView}.
 */
public enum SliderAnimations {
    /**
     * Pages slide side by side at full opacity; a page wholly off screen is hidden.
     */
    SIMPLETRANSFORMATION
}
