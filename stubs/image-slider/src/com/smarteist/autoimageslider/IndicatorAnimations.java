/*
 * Stand-in for com.smarteist.autoimageslider.IndicatorAnimations (the "autoimageslider" library),
 * which no package registry serves any more. Written from this app's calls only
 * (SlideViewActivity uses WORM).
 */
package com.smarteist.autoimageslider;

/**
 * How the page indicator of a {@link SliderView} moves between dots.
 */
public enum IndicatorAnimations {
    /**
     * The selected mark stretches towards the next dot while a page is dragged and shrinks back
     * once the page settles.
     */
    WORM
}
