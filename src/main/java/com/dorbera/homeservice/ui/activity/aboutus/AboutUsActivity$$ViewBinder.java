/*
 * Links AboutUsActivity's view fields to the views in its layout and wires the back button to the
 * activity's click handler, then undoes all of it on unbind. bind creates an InnerUnbinder, whose
 * constructor looks up each view in the given source through the Finder. That same object later
 * clears the fields and the listener, and it can be unbound only once.
 */
package com.dorbera.homeservice.ui.activity.aboutus;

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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AboutUsActivity> implements Unbinder {
        protected T target;

        /**
         * Kept only so that unbind can detach the click listener from the back button view.
         */
        private View view2131230946;

        protected InnerUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // A required lookup throws an exception if the layout has no view with this id; the
            // description string names the field and method in the error message.
            view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
            target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'");
            view2131230946 = view;
            // The debouncing listener ignores further clicks that arrive before the previous one
            // has been handled, so rapid taps on back do not call onViewClicked several times.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onViewClicked();
                }
            });
            // Each remaining view is looked up and cast to its declared type in one step; a
            // missing id or a view of the wrong type throws during binding.
            target.toolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
            target.btnMenu = finder.findRequiredViewAsType(source, R.id.btn_menu, "field 'btnMenu'", RelativeLayout.class);
            target.imgToolbarLogo = finder.findRequiredViewAsType(source, R.id.img_toolbar_logo, "field 'imgToolbarLogo'", ImageView.class);
            target.ivCart = finder.findRequiredViewAsType(source, R.id.iv_cart, "field 'ivCart'", ImageView.class);
            target.tvCart = finder.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", TextView.class);
            target.btnCart = finder.findRequiredViewAsType(source, R.id.btn_cart, "field 'btnCart'", RelativeLayout.class);
            target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
            target.htmlText = finder.findRequiredViewAsType(source, R.id.html_text, "field 'htmlText'", HtmlTextView.class);
            target.tvAboutusTitle = finder.findRequiredViewAsType(source, R.id.tv_aboutus_title, "field 'tvAboutusTitle'", TextView.class);
            target.ivAboutUs = finder.findRequiredViewAsType(source, R.id.iv_about_us, "field 'ivAboutUs'", ImageView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target is set to null at the end of unbind, so a second call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.imgBack = null;
            target.toolbarTitle = null;
            target.btnMenu = null;
            target.imgToolbarLogo = null;
            target.ivCart = null;
            target.tvCart = null;
            target.btnCart = null;
            target.toolbar = null;
            target.htmlText = null;
            target.tvAboutusTitle = null;
            target.ivAboutUs = null;

            // Removing the listener drops the anonymous listener's reference to the target
            // activity.
            view2131230946.setOnClickListener(null);
            view2131230946 = null;

            this.target = null;
        }
    }
}
