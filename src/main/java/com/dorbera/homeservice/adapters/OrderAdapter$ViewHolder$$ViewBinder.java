/*
 * Binds the seven TextView fields of an OrderAdapter row holder to views found by id in a source,
 * and clears them again on request. bind creates an InnerUnbinder whose constructor does every
 * lookup at once, each view required to exist and to be a TextView. The returned Unbinder is the
 * only handle for releasing those references, and it works once.
 */
package com.dorbera.homeservice.adapters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class OrderAdapter$ViewHolder$$ViewBinder<T extends OrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OrderAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup names its field in the description string, so a missing or mistyped view
      // reports which field failed.
      target.tvOrderDate = finder.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
      target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
      target.tvOrderVisitingDate = finder.findRequiredViewAsType(source, R.id.tv_order_visiting_date, "field 'tvOrderVisitingDate'", TextView.class);
      target.tvOrderAmmount = finder.findRequiredViewAsType(source, R.id.tv_order_ammount, "field 'tvOrderAmmount'", TextView.class);
      target.tvOrderFinalAmmount = finder.findRequiredViewAsType(source, R.id.tv_order_final_ammount, "field 'tvOrderFinalAmmount'", TextView.class);
      target.tvOrderId = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
      target.tvOrderStatus = finder.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so callers must release the bindings
      // exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvOrderDate = null;
      target.tvOrderTime = null;
      target.tvOrderVisitingDate = null;
      target.tvOrderAmmount = null;
      target.tvOrderFinalAmmount = null;
      target.tvOrderId = null;
      target.tvOrderStatus = null;

      this.target = null;
    }
  }
}
