// Stands in for the Fast Android Networking library (com.amitshekhar.android), which no registry serves.
// Only the members the app calls: a request built by one of the builders below, sent with OkHttp when its
// Observable is subscribed (blocking, on the subscribing thread) and its body read with Gson.
package com.androidnetworking.rx2;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Each builder wraps one Rx2ANRequest and writes headers, query, path, form or multipart fields
 * straight into it. Its build() hands back that same object, so builder calls made after build()
 * still change the request. Each subscription substitutes every "{key}" in the url, parses the
 * result, appends the query pairs and makes a fresh call on the one shared OkHttpClient. Every
 * failure reaches the subscriber as an ANError: a bad url or an IOException gives connectionError
 * with code 0, and a status of 400 or more gives responseFromServerError with that status and
 * body. A body Gson cannot read, or reads as null as it does an empty one, gives parseError.
 */
public class Rx2ANRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private static final int METHOD_GET = 0;
    private static final int METHOD_POST = 1;
    private static final int METHOD_MULTIPART = 2;

    private final int method;
    private final String url;
    private final Headers.Builder headers = new Headers.Builder();
    private final Map<String, String> pathParameters = new LinkedHashMap<>();
    private final List<String[]> queryParameters = new ArrayList<>();
    private final FormBody.Builder formBody = new FormBody.Builder();
    private final MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private boolean hasParts;

    private Rx2ANRequest(int method, String url) {
        this.method = method;
        this.url = url;
    }

    public <T> Observable<T> getObjectObservable(Class<T> objectClass) {
        return observe(objectClass);
    }

    public <T> Observable<List<T>> getObjectListObservable(Class<T> objectClass) {
        return observe(TypeToken.getParameterized(List.class, objectClass).getType());
    }

    private <R> Observable<R> observe(final Type type) {
        return Observable.create(emitter -> {
            R result;
            try {
                Call call = CLIENT.newCall(buildRequest());
                emitter.setCancellable(call::cancel);
                result = parse(fetch(call), type);
            } catch (ANError error) {
                emitter.tryOnError(error);
                return;
            }
            emitter.onNext(result);
            emitter.onComplete();
        });
    }

    private Request buildRequest() throws ANError {
        String filled = url == null ? "" : url;
        for (Map.Entry<String, String> entry : pathParameters.entrySet()) {
            filled = filled.replace("{" + entry.getKey() + "}", entry.getValue());
        }
        HttpUrl parsed = HttpUrl.parse(filled);
        if (parsed == null) {
            throw new ANError(0, null, "connectionError", new IllegalArgumentException("Bad url: " + filled));
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (String[] parameter : queryParameters) {
            urlBuilder.addQueryParameter(parameter[0], parameter[1]);
        }
        Request.Builder request = new Request.Builder().url(urlBuilder.build()).headers(headers.build());
        if (method == METHOD_POST) {
            request.post(formBody.build());
        } else if (method == METHOD_MULTIPART) {
            request.post(hasParts ? multipartBody.build() : RequestBody.create(null, new byte[0]));
        }
        return request.build();
    }

    private static String fetch(Call call) throws ANError {
        try (Response response = call.execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (response.code() >= 400) {
                throw new ANError(response.code(), body, "responseFromServerError", null);
            }
            return body;
        } catch (IOException e) {
            throw new ANError(0, null, "connectionError", e);
        }
    }

    private static <R> R parse(String body, Type type) throws ANError {
        R result;
        try {
            result = GSON.fromJson(body, type);
        } catch (JsonParseException e) {
            throw new ANError(0, body, "parseError", e);
        }
        if (result == null) {
            throw new ANError(0, body, "parseError", null);
        }
        return result;
    }

    private void addHeader(String key, String value) {
        if (key != null && value != null) {
            headers.add(key, value);
        }
    }

    private void addQuery(String key, String value) {
        if (key != null && value != null) {
            queryParameters.add(new String[]{key, value});
        }
    }

    private void addQueries(Map<String, String> parameters) {
        if (parameters != null) {
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                addQuery(entry.getKey(), entry.getValue());
            }
        }
    }

    private void addPath(String key, String value) {
        if (key != null && value != null) {
            pathParameters.put(key, value);
        }
    }

    /** What every builder has: headers, and the request it builds. */
    @SuppressWarnings("unchecked")
    abstract static class Builder<B extends Builder<B>> {

        final Rx2ANRequest request;

        Builder(int method, String url) {
            request = new Rx2ANRequest(method, url);
        }

        public B addHeaders(String key, String value) {
            request.addHeader(key, value);
            return (B) this;
        }

        public Rx2ANRequest build() {
            return request;
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {

        GetRequestBuilder(String url) {
            super(METHOD_GET, url);
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            request.addQuery(key, value);
            return this;
        }

        public GetRequestBuilder addQueryParameter(Map<String, String> parameters) {
            request.addQueries(parameters);
            return this;
        }

        public GetRequestBuilder addPathParameter(String key, String value) {
            request.addPath(key, value);
            return this;
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {

        PostRequestBuilder(String url) {
            super(METHOD_POST, url);
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            if (key != null && value != null) {
                request.formBody.add(key, value);
            }
            return this;
        }

        public PostRequestBuilder addBodyParameter(Map<String, String> parameters) {
            if (parameters != null) {
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    addBodyParameter(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }
    }

    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {

        MultiPartBuilder(String url) {
            super(METHOD_MULTIPART, url);
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            if (key != null && value != null) {
                request.multipartBody.addFormDataPart(key, value);
                request.hasParts = true;
            }
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            if (key != null && file != null) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                request.multipartBody.addFormDataPart(key, file.getName(), RequestBody.create(mediaType, file));
                request.hasParts = true;
            }
            return this;
        }
    }
}
