/*
 * Connects OrderActivity's view fields to the views in its inflated layout and routes the back and
 * cancel clicks to the activity's onViewClicked. bind does no lookups itself. It creates an
 * InnerUnbinder whose constructor looks up each view, casts it, assigns it to the target's field
 * and attaches the two click listeners. unbind reverses this and may be called only once. Every id
 * looked up here must exist in whichever layout the activity inflated, so activity_order and
 * activity_order_ar both need the full set.
 */
package com.dorbera.homeservice.ui.activity.order;

import android.view.View;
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

public class OrderActivity$$ViewBinder<T extends com.dorbera.homeservice.ui.activity.order.OrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is returned only after its constructor has bound every view, so a missing or
    // mistyped view makes bind throw rather than return a partly wired unbinder.
    return new InnerUnbinder(target, finder, source);
  }

  /**
   * Holds the target and the two views that got listeners, so unbind can detach those listeners
   * after the target's fields have been nulled.
   */
  protected static class InnerUnbinder<T extends com.dorbera.homeservice.ui.activity.order.OrderActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.imgBack because unbind nulls that field before it removes the
     * listener.
     */
    private View imgBackView;

    private View btnCancelView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names both the field and the click method; the finder uses it in the error
      // it raises when the id is missing from source.
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      // castView narrows the plain View found above to the field's declared type, ImageView, so a
      // layout that uses another widget for img_back fails here.
      target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
      imgBackView = view;
      // The debouncing listener drops rapid repeat clicks, so one tap cannot trigger onViewClicked
      // twice, for example opening the cancel dialog twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Both listeners call the same onViewClicked, which tells back from cancel by the
          // clicked view's id.
          target.onViewClicked(clicked);
        }
      });
      // findRequiredViewAsType does the lookup and the cast in one step, so each of these fields
      // either gets a view of the stated class or construction stops with an error.
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.ivCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      target.btnCart = finder.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", RelativeLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvOrderStatus = finder.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
      target.tvOrderDayMonth = finder.findRequiredViewAsType(source, R.id.tv_order_day_month, "field 'tvOrderDayMonth'", TextView.class);
      target.tvOrderYear = finder.findRequiredViewAsType(source, R.id.tv_order_year, "field 'tvOrderYear'", TextView.class);
      target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
      target.tvOrderId = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
      target.tvOrderAmmount = finder.findRequiredViewAsType(source, R.id.tv_order_ammount, "field 'tvOrderAmmount'", TextView.class);
      target.tvOrderFinalAmmount = finder.findRequiredViewAsType(source, R.id.tv_order_final_ammount, "field 'tvOrderFinalAmmount'", TextView.class);
      target.tvOrderServiceProvider = finder.findRequiredViewAsType(source, R.id.tv_order_serviceProvider, "field 'tvOrderServiceProvider'", TextView.class);
      target.tvOrderServiceAddress = finder.findRequiredViewAsType(source, R.id.tv_order_serviceAddress, "field 'tvOrderServiceAddress'", TextView.class);
      target.tvOrderOrderMessage = finder.findRequiredViewAsType(source, R.id.tv_order_orderMessage, "field 'tvOrderOrderMessage'", TextView.class);
      target.llData = finder.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
      target.tvOrderStatusDescriptions = finder.findRequiredViewAsType(source, R.id.tv_order_status_descriptions, "field 'tvOrderStatusDescriptions'", TextView.class);
      target.rlOrderStatusDescriptions = finder.findRequiredViewAsType(source, R.id.rl_order_status_descriptions, "field 'rlOrderStatusDescriptions'", RelativeLayout.class);
      target.rvService = finder.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
      target.rlRecyclerview = finder.findRequiredViewAsType(source, R.id.rl_recyclerview, "field 'rlRecyclerview'", RelativeLayout.class);
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.tvOrderName = finder.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
      target.tvUnitPrice = finder.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tvUnitPrice'", TextView.class);
      target.tvOrderQuantity = finder.findRequiredViewAsType(source, R.id.tv_orderQuantity, "field 'tvOrderQuantity'", TextView.class);
      target.tvOrderDiscount = finder.findRequiredViewAsType(source, R.id.tv_order_discount, "field 'tvOrderDiscount'", TextView.class);
      target.tvOrderTotal = finder.findRequiredViewAsType(source, R.id.tv_order_total, "field 'tvOrderTotal'", TextView.class);
      // The cancel button gets the same lookup, cast and listener steps as the back image; its
      // view is saved in btnCancelView for unbind.
      view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
      target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
      btnCancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.llDetailsShow = finder.findRequiredViewAsType(source, R.id.ll_details_show, "field 'llDetailsShow'", LinearLayout.class);
      target.tvOrderOn = finder.findRequiredViewAsType(source, R.id.tv_order_on, "field 'tvOrderOn'", TextView.class);
    }

    @Override
    public void unbind() {
      // The field is read into a local before the check because the last step of unbind sets the
      // field to null.
      T target = this.target;
      // A second call finds target null and throws, so each unbinder can be released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");


      // Nulling each field drops the activity's references to the layout's views.
      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.ivCart = null;
      target.tvCart = null;
      target.btnCart = null;
      target.toolbar = null;
      target.tvOrderStatus = null;
      target.tvOrderDayMonth = null;
      target.tvOrderYear = null;
      target.tvOrderTime = null;
      target.tvOrderId = null;
      target.tvOrderAmmount = null;
      target.tvOrderFinalAmmount = null;
      target.tvOrderServiceProvider = null;
      target.tvOrderServiceAddress = null;
      target.tvOrderOrderMessage = null;
      target.llData = null;
      target.tvOrderStatusDescriptions = null;
      target.rlOrderStatusDescriptions = null;
      target.rvService = null;
      target.rlRecyclerview = null;
      target.tvType = null;
      target.tvOrderName = null;
      target.tvUnitPrice = null;
      target.tvOrderQuantity = null;
      target.tvOrderDiscount = null;
      target.tvOrderTotal = null;
      target.btnCancel = null;
      target.llDetailsShow = null;
      target.tvOrderOn = null;

      // The listeners are removed through the saved views because the target's own fields were
      // already nulled above.
      imgBackView.setOnClickListener(null);
      imgBackView = null;

      btnCancelView.setOnClickListener(null);
      btnCancelView = null;

      // Clearing target marks this unbinder as used, which makes any later unbind call throw.
      this.target = null;
    }
  }
}
