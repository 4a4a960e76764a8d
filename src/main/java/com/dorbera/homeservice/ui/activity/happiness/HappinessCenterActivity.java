/*
 * Screen for sending a message to the happiness center. On creation it asks the account presenter
 * for the user's data and fills the name, phone, email and contact views from the reply in
 * successToAdmit. The user picks a reason in a radio dialog, which stores it in reason and shows
 * it in tvReason, and types a message. The send button checks both and passes them, with the
 * displayed account details, to the happiness presenter. successToAdmitHappiness shows the
 * server's message and clears the chosen reason; both presenters are attached in onCreate and
 * detached in onDestroy.
 */
package com.dorbera.homeservice.ui.activity.happiness;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.AccountResponse;
import com.dorbera.homeservice.data.network.models.CurrencyModel;
import com.dorbera.homeservice.data.network.models.HappinessCenterResponse;
import com.dorbera.homeservice.helper.ImageHelper;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.activity.account.AccountMvpPresenter;
import com.dorbera.homeservice.ui.activity.account.AccountMvpView;
import com.dorbera.homeservice.ui.base.BaseActivity;

import java.io.File;

import javax.inject.Inject;

public class HappinessCenterActivity extends BaseActivity implements AccountMvpView, HappinessCenterMvpView {


  @Inject
  AccountMvpPresenter<AccountMvpView> mPresenter;
  @Inject
  HappinessCenterMvpPresenter<HappinessCenterMvpView> hPresenter;
  ImageView imgBack;
  TextView toolbarTitle;
  RelativeLayout btnMenu;
  ImageView imgToolbarLogo;
  ImageView ivCart;
  TextView tvCart;
  RelativeLayout btnCart;
  Toolbar toolbar;
  TextView tvHapinessTitle;
  ImageView ivHappiness;
  TextView tvName;
  TextView tvPhoneNumber;
  TextView tvEmail;
  Button btnSend;
  ScrollView scroll;
  EditText etMessage;
  TextView tvContract;
  TextView tvReason;
  /**
   * The chosen reason text. Null means none has been picked, which blocks sending; the dialog
   * listener sets it and a successful send resets it.
   */
  String reason = null;

  public static Intent getStartIntent(Context context) {
    return new Intent(context, HappinessCenterActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_happiness_center);
    // Binding must come before anything below touches the view fields, and injection must come
    // before the presenters are attached.
    ButterKnife.bind(this);
    getActivityComponent().inject(this);

    btnCart.setVisibility(View.GONE);


    imgToolbarLogo.setVisibility(View.GONE);
    toolbarTitle.setVisibility(View.GONE);
    imgBack.setVisibility(View.VISIBLE);
    // The presenters are attached before submitData, so they already hold this view when the
    // account request is made.
    mPresenter.onAttach(this);
    hPresenter.onAttach(this);

    setUp();
    submitData(SharedPreferenceHelper.getLanguage(this));
  }

  @Override
  public void submitData(String language) {
    mPresenter.onAccountData(language);
  }

  @Override
  public void submitUpdateData(String name, String email, String address, String city, String country, File imageFile, String currency) {

  }

  @Override
  public void successToAdmit(AccountResponse response) {
    tvName.setText(response.getData().getName());
    tvEmail.setText(response.getData().getEmail());
    tvPhoneNumber.setText(response.getData().getMobile().toString());
    // Contact is split on commas and each piece is written with a trailing newline, so "a,b"
    // becomes "a\nb\n". Pieces keep any spaces around them, and split drops trailing empty pieces.
    String[] contactData = response.getData().getContact().toString().split(",");
    String contactLines = "";

    // one contact entry per line
    for (int i = 0; i < contactData.length; i++) {
      contactLines = contactLines + contactData[i] + ("\n");
    }
    tvContract.setText(contactLines);
  }

  @Override
  public void successToAdmitUpdate(AccountResponse response) {

  }

  @Override
  public void successCurrencyData(CurrencyModel currencyModel) {

  }

  @Override
  protected void setUp() {
    ImageHelper.setImage(this, ivHappiness, R.drawable.img_faqs,
      new RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .placeholder(R.mipmap.ic_app_logo));
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        hideKeyboard();
        onBackPressed();
        break;
      case R.id.btn_send:
        // A message that is empty after trimming is cleared and flagged, and the reason is checked
        // only once the message is present, so each click flags at most one field.
        if (etMessage.getText().toString().trim().equals("") || etMessage.getText().equals(null)) {
          etMessage.setText("");
          etMessage.setError(getString(R.string.required));
        } else if (reason == null) {
            // With no reason chosen, the prompt text is restored and the reason view is flagged.
            tvReason.setText(getString(R.string.hints_select_reason));
          tvReason.setError(getString(R.string.required));
        } else if (!etMessage.getText().toString().trim().equals("") && !etMessage.getText().equals(null) && reason != null) {
          hideKeyboard();
          // Name, phone and email are read back from the views that successToAdmit filled, so they
          // carry whatever text those views show at the moment of the click.
          submitHappinessData(tvName.getText().toString(), tvPhoneNumber.getText().toString(), tvEmail.getText().toString(), etMessage.getText().toString(), reason, SharedPreferenceHelper.getLanguage(this));
          break;
        }
        break;
      case R.id.tv_reason:
        showRadioButtonDialog();
        break;
    }
  }

  @Override
  public void submitHappinessData(String username, String phoneNumber, String email, String message, String reason, String languageCode) {
    hPresenter.onHappinessData(username, phoneNumber, email, message, reason, languageCode);
  }

  @Override
  public void successToAdmitHappiness(HappinessCenterResponse response) {
    showMessage(response.getMessage());
       // Clearing reason forces a new choice before the next send; the typed message is left in
       // place.
       reason = null;
    tvReason.setText(getString(R.string.hints_select_reason));
  }

  private void showRadioButtonDialog() {
    final Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.radiobutton_dialog);
    // lp starts as a copy of the dialog window's attributes with only width and height changed. It
    // is applied after show so the dialog spans the screen width.
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    Window window = dialog.getWindow();
    lp.copyFrom(window.getAttributes());
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    RadioGroup radioGroup = dialog.findViewById(R.id.radio_group);
    // The options get the ids 1, 2 and 3 that the listener compares with, on every opening.
    for (int i = 0; i < radioGroup.getChildCount(); i++) {
      radioGroup.getChildAt(i).setId(i + 1);
    }
    // A new dialog and listener are made on each opening. Picking an option stores its string in
    // reason, shows it in tvReason and closes the dialog; closing the dialog any other way keeps
    // the previous reason.
    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == 1) {
          reason = getString(R.string.general_inq);
          tvReason.setText(getString(R.string.general_inq));
          dialog.dismiss();
        } else if (checkedId == 2) {
          reason = getString(R.string.technical_problem);
          tvReason.setText(getString(R.string.technical_problem));
          dialog.dismiss();
        } else if (checkedId == 3) {
          reason = getString(R.string.problem_with);
          tvReason.setText(getString(R.string.problem_with));
          dialog.dismiss();
        }
      }
    });
    dialog.show();
    window.setAttributes(lp);
  }

  @Override
  protected void onDestroy() {
    // Both presenters are detached before the superclass tears down the activity.
    mPresenter.onDetach();
    hPresenter.onDetach();
    super.onDestroy();
  }

}
