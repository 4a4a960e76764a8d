/*
 * Implements DataManager by forwarding each session read and write to an AppPreferencesHelper, and
 * each server or map request to an AppApiHelper. The only added logic is in setUserAsLoggedOut and
 * updateUserInfo, which chain setters. Both helpers are built in the constructor, and the API
 * helper is handed the same preferences instance the setters write to. Network methods return the
 * helper's Observable as it is, so subscribing, threading and error handling are up to the caller.
 */
package com.dorbera.homeservice.data;

import android.content.Context;

import com.dorbera.homeservice.data.network.models.AboutUsResponse;
import com.dorbera.homeservice.data.network.models.AccountResponse;
import com.dorbera.homeservice.data.network.models.CategoriesResponse;
import com.dorbera.homeservice.data.network.models.CountryCode;
import com.dorbera.homeservice.data.network.models.CurrencyModel;
import com.dorbera.homeservice.data.network.models.FaqsResponse;
import com.dorbera.homeservice.data.network.models.HappinessCenterModel;
import com.dorbera.homeservice.data.network.models.HappinessCenterResponse;
import com.dorbera.homeservice.data.network.models.LoginModel;
import com.dorbera.homeservice.data.network.models.LoginResponse;
import com.dorbera.homeservice.data.network.models.MapPlaceModel;
import com.dorbera.homeservice.data.network.models.MapPlaceResponse;
import com.dorbera.homeservice.data.network.models.MapSuggestionModel;
import com.dorbera.homeservice.data.network.models.MapSuggestionResponse;
import com.dorbera.homeservice.data.network.models.OffersModel;
import com.dorbera.homeservice.data.network.models.OffersResponse;
import com.dorbera.homeservice.data.network.models.OrderDetailsResponse;
import com.dorbera.homeservice.data.network.models.OrderResponse;
import com.dorbera.homeservice.data.network.models.OrderSubmitResponse;
import com.dorbera.homeservice.data.network.models.PriceResponse;
import com.dorbera.homeservice.data.network.models.ProductGalaryResponse;
import com.dorbera.homeservice.data.network.models.ServiceModel;
import com.dorbera.homeservice.data.network.models.ServiceProviderResponse;
import com.dorbera.homeservice.data.network.models.ServiceResponse;
import com.dorbera.homeservice.data.network.models.SlideViewResponse;
import com.dorbera.homeservice.data.network.models.TimeResponse;
import com.dorbera.homeservice.data.network.models.servicedetails.ServiceDetailsResponse;
import com.dorbera.homeservice.data.network.ApiHelper;
import com.dorbera.homeservice.data.network.AppApiHelper;
import com.dorbera.homeservice.data.prefs.AppPreferencesHelper;
import com.dorbera.homeservice.data.prefs.PreferencesHelper;
import com.dorbera.homeservice.utils.AppConstants;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Hands every call on to the preferences or to the server helper. The app keeps one instance.
 */
public class AppDataManager implements DataManager {

    /**
     * Built first because the API helper's constructor takes it.
     */
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;

    public AppDataManager(Context context) {
        mPreferencesHelper = new AppPreferencesHelper(context, AppConstants.PREF_NAME);
        // Sharing this one preferences instance gives the API helper the same store that the
        // getters and setters here use.
        mApiHelper = new AppApiHelper(mPreferencesHelper);
    }

    @Override
    public void setUserAsLoggedOut() {
        // Clears the user id and sets the logged-out mode first, then clears the token.
        updateUserInfo(null, DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT);
        setAccessToken(null);
    }

    @Override
    public void updateUserInfo(Long userId, LoggedInMode loggedInMode) {
        // Writes the id before the mode; setUserAsLoggedOut passes a null id here.
        setCurrentUserId(userId);
        setCurrentUserLoggedInMode(loggedInMode);
    }

    @Override
    public int getCurrentUserLoggedInMode() {
        // Returns an int while the setter takes the enum, whose getType() values are 0 for
        // LOGGED_IN_MODE_LOGGED_OUT and 1 for LOGGED_IN_MODE_SERVER.
        return mPreferencesHelper.getCurrentUserLoggedInMode();
    }

    @Override
    public void setCurrentUserLoggedInMode(LoggedInMode mode) {
        mPreferencesHelper.setCurrentUserLoggedInMode(mode);
    }

    @Override
    public Long getCurrentUserId() {
        // Boxed Long, so callers must allow for null before unboxing.
        return mPreferencesHelper.getCurrentUserId();
    }

    @Override
    public void setCurrentUserId(Long userId) {
        mPreferencesHelper.setCurrentUserId(userId);
    }

    @Override
    public String getAccessToken() {
        // Most server calls below take the token as a parameter instead of reading it here
        // themselves.
        return mPreferencesHelper.getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        mPreferencesHelper.setAccessToken(accessToken);
    }

    @Override
    public String getCurrency() {
        // Reads the locally stored currency; getCurrency(token) and setCurrency below ask the
        // server instead.
        return mPreferencesHelper.getCurrency();
    }

    @Override
    public void setPrefCurrency(String currency) {
        // Writes only the local copy; the server value is changed through setCurrency.
        mPreferencesHelper.setPrefCurrency(currency);
    }

    @Override
    public String getServerUrl() {
        // Base addresses come from the preferences helper, not from constants.
        return mPreferencesHelper.getServerUrl();
    }

    @Override
    public String getPlacesUrl() {
        return mPreferencesHelper.getPlacesUrl();
    }

