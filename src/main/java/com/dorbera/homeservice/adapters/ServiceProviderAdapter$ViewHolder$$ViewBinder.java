/*
 * Binds and clears the seven views of a ServiceProviderAdapter row: photo, name, rating bar,
 * review count, minimum charge, ability text and radio button. bind creates an InnerUnbinder,
 * whose constructor finds each required view by id in the source and assigns it to the holder with
 * its type cast. unbind nulls every field and then drops the target, and a second unbind throws.
 */
package com.dorbera.homeservice.adapters;

import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorbera.homeservice.R;
import com.dorbera.homeservice.custom.CustomRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ServiceProviderAdapter$ViewHolder$$ViewBinder<T extends ServiceProviderAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ServiceProviderAdapter.ViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.civImage = finder.findRequiredViewAsType(source, R.id.civ_image, "field 'civImage'", CircleImageView.class);
            target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
            // The rating view is cast to the app's CustomRatingBar, so the element with this id
            // must be that class.
            target.ratingBar1 = finder.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", CustomRatingBar.class);
            target.tvReview = finder.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
            target.tvMinimumCharge = finder.findRequiredViewAsType(source, R.id.tv_minimumCharge, "field 'tvMinimumCharge'", TextView.class);
            target.tvAbility = finder.findRequiredViewAsType(source, R.id.tv_ability, "field 'tvAbility'", TextView.class);
            target.btnRadio = finder.findRequiredViewAsType(source, R.id.btn_radio, "field 'btnRadio'", RadioButton.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Reading the field into a local first lets the fields be cleared even though
            // this.target is set to null at the end.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.civImage = null;
            target.tvName = null;
            target.ratingBar1 = null;
            target.tvReview = null;
            target.tvMinimumCharge = null;
            target.tvAbility = null;
            target.btnRadio = null;

            // Setting target to null is what makes a later unbind call throw.
            this.target = null;
        }
    }
}
