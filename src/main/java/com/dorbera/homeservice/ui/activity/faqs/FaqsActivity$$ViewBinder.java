/*
 * Binds the views of a FaqsActivity layout into the activity's fields and wires the back image's
 * click to onViewClicked, then undoes all of it on unbind. bind creates an InnerUnbinder whose
 * constructor does every lookup at once, so the fields are filled when bind returns. The returned
 * Unbinder holds the target and the clicked view until unbind clears them. Each lookup is a
 * required one, so a missing id makes the bind fail rather than leave a null field.
 */
package com.dorbera.homeservice.ui.activity.faqs;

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

public class FaqsActivity$$ViewBinder<T extends FaqsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FaqsActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the view that got the click listener, so unbind can detach the listener after the
     * target's fields are nulled.
     */
    private View view7f0800e2;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One lookup serves both the imgBack field and the click binding, which is why the
      // description names both.
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
      view7f0800e2 = view;
      // DebouncingOnClickListener drops clicks that arrive before the current one's main-thread
      // pass has finished, so a rapid double tap triggers onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked();
        }
      });
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.ivCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      target.btnCart = finder.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", RelativeLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.ivFaq = finder.findRequiredViewAsType(source, R.id.iv_faq, "field 'ivFaq'", ImageView.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.tvFaqTitle = finder.findRequiredViewAsType(source, R.id.tv_faq_title, "field 'tvFaqTitle'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so each Unbinder can be used only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.ivCart = null;
      target.tvCart = null;
      target.btnCart = null;
      target.toolbar = null;
      target.ivFaq = null;
      target.recyclerView = null;
      target.tvFaqTitle = null;

      view7f0800e2.setOnClickListener(null);
      view7f0800e2 = null;

      // Cleared last so the null check above catches any later call.
      this.target = null;
    }
  }
}
