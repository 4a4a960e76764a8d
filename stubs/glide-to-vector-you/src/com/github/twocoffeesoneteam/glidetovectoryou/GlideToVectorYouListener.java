/*
 * Stand-in for com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener (the
 * "GlideToVectorYou" library), which no package registry serves. Written from this app's calls
 * only (LoginFragment implements both methods).
 */
package com.github.twocoffeesoneteam.glidetovectoryou;

/**
 * Told on the main thread how a GlideToVectorYou load ended.
 */
public interface GlideToVectorYouListener {
    /**
     * The SVG could not be fetched or parsed; the ImageView was left as it was.
     */
    void onLoadFailed();

    /**
     * The SVG has been drawn into the ImageView.
     */
    void onResourceReady();
}
