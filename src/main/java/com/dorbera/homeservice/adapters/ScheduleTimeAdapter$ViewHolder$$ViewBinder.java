/*
 * Attaches the time label and card of a schedule row to a ScheduleTimeAdapter holder and later
 * clears them. A missing view, or one of another type, fails binding with an error naming the
 * quoted field.
 */
package com.dorbera.homeservice.adapters;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class ScheduleTimeAdapter$ViewHolder$$ViewBinder<T extends ScheduleTimeAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScheduleTimeAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.backCard = finder.findRequiredViewAsType(source, R.id.back_card, "field 'backCard'", CardView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end of unbind, so calling it twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvTime = null;
      target.backCard = null;

      this.target = null;
    }
  }
}
