/*
 * Stand-in for com.smarteist.autoimageslider.SliderViewAdapter (the "autoimageslider" library),
 * which no package registry serves any more. Written from the way this app's SlideViewAdapter
 * extends it: onCreateViewHolder(ViewGroup), onBindViewHolder(VH, int), getCount(),
 * notifyDataSetChanged() and a nested ViewHolder built from the page's root view. It is a
 * ViewPager PagerAdapter, which SliderView pages through.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> extends PagerAdapter {

    /**
     * Creates the holder of one page. The holder's itemView is added to the slider by the adapter.
     */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /**
     * Fills the page at position.
     */
    public abstract void onBindViewHolder(VH viewHolder, int position);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        VH viewHolder = onCreateViewHolder(container);
        onBindViewHolder(viewHolder, position);
        container.addView(viewHolder.itemView);
        return viewHolder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((ViewHolder) object).itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return object instanceof ViewHolder && ((ViewHolder) object).itemView == view;
    }

    /**
     * Every page is rebuilt after notifyDataSetChanged, so new data shows on pages already made.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * Holds the root view of one page.
     */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }
}
