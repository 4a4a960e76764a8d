/*
 * Stand-in for com.smarteist.autoimageslider.SliderView (the "autoimageslider" library), which no
 * package registry serves any more. Written from this app's calls only (SlideViewActivity and its
 * view binder): a FrameLayout usable from XML that pages through a SliderViewAdapter on an
 * androidx ViewPager and draws a row of indicator dots over the pages.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {

    /**
     * Receives the index of the page that became current.
     */
    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    /**
     * Time a page stays before auto cycling moves on.
     */
    private static final long AUTO_CYCLE_DELAY_MS = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF markRect = new RectF();
    private final float density;

    private SliderViewAdapter<?> adapter;
    private OnSliderPageListener pageListener;
    private IndicatorAnimations indicatorAnimation;
    private boolean infinite;
    private boolean autoCycle;
    private int scrollPosition;
    private float scrollOffset;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidate();
        }
    };

    private final Runnable cycleRunnable = new Runnable() {
        @Override
        public void run() {
            if (!autoCycle || adapter == null || adapter.getCount() == 0) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            // Auto cycling starts again at the first page after the last one.
            viewPager.setCurrentItem(next >= adapter.getCount() ? 0 : next, true);
            handler.postDelayed(this, AUTO_CYCLE_DELAY_MS);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        selectedPaint.setColor(Color.WHITE);
        unselectedPaint.setColor(Color.argb(128, 255, 255, 255));

        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                scrollPosition = position;
                scrollOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                if (pageListener != null) {
                    pageListener.onSliderPageChanged(position);
                }
                invalidate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the adapter's pages from the first one. When infinite is true, paging past the last
     * page with setCurrentPagePosition wraps to the first (and before the first to the last). The
     * page listener hears about the page now shown.
     */
    public void setSliderAdapter(SliderViewAdapter<?> adapter, boolean infinite) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        this.infinite = infinite;
        scrollPosition = 0;
        scrollOffset = 0f;
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        if (pageListener != null && adapter != null && adapter.getCount() > 0) {
            pageListener.onSliderPageChanged(viewPager.getCurrentItem());
        }
        restartAutoCycle();
        invalidate();
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        this.pageListener = listener;
    }

    public int getCurrentPagePosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * Scrolls to position. Without an infinite adapter a position past either end stops at that
     * end.
     */
    public void setCurrentPagePosition(int position) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int count = adapter.getCount();
        if (infinite) {
            position = ((position % count) + count) % count;
        }
        viewPager.setCurrentItem(position, true);
    }

    public void setIndicatorAnimation(IndicatorAnimations animation) {
        this.indicatorAnimation = animation;
        invalidate();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        if (animation == SliderAnimations.SIMPLETRANSFORMATION) {
            viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
                @Override
                public void transformPage(@NonNull View page, float position) {
                    page.setTranslationX(0f);
                    page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
                }
            });
        } else {
            viewPager.setPageTransformer(false, null);
        }
    }

    /**
     * When on, the slider moves to the next page every few seconds while it is attached.
     */
    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        restartAutoCycle();
    }

    private void restartAutoCycle() {
        handler.removeCallbacks(cycleRunnable);
        if (autoCycle && isAttachedToWindow()) {
            handler.postDelayed(cycleRunnable, AUTO_CYCLE_DELAY_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycleRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Draws one dot per page along the bottom edge, over the pages. The current page's mark is a
     * filled dot; with the WORM animation it stretches towards the next dot while dragging.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        float radius = 4f * density;
        float spacing = 16f * density;
        float totalWidth = (count - 1) * spacing;
        float startX = (getWidth() - totalWidth) / 2f;
        float y = getHeight() - 16f * density;

        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * spacing, y, radius, unselectedPaint);
        }

        float left;
        float right;
        if (indicatorAnimation == IndicatorAnimations.WORM) {
            float from = startX + scrollPosition * spacing;
            // The head runs ahead during the first half of a drag, the tail catches up in the second.
            float head = Math.min(1f, scrollOffset * 2f) * spacing;
            float tail = Math.max(0f, scrollOffset * 2f - 1f) * spacing;
            left = from + tail - radius;
            right = from + head + radius;
        } else {
            float x = startX + viewPager.getCurrentItem() * spacing;
            left = x - radius;
            right = x + radius;
        }
        markRect.set(left, y - radius, right, y + radius);
        canvas.drawRoundRect(markRect, radius, radius, selectedPaint);
    }
}
