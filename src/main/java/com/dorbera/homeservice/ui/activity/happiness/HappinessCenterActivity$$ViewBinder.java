/*
 * Wires a HappinessCenterActivity to its layout: bind hands the work to InnerUnbinder, whose
 * constructor looks up each view by id in the source, casts it and stores it in the activity's
 * matching field. Three of the views (the back image, the send button and the reason text) also
 * get click listeners that forward to the activity's onViewClicked. unbind reverses this by
 * nulling every field and removing those three listeners, and works only once per binding.
 */
package com.dorbera.homeservice.ui.activity.happiness;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

/**
 * Each call creates a separate InnerUnbinder, so every binding is undone through the Unbinder that
 * call returned.
 */
public class HappinessCenterActivity$$ViewBinder<T extends HappinessCenterActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views so that unbind can still reach them after the
   * constructor returns.
   */
  protected static class InnerUnbinder<T extends HappinessCenterActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can clear this view's listener, because the activity's own field is
     * nulled before the listeners are removed.
     */
    private View viewImgBack;

    private View viewBtnSend;

    private View viewTvReason;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from the source, and the description string
      // names the field and method in that failure message. The view is fetched untyped here
      // because it is also needed as a plain View for the listener.
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
      viewImgBack = view;
      // DebouncingOnClickListener ignores a click that comes too soon after another and passes the
      // rest to doClick. The activity's onViewClicked then tells the three views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      // Views with no click handling are fetched and cast in one step by findRequiredViewAsType.
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.ivCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      target.btnCart = finder.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", RelativeLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvHapinessTitle = finder.findRequiredViewAsType(source, R.id.tv_hapiness_title, "field 'tvHapinessTitle'", TextView.class);
      target.ivHappiness = finder.findRequiredViewAsType(source, R.id.iv_happiness, "field 'ivHappiness'", ImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvPhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
      target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
      target.btnSend = (Button) finder.castView(view, R.id.btn_send, "field 'btnSend'");
      viewBtnSend = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
      target.scroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
      target.etMessage = finder.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
      target.tvContract = finder.findRequiredViewAsType(source, R.id.tv_contract, "field 'tvContract'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason' and method 'onViewClicked'");
      target.tvReason = (TextView) finder.castView(view, R.id.tv_reason, "field 'tvReason'");
      viewTvReason = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: it is null only after an earlier unbind, so a second
      // call throws instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.ivCart = null;
      target.tvCart = null;
      target.btnCart = null;
      target.toolbar = null;
      target.tvHapinessTitle = null;
      target.ivHappiness = null;
      target.tvName = null;
      target.tvPhoneNumber = null;
      target.tvEmail = null;
      target.btnSend = null;
      target.scroll = null;
      target.etMessage = null;
      target.tvContract = null;
      target.tvReason = null;

      // Removing the listeners means the views no longer hold a reference back to the activity
      // through the anonymous listeners.
      viewImgBack.setOnClickListener(null);
      viewImgBack = null;
      viewBtnSend.setOnClickListener(null);
      viewBtnSend = null;
      viewTvReason.setOnClickListener(null);
      viewTvReason = null;

      this.target = null;
    }
  }
}
