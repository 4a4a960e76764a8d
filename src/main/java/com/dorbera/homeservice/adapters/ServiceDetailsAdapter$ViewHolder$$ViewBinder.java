/*
 * Binds and clears the icon, title and subtitle views of a ServiceDetailsAdapter holder. The
 * InnerUnbinder constructor looks up each required view by id in the source, casts it to its type
 * and assigns it to the holder. unbind nulls all three fields and the stored target.
 */
package com.dorbera.homeservice.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class ServiceDetailsAdapter$ViewHolder$$ViewBinder<T extends ServiceDetailsAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ServiceDetailsAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // A required view that is missing from the layout makes this lookup fail, so all three
            // ids must exist in the row layout.
            target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
            target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
            target.tvSubTitle = finder.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Guards against a repeat unbind, since the first call already cleared target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.imgIcon = null;
            target.tvTitle = null;
            target.tvSubTitle = null;

            this.target = null;
        }
    }
}
