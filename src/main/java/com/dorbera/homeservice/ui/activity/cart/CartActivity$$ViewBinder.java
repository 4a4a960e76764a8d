/*
 * Wires a CartActivity's view fields to views found in a source through a Finder, and routes
 * clicks. bind() returns an InnerUnbinder whose constructor looks up each view by id and stores it
 * in the matching target field. It also attaches debounced click listeners to the back image, the
 * start-over button and the checkout button, all calling target.onViewClicked. unbind() reverses
 * this by nulling every field, detaching the three listeners and dropping the target, so a second
 * unbind fails.
 */
package com.dorbera.homeservice.ui.activity.cart;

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

public class CartActivity$$ViewBinder<T extends CartActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
	return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target plus the three clickable views, so unbind can still remove their listeners
   * after the target's fields are cleared.
   */
  protected static class InnerUnbinder<T extends CartActivity> implements Unbinder {
	protected T target;

	/**
	 * Holds the view found for R.id.img_back, kept for listener removal.
	 */
	private View view2131230946;

	/**
	 * Holds the view found for R.id.btn_start_over.
	 */
	private View view2131230832;

	/**
	 * Holds the view found for R.id.btn_checkout.
	 */
	private View view2131230811;

	protected InnerUnbinder(final T target, Finder finder, Object source) {
	  this.target = target;

	  View view;
	  // Each required lookup fails with an error naming the field in the description string when
	  // the id is absent or of another type, so layout and field types must match.
	  target.tvIntialInvoice = finder.findRequiredViewAsType(source, R.id.tv_intial_invoice, "field 'tvIntialInvoice'", TextView.class);
	  target.recyclerViewCart = finder.findRequiredViewAsType(source, R.id.recyclerView_cart, "field 'recyclerViewCart'", RecyclerView.class);
	  // Clickable views are found once as a plain View and then cast for the field, so the same
	  // instance carries the listener.
	  view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
	  target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
	  view2131230946 = view;
	  // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
	  // handled, so a quick double tap does not call onViewClicked twice.
	  view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
		@Override
		public void doClick(View clicked) {
		  target.onViewClicked(clicked);
		}
	  });
	  target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
	  target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
	  target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
	  target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
	  target.btnCart = finder.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", RelativeLayout.class);
	  target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
	  // Kept as a plain View, so no type check applies to this id.
	  target.viewRecyclerViewCart = finder.findRequiredView(source, R.id.view_recyclerView_cart, "field 'viewRecyclerViewCart'");
	  target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
	  target.rlTotal = finder.findRequiredViewAsType(source, R.id.rl_total, "field 'rlTotal'", RelativeLayout.class);
	  target.tvVat = finder.findRequiredViewAsType(source, R.id.tv_vat, "field 'tvVat'", TextView.class);
	  target.tvCharge = finder.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
	  view = finder.findRequiredView(source, R.id.btn_start_over, "field 'btnStartOver' and method 'onViewClicked'");
	  target.btnStartOver = finder.castView(view, R.id.btn_start_over, "field 'btnStartOver'");
	  view2131230832 = view;
	  view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
		@Override
		public void doClick(View clicked) {
		  target.onViewClicked(clicked);
		}
	  });
	  view = finder.findRequiredView(source, R.id.btn_checkout, "field 'btnCheckout' and method 'onViewClicked'");
	  target.btnCheckout = finder.castView(view, R.id.btn_checkout, "field 'btnCheckout'");
	  view2131230811 = view;
	  view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
		@Override
		public void doClick(View clicked) {
		  target.onViewClicked(clicked);
		}
	  });
	  target.bottomLayout = finder.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
	  target.rlCart = finder.findRequiredViewAsType(source, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
	  target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
	}

	@Override
	public void unbind() {
	  T target = this.target;
	  // A null target means unbind already ran; calling it twice is treated as a usage error.
	  if (target == null) throw new IllegalStateException("Bindings already cleared.");

	  target.tvIntialInvoice = null;
	  target.recyclerViewCart = null;
	  target.imgBack = null;
	  target.toolbarTitle = null;
	  target.btnMenu = null;
	  target.imgToolbarLogo = null;
	  target.tvCart = null;
	  target.btnCart = null;
	  target.toolbar = null;
	  target.viewRecyclerViewCart = null;
	  target.tvTotal = null;
	  target.rlTotal = null;
	  target.tvVat = null;
	  target.tvCharge = null;
	  target.btnStartOver = null;
	  target.btnCheckout = null;
	  target.bottomLayout = null;
	  target.rlCart = null;
	  target.tvNoData = null;

	  // Listeners are removed through the saved views because the target fields are already null
	  // at this point.
	  view2131230946.setOnClickListener(null);
	  view2131230946 = null;
	  view2131230832.setOnClickListener(null);
	  view2131230832 = null;
	  view2131230811.setOnClickListener(null);
	  view2131230811 = null;

	  // Clearing the target last marks this unbinder as spent for the check above.
	  this.target = null;
	}
  }
}
