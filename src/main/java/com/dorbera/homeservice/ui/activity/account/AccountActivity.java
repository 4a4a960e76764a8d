/*
 * Shows and edits the signed-in user's profile. onCreate binds the views, injects and attaches the
 * presenter, then requests the account data for the saved language. The presenter answers through
 * successToAdmit, which fills the form and starts the currency-list request whose result
 * successCurrencyData stores for the picker. Tapping the avatar asks for camera and storage
 * permission, lets the user take or pick a picture, and keeps a resized copy in imageBitmap.
 * Tapping update checks name and email, writes any new picture to a file and sends all fields to
 * the presenter, and successToAdmitUpdate then clears the pending picture.
 */
package com.dorbera.homeservice.ui.activity.account;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dorbera.homeservice.R;
import com.dorbera.homeservice.data.network.models.AccountResponse;
import com.dorbera.homeservice.data.network.models.CurrencyModel;
import com.dorbera.homeservice.helper.DateHelper;
import com.dorbera.homeservice.helper.FontHelper;
import com.dorbera.homeservice.helper.ImageHelper;
import com.dorbera.homeservice.helper.SharedPreferenceHelper;
import com.dorbera.homeservice.ui.base.BaseActivity;
import com.dorbera.homeservice.ui.fragment.currencyfragment.SpinnerFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

public class AccountActivity extends BaseActivity implements AccountMvpView, SpinnerFragment.SpinnerItemClickListener {

