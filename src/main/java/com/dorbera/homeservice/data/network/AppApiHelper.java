/*
 * Turns each ApiHelper call into an Rx2AndroidNetworking request. The URL is a base address from
 * the preferences plus an ApiEndPoint path; the arguments become path, query, form-body or
 * multipart parameters. getObjectObservable or getObjectListObservable then parses the JSON reply
 * into the given class. The only state is the preferences helper, and it is read again on every
 * call. A changed server or places address therefore applies to the next request without
 * rebuilding this object. Calls that need no session (login, countries, categories, services, time
 * slots and place search) send no Authorization header.
 */
package com.dorbera.homeservice.data.network;

import com.androidnetworking.rx2.Rx2ANRequest;
import com.androidnetworking.rx2.Rx2AndroidNetworking;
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
import com.dorbera.homeservice.data.prefs.PreferencesHelper;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Builds each server request. The addresses come from the preferences at the time of the call;
 * signed-in calls carry the token as a bearer header.
 */
public class AppApiHelper implements ApiHelper {

    /**
     * The value for this header always comes from bearer().
     */
    private static final String HEADER_AUTHORIZATION = "Authorization";
    /**
     * Sent as a query parameter on GET calls and as a body field on the help-center POST.
     */
    private static final String KEY_LANGUAGE = "lang";
    /**
     * This key has to match the "{id}" placeholder in the ApiEndPoint paths. If one is renamed
     * without the other, the placeholder stays in the URL unfilled.
     */
    private static final String KEY_ID = "id";

    /**
     * Read on every request, so the address settings are never cached here.
     */
    private final PreferencesHelper mPreferencesHelper;

    public AppApiHelper(PreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
    }

    /**
     * Joins the two strings as they are; for example, a base ending in "/" plus "api/faqs" gives
     * base + "api/faqs".
     */
    private String serverUrl(String path) {
        return mPreferencesHelper.getServerUrl() + path;
    }

    /**
     * Same joining as serverUrl, but against the place-search base address.
     */
    private String placesUrl(String path) {
        return mPreferencesHelper.getPlacesUrl() + path;
    }

    /**
     * A missing token is sent empty, which the server refuses like any unknown one.
     */
    private static String bearer(String token) {
        // For example, the token "abc" gives "Bearer abc".
        return "Bearer " + (token == null ? "" : token);
    }