    @Override
    public Observable<LoginResponse> doServerLoginApiCall(LoginModel loginModel) {
        // Login and its verification take no token.
        return mApiHelper.doServerLoginApiCall(loginModel);
    }

    @Override
    public Observable<LoginResponse> doServerLoginVerify(LoginModel loginModel) {
        return mApiHelper.doServerLoginVerify(loginModel);
    }

    @Override
    public Observable<List<CountryCode>> getCountryApiCall() {
        // Country codes, categories and services are fetched without a token.
        return mApiHelper.getCountryApiCall();
    }

    @Override
    public Observable<CategoriesResponse> doServerCategoriesApiCall(String language) {
        return mApiHelper.doServerCategoriesApiCall(language);
    }

    @Override
    public Observable<ServiceResponse> doServerServiceApiCall(ServiceModel serviceModel) {
        return mApiHelper.doServerServiceApiCall(serviceModel);
    }

    @Override
    public Observable<ServiceDetailsResponse> getServiceDetails(int id, String language, String token) {
        // Service details and prices take the token last, after the id and language; most token
        // calls here take it first.
        return mApiHelper.getServiceDetails(id, language, token);
    }

    @Override
    public Observable<PriceResponse> getServicePrice(int serviceId, String language, String token) {
        return mApiHelper.getServicePrice(serviceId, language, token);
    }

    @Override
    public Observable<TimeResponse> getServiceTime(String date, String city, String country, String language) {
        // Time slots are asked for by date, city and country, with no token.
        return mApiHelper.getServiceTime(date, city, country, language);
    }

    @Override
    public Observable<ServiceProviderResponse> doServerServiceProviderApiCall(String token, Map<String, String> map) {
        // Provider lookup, order submission and cancellation send their fields as a string map
        // whose keys the caller builds.
        return mApiHelper.doServerServiceProviderApiCall(token, map);
    }

    @Override
    public Observable<OrderSubmitResponse> submitOrder(String token, Map<String, String> map) {
        return mApiHelper.submitOrder(token, map);
    }

    @Override
    public Observable<OrderResponse> doServerOrderApiCall(String token, String language) {
        return mApiHelper.doServerOrderApiCall(token, language);
    }

    @Override
    public Observable<OrderDetailsResponse> doServerOrderDetailsApiCall(String token, int id, String language) {
        // Order details are looked up by id alongside the token and language.
        return mApiHelper.doServerOrderDetailsApiCall(token, id, language);
    }

    @Override
    public Observable<OrderSubmitResponse> orderCancel(String token, Map<String, String> param) {
        // Cancellation reuses OrderSubmitResponse as its reply type.
        return mApiHelper.orderCancel(token, param);
    }

    @Override
    public Observable<OffersResponse> doServerOffersApiCall(String token, OffersModel offersModel) {
        // Offers take a model object along with the token.
        return mApiHelper.doServerOffersApiCall(token, offersModel);
    }

    @Override
    public Observable<AccountResponse> doServerAccountApiCall(String token, String language) {
        return mApiHelper.doServerAccountApiCall(token, language);
    }

    @Override
    public Observable<AccountResponse> doServerAccountUpdateApiCall(String token, String name, String email, String address,
                                                                    String city, String country, File imageFile, String currency) {
        // The only call that takes a File; it is passed on unchanged with the text fields and
        // currency.
        return mApiHelper.doServerAccountUpdateApiCall(token, name, email, address, city, country, imageFile, currency);
    }

    @Override
    public Observable<CurrencyModel> getCurrency(String token) {
        return mApiHelper.getCurrency(token);
    }

    @Override
    public Observable<CurrencyModel> setCurrency(String currency, String token) {
        // Currency comes first and the token last here, the same order as getServiceDetails and
        // getServicePrice.
        return mApiHelper.setCurrency(currency, token);
    }

    @Override
    public Observable<FaqsResponse> doServerFaqsApiCall(String token, String language) {
        return mApiHelper.doServerFaqsApiCall(token, language);
    }

    @Override
    public Observable<AboutUsResponse> doServerAboutUsApiCall(String token, String language) {
        return mApiHelper.doServerAboutUsApiCall(token, language);
    }

    @Override
    public Observable<HappinessCenterResponse> doServerHappinessCenterApiCall(String token, HappinessCenterModel happinessCenterModel) {
        // Like offers, the happiness-center request passes a model object rather than a string
        // map.
        return mApiHelper.doServerHappinessCenterApiCall(token, happinessCenterModel);
    }

    @Override
    public Observable<ProductGalaryResponse> doServerProductGalaryApiCall(String token, String language) {
        return mApiHelper.doServerProductGalaryApiCall(token, language);
    }

    @Override
    public Observable<SlideViewResponse> doServerSlideViewApiCall(String token, String language) {
        // Gallery and slides, like FAQs and about-us, need only the token and a language.
        return mApiHelper.doServerSlideViewApiCall(token, language);
    }

    @Override
    public Observable<MapSuggestionResponse> doGoogleSuggestionApiCall(MapSuggestionModel mapSuggestionModel) {
        // The map suggestion and place lookups take model objects and no app token, unlike the
        // token calls above.
        return mApiHelper.doGoogleSuggestionApiCall(mapSuggestionModel);
    }

    @Override
    public Observable<MapPlaceResponse> doGooglePlaceApiCall(MapPlaceModel mapPlaceModel) {
        return mApiHelper.doGooglePlaceApiCall(mapPlaceModel);
    }
}
