/*
 * Binds MainActivity's view fields to views found through a Butterknife Finder, and later clears
 * them. bind hands all the work to InnerUnbinder. Its constructor looks up each required view by
 * id, casts it to the field's type and assigns it. It then puts a debounced click listener on the
 * cart button that calls the activity's onViewClicked. unbind reverses this: it nulls each field
 * it set, removes the listener and drops the target, so it can run only once per binding.
 */
package com.dorbera.homeservice.ui.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dorbera.homeservice.R;

@SuppressWarnings("unchecked")
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup runs in the constructor, so bind fails at once if a required view is missing
    // from source.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the same view the constructor attached it
     * to.
     */
    private View view7f08005a;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is not found in source or the view is not of the
      // given class. The quoted text names the field in that error.
      target.bottomNavigation = (BottomNavigationView) finder.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", BottomNavigationView.class);
      target.navigationView = (NavigationView) finder.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
      target.container = (FrameLayout) finder.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
      target.mToolbar = (Toolbar) finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
      target.drawerView = (DrawerLayout) finder.findRequiredViewAsType(source, R.id.drawer_view, "field 'drawerView'", DrawerLayout.class);
      target.tvCart = (TextView) finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      target.imgBack = (ImageView) finder.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
      target.toolbarTitle = (TextView) finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = (RelativeLayout) finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = (ImageView) finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      // The cart button is looked up only once and serves both the field and the listener, so its
      // description names both.
      View view = finder.findRequiredView(source, R.id.btn_cart, "field 'btnCart' and method 'onViewClicked'");
      target.btnCart = (RelativeLayout) finder.castView(view, R.id.btn_cart, "field 'btnCart'");
      view7f08005a = view;
      // DebouncingOnClickListener ignores a repeat click that comes before its reset runs, so a
      // fast double tap opens the cart screen only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws, so the clearing below cannot run
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.bottomNavigation = null;
      target.navigationView = null;
      target.container = null;
      target.mToolbar = null;
      target.drawerView = null;
      target.tvCart = null;
      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.btnCart = null;

      // Removing the listener stops it from calling onViewClicked on an activity whose bindings
      // are gone.
      view7f08005a.setOnClickListener(null);
      view7f08005a = null;

      this.target = null;
    }
  }
}
