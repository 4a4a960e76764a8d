/*
 * Connects the two language buttons of a LanguageActivity to its fields and its click handler, and
 * later undoes that connection. bind only creates an InnerUnbinder, and its constructor does the
 * work: each view is looked up as required in the source, cast and stored on the target, kept in a
 * private field, and given a debouncing listener that forwards to onViewClicked. unbind reverses
 * this by clearing the target's fields, detaching the listeners and dropping the target, so it can
 * run only once.
 */
package com.dorbera.homeservice.ui.activity.language;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class LanguageActivity$$ViewBinder<T extends LanguageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LanguageActivity> implements Unbinder {
    protected T target;

    private View view2131296345;

    private View view2131296423;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.btn_eng, "field 'btnEng' and method 'onViewClicked'");
      target.btnEng = finder.castView(view, R.id.btn_eng, "field 'btnEng'");
      // Kept here so unbind can still detach the listener after the target's field has been set to
      // null.
      view2131296345 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_sa, "field 'btnSa' and method 'onViewClicked'");
      target.btnSa = finder.castView(view, R.id.btn_sa, "field 'btnSa'");
      view2131296423 = view;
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
      // A second unbind fails here, because the first call ends by setting target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.btnEng = null;
      target.btnSa = null;

      // Detaching the listener stops a late click from reaching an activity whose fields are
      // already null.
      view2131296345.setOnClickListener(null);
      view2131296345 = null;
      view2131296423.setOnClickListener(null);
      view2131296423 = null;

      this.target = null;
    }
  }
}
