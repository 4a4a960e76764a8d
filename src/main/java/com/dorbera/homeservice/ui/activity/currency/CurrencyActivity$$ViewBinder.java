/*
 * Butter Knife binder for CurrencyActivity. bind creates an InnerUnbinder whose constructor looks
 * up every view field in the layout and wires the back button's click to onViewClicked. The
 * findRequired calls throw when an id is missing or has the wrong type, and the quoted description
 * names the field in the error. The unbinder keeps the target and the back-button view so that
 * unbind can null every field and remove the listener. A second unbind throws because target is
 * already null.
 */
package com.dorbera.homeservice.ui.activity.currency;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class CurrencyActivity$$ViewBinder<T extends CurrencyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CurrencyActivity> implements Unbinder {
    protected T target;

    /**
     * Keeps the back-button view so its listener can still be removed after target.imgBack has
     * been cleared.
     */
    private View view2131230946;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
      view2131230946 = view;
      // The debouncing listener drops repeat clicks that come in quick succession before it
      // forwards to onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
      // findRequiredViewAsType does the lookup and the cast in one step, and fails with the given
      // description if either goes wrong.
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.btnCart = finder.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", RelativeLayout.class);
      target.tvCurrency = finder.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
      target.editCurrency = finder.findRequiredViewAsType(source, R.id.edit_currency, "field 'editCurrency'", EditText.class);
      target.rvCurrency = finder.findRequiredViewAsType(source, R.id.rv_currency, "field 'rvCurrency'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind: target is nulled at the end of the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgBack = null;
      target.toolbarTitle = null;
      target.imgToolbarLogo = null;
      target.btnCart = null;
      target.tvCurrency = null;
      target.editCurrency = null;
      target.rvCurrency = null;

      // Uses the kept reference, because target.imgBack was nulled just above.
      view2131230946.setOnClickListener(null);
      view2131230946 = null;

      // Clearing target marks this unbinder as spent, so a repeat call hits the guard above.
      this.target = null;
    }
  }
}
