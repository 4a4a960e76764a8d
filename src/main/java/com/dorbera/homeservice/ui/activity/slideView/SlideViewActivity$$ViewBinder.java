/*
 * ButterKnife binder for SlideViewActivity. bind creates an InnerUnbinder whose constructor looks
 * up the slider, three buttons and the button bar in the source and writes them into the
 * activity's fields. Each of the three buttons gets a debounced click listener that forwards to
 * the activity's onViewClicked, which then switches on the view id. The unbinder keeps the target
 * and each clickable view so that unbind can null the fields and remove the listeners; a second
 * unbind call throws.
 */
package com.dorbera.homeservice.ui.activity.slideView;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;
import com.smarteist.autoimageslider.SliderView;

public class SlideViewActivity$$ViewBinder<T extends SlideViewActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SlideViewActivity> implements Unbinder {
    protected T target;

    private View view2131230830;

    private View view2131230831;

    private View view2131230824;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Required lookups throw if the id is absent from the source, with the quoted field
      // description in the message.
      target.slideView = finder.findRequiredViewAsType(source, R.id.slide_view, "field 'slideView'", SliderView.class);
      view = finder.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
      target.btnSkip = (Button) finder.castView(view, R.id.btn_skip, "field 'btnSkip'");
      // Kept so unbind can remove this button's listener later.
      view2131230830 = view;
      // The debouncing listener drops repeat clicks arriving in quick succession before calling
      // doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
      target.btnStart = (Button) finder.castView(view, R.id.btn_start, "field 'btnStart'");
      view2131230831 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
      target.btnNext = (Button) finder.castView(view, R.id.btn_next, "field 'btnNext'");
      view2131230824 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rlBtn = finder.findRequiredViewAsType(source, R.id.rl_btn, "field 'rlBtn'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeat call fails here instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.slideView = null;
      target.btnSkip = null;
      target.btnStart = null;
      target.btnNext = null;
      target.rlBtn = null;

      view2131230830.setOnClickListener(null);
      view2131230830 = null;
      view2131230831.setOnClickListener(null);
      view2131230831 = null;
      view2131230824.setOnClickListener(null);
      view2131230824 = null;

      // Cleared last so the null check above catches any later call.
      this.target = null;
    }
  }
}
