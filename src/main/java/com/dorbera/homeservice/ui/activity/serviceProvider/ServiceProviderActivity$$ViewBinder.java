/*
 * Butter Knife binder for ServiceProviderActivity. bind finds each required view by its resource
 * id, checks its type and stores it in the matching activity field. The back image and the
 * continue button both get a debouncing click listener that calls onViewClicked. The returned
 * InnerUnbinder keeps the target and both clicked views. unbind nulls all twelve fields, removes
 * both listeners, then drops the target, so a second call throws.
 */
package com.dorbera.homeservice.ui.activity.serviceProvider;

import android.view.View;
import android.widget.Button;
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

/**
 * bind does all its work in the InnerUnbinder constructor, so views are assigned as soon as it
 * returns.
 */
public class ServiceProviderActivity$$ViewBinder<T extends ServiceProviderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ServiceProviderActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener from the same view object later.
     */
    private View imgBackListenerView;

    private View btnContinueListenerView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Throws if the id is missing from the layout; the description string is used only to name
      // the field and method in that error.
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
      imgBackListenerView = view;
      // The debouncing listener ignores a repeat click that arrives before it re-enables, so one
      // tap cannot trigger the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      // Like findRequiredView, but it also checks that the found view is of the given class.
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.ivCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      target.btnCart = finder.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", RelativeLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
      target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'");
      btnContinueListenerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      target.tvServiceProviderTitle = finder.findRequiredViewAsType(source, R.id.tv_service_provider_title, "field 'tvServiceProviderTitle'", TextView.class);
      target.tvServiceProviderDetail = finder.findRequiredViewAsType(source, R.id.tv_service_provider_detail, "field 'tvServiceProviderDetail'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared target marks this unbinder as used, so calling unbind twice fails instead of
      // running quietly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.ivCart = null;
      target.tvCart = null;
      target.btnCart = null;
      target.toolbar = null;
      target.recyclerView = null;
      target.btnContinue = null;
      target.tvServiceProviderTitle = null;
      target.tvServiceProviderDetail = null;

      // Removing the listener stops the anonymous listener, which holds the target, from keeping
      // the activity alive through the view.
      imgBackListenerView.setOnClickListener(null);
      imgBackListenerView = null;
      btnContinueListenerView.setOnClickListener(null);
      btnContinueListenerView = null;

      this.target = null;
    }
  }
}