    @Override
    public Observable<LoginResponse> doServerLoginApiCall(LoginModel loginModel) {
        // First login step. It has no Authorization header because there is no token yet, and it
        // sends the three fields as form-encoded body parameters.
        return Rx2AndroidNetworking.post(serverUrl(ApiEndPoint.ENDPOINT_LOGIN_OTP))
                .addBodyParameter("mobile", loginModel.getPhoneNumber())
                .addBodyParameter("device_id", loginModel.getDeviceId())
                .addBodyParameter("country_code", loginModel.getCountryCode())
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    @Override
    public Observable<LoginResponse> doServerLoginVerify(LoginModel loginModel) {
        // Sends the same mobile, device_id and country_code as the code request, plus the otp the
        // user typed in.
        return Rx2AndroidNetworking.post(serverUrl(ApiEndPoint.ENDPOINT_LOGIN_VERIFY))
                .addBodyParameter("mobile", loginModel.getPhoneNumber())
                .addBodyParameter("device_id", loginModel.getDeviceId())
                .addBodyParameter("otp", loginModel.getOtp())
                .addBodyParameter("country_code", loginModel.getCountryCode())
                .build()
                .getObjectObservable(LoginResponse.class);
    }

    @Override
    public Observable<List<CountryCode>> getCountryApiCall() {
        // Uses the list variant because this reply is parsed as a top-level JSON array, not as an
        // object wrapping one.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_COUNTRIES))
                .build()
                .getObjectListObservable(CountryCode.class);
    }

    @Override
    public Observable<CategoriesResponse> doServerCategoriesApiCall(String language) {
        // A public call: only the language is sent, with no token.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_CATEGORIES))
                .addQueryParameter(KEY_LANGUAGE, language)
                .build()
                .getObjectObservable(CategoriesResponse.class);
    }

    @Override
    public Observable<ServiceResponse> doServerServiceApiCall(ServiceModel serviceModel) {
        // The service id fills {id}, while city, country and language go in the query string.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_CATEGORY_SERVICES))
                .addPathParameter(KEY_ID, String.valueOf(serviceModel.getServiceId()))
                .addQueryParameter("city", serviceModel.getCity())
                .addQueryParameter("country", serviceModel.getCountry())
                .addQueryParameter(KEY_LANGUAGE, serviceModel.getLanguage())
                .build()
                .getObjectObservable(ServiceResponse.class);
    }

    @Override
    public Observable<ServiceDetailsResponse> getServiceDetails(int id, String language, String token) {
        // For example, id 42 with language "" requests api/services/42 with an empty lang
        // parameter.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_SERVICE_DETAILS))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addPathParameter(KEY_ID, String.valueOf(id))
                .addQueryParameter(KEY_LANGUAGE, language)
                .build()
                .getObjectObservable(ServiceDetailsResponse.class);
    }

    @Override
    public Observable<PriceResponse> getServicePrice(int serviceId, String language, String token) {
        // The service id fills {id} in the prices path; the reply is parsed into PriceResponse.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_SERVICE_PRICES))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addPathParameter(KEY_ID, String.valueOf(serviceId))
                .addQueryParameter(KEY_LANGUAGE, language)
                .build()
                .getObjectObservable(PriceResponse.class);
    }

    @Override
    public Observable<TimeResponse> getServiceTime(String date, String city, String country, String language) {
        // Sent without a token, so time slots can be listed before sign-in.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_TIME_SLOTS))
                .addQueryParameter("date", date)
                .addQueryParameter("city", city)
                .addQueryParameter("country", country)
                .addQueryParameter(KEY_LANGUAGE, language)
                .build()
                .getObjectObservable(TimeResponse.class);
    }

    @Override
    public Observable<ServiceProviderResponse> doServerServiceProviderApiCall(String token, Map<String, String> map) {
        // Each map entry becomes its own query parameter, so the caller decides which keys are
        // sent, for example several pricingId[i] entries or a single offerId.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_PROVIDERS))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addQueryParameter(map)
                .build()
                .getObjectObservable(ServiceProviderResponse.class);
    }

    @Override
    public Observable<OrderSubmitResponse> submitOrder(String token, Map<String, String> map) {
        // Same path as the order list, but POST. Each map entry becomes one form-encoded body
        // field.
        return Rx2AndroidNetworking.post(serverUrl(ApiEndPoint.ENDPOINT_ORDERS))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addBodyParameter(map)
                .build()
                .getObjectObservable(OrderSubmitResponse.class);
    }

    @Override
    public Observable<OrderResponse> doServerOrderApiCall(String token, String language) {
        // A GET on the orders path returns the user's orders, not a submission result.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_ORDERS))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addQueryParameter(KEY_LANGUAGE, language)
                .build()
                .getObjectObservable(OrderResponse.class);
    }

    @Override
    public Observable<OrderDetailsResponse> doServerOrderDetailsApiCall(String token, int id, String language) {
        // The order id fills {id}; for example, 15 gives api/orders/15.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_ORDER_DETAILS))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addPathParameter(KEY_ID, String.valueOf(id))
                .addQueryParameter(KEY_LANGUAGE, language)
                .build()
                .getObjectObservable(OrderDetailsResponse.class);
    }

    @Override
    public Observable<OrderSubmitResponse> orderCancel(String token, Map<String, String> param) {
        // The map's entries become form body fields of the POST.
        return Rx2AndroidNetworking.post(serverUrl(ApiEndPoint.ENDPOINT_ORDER_CANCEL))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addBodyParameter(param)
                .build()
                .getObjectObservable(OrderSubmitResponse.class);
    }

    @Override
    public Observable<OffersResponse> doServerOffersApiCall(String token, OffersModel offersModel) {
        // The language, kind and category from the model each become one query parameter.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_OFFERS))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addQueryParameter(KEY_LANGUAGE, offersModel.getLanguage())
                .addQueryParameter("kind", offersModel.getKind())
                .addQueryParameter("category", offersModel.getCategory())
                .build()
                .getObjectObservable(OffersResponse.class);
    }

    @Override
    public Observable<AccountResponse> doServerAccountApiCall(String token, String language) {
        // Reads the account with a GET on the same path that doDoServerAccountUpdateApiCall
        // uploads to.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_ACCOUNT))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addQueryParameter(KEY_LANGUAGE, language)
                .build()
                .getObjectObservable(AccountResponse.class);
    }

    /**
     * The screen always passes its avatar file, but that file is written only when the user picked
     * a new picture, so the part is left out when it does not exist.
     */
    @Override
    public Observable<AccountResponse> doServerAccountUpdateApiCall(String token, String name, String email, String address,
                                                                    String city, String country, File imageFile, String currency) {
        // The request is multipart rather than a form body so that an image part can be added to
        // the same request afterwards.
        Rx2ANRequest.MultiPartBuilder builder =
                Rx2AndroidNetworking.upload(serverUrl(ApiEndPoint.ENDPOINT_ACCOUNT))
                        .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                        .addMultipartParameter("name", name)
                        .addMultipartParameter("email", email)
                        .addMultipartParameter("address", address)
                        .addMultipartParameter("city", city)
                        .addMultipartParameter("country", country)
                        .addMultipartParameter("currency", currency);
        // The null check comes first so that exists() is never called on null. exists() is false
        // when no new picture was written, and then only the text fields are sent.
        if (imageFile != null && imageFile.exists()) {
            // The server receives the picture under the part name "avatar".
            builder.addMultipartFile("avatar", imageFile);
        }
        // build() runs only after the optional file part is added, so the part is included in the
        // request.
        return builder.build()
                .getObjectObservable(AccountResponse.class);
    }

    @Override
    public Observable<CurrencyModel> getCurrency(String token) {
        // Reads from the plural currencies path, while setCurrency posts to the singular currency
        // path; both replies are parsed as CurrencyModel.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_CURRENCIES))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .build()
                .getObjectObservable(CurrencyModel.class);
    }

    @Override
    public Observable<CurrencyModel> setCurrency(String currency, String token) {
        // The chosen currency code is sent as the single form field "currency".
        return Rx2AndroidNetworking.post(serverUrl(ApiEndPoint.ENDPOINT_CURRENCY))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addBodyParameter("currency", currency)
                .build()
                .getObjectObservable(CurrencyModel.class);
    }

    @Override
    public Observable<FaqsResponse> doServerFaqsApiCall(String token, String language) {
        // Same shape as the other language-only GETs: a bearer header plus lang.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_FAQS))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addQueryParameter(KEY_LANGUAGE, language)
                .build()
                .getObjectObservable(FaqsResponse.class);
    }

    @Override
    public Observable<AboutUsResponse> doServerAboutUsApiCall(String token, String language) {
        // Shaped like the FAQ request; only the path and the reply class differ.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_ABOUT_US))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addQueryParameter(KEY_LANGUAGE, language)
                .build()
                .getObjectObservable(AboutUsResponse.class);
    }

    @Override
    public Observable<HappinessCenterResponse> doServerHappinessCenterApiCall(String token, HappinessCenterModel happinessCenterModel) {
        // Every field, including the language, goes in the form body because this is a POST.
        return Rx2AndroidNetworking.post(serverUrl(ApiEndPoint.ENDPOINT_HAPPINESS_CENTER))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addBodyParameter("name", happinessCenterModel.getName())
                .addBodyParameter("email", happinessCenterModel.getEmail())
                .addBodyParameter("mobile", happinessCenterModel.getMobile())
                .addBodyParameter("message", happinessCenterModel.getMessage())
                .addBodyParameter("reason", happinessCenterModel.getReason())
                .addBodyParameter(KEY_LANGUAGE, happinessCenterModel.getLanguage())
                .build()
                .getObjectObservable(HappinessCenterResponse.class);
    }

    @Override
    public Observable<ProductGalaryResponse> doServerProductGalaryApiCall(String token, String language) {
        // A GET with a bearer header and lang; the reply is parsed as ProductGalaryResponse.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_GALLERY))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addQueryParameter(KEY_LANGUAGE, language)
                .build()
                .getObjectObservable(ProductGalaryResponse.class);
    }

    @Override
    public Observable<SlideViewResponse> doServerSlideViewApiCall(String token, String language) {
        // The slides call has the same shape as the gallery call above.
        return Rx2AndroidNetworking.get(serverUrl(ApiEndPoint.ENDPOINT_SLIDES))
                .addHeaders(HEADER_AUTHORIZATION, bearer(token))
                .addQueryParameter(KEY_LANGUAGE, language)
                .build()
                .getObjectObservable(SlideViewResponse.class);
    }

    @Override
    public Observable<MapSuggestionResponse> doGoogleSuggestionApiCall(MapSuggestionModel mapSuggestionModel) {
        // Built on placesUrl with no Authorization header. The service key comes from the model
        // and travels as the "key" query parameter.
        return Rx2AndroidNetworking.get(placesUrl(ApiEndPoint.ENDPOINT_PLACE_AUTOCOMPLETE))
                .addQueryParameter("input", mapSuggestionModel.getInput())
                .addQueryParameter("key", mapSuggestionModel.getKey())
                .addQueryParameter("location", mapSuggestionModel.getLocation())
                .build()
                .getObjectObservable(MapSuggestionResponse.class);
    }

    @Override
    public Observable<MapPlaceResponse> doGooglePlaceApiCall(MapPlaceModel mapPlaceModel) {
        // Looks up one place by the place_id chosen from the suggestions, again passing the key as
        // a query parameter.
        return Rx2AndroidNetworking.get(placesUrl(ApiEndPoint.ENDPOINT_PLACE_DETAILS))
                .addQueryParameter("place_id", mapPlaceModel.getPlaceId())
                .addQueryParameter("key", mapPlaceModel.getKey())
                .build()
                .getObjectObservable(MapPlaceResponse.class);
    }
}
