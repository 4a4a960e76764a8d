/*
 * Connects an AccountActivity to its layout. bind creates an InnerUnbinder, and its constructor
 * looks up each required view from source through the Finder, stores it in the matching activity
 * field, and attaches click handlers to four of them. All four handlers forward to the single
 * target.onViewClicked, which tells the views apart by id. The returned Unbinder later reverses
 * this by clearing every field and listener, and it may be called only once.
 */
package com.dorbera.homeservice.ui.activity.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountActivity$$ViewBinder<T extends AccountActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The whole lookup happens inside the constructor, so once bind returns every listed field on
    // target is set, or an exception has already been thrown.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity and the four clickable views so that unbind can detach their
   * listeners after the activity's own fields have been nulled.
   */
  protected static class InnerUnbinder<T extends AccountActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind, and a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Each of the four View fields below keeps one view that received a click listener, and none
     * of them is read until unbind.
     */
    private View view2131230946;

    private View view2131230857;

    private View view2131230834;

    private View view2131230901;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with an exception that names the description text when the id is
      // missing from source, so a layout without one of these ids cannot bind silently. The same
      // local view variable is reused for each clickable lookup.
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      // castView converts the found view to the field's declared type, ImageView here, and fails
      // if the view is of another type.
      target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
      view2131230946 = view;
      // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on
      // back does not reach onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without a handler are fetched and type-checked in one step by
      // findRequiredViewAsType.
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.ivCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      target.btnCart = finder.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", RelativeLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      view = finder.findRequiredView(source, R.id.civ_profile, "field 'civProfile' and method 'onViewClicked'");
      target.civProfile = finder.castView(view, R.id.civ_profile, "field 'civProfile'");
      view2131230857 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
      target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
      target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
      target.etCountry = finder.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", EditText.class);
      target.etCity = finder.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
      target.relativeLayoutProfile = finder.findRequiredViewAsType(source, R.id.relative_layout_profile, "field 'relativeLayoutProfile'", RelativeLayout.class);
      target.tvRegister = finder.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
      target.llDetails = finder.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
      target.btnUpdate = finder.castView(view, R.id.btn_update, "field 'btnUpdate'");
      view2131230834 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Tapping the currency field also goes to onViewClicked, which opens the currency picker for
      // this id.
      view = finder.findRequiredView(source, R.id.et_currency, "field 'etCurrency' and method 'onViewClicked'");
      target.etCurrency = finder.castView(view, R.id.et_currency, "field 'etCurrency'");
      view2131230901 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of touching the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.ivCart = null;
      target.tvCart = null;
      target.btnCart = null;
      target.toolbar = null;
      target.civProfile = null;
      target.etName = null;
      target.etPhone = null;
      target.etEmail = null;
      target.etAddress = null;
      target.etCountry = null;
      target.etCity = null;
      target.relativeLayoutProfile = null;
      target.tvRegister = null;
      target.llDetails = null;
      target.btnUpdate = null;
      target.etCurrency = null;

      // The listeners capture target, so removing them drops the references these views hold to
      // the activity. The stored views are needed here because the matching target fields were
      // cleared just above.
      view2131230946.setOnClickListener(null);
      view2131230946 = null;
      view2131230857.setOnClickListener(null);
      view2131230857 = null;
      view2131230834.setOnClickListener(null);
      view2131230834 = null;
      view2131230901.setOnClickListener(null);
      view2131230901 = null;

      // Clearing target last is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
