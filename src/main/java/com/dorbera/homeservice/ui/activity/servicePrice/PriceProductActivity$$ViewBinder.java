/*
 * Binds the views of PriceProductActivity's layout to its fields and routes clicks on the back
 * image and the cart button to the activity's onViewClicked. bind hands the work to InnerUnbinder,
 * whose constructor throws if a required view is missing or has the wrong type. The two clickable
 * views are kept so unbind can null the activity's fields, detach their listeners and refuse a
 * second call.
 */
package com.dorbera.homeservice.ui.activity.servicePrice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class PriceProductActivity$$ViewBinder<T extends PriceProductActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target between bind and unbind; unbind sets it to null.
   */
  protected static class InnerUnbinder<T extends PriceProductActivity> implements Unbinder {
    protected T target;

    /**
     * Back image and cart button, kept only so unbind can detach their click listeners.
     */
    private View view2131230946;

    private View view2131230810;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType looks the view up and casts it in one step, naming the field in any
      // failure.
      target.rvPrice = finder.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvSubTitle = finder.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
      view2131230946 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      // The add-service and continue-ordering buttons get no listener here; the activity attaches
      // its own in initEvent.
      target.btnAddService = finder.findRequiredViewAsType(source, R.id.btn_add_service, "field 'btnAddService'", Button.class);
      target.btnContinueOrdering = finder.findRequiredViewAsType(source, R.id.btn_continue_ordering, "field 'btnContinueOrdering'", Button.class);
      view = finder.findRequiredView(source, R.id.btn_cart, "field 'btnCart' and method 'onViewClicked'");
      target.btnCart = finder.castView(view, R.id.btn_cart, "field 'btnCart'");
      view2131230810 = view;
      // The listener captures target, which is why unbind has to remove it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.priceLayout = finder.findRequiredViewAsType(source, R.id.price_layout, "field 'priceLayout'", RelativeLayout.class);
      target.bottomLayout = finder.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
      target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.rvPrice = null;
      target.tvTitle = null;
      target.tvSubTitle = null;
      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.toolbar = null;
      target.tvCart = null;
      target.btnAddService = null;
      target.btnContinueOrdering = null;
      target.btnCart = null;
      target.priceLayout = null;
      target.bottomLayout = null;
      target.tvTotalPrice = null;

      // Detaching the listeners drops the references these views hold to the activity through
      // them.
      view2131230946.setOnClickListener(null);
      view2131230946 = null;
      view2131230810.setOnClickListener(null);
      view2131230810 = null;
    }
  }
}
