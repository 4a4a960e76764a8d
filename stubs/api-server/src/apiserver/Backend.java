/*
 * Part of the stand-in for the app's backend server and the maps place-search web service (see
 * ApiServer), which cannot be had: the catalogue read from data.json, and the users, tokens,
 * accounts, orders, cancellations and messages kept in memory. One method per REST call; each
 * takes the request and returns the JSON body, or throws ApiError for a 4xx answer.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Backend {

    /** An answer with a 4xx status and the body {"message": ...}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User {
        int id;
        String mobile;
        String countryCode;
        String deviceId;
        String name = "";
        String email = "";
        String address = "";
        String city = "";
        String country = "";
        String currency;
        /** File name of the uploaded avatar under uploads/, or "" when there is none. */
        String avatar = "";
        LocalDate registeredAt = LocalDate.now();
    }

    /** One line of an order: a price item (priceId) times a quantity, or one offer (offerId). */
    static final class Line {
        int priceId;
        int offerId;
        int quantity;
        double unitPrice;
        double totalBeforeDiscount;
        double total;
    }

    static final class Order {
        int id;
        User user;
        int providerId;
        LocalDateTime time;
        LocalDate visitDate;
        String visitTime;
        String address = "";
        String message = "";
        String lat;
        String lng;
        String status = "pending";
        String cancelReason = "";
        double amount;
        final List<Line> lines = new ArrayList<>();
    }

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HYPHEN_DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter HYPHEN_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    private static final DateTimeFormatter SLASH_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final Pattern ORDER_LINE = Pattern.compile("services\\[(\\d+)\\]\\[service_pricing_id\\]");
    private static final Pattern PRICING_ID = Pattern.compile("pricingId\\[\\d+\\]");

    private final JsonObject data;
    private final JsonObject settings;
    private final String base;
    private final Map<String, User> users = new HashMap<>();          // by mobile
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codesSent = new HashMap<>();    // mobile -> code awaiting verification
    private final List<Order> orders = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final Map<String, Request.Upload> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;
    private int nextOrderId;

    Backend(Path dataFile, String base) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        settings = data.getAsJsonObject("settings");
        this.base = base;
        nextOrderId = settings.get("first_order_id").getAsInt();
        if (data.has("users")) {
            for (JsonElement seed : data.getAsJsonArray("users")) {
                addSeedUser(seed.getAsJsonObject());
            }
        }
    }

    // ---- sign-in -------------------------------------------------------------------------------

    /** POST api/auth/otp: "sends" the one-time code (the code in settings.otp) to the mobile. */
    Object sendOtp(Request r) {
        String mobile = mobile(r);
        codesSent.put(mobile, settings.get("otp").getAsString());
        return obj("message", "OTP sent", "data", new JsonObject());
    }

    /** POST api/auth/verify: checks the code, creates the user on first sign-in, hands out a token. */
    Object verify(Request r) {
        String mobile = mobile(r);
        String otp = r.required("otp");
        String expected = codesSent.get(mobile);
        if (expected == null) {
            throw new ApiError(422, "No code was sent to this number");
        }
        if (!expected.equals(otp)) {
            throw new ApiError(422, "The code is not valid");
        }
        codesSent.remove(mobile);
        User user = users.get(mobile);
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.mobile = mobile;
            user.currency = settings.get("default_currency").getAsString();
            users.put(mobile, user);
        }
        if (r.param("country_code") != null) {
            user.countryCode = r.param("country_code");
        }
        user.deviceId = r.param("device_id");
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), user);
        return obj("message", "ok", "data", obj("api_token", token.toString(), "currency", user.currency));
    }

    // ---- catalogue -----------------------------------------------------------------------------

    /** GET api/countries: a top-level array, camelCase keys as the app's country model has them. */
    Object countries(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list("countries")) {
            out.add(obj("name", text(c, "name", r.lang()), "callingCodes", c.get("callingCodes"),
                    "flag", base + "images/flags/" + c.get("code").getAsString().toLowerCase(Locale.ROOT) + ".svg"));
        }
        return out;
    }

    /** GET api/categories. */
    Object categories(Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list("categories")) {
            out.add(obj("id", c.get("id"), "name", text(c, "name", r.lang()),
                    "icon_path", image(c, "icon"), "bg_image_path", image(c, "bg")));
        }
        return obj("data", out);
    }

    /** GET api/categories/{id}/services: the category's services offered in the country and its current offers in the city. */
    Object services(Request r) {
        JsonObject category = byId("categories", r.pathInt(0));
        String[] where = where(r);
        JsonArray offers = new JsonArray();
        for (JsonObject offer : list("offers")) {
            if (offer.get("category").getAsInt() == category.get("id").getAsInt() && current(offer)
                    && servesPlace(offer.getAsJsonArray("cities"), where)) {
                offers.add(offerJson(offer, r.lang()));
            }
        }
        JsonArray services = new JsonArray();
        for (JsonObject service : list("services")) {
            if (service.get("category").getAsInt() == category.get("id").getAsInt()
                    && (where[0] == null || contains(service.getAsJsonArray("countries"), where[0]))) {
                services.add(obj("id", service.get("id"), "name", text(service, "name", r.lang()),
                        "description", text(service, "description", r.lang()),
                        "icon_path", image(service, "icon"), "bg_image_path", image(service, "bg")));
            }
        }
        return obj("data", obj("special_offers", offers, "services", services));
    }

    /** GET api/services/{id}. */
    Object serviceDetails(Request r) {
        user(r);
        JsonObject service = byId("services", r.pathInt(0));
        String lang = r.lang();
        JsonObject infoes = new JsonObject();
        for (String key : new String[]{"we_guarantee", "price_not_included", "notes"}) {
            JsonArray items = new JsonArray();
            for (JsonElement e : service.getAsJsonArray(key)) {
                JsonObject item = e.getAsJsonObject();
                items.add(obj("name", text(item, "name", lang), "descriptions", text(item, "descriptions", lang),
                        "icon_path", image(item, "icon")));
            }
            infoes.add(key, items);
        }
        return obj("data", obj("id", service.get("id"), "name", text(service, "name", lang),
                "description", text(service, "details", lang),
                "icon_path", image(service, "icon"), "bg_image_path", image(service, "bg"),
                "service_infoes", infoes));
    }

    /** GET api/services/{id}/prices. */
    Object prices(Request r) {
        user(r);
        int serviceId = byId("services", r.pathInt(0)).get("id").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonObject price : list("prices")) {
            if (price.get("service").getAsInt() == serviceId) {
                out.add(obj("id", price.get("id"), "name", text(price, "name", r.lang()),
                        "details", text(price, "details", r.lang()), "price", price.get("price").getAsDouble(),
                        "price_note", text(price, "price_note", r.lang()), "discounts", price.get("discounts")));
            }
        }
        return obj("data", out);
    }

    /** GET api/timeslots: the slots of the city, else of its country; none for an unknown place. */
    Object timeslots(Request r) {
        parseDate(r.required("date"), "date");
        String[] where = where(r);
        String country = where[0] != null ? where[0] : where[1] == null ? null : cityCountry(where[1]);
        JsonArray slots = new JsonArray();
        JsonObject byCountry = null;
        for (JsonObject entry : list("timeslots")) {
            if (where[1] != null && entry.has("city") && entry.get("city").getAsString().equals(where[1])) {
                slots = entry.getAsJsonArray("slots");
                byCountry = null;
                break;
            }
            if (country != null && entry.has("country") && entry.get("country").getAsString().equals(country)) {
                byCountry = entry;
            }
        }
        return obj("data", byCountry != null ? byCountry.getAsJsonArray("slots") : slots);
    }

    /** GET api/providers: providers serving every category of the priced items (or the offer) in the city. */
    Object providers(Request r) {
        user(r);
        Set<Integer> categories = new LinkedHashSet<>();
        for (Map.Entry<String, String> p : r.params.entrySet()) {
            if (PRICING_ID.matcher(p.getKey()).matches()) {
                categories.add(priceCategory(byId("prices", number(p.getValue(), p.getKey()))));
            }
        }
        if (r.param("offerId") != null) {
            categories.add(byId("offers", r.requiredInt("offerId")).get("category").getAsInt());
        }
        String[] where = where(r);
        JsonArray out = new JsonArray();
        for (JsonObject p : list("providers")) {
            if (servesCategories(p, categories) && servesPlace(p.getAsJsonArray("cities"), where)) {
                out.add(obj("id", p.get("id"), "name", text(p, "name", r.lang()), "picture", image(p, "picture"),
                        "rating", p.get("rating").getAsDouble(), "reviews", p.get("reviews").getAsInt(),
                        "ability", text(p, "ability", r.lang()), "minimum_charge", p.get("minimum_charge")));
            }
        }
        return obj("data", out);
    }

    /** GET api/offers: current offers, optionally of one kind and one category (empty = all). */
    Object offers(Request r) {
        user(r);
        String kind = r.param("kind");
        String category = r.param("category");
        String[] where = where(r);
        JsonArray out = new JsonArray();
        for (JsonObject offer : list("offers")) {
            if (current(offer) && (kind == null || kind.equalsIgnoreCase(offer.get("kind").getAsString()))
                    && (category == null || category.equals(offer.get("category").getAsString()))
                    && servesPlace(offer.getAsJsonArray("cities"), where)) {
                out.add(offerJson(offer, r.lang()));
            }
        }
        return obj("data", out);
    }

    // ---- orders --------------------------------------------------------------------------------

    /** POST api/orders: prices the lines from the catalogue (discount tiers, or the offer) and stores the order. */
    Object submitOrder(Request r) {
        User user = user(r);
        Order order = new Order();
        order.user = user;
        JsonObject provider = byId("providers", r.requiredInt("service_provider_id"));
        order.providerId = provider.get("id").getAsInt();
        order.visitDate = parseDate(r.required("expected_visit_date"), "expected_visit_date");
        if (order.visitDate.isBefore(LocalDate.now())) {
            throw new ApiError(422, "The expected visit date must not be in the past.");
        }
        order.visitTime = r.required("expected_visit_time");
        order.address = r.param("service_address") == null ? "" : r.param("service_address");
        order.message = r.param("order_message") == null ? "" : r.param("order_message");
        order.lat = r.param("lat");
        order.lng = r.param("long");

        Map<Integer, String> lineKeys = new TreeMap<>();
        for (String key : r.params.keySet()) {
            Matcher m = ORDER_LINE.matcher(key);
            if (m.matches()) {
                lineKeys.put(Integer.parseInt(m.group(1)), key);
            }
        }
        Set<Integer> categories = new LinkedHashSet<>();
        for (Map.Entry<Integer, String> key : lineKeys.entrySet()) {
            JsonObject price = byId("prices", r.requiredInt(key.getValue()));
            int quantity = r.requiredInt("services[" + key.getKey() + "][quantity]");
            if (quantity < 1) {
                throw new ApiError(422, "The quantity must be at least 1.");
            }
            order.lines.add(priceLine(price, quantity));
            categories.add(priceCategory(price));
        }
        if (r.param("service_offer_id") != null) {
            JsonObject offer = byId("offers", r.requiredInt("service_offer_id"));
            if (!current(offer)) {
                throw new ApiError(422, "The offer has expired.");
            }
            Line line = new Line();
            line.offerId = offer.get("id").getAsInt();
            line.quantity = 1;
            line.unitPrice = line.totalBeforeDiscount = line.total = offer.get("price").getAsInt();
            order.lines.add(line);
            categories.add(offer.get("category").getAsInt());
        }
        if (order.lines.isEmpty()) {
            throw new ApiError(422, "The order has no services.");
        }
        if (!servesCategories(provider, categories)) {
            throw new ApiError(422, "The provider does not offer these services.");
        }
        double otherCharges = r.param("other_charges") == null ? 0 : decimal(r.param("other_charges"), "other_charges");
        order.amount = otherCharges;
        for (Line line : order.lines) {
            order.amount += line.total;
        }
        order.id = nextOrderId++;
        order.time = LocalDateTime.now().withNano(0);
        orders.add(order);
        return obj("message", "Order placed", "data", obj("order_id", order.id));
    }

    /** GET api/orders: the user's orders, newest first. */
    Object orders(Request r) {
        User user = user(r);
        JsonArray out = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (o.user == user) {
                out.add(obj("order_id", o.id, "order_time", HYPHEN_TIME.format(o.time), "order_status", o.status,
                        "expected_visit_date", HYPHEN_DATE.format(o.visitDate), "expected_visit_time", o.visitTime,
                        "initial_invoice_amount", o.amount, "final_invoice_amount", finalAmount(o)));
            }
        }
        return obj("data", out);
    }

    /** GET api/orders/{id}. */
    Object orderDetails(Request r) {
        Order o = order(user(r), r.pathInt(0));
        String lang = r.lang();
        JsonArray lines = new JsonArray();
        for (Line line : o.lines) {
            String type;
            String name;
            if (line.offerId != 0) {
                type = text(settings, "offer_line_type", lang);
                name = text(byId("offers", line.offerId), "name", lang);
            } else {
                JsonObject price = byId("prices", line.priceId);
                type = text(byId("services", price.get("service").getAsInt()), "name", lang);
                name = text(price, "name", lang);
            }
            lines.add(obj("type", type, "name", name, "unit_price", line.unitPrice, "quantity", line.quantity,
                    "total_before_discound", line.totalBeforeDiscount, "total", line.total));
        }
        String description = text(settings.getAsJsonObject("order_status_descriptions"), o.status, lang);
        if (!o.cancelReason.isEmpty()) {
            description += ": " + o.cancelReason;
        }
        return obj("data", obj("order_id", o.id, "order_time", SLASH_TIME.format(o.time), "order_status", o.status,
                "order_status_descriptions", description,
                "expected_visit_date", HYPHEN_DATE.format(o.visitDate), "expected_visit_time", o.visitTime,
                "initial_invoice_amount", o.amount, "final_invoice_amount", finalAmount(o),
                "service_address", o.address, "order_message", o.message,
                "service_provider", text(byId("providers", o.providerId), "name", lang), "services", lines));
    }

    /** POST api/orders/cancel: only a pending order can be cancelled. */
    Object cancelOrder(Request r) {
        Order o = order(user(r), r.requiredInt("order_id"));
        if (!"pending".equals(o.status)) {
            throw new ApiError(422, "Only a pending order can be cancelled.");
        }
        o.status = "cancelled";
        o.cancelReason = r.param("cancel_reason") == null ? "" : r.param("cancel_reason");
        return obj("message", "Order cancelled");
    }

    // ---- account -------------------------------------------------------------------------------

    /** GET api/account. */
    Object account(Request r) {
        return obj("data", accountJson(user(r)));
    }

    /** POST api/account (multipart): name and email are required; a missing field keeps its value. */
    Object updateAccount(Request r) {
        User user = user(r);
        String name = r.required("name");
        String email = r.required("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(422, "The email must be a valid email address.");
        }
        String currency = r.param("currency");
        if (currency != null) {
            currency = currency(currency);
        }
        Request.Upload avatar = r.files.get("avatar");
        if (avatar != null && avatar.bytes.length == 0) {
            throw new ApiError(422, "The avatar file is empty.");
        }
        user.name = name;
        user.email = email;
        if (r.param("address") != null) {
            user.address = r.param("address");
        }
        if (r.param("city") != null) {
            user.city = r.param("city");
        }
        if (r.param("country") != null) {
            user.country = r.param("country");
        }
        if (currency != null) {
            user.currency = currency;
        }
        if (avatar != null) {
            String fileName = "avatar-" + user.id + "-" + (uploads.size() + 1) + extension(avatar.bytes);
            uploads.put(fileName, avatar);
            user.avatar = fileName;
        }
        return obj("data", accountJson(user));
    }

    /** GET api/currencies. */
    Object currencies(Request r) {
        user(r);
        return obj("message", "", "data", currencyList());
    }

    /** POST api/currency. */
    Object setCurrency(Request r) {
        user(r).currency = currency(r.required("currency"));
        return obj("message", "Currency updated", "data", currencyList());
    }

    // ---- information pages ---------------------------------------------------------------------

    /** GET api/faqs. */
    Object faqs(Request r) {
        user(r);
        JsonArray out = new JsonArray();
        for (JsonObject f : list("faqs")) {
            out.add(obj("question", text(f, "question", r.lang()), "answer", text(f, "answer", r.lang())));
        }
        return obj("data", out);
    }

    /** GET api/about: an HTML string. */
    Object about(Request r) {
        user(r);
        return obj("data", text(data, "about", r.lang()));
    }

    /** POST api/happiness: keeps the message; name, email and mobile default to the account's. */
    Object happiness(Request r) {
        User user = user(r);
        String message = r.required("message");
        String reason = r.required("reason");
        messages.add(obj("user", user.id, "name", r.param("name") == null ? user.name : r.param("name"),
                "email", r.param("email") == null ? user.email : r.param("email"),
                "mobile", r.param("mobile") == null ? user.mobile : r.param("mobile"),
                "reason", reason, "message", message, "time", DATE_TIME.format(LocalDateTime.now())));
        return obj("message", text(settings, "happiness_reply", r.lang()));
    }

    /** GET api/gallery. */
    Object gallery(Request r) {
        user(r);
        JsonArray out = new JsonArray();
        for (JsonObject g : list("gallery")) {
            out.add(obj("name", text(g, "name", r.lang()), "descriptions", text(g, "descriptions", r.lang()),
                    "picture", image(g, "picture")));
        }
        return obj("data", out);
    }

    /** GET api/slides. */
    Object slides(Request r) {
        user(r);
        JsonArray out = new JsonArray();
        for (JsonObject s : list("slides")) {
            out.add(obj("info", text(s, "info", r.lang()), "more_info", text(s, "more_info", r.lang()),
                    "image_path", image(s, "image")));
        }
        return obj("data", out);
    }

    // ---- place search (in place of the maps web service) ---------------------------------------

    /** GET maps/api/place/autocomplete/json: places holding every word of input, within "country:xx" if given. */
    Object autocomplete(Request r) {
        String input = r.required("input").toLowerCase(Locale.ROOT);
        String country = null;
        // The country filter is read as a "country:xx" part of the location parameter here, while
        // the public Places autocomplete service takes a latitude,longitude in location and
        // restricts countries through the components parameter.
        String location = r.param("location");
        if (location != null) {
            for (String component : location.split("\\|")) {
                if (component.trim().toLowerCase(Locale.ROOT).startsWith("country:")) {
                    country = component.trim().substring(8).trim();
                }
            }
        }
        JsonArray predictions = new JsonArray();
        for (JsonObject place : list("places")) {
            String text = (place.get("description").getAsString() + " " + place.get("name").getAsString()).toLowerCase(Locale.ROOT);
            boolean found = country == null || country.equalsIgnoreCase(place.get("country").getAsString());
            for (String word : input.split("\\s+")) {
                found &= text.contains(word);
            }
            if (found) {
                predictions.add(obj("description", place.get("description"), "place_id", place.get("place_id")));
            }
        }
        // Each prediction carries only description and place_id, and no key parameter is checked;
        // the public Places autocomplete service also sends fields such as terms and
        // structured_formatting, and answers REQUEST_DENIED when the key is missing.
        return obj("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK", "predictions", predictions);
    }

    /** GET maps/api/place/details/json. */
    Object placeDetails(Request r) {
        String id = r.required("place_id");
        for (JsonObject place : list("places")) {
            if (place.get("place_id").getAsString().equals(id)) {
                return obj("status", "OK", "result", obj("place_id", id, "name", place.get("name"),
                        "formatted_address", place.get("formatted_address"),
                        "geometry", obj("location", obj("lat", place.get("lat"), "lng", place.get("lng")))));
            }
        }
        // An unknown place_id gets HTTP 404 with a {"message": ...} body here, whereas the public
        // Place Details service answers with HTTP 200 and a status such as NOT_FOUND or
        // INVALID_REQUEST in the JSON.
        throw new ApiError(404, "No place has the id " + id);
    }

    /** An uploaded file served back under uploads/, or null. */
    Request.Upload upload(String name) {
        return uploads.get(name);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private User user(Request r) {
        User user = r.token == null ? null : tokens.get(r.token);
        if (user == null) {
            throw new ApiError(401, "Unauthenticated.");
        }
        return user;
    }

    /** The mobile without spaces, dashes, a leading "+" or leading zeros; it keys the user. */
    private static String mobile(Request r) {
        String mobile = r.required("mobile").replaceAll("[\\s-]", "").replaceFirst("^\\+", "").replaceFirst("^0+", "");
        if (!mobile.matches("\\d{6,15}")) {
            throw new ApiError(422, "The mobile number is not valid.");
        }
        return mobile;
    }

    private JsonObject accountJson(User u) {
        return obj("name", u.name, "email", u.email, "mobile", u.mobile,
                "avatar", u.avatar.isEmpty() ? "" : base + "uploads/" + u.avatar,
                "registered_at", HYPHEN_DATE.format(u.registeredAt), "currency", u.currency,
                "address", u.address, "city", u.city, "user_country", u.country,
                "contact", settings.get("contact").getAsString());
    }

    private String currency(String code) {
        for (JsonObject c : list("currencies")) {
            if (c.get("code").getAsString().equalsIgnoreCase(code)) {
                return c.get("code").getAsString();
            }
        }
        throw new ApiError(422, "The selected currency is invalid.");
    }

    private JsonArray currencyList() {
        JsonArray out = new JsonArray();
        for (JsonObject c : list("currencies")) {
            out.add(obj("name", c.get("name"), "code", c.get("code")));
        }
        return out;
    }

    private JsonObject offerJson(JsonObject offer, String lang) {
        return obj("id", offer.get("id"), "name", text(offer, "name", lang), "description", text(offer, "description", lang),
                "offer_full_detals", text(offer, "full_details", lang),
                "icon_path", image(offer, "icon"), "bg_image_path", image(offer, "bg"),
                "price", offer.get("price").getAsInt(), "validity_date", offer.get("validity_date"));
    }

    private static boolean current(JsonObject offer) {
        return !LocalDate.parse(offer.get("validity_date").getAsString(), DATE).isBefore(LocalDate.now());
    }

    /**
     * A unit price times the quantity; the last discount tier whose range holds the quantity takes
     * its percentage off the unit price, truncated to a whole amount as the app's price list does.
     */
    private static Line priceLine(JsonObject price, int quantity) {
        Line line = new Line();
        line.priceId = price.get("id").getAsInt();
        line.quantity = quantity;
        line.unitPrice = price.get("price").getAsDouble();
        double unit = line.unitPrice;
        if (unit != 0) {
            for (JsonElement e : price.getAsJsonArray("discounts")) {
                JsonObject tier = e.getAsJsonObject();
                if (quantity >= tier.get("min_quantity").getAsInt() && quantity <= tier.get("max_quantity").getAsInt()) {
                    unit = (int) (line.unitPrice - tier.get("percentage").getAsDouble() / 100 * line.unitPrice);
                }
            }
        }
        line.totalBeforeDiscount = line.unitPrice * quantity;
        line.total = unit * quantity;
        return line;
    }

    private static String finalAmount(Order o) {
        return "completed".equals(o.status) ? String.valueOf(o.amount) : "0";
    }

    private Order order(User user, int id) {
        for (Order o : orders) {
            if (o.id == id && o.user == user) {
                return o;
            }
        }
        throw new ApiError(404, "No order has the id " + id);
    }

    private int priceCategory(JsonObject price) {
        return byId("services", price.get("service").getAsInt()).get("category").getAsInt();
    }

    private static boolean servesCategories(JsonObject provider, Set<Integer> categories) {
        for (int category : categories) {
            if (!contains(provider.getAsJsonArray("categories"), String.valueOf(category))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The country code and city id that the request's "country" and "city" name (in English or
     * Arabic, or by code/id): null when not given, "?" when given but unknown or not in that country.
     */
    private String[] where(Request r) {
        String country = r.param("country") == null ? null : "?";
        String city = r.param("city") == null ? null : "?";
        for (JsonObject c : list("countries")) {
            if (r.param("country") != null && (names(c, r.param("country")) || c.get("code").getAsString().equalsIgnoreCase(r.param("country")))) {
                country = c.get("code").getAsString();
            }
        }
        for (JsonObject c : list("cities")) {
            if (r.param("city") != null && (names(c, r.param("city")) || c.get("id").getAsString().equalsIgnoreCase(r.param("city")))
                    && (country == null || country.equals(c.get("country").getAsString()))) {
                city = c.get("id").getAsString();
            }
        }
        return new String[]{country, city};
    }

    /** Whether a list of city ids covers the place: the city if given, else any city of the country, else anywhere. */
    private boolean servesPlace(JsonArray cityIds, String[] where) {
        if (where[1] != null) {
            return contains(cityIds, where[1]);
        }
        if (where[0] != null) {
            for (JsonElement id : cityIds) {
                if (where[0].equals(cityCountry(id.getAsString()))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private String cityCountry(String cityId) {
        for (JsonObject c : list("cities")) {
            if (c.get("id").getAsString().equals(cityId)) {
                return c.get("country").getAsString();
            }
        }
        return null;
    }

    private static boolean names(JsonObject item, String name) {
        JsonElement n = item.get("name");
        if (n.isJsonPrimitive()) {
            return n.getAsString().equalsIgnoreCase(name);
        }
        for (Map.Entry<String, JsonElement> e : n.getAsJsonObject().entrySet()) {
            if (e.getValue().getAsString().equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private JsonObject byId(String key, int id) {
        for (JsonObject item : list(key)) {
            if (item.get("id").getAsInt() == id) {
                return item;
            }
        }
        throw new ApiError(404, "No " + key.replaceAll("ies$", "y").replaceAll("s$", "") + " has the id " + id);
    }

    /** A text in the language: a plain string, or an {"en", "ar"} object (English when there is no Arabic). */
    private static String text(JsonObject item, String key, String lang) {
        JsonElement e = item.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        JsonObject texts = e.getAsJsonObject();
        return texts.has(lang) ? texts.get(lang).getAsString() : texts.get("en").getAsString();
    }

    private String image(JsonObject item, String key) {
        return base + "images/" + item.get(key).getAsString();
    }

    private static LocalDate parseDate(String value, String field) {
        try {
            return LocalDate.parse(value, DATE);
        } catch (DateTimeParseException e) {
            throw new ApiError(422, "The " + field + " must be a date in the form yyyy-MM-dd.");
        }
    }

    private static int number(String value, String field) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(422, "The " + field + " must be a number.");
        }
    }

    private static double decimal(String value, String field) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiError(422, "The " + field + " must be a number.");
        }
    }

    /** ".png", ".jpg" or ".gif" by the file's first bytes, else ".bin". */
    private static String extension(byte[] bytes) {
        if (bytes.length > 3 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            return ".png";
        }
        if (bytes.length > 2 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8) {
            return ".jpg";
        }
        if (bytes.length > 2 && bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
            return ".gif";
        }
        return ".bin";
    }

    private void addSeedUser(JsonObject seed) {
        User user = new User();
        user.id = nextUserId++;
        user.mobile = seed.get("mobile").getAsString();
        user.countryCode = seed.get("country_code").getAsString();
        user.name = seed.get("name").getAsString();
        user.email = seed.get("email").getAsString();
        user.address = seed.get("address").getAsString();
        user.city = seed.get("city").getAsString();
        user.country = seed.get("country").getAsString();
        user.currency = seed.get("currency").getAsString();
        user.registeredAt = LocalDate.parse(seed.get("registered_at").getAsString(), DATE);
        users.put(user.mobile, user);
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject s = e.getAsJsonObject();
            Order order = new Order();
            order.id = nextOrderId++;
            order.user = user;
            order.providerId = s.get("service_provider_id").getAsInt();
            order.time = LocalDateTime.parse(s.get("order_time").getAsString(), DATE_TIME);
            order.visitDate = LocalDate.parse(s.get("expected_visit_date").getAsString(), DATE);
            order.visitTime = s.get("expected_visit_time").getAsString();
            order.address = s.get("service_address").getAsString();
            order.message = s.get("order_message").getAsString();
            order.status = s.get("status").getAsString();
            for (JsonElement l : s.getAsJsonArray("services")) {
                JsonObject line = l.getAsJsonObject();
                order.lines.add(priceLine(byId("prices", line.get("service_pricing_id").getAsInt()), line.get("quantity").getAsInt()));
            }
            for (Line line : order.lines) {
                order.amount += line.total;
            }
            orders.add(order);
        }
    }

    /** A JSON object from key, value pairs; values are JSON elements, strings, numbers, booleans or null. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            JsonElement element;
            if (value == null) {
                element = JsonNull.INSTANCE;
            } else if (value instanceof JsonElement) {
                element = (JsonElement) value;
            } else if (value instanceof Number) {
                element = new JsonPrimitive((Number) value);
            } else if (value instanceof Boolean) {
                element = new JsonPrimitive((Boolean) value);
            } else {
                element = new JsonPrimitive(value.toString());
            }
            o.add((String) pairs[i], element);
        }
        return o;
    }
}
