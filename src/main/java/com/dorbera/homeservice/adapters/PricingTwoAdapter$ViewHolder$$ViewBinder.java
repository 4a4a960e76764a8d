/*
 * Attaches the three text views of a discount-tier row to a PricingTwoAdapter holder and later
 * clears them. A view missing from the layout, or of another type, fails binding with an error
 * naming the quoted field.
 */
package com.dorbera.homeservice.adapters;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class PricingTwoAdapter$ViewHolder$$ViewBinder<T extends PricingTwoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PricingTwoAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvNumber = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
      target.tvPercentage = finder.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
      target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvNumber = null;
      target.tvPercentage = null;
      target.tvPrice = null;

      this.target = null;
    }
  }
}
