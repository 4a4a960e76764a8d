/*
 * Binds LoginFragment's view fields and click handlers to a layout, and clears them again. bind
 * returns an InnerUnbinder whose constructor looks up each required view by id and assigns it to
 * the fragment. It also attaches debouncing click listeners to the OTP button and the flag image,
 * and both listeners call onViewClicked. unbind nulls the fields and detaches those two listeners,
 * and it may run only once per binding.
 */
package com.dorbera.homeservice.ui.fragment.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.textfield.TextInputEditText;
import com.dorbera.homeservice.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LoginFragment> implements Unbinder {
    protected T target;

    private View btnOtpView;
    private View imgFlagView;

    /**
     * The findRequired calls throw when an id is missing or the view has the wrong type, so a
     * layout lacking any of these ids fails at bind time and not on first use.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.etPhoneNumber = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", TextInputEditText.class);
      target.phoneNumber = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", LinearLayout.class);
      target.etOtp = finder.findRequiredViewAsType(source, R.id.et_otp, "field 'etOtp'", TextInputEditText.class);
      target.otpLayout = finder.findRequiredViewAsType(source, R.id.otp_layout, "field 'otpLayout'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.btn_otp, "field 'btnOtp' and method 'onViewClicked'");
      target.btnOtp = finder.castView(view, R.id.btn_otp, "field 'btnOtp'");
      // The raw views are kept so unbind can remove their listeners after the fragment's fields
      // have been nulled.
      btnOtpView = view;
      // The debouncing listener collapses rapid repeated clicks into one, so a quick double tap on
      // the button does not send two requests.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
      view = finder.findRequiredView(source, R.id.img_flag, "field 'imgFlag' and method 'onViewClicked'");
      target.imgFlag = finder.castView(view, R.id.img_flag, "field 'imgFlag'");
      imgFlagView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.onViewClicked(clickedView);
        }
      });
      target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one clears target at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etPhoneNumber = null;
      target.phoneNumber = null;
      target.etOtp = null;
      target.otpLayout = null;
      target.btnOtp = null;
      target.imgFlag = null;
      target.tvCode = null;

      // Removing the listeners means these views no longer reach the fragment through the click
      // callbacks.
      btnOtpView.setOnClickListener(null);
      btnOtpView = null;
      imgFlagView.setOnClickListener(null);
      imgFlagView = null;

      this.target = null;
    }
  }
}
