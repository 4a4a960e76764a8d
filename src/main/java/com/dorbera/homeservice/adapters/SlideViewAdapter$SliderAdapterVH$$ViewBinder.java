/*
 * Binds and clears the image and the two text views of a SlideViewAdapter slide holder. The
 * InnerUnbinder constructor looks up each required view by id in the source and assigns it to the
 * holder, cast to its type. unbind nulls the three fields and the target, so a second unbind
 * throws.
 */
package com.dorbera.homeservice.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class SlideViewAdapter$SliderAdapterVH$$ViewBinder<T extends SlideViewAdapter.SliderAdapterVH> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends SlideViewAdapter.SliderAdapterVH> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.ivSlider = finder.findRequiredViewAsType(source, R.id.iv_slider, "field 'ivSlider'", ImageView.class);
            target.tvSliderInfo = finder.findRequiredViewAsType(source, R.id.tv_slider_info, "field 'tvSliderInfo'", TextView.class);
            target.tvSliderMoreInfo = finder.findRequiredViewAsType(source, R.id.tv_slider_more_info, "field 'tvSliderMoreInfo'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // The first unbind leaves target null, so any further call ends here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.ivSlider = null;
            target.tvSliderInfo = null;
            target.tvSliderMoreInfo = null;

            this.target = null;
        }
    }
}
