/*
 * Looks up every view that ServiceOfferActivity's layout must contain and stores each in the
 * matching activity field. It also routes clicks on the back image, the continue button and the
 * share text to the activity's onViewClicked. bind hands all the work to an InnerUnbinder, whose
 * constructor runs the lookups, so the fields are usable as soon as bind returns. The three
 * clickable views are kept so that unbind can later null the activity's fields and detach their
 * listeners, and unbind may run only once per binding.
 */
package com.dorbera.homeservice.ui.activity.serviceOffer;

import android.view.View;
import android.widget.Button;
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

public class ServiceOfferActivity$$ViewBinder<T extends ServiceOfferActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each call returns a new binder that holds the target until its unbind runs.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ServiceOfferActivity> implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the binding as already cleared.
     */
    protected T target;

    /**
     * Clickable views are held only so unbind can remove their listeners: view2131230946 is the
     * back image, view2131230814 the continue button and view2131231287 the share text.
     */
    private View view2131230946;

    private View view2131230814;

    private View view2131231287;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup throws an exception naming the field and method given in this string
      // when the layout lacks the view, so a missing id fails at bind time rather than on first
      // use.
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
      view2131230946 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These views get a field only and no listener, so unbind just nulls them.
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      target.btnCart = finder.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", RelativeLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
      target.rlOfferDetails = finder.findRequiredViewAsType(source, R.id.rl_offer_details, "field 'rlOfferDetails'", RelativeLayout.class);
      target.tvOfferDetails = finder.findRequiredViewAsType(source, R.id.tv_offer_details, "field 'tvOfferDetails'", TextView.class);
      // btnShare gets no listener; sharing is reached through tv_share instead.
      target.btnShare = finder.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", LinearLayout.class);
      target.rlOfferDescription = finder.findRequiredViewAsType(source, R.id.rl_offer_description, "field 'rlOfferDescription'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
      target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'");
      view2131230814 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // tv_share has no activity field, so this stored reference is the only handle unbind has for
      // clearing its listener.
      view = finder.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
      view2131231287 = view;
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
      // Copying target and then nulling it makes a second unbind throw instead of touching the
      // activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.tvCart = null;
      target.btnCart = null;
      target.toolbar = null;
      target.tvName = null;
      target.tvDescription = null;
      target.rlOfferDetails = null;
      target.tvOfferDetails = null;
      target.btnShare = null;
      target.rlOfferDescription = null;
      target.btnContinue = null;

      // The anonymous listeners capture target, so clearing them drops the views' references to
      // the activity.
      view2131230946.setOnClickListener(null);
      view2131230946 = null;
      view2131230814.setOnClickListener(null);
      view2131230814 = null;
      view2131231287.setOnClickListener(null);
      view2131231287 = null;
    }
  }
}
