/*
 * Wraps Glide so screens can load an image into an ImageView from a URL, a Bitmap or a drawable
 * resource id, using the caller's request options. It also rescales bitmaps. Exceptions thrown
 * while a load request is being built are logged rather than passed to the caller.
 */
package com.dorbera.homeservice.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageHelper {
    public static void setImage(Context context, ImageView imageView, String url, RequestOptions requestOptions) {
        try {
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception ex) {
            // The context's string form serves as the log tag. Glide delivers the image
            // asynchronously, so only errors raised while setting up the request reach this
            // handler.
            Log.e(String.valueOf(context), "setImage: ", ex);
        }
    }

    public static void setImage(Context context, ImageView imageView, Bitmap bitmap, RequestOptions requestOptions) {
        try {
            Glide.with(context)
                    .load(bitmap)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception ex) {
            Log.e(String.valueOf(context), "setImage: ", ex);
        }
    }

    public static void setImage(Context context, ImageView imageView, int drawableId, RequestOptions requestOptions) {
        try {
            Glide.with(context)
                    .load(drawableId)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception ex) {
            Log.e(String.valueOf(context), "setImage: ", ex);
        }
    }

    /**
     * Takes the height before the width. Each axis is scaled on its own, so the aspect ratio
     * changes unless the targets keep it. For example, a 200x100 bitmap resized to height 50 and
     * width 100 gets a scale of 0.5 on both axes.
     */
    public static Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // The float cast avoids integer division, which would give 0 for any target smaller than
        // the source, as in 100 / 200.
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);
        // RECREATE THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }
}
