package com.dorbera.homeservice.data.network;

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

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Server calls. Each one is cold: the request runs on the thread that subscribes, and an HTTP
 * error or a failed connection arrives as an ANError. The token argument is the session token;
 * a language argument is "" for English or the Arabic code.
 */
public interface ApiHelper {

    /**
     * Asks the server to send a one-time code to the phone.
     */
    Observable<LoginResponse> doServerLoginApiCall(LoginModel loginModel);

    /**
     * Checks the one-time code; the answer carries the session token.
     */
    Observable<LoginResponse> doServerLoginVerify(LoginModel loginModel);

    Observable<List<CountryCode>> getCountryApiCall();

    Observable<CategoriesResponse> doServerCategoriesApiCall(String language);

    Observable<ServiceResponse> doServerServiceApiCall(ServiceModel serviceModel);

    Observable<ServiceDetailsResponse> getServiceDetails(int id, String language, String token);

    Observable<PriceResponse> getServicePrice(int serviceId, String language, String token);

    /**
     * date is "yyyy-MM-dd".
     */
    Observable<TimeResponse> getServiceTime(String date, String city, String country, String language);

    /**
     * map holds the query: city, country, lang and either pricingId[i] or offerId.
     */
    Observable<ServiceProviderResponse> doServerServiceProviderApiCall(String token, Map<String, String> map);

    /**
     * map holds the order's form fields.
     */
    Observable<OrderSubmitResponse> submitOrder(String token, Map<String, String> map);

    Observable<OrderResponse> doServerOrderApiCall(String token, String language);

    Observable<OrderDetailsResponse> doServerOrderDetailsApiCall(String token, int id, String language);

    /**
     * param holds order_id and cancel_reason.
     */
    Observable<OrderSubmitResponse> orderCancel(String token, Map<String, String> param);

    Observable<OffersResponse> doServerOffersApiCall(String token, OffersModel offersModel);

    Observable<AccountResponse> doServerAccountApiCall(String token, String language);

    /**
     * imageFile is sent as the new picture only if it exists.
     */
    Observable<AccountResponse> doServerAccountUpdateApiCall(String token, String name, String email, String address,
                                                             String city, String country, File imageFile, String currency);

    Observable<CurrencyModel> getCurrency(String token);

    Observable<CurrencyModel> setCurrency(String currency, String token);

    Observable<FaqsResponse> doServerFaqsApiCall(String token, String language);

    Observable<AboutUsResponse> doServerAboutUsApiCall(String token, String language);

    Observable<HappinessCenterResponse> doServerHappinessCenterApiCall(String token, HappinessCenterModel happinessCenterModel);

    Observable<ProductGalaryResponse> doServerProductGalaryApiCall(String token, String language);

    Observable<SlideViewResponse> doServerSlideViewApiCall(String token, String language);

    Observable<MapSuggestionResponse> doGoogleSuggestionApiCall(MapSuggestionModel mapSuggestionModel);

    Observable<MapPlaceResponse> doGooglePlaceApiCall(MapPlaceModel mapPlaceModel);
}
