/*
 * Sets a TextView's typeface to one of four styles of one font family (bold, italic, light,
 * regular) by loading the matching font file from the app's assets.
 */
package com.dorbera.homeservice.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class FontHelper {

    public static void bold(Context context, TextView textView) {
        // A new Typeface is built from the asset on every call, so each invocation reads the font
        // file again; the path is relative to the assets directory.
        Typeface bold = Typeface.createFromAsset(context.getAssets(), "fonts/source-sans-pro/SourceSansPro-Bold.ttf");
        textView.setTypeface(bold);
    }

    public static void italic(Context context, TextView textView) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/source-sans-pro/SourceSansPro-Italic.ttf");
        textView.setTypeface(typeface);
    }

    public static void light(Context context, TextView textView) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/source-sans-pro/SourceSansPro-Light.ttf");
        textView.setTypeface(typeface);
    }

    public static void regular(Context context, TextView textView) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/source-sans-pro/SourceSansPro-Regular.ttf");
        textView.setTypeface(typeface);
    }

}
