/*
 * Binds the schedule screen's views into the fields of a ScheduleActivity and later clears them.
 * bind creates an InnerUnbinder, whose constructor looks up each view by resource id through the
 * Finder and assigns it to the matching field. The returned Unbinder's unbind then nulls those
 * same fields. Each binder can be unbound once, so bind has to come first, and a second unbind
 * throws.
 */
package com.dorbera.homeservice.ui.activity.schedule;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.custom.CalendarView;

public class ScheduleActivity$$ViewBinder<T extends ScheduleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // All binding happens inside the constructor, so the returned object already has every field
    // filled.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ScheduleActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a missing view, or one of the wrong class, makes the Finder fail,
      // and the quoted field name describes which field could not be bound.
      target.calendarView = finder.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
      target.rvTime = finder.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
      target.imgBack = finder.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.btnContinue = finder.findRequiredViewAsType(source, R.id.btn_continue_, "field 'btnContinue'", Button.class);
      target.ivCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Keeping the target only until the first unbind is what lets a repeated call be detected
      // here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.calendarView = null;
      target.rvTime = null;
      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.tvCart = null;
      target.toolbar = null;
      target.btnContinue = null;
      target.ivCart = null;

      // Dropping the reference releases the activity and makes any later unbind call fail.
      this.target = null;
    }
  }
}
