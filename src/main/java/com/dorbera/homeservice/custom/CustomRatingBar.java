/*
 * Draws five star shapes filled to a rating clamped to 0..NUM_STARS. onMeasure sizes the row from
 * an exact height or a 16dp default. onDraw takes the star size again from the laid-out bounds.
 * For each star, buildStar rewrites the one shared starPath, which is painted in the empty color
 * and then, under a clip, partly in the filled color.
 */
package com.dorbera.homeservice.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dorbera.homeservice.R;

/**
 * A read-only row of five stars. The rating (0 to 5, fractions allowed) fills the stars from the
 * start; a rating of 3.5 shows three full stars and half of the fourth.
 */
public class CustomRatingBar extends View {

    private static final int NUM_STARS = 5;

    private float rating;
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Pixel sizes converted once from 16dp and 2dp; at density 2.0 they are 32 and 4.
     */
    private final int defaultStarSize;
    private final int starGap;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = Math.round(16 * density);
        starGap = Math.round(2 * density);
        filledPaint.setColor(ContextCompat.getColor(context, R.color.rating_star_filled));
        filledPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.rating_star_empty));
        emptyPaint.setStyle(Paint.Style.FILL);
        setContentDescription(String.valueOf(rating));
    }

    /**
     * Values below 0 or above 5 are clamped.
     */
    public void setRating(float rating) {
        // Example: setRating(7) stores 5 and setRating(-1) stores 0.
        this.rating = Math.max(0f, Math.min(NUM_STARS, rating));
        setContentDescription(String.valueOf(this.rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int starSize = defaultStarSize;
        // Only an exact height fixes the star size; otherwise the 16dp default is wanted and
        // resolveSize fits it to the parent's limit.
        if (heightMode == MeasureSpec.EXACTLY) {
            starSize = Math.max(1, MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom());
        }
        // Example: 32px stars, 4px gaps and no padding give 5*32 + 4*4 = 176px wide by 32px high.
        int width = getPaddingLeft() + getPaddingRight() + NUM_STARS * starSize + (NUM_STARS - 1) * starGap;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int available = getHeight() - getPaddingTop() - getPaddingBottom();
        int byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (NUM_STARS - 1) * starGap) / NUM_STARS;
        // Stars are square and must fit both the inner height and a fifth of the width left after
        // the four gaps: 100px high by 176px wide gives min(100, (176-16)/5) = 32.
        float size = Math.max(1, Math.min(available, byWidth));
        float top = getPaddingTop() + (available - size) / 2f;
        for (int i = 0; i < NUM_STARS; i++) {
            float left = getPaddingLeft() + i * (size + starGap);
            buildStar(left, top, size);
            canvas.drawPath(starPath, emptyPaint);
            // Share of star i to fill: rating 3.5 gives 1 for stars 0 to 2, 0.5 for star 3 and 0
            // for star 4.
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                canvas.drawPath(starPath, filledPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Replaces starPath with a star inscribed in the square at (left, top): ten points 36 degrees
     * apart alternate between half the side and 0.45 of that, starting at -90 degrees so the first
     * point is the top tip.
     */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.45f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = (p % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (p == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
