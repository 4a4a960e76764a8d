/*
 * Binds ServiceCategoryActivity's views from a layout source for Butter Knife and wires the back
 * and cart clicks to the activity's onViewClicked. bind creates an InnerUnbinder, and its
 * constructor does every lookup. It keeps the two clickable views so that unbind can detach their
 * listeners. Each lookup is a required one, so a missing or wrongly typed view fails at bind time
 * rather than later. unbind nulls every bound field and may run only once.
 */
package com.dorbera.homeservice.ui.activity.serviceCategory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class ServiceCategoryActivity$$ViewBinder<T extends com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding work happens in the InnerUnbinder constructor, and the returned object is the
    // only handle for undoing it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.dorbera.homeservice.ui.activity.serviceCategory.ServiceCategoryActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can remove the back button's click listener.
     */
    private View view2131230946;

    private View view2131230810;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The back view needs both a field and a listener, so it is looked up untyped first and cast
      // to the field's type in a separate step.
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
      view2131230946 = view;
      // The debouncing listener drops clicks that arrive in quick succession. Both clickable views
      // call the same target method, which tells them apart by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.rvServiceCategory = finder.findRequiredViewAsType(source, R.id.rv_service_category, "field 'rvServiceCategory'", RecyclerView.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_cart, "field 'btnCart' and method 'onViewClicked'");
      target.btnCart = finder.castView(view, R.id.btn_cart, "field 'btnCart'");
      view2131230810 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind fails here, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.rvServiceCategory = null;
      target.tvCart = null;
      target.btnCart = null;
      target.toolbar = null;

      // Listeners are cleared before the references are dropped, so the views stop calling back
      // into the activity once unbind has run.
      view2131230946.setOnClickListener(null);
      view2131230946 = null;
      view2131230810.setOnClickListener(null);
      view2131230810 = null;

      this.target = null;
    }
  }
}
