/*
 * Binds the service-details screen's views to the activity's fields and wires three of them to its
 * click handler, then undoes all of that on request. bind returns an InnerUnbinder whose
 * constructor does every lookup and listener attachment, so the activity's view fields are filled
 * as soon as bind returns. The unbinder keeps its own references to the three clickable views
 * because unbind must remove their listeners after it has already nulled the activity's fields.
 * unbind can run only once: afterwards target is null and a second call fails.
 */
package com.dorbera.homeservice.ui.activity.serviceDetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class ServiceDetailsActivity$$ViewBinder<T extends ServiceDetailsActivity> implements ViewBinder<T> {
  @Override
  @CallSuper
  @UiThread
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the activity until unbind. Each of the three View fields keeps one clickable view so
   * that its listener can be removed later.
   */
  protected static class InnerUnbinder<T extends ServiceDetailsActivity> implements Unbinder {
    protected T target;

    private View view2131230817;

    private View view2131230946;

    private View view2131230810;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredViewAsType raises an error naming the quoted field when the id is missing from
      // the layout or the view has another type. A layout change therefore fails here at bind time
      // rather than as a later null.
      target.imgBg = finder.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
      target.imgIcon = finder.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvDescription = finder.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
      target.rvWeGuarantee = finder.findRequiredViewAsType(source, R.id.rv_we_guarantee, "field 'rvWeGuarantee'", RecyclerView.class);
      target.rvPriceNotInclude = finder.findRequiredViewAsType(source, R.id.rv_price_not_include, "field 'rvPriceNotInclude'", RecyclerView.class);
      target.rvNote = finder.findRequiredViewAsType(source, R.id.rv_note, "field 'rvNote'", RecyclerView.class);
      // Each clickable view is first found as a plain View. The same object is then cast into the
      // field, stored for unbind and given the listener.
      view = finder.findRequiredView(source, R.id.btn_continue_price, "field 'btnContinuePrice' and method 'onViewClicked'");
      target.btnContinuePrice = (Button) finder.castView(view, R.id.btn_continue_price, "field 'btnContinuePrice'");
      view2131230817 = view;
      // The debouncing listener drops a repeat click that arrives before the previous one is
      // processed. It then forwards to onViewClicked, which tells the three views apart by id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
      view2131230946 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.btn_cart, "field 'btnCart' and method 'onViewClicked'");
      target.btnCart = (RelativeLayout) finder.castView(view, R.id.btn_cart, "field 'btnCart'");
      view2131230810 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    @CallSuper
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran. Failing here keeps the cleared listener views
      // below from being dereferenced.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.imgBg = null;
      target.imgIcon = null;
      target.tvTitle = null;
      target.tvDescription = null;
      target.rvWeGuarantee = null;
      target.rvPriceNotInclude = null;
      target.rvNote = null;
      target.btnContinuePrice = null;
      target.imgBack = null;
      target.toolbarTitle = null;
      target.imgToolbarLogo = null;
      target.toolbar = null;
      target.tvCart = null;
      target.btnMenu = null;
      target.btnCart = null;

      // Listeners are removed because each anonymous listener captures target, which would
      // otherwise keep the activity reachable through its views.
      view2131230817.setOnClickListener(null);
      view2131230817 = null;
      view2131230946.setOnClickListener(null);
      view2131230946 = null;
      view2131230810.setOnClickListener(null);
      view2131230810 = null;

      this.target = null;
    }
  }
}
