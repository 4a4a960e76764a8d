/*
 * Stand-in for com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou (the
 * "GlideToVectorYou" library), which no package registry serves. Written from this app's calls
 * only (LoginFragment: init().with(Context).withListener(listener).load(Uri, ImageView)). It
 * fetches the SVG off the main thread (OkHttp for http/https, the ContentResolver for other
 * schemes), parses it with com.caverock androidsvg, draws it into a Bitmap and sets that on the
 * ImageView on the main thread.
 */
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GlideToVectorYou {

    /**
     * Largest side, in pixels, of the bitmap drawn when the ImageView has no size yet.
     */
    private static final int MAX_NATURAL_SIZE = 512;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "GlideToVectorYou");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static OkHttpClient httpClient;

    /**
     * The latest load asked for each ImageView. Only touched on the main thread; an older load
     * that finishes late does not overwrite a newer one.
     */
    private static final Map<ImageView, Object> CURRENT_LOADS = new WeakHashMap<>();

    private Context context;
    private GlideToVectorYouListener listener;

    private GlideToVectorYou() {
    }

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    /**
     * The context is used to open non-http uris; when null, the ImageView's context is used.
     */
    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public GlideToVectorYou withListener(GlideToVectorYouListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts loading the SVG at uri into imageView and returns at once. Call on the main thread.
     */
    public void load(final Uri uri, final ImageView imageView) {
        final Object token = new Object();
        CURRENT_LOADS.put(imageView, token);
        final Context appContext = (context != null ? context : imageView.getContext()).getApplicationContext();
        final GlideToVectorYouListener listener = this.listener;
        final int targetWidth = targetSize(imageView.getWidth(), imageView.getLayoutParams(), true);
        final int targetHeight = targetSize(imageView.getHeight(), imageView.getLayoutParams(), false);

        EXECUTOR.execute(() -> {
            Bitmap bitmap;
            try {
                SVG svg = fetch(appContext, uri);
                bitmap = render(svg, targetWidth, targetHeight);
            } catch (IOException | SVGParseException | RuntimeException e) {
                bitmap = null;
            }
            final Bitmap result = bitmap;
            MAIN_HANDLER.post(() -> {
                if (CURRENT_LOADS.get(imageView) != token) {
                    return;
                }
                CURRENT_LOADS.remove(imageView);
                if (result == null) {
                    if (listener != null) {
                        listener.onLoadFailed();
                    }
                    return;
                }
                imageView.setImageBitmap(result);
                if (listener != null) {
                    listener.onResourceReady();
                }
            });
        });
    }

    /**
     * The view's measured size, or its fixed layout size, or 0 when neither is known.
     */
    private static int targetSize(int measured, ViewGroup.LayoutParams params, boolean width) {
        if (measured > 0) {
            return measured;
        }
        if (params != null) {
            int fixed = width ? params.width : params.height;
            if (fixed > 0) {
                return fixed;
            }
        }
        return 0;
    }

    private static SVG fetch(Context context, Uri uri) throws IOException, SVGParseException {
        if (uri == null) {
            throw new IOException("No uri");
        }
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            Request request = new Request.Builder().url(uri.toString()).get().build();
            try (Response response = client().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + uri);
                }
                return SVG.getFromString(body.string());
            }
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            return SVG.getFromInputStream(in);
        } finally {
            in.close();
        }
    }

    private static synchronized OkHttpClient client() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    /**
     * Draws the whole document, scaled to fit the target size with its aspect ratio kept. A side
     * that is 0 follows from the other; both 0 use the document's own size, capped.
     */
    private static Bitmap render(SVG svg, int targetWidth, int targetHeight) throws IOException {
        // The document's own width and height give its size; without them the viewBox does.
        RectF viewBox = svg.getDocumentViewBox();
        float naturalWidth = svg.getDocumentWidth();
        float naturalHeight = svg.getDocumentHeight();
        if (naturalWidth <= 0 || naturalHeight <= 0) {
            if (viewBox == null || viewBox.width() <= 0 || viewBox.height() <= 0) {
                throw new IOException("SVG has neither a size nor a viewBox");
            }
            naturalWidth = viewBox.width();
            naturalHeight = viewBox.height();
        }
        if (viewBox == null) {
            svg.setDocumentViewBox(0, 0, naturalWidth, naturalHeight);
        }

        float scale;
        if (targetWidth > 0 && targetHeight > 0) {
            scale = Math.min(targetWidth / naturalWidth, targetHeight / naturalHeight);
        } else if (targetWidth > 0) {
            scale = targetWidth / naturalWidth;
        } else if (targetHeight > 0) {
            scale = targetHeight / naturalHeight;
        } else {
            scale = Math.min(1f, MAX_NATURAL_SIZE / Math.max(naturalWidth, naturalHeight));
        }
        int width = Math.max(1, Math.round(naturalWidth * scale));
        int height = Math.max(1, Math.round(naturalHeight * scale));

        // The viewBox is scaled into the document size, so the drawing fills the bitmap.
        svg.setDocumentWidth(width);
        svg.setDocumentHeight(height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        svg.renderToCanvas(new Canvas(bitmap));
        return bitmap;
    }
}
