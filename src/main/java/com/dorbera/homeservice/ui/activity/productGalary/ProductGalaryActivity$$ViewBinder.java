/*
 * Binds the gallery screen's toolbar and list views onto the activity's fields through
 * ButterKnife's Finder, and wires the back image to the activity's click handler. bind() returns
 * an InnerUnbinder, which does every lookup in its constructor and later undoes them. The unbinder
 * keeps the activity and the back view so unbind() can null the fields and detach the listener.
 * unbind() may run once only.
 */
package com.dorbera.homeservice.ui.activity.productGalary;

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

public class ProductGalaryActivity$$ViewBinder<T extends ProductGalaryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * target becomes null after unbind, and that null is how a second unbind call is detected.
   */
  protected static class InnerUnbinder<T extends ProductGalaryActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind() can remove the click listener set below. The other views get no listener,
     * so no reference to them is kept.
     */
    private View view2131230946;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails at bind time if the layout has no such id. The description string
      // names the field and method in that error.
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
      view2131230946 = view;
      // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
      // reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked();
        }
      });
      // Typed lookups fail if the view is missing or is not of the class the field expects.
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.ivCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      target.btnCart = finder.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", RelativeLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.rvPhotoGallary = finder.findRequiredViewAsType(source, R.id.rv_photo_gallary, "field 'rvPhotoGallary'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of being ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.ivCart = null;
      target.tvCart = null;
      target.btnCart = null;
      target.toolbar = null;
      target.rvPhotoGallary = null;

      // Removing the listener drops the anonymous class's hold on the activity through the view.
      view2131230946.setOnClickListener(null);
      view2131230946 = null;

      this.target = null;
    }
  }
}
