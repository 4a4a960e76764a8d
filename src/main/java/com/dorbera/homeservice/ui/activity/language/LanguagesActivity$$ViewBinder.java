/*
 * Binds the views of a LanguagesActivity screen and routes clicks from three of them to its
 * onViewClicked. InnerUnbinder's constructor assigns fifteen target fields by required lookups in
 * the source. The back image and the English and Arabic rows also get a debouncing listener, and
 * each of those three views is kept in a private field. unbind nulls every target field, removes
 * the three listeners and clears the target, so a second call throws.
 */
package com.dorbera.homeservice.ui.activity.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;

public class LanguagesActivity$$ViewBinder<T extends LanguagesActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LanguagesActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back image view, the only clickable toolbar view, so its listener can be removed
     * in unbind.
     */
    private View view2131296408;

    private View view2131296467;

    private View view2131296512;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
      target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
      view2131296408 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // These views are only assigned to the target, with no listener, so no private reference is
      // kept for them. Each lookup names the expected class, so the view is returned already
      // typed.
      target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
      target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
      target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
      target.ivCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
      target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
      target.btnCart = finder.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", RelativeLayout.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
      target.ivLanguage = finder.findRequiredViewAsType(source, R.id.iv_language, "field 'ivLanguage'", ImageView.class);
      target.tvLanguage = finder.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
      target.rlDefault = finder.findRequiredViewAsType(source, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
      target.ivEnglish = finder.findRequiredViewAsType(source, R.id.iv_english, "field 'ivEnglish'", ImageView.class);
      // The English and Arabic rows take both a field and a click route, so they follow the same
      // find, cast, store and listen steps as the back image.
      view = finder.findRequiredView(source, R.id.rl_english, "field 'rlEnglish' and method 'onViewClicked'");
      target.rlEnglish = finder.castView(view, R.id.rl_english, "field 'rlEnglish'");
      view2131296467 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivArabic = finder.findRequiredViewAsType(source, R.id.iv_arabic, "field 'ivArabic'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_arabic, "field 'rlArabic' and method 'onViewClicked'");
      target.rlArabic = finder.castView(view, R.id.rl_arabic, "field 'rlArabic'");
      view2131296512 = view;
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
      // This check is what makes a repeated unbind throw rather than run on a cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Fields are cleared before the listeners are removed, because the private view references
      // remain valid for detaching.
      target.imgBack = null;
      target.toolbarTitle = null;
      target.btnMenu = null;
      target.imgToolbarLogo = null;
      target.ivCart = null;
      target.tvCart = null;
      target.btnCart = null;
      target.toolbar = null;
      target.ivLanguage = null;
      target.tvLanguage = null;
      target.rlDefault = null;
      target.ivEnglish = null;
      target.rlEnglish = null;
      target.ivArabic = null;
      target.rlArabic = null;

      // Only these three views ever received listeners, so only they need detaching.
      view2131296408.setOnClickListener(null);
      view2131296408 = null;
      view2131296467.setOnClickListener(null);
      view2131296467 = null;
      view2131296512.setOnClickListener(null);
      view2131296512 = null;

      this.target = null;
    }
  }
}
