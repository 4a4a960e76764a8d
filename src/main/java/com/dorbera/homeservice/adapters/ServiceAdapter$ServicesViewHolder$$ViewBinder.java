/*
 * Binds and clears the single image view of a ServiceAdapter holder. bind hands the holder to an
 * InnerUnbinder, whose constructor finds R.id.img_view in the source and stores it in imgView.
 * unbind sets that field and the stored target back to null.
 */
package com.dorbera.homeservice.adapters;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class ServiceAdapter$ServicesViewHolder$$ViewBinder<T extends ServiceAdapter.ServicesViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ServiceAdapter.ServicesViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.imgView = finder.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call fails here, because the first call already set target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.imgView = null;

            this.target = null;
        }
    }
}
