/*
 * Runs a two-stage phone login: the user enters a number and requests a one-time code, then enters
 * that code to verify it. onCreateView injects dependencies and binds the views in setUp, which
 * also sets a default country and asks the presenter to load the country list. It then attaches
 * itself to the presenter. The presenter calls back setAdapterData, successToSend and verifyOTP.
 * The OTP button's label decides which stage a tap runs. The flag image opens a country picker,
 * and the picker's result replaces countryCodeModel, whose first calling code goes with both
 * requests.
 */
package com.dorbera.homeservice.ui.fragment.login;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener;
import com.google.android.material.textfield.TextInputEditText;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.CountryCode;
import com.dorbera.homeservice.di.component.ActivityComponent;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.country.CountryCodeActivity;
import com.dorbera.homeservice.ui.activity.main.MainActivity;
import com.dorbera.homeservice.ui.activity.slideView.SlideViewActivity;
import com.dorbera.homeservice.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoginFragment extends BaseFragment implements LoginMvpView {

    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;
    @Inject
    CountryCode countryCodeModel;

    @BindView(R.id.et_phone_number)
    TextInputEditText etPhoneNumber;
    @BindView(R.id.phone_number)
    LinearLayout phoneNumber;
    @BindView(R.id.et_otp)
    TextInputEditText etOtp;
    @BindView(R.id.otp_layout)
    LinearLayout otpLayout;
    @BindView(R.id.btn_otp)
    Button btnOtp;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * Stays null until the presenter delivers the country list, and while it is null a flag tap
     * does nothing.
     */
    private ArrayList<CountryCode> Countrylist;

    public LoginFragment() {
        // Required empty public constructor
    }

    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    public void onViewCreated(@Nullable View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_login, container, false);


        ActivityComponent component = getActivityComponent();

        // Injection, binding and attaching happen only when a component exists. Without one, the
        // returned layout has no bound fields or click handling.
        if (component != null) {
            component.inject(this);
            setUp(view);
            mPresenter.onAttach(this);

        }


        return view;
    }

    @Override
    protected void setUp(View view) {
        // Binding must come first, because the lines below write to tvCode and imgFlag. The
        // unbinder is handed to the base class through setUnBinder.
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onViewPrepared();


        // default country until the user picks another one
        countryCodeModel.setName("Saudi Arabia");
        // The calling-code list holds one entry, and every later read uses index 0. A country
        // returned by the picker must therefore carry at least one calling code.
        List<String> callingCodes = new ArrayList<>();
        callingCodes.add("966");
        countryCodeModel.setCallingCodes(callingCodes);
        countryCodeModel.setFlag("https://restcountries.eu/data/sau.svg");

        // A code of "966" shows as "(+966)".
        tvCode.setText("(+" + callingCodes.get(0) + ")");

        // Loads the flag image from the model's URL into imgFlag. Both listener callbacks are
        // empty, so a failed load just leaves the image unchanged.
        GlideToVectorYou
                .init()
                .with(getContext())
                .withListener(new GlideToVectorYouListener() {
                    @Override
                    public void onLoadFailed() {
                    }

                    @Override
                    public void onResourceReady() {

                    }
                })
                .load(Uri.parse(countryCodeModel.getFlag()), imgFlag);
    }


    @OnClick({R.id.btn_otp, R.id.img_flag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_otp:
                // The button label picks the stage. While it reads send_otp, the number is sent to
                // request an OTP. Once successToSend has relabelled it to submit, the OTP is
                // verified. The number is trimmed on both paths.
                if (btnOtp.getText().toString().equals(getContext().getResources().getString(R.string.send_otp))) {
                    // Sends the trimmed number, a fixed id string and the current country's first
                    // calling code.
                    submitData(etPhoneNumber.getText().toString().trim(),
                            "dsfsdf",
                            countryCodeModel.getCallingCodes().get(0));
                } else {
                    // Verifying resends the same number, id and code, together with the trimmed
                    // OTP.
                    mPresenter.onLoginDataVerify(etPhoneNumber.getText().toString().trim(),
                            "dsfsdf",
                            countryCodeModel.getCallingCodes().get(0),
                            etOtp.getText().toString().trim());
                }
                break;
            case R.id.img_flag:
                // The picker opens only after the country list has arrived. 900 is the request
                // code that onActivityResult matches.
                if (Countrylist != null) {
                    startActivityForResult(
                            CountryCodeActivity.getStartIntent(getContext())
                                    .putParcelableArrayListExtra("countryCodeList", Countrylist),
                            900
                    );
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, before the superclass runs its own view teardown.
        mPresenter.onDetach();
        super.onDestroyView();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 900 with RESULT_OK changes anything, so a cancelled picker keeps the
        // previous country. The returned parcelable replaces the injected instance, so later
        // requests use its calling code.
        if (requestCode == 900) {
            if (resultCode == Activity.RESULT_OK) {
                countryCodeModel = data.getParcelableExtra("countryCodeModel");
                tvCode.setText("(+" + countryCodeModel.getCallingCodes().get(0) + ")");


                GlideToVectorYou
                        .init()
                        .with(getContext())
                        .withListener(new GlideToVectorYouListener() {
                            @Override
                            public void onLoadFailed() {
                            }

                            @Override
                            public void onResourceReady() {

                            }
                        })
                        .load(Uri.parse(countryCodeModel.getFlag()), imgFlag);
            }
        }

    }

    @Override
    public void submitData(String phoneNumber, String id, String code) {
        // Passes straight through to the presenter's first-stage request.
        mPresenter.onLoginData(phoneNumber, id, code);
    }

    @Override
    public void setAdapterData(ArrayList<CountryCode> countryCodes) {
        // Only stores the list, which is handed to the picker on the next flag tap.
        Countrylist = countryCodes;

    }

    @Override
    public void successToSend() {
        // Relabelling the button to submit is what switches onViewClicked to the verify path. The
        // OTP row is shown and the number row hidden.
        btnOtp.setText(getContext().getResources().getString(R.string.submit));
        otpLayout.setVisibility(View.VISIBLE);
        phoneNumber.setVisibility(View.GONE);
    }

    @Override
    public void verifyOTP() {
        // Goes to the main screen if the introduction flag is stored, otherwise to the slide
        // introduction. In both cases the hosting activity finishes, so back does not return to
        // login.
        if (SharedPreferenceHelper.checkData(getContext(),
                SharedPreferenceHelper.INTRODUCTION_TABLE,
                SharedPreferenceHelper.INTRODUCTION_ENTITY)) {
            startActivity(MainActivity.getStartIntent(getContext()));
            getActivity().finish();
        } else {

            startActivity(SlideViewActivity.getStartIntent(getContext()));
            getActivity().finish();
        }
    }

}