    /**
     * Target length in pixels for the shorter side of a new avatar picture; the longer side is
     * scaled to keep the aspect ratio.
     */
    public int NEW_SIZE = 175;
    /**
     * Set to the file named avatar in the app's files directory on each update tap that passes the
     * checks. It is passed to the update call whether or not a new picture was written in this
     * session.
     */
    File imageFile;
    /**
     * The resized picture waiting to be uploaded. Null means there is no new picture, so an update
     * writes no file.
     */
    Bitmap imageBitmap;
    @Inject
    AccountMvpPresenter<AccountMvpView> mPresenter;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_menu)
    RelativeLayout btnMenu;
    @BindView(R.id.img_toolbar_logo)
    ImageView imgToolbarLogo;
    @BindView(R.id.iv_cart)
    ImageView ivCart;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.btn_cart)
    RelativeLayout btnCart;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.civ_profile)
    CircleImageView civProfile;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_country)
    EditText etCountry;
    @BindView(R.id.et_city)
    EditText etCity;
    @BindView(R.id.relative_layout_profile)
    RelativeLayout relativeLayoutProfile;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.ll_details)
    LinearLayout llDetails;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.et_currency)
    TextView etCurrency;
    /**
     * Stays null until the currency list arrives. showPopup returns early while it is null, and
     * onSpinnerItemClicked indexes into its data.
     */
    private CurrencyModel currencyModel;
    private SpinnerFragment popupFragment;


    public static Intent getStartIntent(Context context) {
        return new Intent(context, AccountActivity.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // setContentView must run first, since binding looks the views up in the content just set.
        // Injection must come before onAttach, or mPresenter would still be null.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        // The account screen hides the cart and logo and shows a titled toolbar with a back arrow.
        btnCart.setVisibility(View.GONE);
        imgToolbarLogo.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        imgBack.setVisibility(View.VISIBLE);

        setUp();
        // Runs last because the presenter calls back into this view through showLoading and
        // successToAdmit, which need the attached presenter and the bound views.
        submitData(SharedPreferenceHelper.getLanguage(this));
    }

    @Override
    protected void setUp() {
        FontHelper.bold(this, etName);
        toolbarTitle.setText(getString(R.string.account_settings));

    }

    @Override
    public void submitData(String lang) {
        mPresenter.onAccountData(lang);
    }

    @Override
    public void submitUpdateData(String name, String email, String address, String city, String country, File imageFile, String currency) {
        mPresenter.onAccountUpdateData(name, email, address, city, country,imageFile,currency);
    }

    @Override
    public void successToAdmit(AccountResponse response) {
        // Starts the second request, for the currency list, as soon as the profile has arrived;
        // its result comes later through successCurrencyData.
        mPresenter.onGetCurrency(response);
        if (hasValue(response.getData().getAvatar())) {
            // Glide's disk cache is skipped for the avatar, and the default profile icon shows if
            // the image fails to load.
            ImageHelper.setImage(this, civProfile, response.getData().getAvatar(), new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.drawable.ic_profile_user));
        } else {
            civProfile.setBackground(getDrawable(R.drawable.ic_profile_user));

        }

        if (hasValue(response.getData().getRegistered_at())) {
            // Shows the formatted registration date followed by the register label in parentheses.
            // Without a date, the unknown hint is shown instead.
            tvRegister.setText(DateHelper.getDayMonthYearHipen(response.getData().getRegistered_at()) + " ( " + getString(R.string.account_register) + " )");
        } else {
            tvRegister.setText(getString(R.string.hints_unknown));
        }
        // Each field below gets the server value when hasValue accepts it and a hint otherwise, so
        // an empty field shows what belongs there rather than text such as null.
        if (hasValue(response.getData().getName().trim()))
            etName.setText(response.getData().getName());
        else etName.setHint(getString(R.string.hints_name));
        // String.valueOf turns a null reference into the text null, which hasValue rejects, so a
        // missing mobile number or currency ends up as a hint.
        if (hasValue(String.valueOf(response.getData().getMobile())))
            etPhone.setText(String.valueOf(response.getData().getMobile()));
        else etPhone.setHint(getString(R.string.hints_phone));
        if (hasValue(String.valueOf(response.getData().getCurrency())))
            etCurrency.setText(String.valueOf(response.getData().getCurrency()));
        else etCurrency.setHint(getString(R.string.currency));
        if (hasValue(response.getData().getEmail()))
            etEmail.setText(response.getData().getEmail());
        else etEmail.setHint(getString(R.string.hints_email));
        if (hasValue(response.getData().getAddress()))
            etAddress.setText(response.getData().getAddress());
        else etAddress.setHint(getString(R.string.hints_address));
        if (hasValue(response.getData().getCity()))
            etCity.setText(response.getData().getCity());
        else etCity.setHint(getString(R.string.hints_city));
        if (hasValue(response.getData().getUser_country()))
            etCountry.setText(response.getData().getUser_country());
        else etCountry.setHint(getString(R.string.hints_country));
    }


    @Override
    public void successToAdmitUpdate(AccountResponse response) {
        // Clearing imageBitmap means a later update tap sends the form without writing the picture
        // again.
        showMessage("Profile Updated !");
        imageBitmap = null;
    }

    @Override
    public void successCurrencyData(CurrencyModel currencyModel) {
        this.currencyModel=currencyModel;
    }
    /**
     * Treats null, the empty string and the literal text null as no value. For example,
     * hasValue("null") is false while hasValue(" ") is true, since nothing here trims.
     */
    private boolean hasValue(String value) {
        if (value == null || value.equals("null") || value.equals("")) {
            return false;
        } else {
            return true;
        }
    }




    /**
     * Same emptiness rule as hasValue, but it also puts an error on the field. For example, name
     * "email" gives "The email field is required."
     */
    private boolean mendatoryField(TextView tv, String s, String name) {
        if (s == null || s.equals("null") || s.equals("")) {
            tv.setError("The " + name + " field is required.");
            return false;
        } else {
            return true;
        }
    }


    /**
     * One handler serves all four clickable views and picks the action by view id. The keyboard is
     * hidden before leaving, opening the picture flow or submitting.
     */
    @OnClick({R.id.img_back, R.id.civ_profile, R.id.btn_update, R.id.et_currency})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                hideKeyboard();
                onBackPressed();
                break;
            case R.id.civ_profile:
                hideKeyboard();
                requestMultiplePermission();
                break;
            case R.id.btn_update:
                hideKeyboard();
                // The email check runs only after the name passes, so an empty name and an empty
                // email mark only the name field on that tap. The checks use trimmed text, but the
                // submitted values are the raw field text.
                if (mendatoryField(etName, etName.getText().toString().trim(), "name"))
                    if (mendatoryField(etEmail, etEmail.getText().toString().trim(), "email")) {

                        File directory = getContext().getFilesDir();
                        imageFile = new File(directory, "avatar");
                        // With a new picture, persistImage writes it and then submits the update
                        // itself. Without one, the update is sent directly with the same file
                        // path.
                        if (imageBitmap != null) {
                            persistImage(imageBitmap, etName.getText().toString());
                        }else {
                            submitUpdateData(etName.getText().toString(), etEmail.getText().toString(), etAddress.getText().toString(),
                                    etCity.getText().toString(), etCountry.getText().toString(), imageFile, etCurrency.getText().toString());
                        }
                    }
                break;
            case R.id.et_currency:
                showPopup();
                break;
        }
    }

    /**
     * Camera and storage read access must both be granted before the picture dialog opens, even
     * when the user later picks from the gallery. If either is refused, no dialog is shown.
     */
    private void requestMultiplePermission() {
        Dexter.withContext(this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            selectImage(AccountActivity.this);
                        }
                        report.isAnyPermissionPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                   PermissionToken token) {
                        // Asks the system again straight away instead of showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                }).
                onSameThread()
                .check();
    }


    /**
     * The chosen option is matched by its text. Request code 0 for the camera and 1 for the
     * gallery are the codes onActivityResult switches on.
     */
    private void selectImage(final Context context) {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Choose your profile picture");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(takePicture, 0);
                } else if (options[item].equals("Choose from Gallery")) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, 1);
                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches keep only pictures at least 100 pixels on each side and scale them with
        // NEW_SIZE. For example, a picture 300 high and 200 wide becomes 175 wide and 300 * 175 /
        // 200 = 262 high, with integer division dropping the half.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK && data != null) {
                    // The camera returns its picture as the data extra of the result intent, as a
                    // bitmap rather than a file.
                    Bitmap selectedImage = (Bitmap) data.getExtras().get("data");
                    int H = selectedImage.getHeight(), W = selectedImage.getWidth(), finalHeight, finalWidth;
                    // A camera picture smaller than 100 pixels on either side is not used, and the
                    // current avatar stays.
                    if (H >= 100 && W >= 100) {


                        // Scale so the shorter side becomes NEW_SIZE, keeping the aspect ratio
                        if (H == W) {
                            finalHeight = NEW_SIZE;
                            finalWidth = NEW_SIZE;
                        } else if (H > W) {
                            finalWidth = NEW_SIZE;
                            finalHeight = (H * finalWidth) / W;
                        } else {
                            finalHeight = NEW_SIZE;
                            finalWidth = (W * finalHeight) / H;
                        }

                        // The resized copy is shown right away and also kept in imageBitmap for
                        // the next update tap.
                        imageBitmap = ImageHelper.getResizedBitmap(selectedImage, finalHeight, finalWidth);
                        ImageHelper.setImage(this, civProfile, imageBitmap, new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.drawable.ic_profile_user));
                    }
                } else if (resultCode == RESULT_OK) {
                    onError(getString(R.string.error_image));
                }
                break;
            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    // The gallery returns a content URI, which is read through the content
                    // resolver; try-with-resources closes the stream after decoding.
                    Uri selectedImage = data.getData();
                    final Bitmap bitmap;
                    try (InputStream stream = getContentResolver().openInputStream(selectedImage)) {
                        // If the URI cannot be opened, the exception is only logged and the
                        // current avatar stays. A picture that does not decode counts as too small.
                        bitmap = BitmapFactory.decodeStream(stream);
                        int H = bitmap == null ? 0 : bitmap.getHeight(), W = bitmap == null ? 0 : bitmap.getWidth(), finalHeight, finalWidth;
                        if (H >= 100 && W >= 100) {


                            if (H == W) {
                                finalHeight = NEW_SIZE;
                                finalWidth = NEW_SIZE;
                            } else if (H > W) {
                                finalWidth = NEW_SIZE;
                                finalHeight = (H * finalWidth) / W;
                            } else {
                                finalHeight = NEW_SIZE;
                                finalWidth = (W * finalHeight) / H;
                            }

                            imageBitmap = ImageHelper.getResizedBitmap(bitmap, finalHeight, finalWidth);
                            ImageHelper.setImage(this, civProfile, imageBitmap, new RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .error(R.drawable.ic_profile_user));
                        } else {
                            onError(getString(R.string.error_image));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Writes the bitmap as PNG, which is lossless so the quality value has no effect, and only
     * then submits the update. Any failure is logged and shown, and no update is sent.
     */
    private void persistImage(Bitmap bitmap, String name) {
        // Opening the stream creates or truncates imageFile, so each save replaces the previous
        // avatar file.
        try (OutputStream fOut = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            submitUpdateData(etName.getText().toString(), etEmail.getText().toString(), etAddress.getText().toString(),
                    etCity.getText().toString(), etCountry.getText().toString(), imageFile, etCurrency.getText().toString());
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
            onError(getString(R.string.error_image));
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter from this view before the activity is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    public void showPopup() {
        // The currency list arrives after the profile; until then a tap does nothing.
        if (currencyModel == null) return;
        // A fresh picker is built on each tap and given this activity as listener, together with
        // the stored currency list.
        popupFragment = SpinnerFragment.newInstance();
        popupFragment.setListener(this, currencyModel);
        popupFragment.show(getFragmentManager(), "currency");
    }


    @Override
    public void onSpinnerItemClicked(int position) {
        // position indexes the same list that was given to the picker, and the chosen code is what
        // the next update submits as the currency.
        etCurrency.setText(currencyModel.getData().get(position).getCode());
    }
}
