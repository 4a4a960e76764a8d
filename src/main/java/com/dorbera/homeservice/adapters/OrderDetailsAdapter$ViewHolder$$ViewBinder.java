/*
 * Looks up the service-name TextView and the RelativeLayout row container for an
 * OrderDetailsAdapter holder, and releases them on unbind. InnerUnbinder does both required
 * lookups in its constructor and nulls both fields on unbind; a second unbind throws because
 * target is already cleared.
 */
package com.dorbera.homeservice.adapters;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class OrderDetailsAdapter$ViewHolder$$ViewBinder<T extends OrderDetailsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderDetailsAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvServiceName = finder.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
      // The container is typed as RelativeLayout, so the rl_item_order view must be one or a
      // subclass of it.
      target.rlItemOrder = finder.findRequiredViewAsType(source, R.id.rl_item_order, "field 'rlItemOrder'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvServiceName = null;
      target.rlItemOrder = null;

      this.target = null;
    }
  }
}
