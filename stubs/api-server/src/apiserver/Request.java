/*
 * Part of the stand-in for the app's backend server (see ApiServer), which cannot be had: one HTTP
 * request, with its query, form (urlencoded or multipart) fields and uploaded files read out.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Request {

    /** A file part of a multipart body. */
    static final class Upload {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    final String method;
    final String path;
    /** Query, form and multipart text fields, in the order sent; a repeated key keeps its last value. */
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, Upload> files = new LinkedHashMap<>();
    /** The groups of the route pattern that matched the path. */
    final List<String> pathArgs = new ArrayList<>();
    /** The token of an "Authorization: Bearer <token>" header, or null. */
    final String token;

    private Request(String method, String path, String token) {
        this.method = method;
        this.path = path;
        this.token = token;
    }

    static Request read(HttpExchange exchange, String path) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String token = null;
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) && !auth.substring(7).trim().isEmpty()) {
            token = auth.substring(7).trim();
        }
        Request request = new Request(exchange.getRequestMethod(), path, token);
        request.readUrlEncoded(exchange.getRequestURI().getRawQuery());

        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (boundary.find()) {
                request.readMultipart(body, boundary.group(1));
            }
        } else if (body.length > 0) {
            request.readUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    /** The trimmed value of a field, or null when it is absent or blank. */
    String param(String key) {
        String value = params.get(key);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return value.trim();
    }

    String required(String key) {
        String value = param(key);
        if (value == null) {
            throw new Backend.ApiError(422, "The " + key + " field is required.");
        }
        return value;
    }

    int requiredInt(String key) {
        String value = required(key);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(422, "The " + key + " must be a number.");
        }
    }

    /** "ar" for Arabic, "en" for anything else ("" is how the app asks for English). */
    String lang() {
        return "ar".equalsIgnoreCase(param("lang")) ? "ar" : "en";
    }

    /** A numeric id from the path; anything else names nothing, so it is a 404. */
    int pathInt(int index) {
        try {
            return Integer.parseInt(pathArgs.get(index));
        } catch (NumberFormatException e) {
            throw new Backend.ApiError(404, "Not found");
        }
    }

    private void readUrlEncoded(String text) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** Splits a multipart/form-data body on its boundary; parts with a filename go to files. */
    private void readMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 2 > body.length || (body[partStart] == '-' && body[partStart + 1] == '-')) {
                return;
            }
            int next = indexOf(body, delimiter, partStart);
            int headersEnd = indexOf(body, headerEnd, partStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                return;
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + headerEnd.length;
            int contentEnd = next - 2; // the CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);

            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
            if (name != null) {
                if (fileName != null) {
                    files.put(name, new Upload(fileName, type.find() ? type.group(1) : null, content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String attribute) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = from; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
