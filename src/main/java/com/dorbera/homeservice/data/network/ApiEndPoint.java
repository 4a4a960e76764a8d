/*
 * Holds the request paths as string constants that AppApiHelper appends to a base address by plain
 * concatenation, with no separator added. Because none of the paths starts with "/", the stored
 * base address has to end with "/" to form a valid URL. Paths containing {id} only work with
 * requests that call addPathParameter using the key "id". Some paths serve two calls, told apart
 * only by the HTTP method.
 */
package com.dorbera.homeservice.data.network;

/**
 * Request paths. App-server paths are relative to the server address setting, the place-search
 * paths to the places address setting. {id} is filled in per request.
 */
public final class ApiEndPoint {

    public static final String ENDPOINT_LOGIN_OTP = "api/auth/otp";
    public static final String ENDPOINT_LOGIN_VERIFY = "api/auth/verify";
    public static final String ENDPOINT_COUNTRIES = "api/countries";
    public static final String ENDPOINT_CATEGORIES = "api/categories";
    /**
     * {id} is the category; for example, id 7 gives api/categories/7/services.
     */
    public static final String ENDPOINT_CATEGORY_SERVICES = "api/categories/{id}/services";
    public static final String ENDPOINT_SERVICE_DETAILS = "api/services/{id}";
    public static final String ENDPOINT_SERVICE_PRICES = "api/services/{id}/prices";
    public static final String ENDPOINT_TIME_SLOTS = "api/timeslots";
    public static final String ENDPOINT_PROVIDERS = "api/providers";
    /**
     * Used with GET to list orders and with POST to submit one.
     */
    public static final String ENDPOINT_ORDERS = "api/orders";
    public static final String ENDPOINT_ORDER_DETAILS = "api/orders/{id}";
    public static final String ENDPOINT_ORDER_CANCEL = "api/orders/cancel";
    public static final String ENDPOINT_OFFERS = "api/offers";
    /**
     * Used with GET to read the account and with a multipart upload to change it.
     */
    public static final String ENDPOINT_ACCOUNT = "api/account";
    public static final String ENDPOINT_CURRENCIES = "api/currencies";
    public static final String ENDPOINT_CURRENCY = "api/currency";
    public static final String ENDPOINT_FAQS = "api/faqs";
    public static final String ENDPOINT_ABOUT_US = "api/about";
    public static final String ENDPOINT_HAPPINESS_CENTER = "api/happiness";
    public static final String ENDPOINT_GALLERY = "api/gallery";
    public static final String ENDPOINT_SLIDES = "api/slides";
    /**
     * These two paths are joined to the places address setting, not the server address setting.
     */
    public static final String ENDPOINT_PLACE_AUTOCOMPLETE = "maps/api/place/autocomplete/json";
    public static final String ENDPOINT_PLACE_DETAILS = "maps/api/place/details/json";

    /**
     * The private constructor stops instances from being created, since the class only holds
     * constants.
     */
    private ApiEndPoint() {
        // This class is not publicly instantiable
    }
}
