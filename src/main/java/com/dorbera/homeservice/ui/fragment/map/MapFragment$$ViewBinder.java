/*
 * Assigns the six view fields of a MapFragment from a view source and clears them again. bind
 * builds an InnerUnbinder whose constructor looks up each view by id and writes it into the
 * target, and the returned unbinder's unbind nulls the same fields and its own target reference.
 * bind has to run before unbind, and unbind works once only.
 */
package com.dorbera.homeservice.ui.fragment.map;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.gms.maps.MapView;
import com.dorbera.homeservice.R;

public class MapFragment$$ViewBinder<T extends MapFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MapFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: a view missing from the layout fails at bind time, and the quoted
      // text names the field in that error.
      target.mapview = finder.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
      target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
      target.tvCurrentLocation = finder.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tvCurrentLocation'", TextView.class);
      // Found as a plain View with no type check, unlike the other five fields.
      target.viewCurrentLocation = finder.findRequiredView(source, R.id.view_current_location, "field 'viewCurrentLocation'");
      target.ivLocation = finder.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
      target.btnConfirm = finder.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because unbind nulls the stored target at the end, a second call lands here and throws
      // instead of clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mapview = null;
      target.tvLocation = null;
      target.tvCurrentLocation = null;
      target.viewCurrentLocation = null;
      target.ivLocation = null;
      target.btnConfirm = null;

      this.target = null;
    }
  }
}
