/*
 * Stand-in for the app's backend server, and for the maps place-search web service (autocomplete
 * and place details), neither of which can be had. A small HTTP server on the JDK's
 * com.sun.net.httpserver and Gson that answers every REST call of the app's data layer from
 * data.json in its folder, keeps users, accounts, orders and messages in memory (see Backend),
 * and serves the placeholder images under images/ and uploaded avatars under uploads/. It listens
 * on localhost only.
 *
 * Folder: the system property apiserver.dir, default stubs/api-server (relative to the working
 * directory). Run: java apiserver.ApiServer [port] (default 8080); in tests: ApiServer.start(0).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each request is handled on a daemon thread from a cached pool. A GET under images/ is read from
 * the images folder, and it gives 404 when the normalized path leaves that folder or names no
 * regular file; a GET under uploads/ returns the bytes Backend holds for that name. Any other path
 * is matched whole against the routes in the order they were added, and the first route whose path
 * and method both match gets a Request with the pattern's groups, its result sent as JSON with
 * status 200. A path that a route matches only under another method gives 405, and an unknown path
 * gives 404. Backend is only called while its lock is held, so requests reach it one at a time. A
 * Backend.ApiError becomes its status with a {"message": ...} body, and any other RuntimeException
 * a 500.
 */
public final class ApiServer {

    private static final class Route {
        final String method;
        final Pattern path;
        final Function<Request, Object> action;

        Route(String method, String path, Function<Request, Object> action) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.action = action;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final Backend backend;
    private final Path images;
    private final String url;

    /** Starts a server on the port (0 = any free port) of localhost. */
    public static ApiServer start(int port) {
        Path dir = Paths.get(System.getProperty("apiserver.dir", "stubs/api-server"));
        try {
            return new ApiServer(dir, port);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot start the api server from " + dir.toAbsolutePath(), e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server listening on " + server.url());
        Thread.currentThread().join();
    }

    private ApiServer(Path dir, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://localhost:" + http.getAddress().getPort() + "/";
        try {
            backend = new Backend(dir.resolve("data.json"), url);
        } catch (IOException | RuntimeException e) {
            http.stop(0); // frees the port
            throw e;
        }
        images = dir.resolve("images").toAbsolutePath().normalize();

        route("POST", "api/auth/otp", backend::sendOtp);
        route("POST", "api/auth/verify", backend::verify);
        route("GET", "api/countries", backend::countries);
        route("GET", "api/categories", backend::categories);
        route("GET", "api/categories/([^/]+)/services", backend::services);
        route("GET", "api/services/([^/]+)", backend::serviceDetails);
        route("GET", "api/services/([^/]+)/prices", backend::prices);
        route("GET", "api/timeslots", backend::timeslots);
        route("GET", "api/providers", backend::providers);
        route("POST", "api/orders", backend::submitOrder);
        route("GET", "api/orders", backend::orders);
        route("POST", "api/orders/cancel", backend::cancelOrder);
        route("GET", "api/orders/([^/]+)", backend::orderDetails);
        route("GET", "api/offers", backend::offers);
        route("GET", "api/account", backend::account);
        route("POST", "api/account", backend::updateAccount);
        route("GET", "api/currencies", backend::currencies);
        route("POST", "api/currency", backend::setCurrency);
        route("GET", "api/faqs", backend::faqs);
        route("GET", "api/about", backend::about);
        route("POST", "api/happiness", backend::happiness);
        route("GET", "api/gallery", backend::gallery);
        route("GET", "api/slides", backend::slides);
        route("GET", "maps/api/place/autocomplete/json", backend::autocomplete);
        route("GET", "maps/api/place/details/json", backend::placeDetails);

        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** "http://localhost:<port>/" */
    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void route(String method, String path, Function<Request, Object> action) {
        routes.add(new Route(method, path, action));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = exchange.getRequestMethod();
            if (method.equals("GET") && path.startsWith("images/")) {
                sendImage(exchange, path.substring("images/".length()));
                return;
            }
            if (method.equals("GET") && path.startsWith("uploads/")) {
                Request.Upload upload;
                synchronized (backend) {
                    upload = backend.upload(path.substring("uploads/".length()));
                }
                if (upload == null) {
                    throw new Backend.ApiError(404, "Not found");
                }
                send(exchange, 200, contentType(path), upload.bytes);
                return;
            }
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.path.matcher(path);
                if (!m.matches()) {
                    continue;
                }
                pathKnown = true;
                if (!route.method.equals(method)) {
                    continue;
                }
                Request request = Request.read(exchange, path);
                for (int i = 1; i <= m.groupCount(); i++) {
                    request.pathArgs.add(m.group(i));
                }
                Object body;
                synchronized (backend) {
                    body = route.action.apply(request);
                }
                sendJson(exchange, 200, body);
                return;
            }
            throw new Backend.ApiError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
        } catch (Backend.ApiError e) {
            sendJson(exchange, e.status, Backend.obj("message", e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, Backend.obj("message", "Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private void sendImage(HttpExchange exchange, String name) throws IOException {
        Path file = images.resolve(name).normalize();
        if (!file.startsWith(images) || !Files.isRegularFile(file)) {
            throw new Backend.ApiError(404, "Not found");
        }
        send(exchange, 200, contentType(name), Files.readAllBytes(file));
    }

    private static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".svg")) {
            return "image/svg+xml";
        }
        if (name.endsWith(".jpg")) {
            return "image/jpeg";
        }
        if (name.endsWith(".gif")) {
            return "image/gif";
        }
        return "application/octet-stream";
    }

    private void sendJson(HttpExchange exchange, int status, Object body) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
