/*
 * Attaches the thirteen views of a pricing row to the matching fields of a PricingAdapter holder,
 * and later clears them. bind creates an InnerUnbinder, and its constructor does the lookups by
 * resource id. The same object's unbind sets every field back to null, so that returned object is
 * the handle that releases the row's views.
 */
package com.dorbera.homeservice.adapters;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class PricingAdapter$ViewHolder$$ViewBinder<T extends PricingAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PricingAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required. A view that is missing from the layout, or is of another widget
      // type, fails binding with an error naming the quoted field. The item layout must therefore
      // hold all thirteen ids with these exact types.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvSubTitle = finder.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
      target.tvStartPrice = finder.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tvStartPrice'", TextView.class);
      target.tvContentQty = finder.findRequiredViewAsType(source, R.id.tv_content_qty, "field 'tvContentQty'", TextView.class);
      target.btnDecrease = finder.findRequiredViewAsType(source, R.id.btn_decrease, "field 'btnDecrease'", Button.class);
      target.btnIncrese = finder.findRequiredViewAsType(source, R.id.btn_increse, "field 'btnIncrese'", Button.class);
      target.qtyLayout = finder.findRequiredViewAsType(source, R.id.qty_layout, "field 'qtyLayout'", LinearLayout.class);
      target.btnAddQty = finder.findRequiredViewAsType(source, R.id.btn_add_qty, "field 'btnAddQty'", Button.class);
      target.cardPrice = finder.findRequiredViewAsType(source, R.id.card_price, "field 'cardPrice'", CardView.class);
      target.expandLayout = finder.findRequiredViewAsType(source, R.id.expand_layout, "field 'expandLayout'", LinearLayout.class);
      target.rvPriceQty = finder.findRequiredViewAsType(source, R.id.rv_price_qty, "field 'rvPriceQty'", RecyclerView.class);
      target.tvPriceWill = finder.findRequiredViewAsType(source, R.id.tv_price_will, "field 'tvPriceWill'", TextView.class);
      target.llHeader = finder.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag because it is nulled last, so a second unbind throws
      // instead of running again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTitle = null;
      target.tvSubTitle = null;
      target.tvStartPrice = null;
      target.tvContentQty = null;
      target.btnDecrease = null;
      target.btnIncrese = null;
      target.qtyLayout = null;
      target.btnAddQty = null;
      target.cardPrice = null;
      target.expandLayout = null;
      target.rvPriceQty = null;
      target.tvPriceWill = null;
      target.llHeader = null;

      // Cleared only after the fields, so the holder is no longer referenced and any later unbind
      // reaches the check above.
      this.target = null;
    }
  }
}
