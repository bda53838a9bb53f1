// Stand-in for the app's server (stubs/server): the HTTP side, on 127.0.0.1, with every route the app calls.
package com.next.mycaller.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The routes of data/serverSide/services/ApiServiceRetrofit.kt, answered from a {@link Store}.
 * The app's base URL must be this server's root, e.g. http://127.0.0.1:8080/.
 *
 * <pre>
 *   StandInServer server = StandInServer.start(0);   // a free port
 *   String base = server.baseUrl();                  // "http://127.0.0.1:PORT/"
 *   server.stop();
 * </pre>
 */
public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store = new Store();
    /**
     * Volatile, so a change made through setLogging on one thread is seen by the pool threads that
     * print.
     */
    private volatile boolean log;

    private StandInServer(HttpServer http, ExecutorService executor) {
        this.http = http;
        this.executor = executor;
    }

    /** Starts a server on 127.0.0.1 at the port, 0 for a free one. */
    public static StandInServer start(int port) throws IOException {
        // Binding to the loopback address keeps the server reachable only from this machine; a
        // backlog of 0 leaves the queue length to the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Four pool threads, so up to four requests run at the same time and all of them share the
        // one Store.
        ExecutorService executor = Executors.newFixedThreadPool(4);
        StandInServer server = new StandInServer(http, executor);
        // A single context at "/" receives every path, and route does all the dispatching.
        http.createContext("/", server::handle);
        // HttpServer needs its executor set before start; after start the call has no effect on
        // dispatch.
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        // With port 0 the system picks the port at bind time, and it is read back here, so baseUrl
        // gives the real one.
        return http.getAddress().getPort();
    }

    /** The base URL to give the app: the server's root, with its trailing slash. */
    public String baseUrl() {
        // Retrofit rejects a base URL whose path does not end in a slash, so the slash is always
        // appended.
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The version that get_app_version.php compares with (default 50 / "2.5.0", the app's own). */
    public void setLatestVersion(int versionCode, String versionName) {
        // The code is kept as text because get_app_version.php's versionCode also arrives as a
        // query string.
        store.setLatestVersion(String.valueOf(versionCode), versionName);
    }

    /** Prints one line per request to standard output. */
    public void setLogging(boolean log) {
        this.log = log;
    }

    public void stop() {
        // The server is stopped before the pool so no new exchange is handed to an executor that
        // is shutting down; stop(0) does not wait for open exchanges, and shutdownNow interrupts
        // running handlers.
        http.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: [port (8080)] [latest versionCode] [latest versionName]. */
    public static void main(String[] args) throws Exception {
        // A port argument that is not a number makes parseInt throw, and main ends before anything
        // starts.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer server = start(port);
        // A version needs both its code and its name, so it is applied only when all three
        // arguments are given.
        if (args.length > 2) server.setLatestVersion(Integer.parseInt(args[1]), args[2]);
        server.setLogging(true);
        // The main thread waits on this latch until the shutdown hook, run when the JVM is asked
        // to exit, has stopped the server.
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            stopped.countDown();
        }));
        System.out.println("Stand-in server for the app listening on " + server.baseUrl()
                + " (start the app with -Dmycaller.baseUrl=" + server.baseUrl() + ")");
        stopped.await();
    }

    // ---------------------------------------------------------------- routing

    private static final class Reply {
        final int code;
        final String contentType;
        /**
         * An empty body is sent with no body at all; see handle.
         */
        final byte[] body;

        Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int code, JsonElement e) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(JsonElement e) {
            return json(200, e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        // Upper-casing lets "post" and "POST" reach the same route key.
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath();
        Reply reply;
        try {
            // The whole body is read before routing, for GET requests too, so every route gets a
            // byte array and not a stream.
            byte[] body = ex.getRequestBody().readAllBytes();
            reply = route(ex, method, path, body);
        } catch (JsonParseException | IllegalStateException e) {
            reply = Reply.json(400, Json.answer(false, "Bad request body: " + e.getMessage()));
        } catch (RuntimeException e) {
            // Any other runtime failure becomes a 500 whose message is the exception's toString.
            reply = Reply.json(500, Json.answer(false, "Server error: " + e));
        }
        if (log) System.out.println(method + " " + ex.getRequestURI() + " -> " + reply.code);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        // For HttpServer a length of -1 means no response body, while 0 would mean a chunked body
        // of any length, so an empty body is sent as -1.
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        }
        // Closing ends the exchange even when no body stream was opened.
        ex.close();
    }

    private Reply route(HttpExchange ex, String method, String path, byte[] body) {
        // Empty segments are dropped, so "/users//5/" gives ["users", "5"], and a leading or
        // trailing slash changes nothing.
        String[] p = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
        // The exact route key is the method, a space and the segments joined by "/", e.g. "POST
        // users/findbynumber".
        String route = method + " " + String.join("/", p);
        switch (route) {
            case "POST users/findbynumber": return Reply.json(store.findByNumber(json(body)));
            case "POST users/register": return Reply.json(store.register(json(body)));
            case "PUT users/profile/pic": {
                JsonObject link = store.putSocialLink(json(body));
                return link == null ? Reply.json(404, Json.answer(false, "A registered user_id and a type are required"))
                        : Reply.json(link);
            }
            case "POST users/update_fcm": return Reply.json(store.updateFcm(json(body)));
            case "POST users/updateProfilePicture": return Reply.json(store.updateProfilePicture(json(body)));
            case "POST profileviews": return Reply.json(store.addView(json(body)));
            case "POST user_social_link": return Reply.json(store.addSocialLink(json(body)));
            case "GET categories": return Reply.json(store.categories());
            case "POST business_profile": return Reply.json(store.addBusiness(json(body)));
            case "POST upload_image": return uploadImage(ex, body);
            case "POST search": return Reply.json(store.search(json(body)));
            // network returns a plain object, not a JsonElement, so Gson first turns it into a
            // tree.
            case "POST network": return Reply.json(GSON.toJsonTree(store.network(json(body))));
            case "POST number_name_suggestion": return Reply.json(store.suggestName(json(body)));
            // versionCode is null when the query lacks it, and Store gets that null.
            case "GET get_app_version.php": return Reply.json(store.appVersion(query(ex).get("versionCode")));
            case "POST spam_report": {
                // The same route serves two calls: a report carries a body, the top spammers list none.
                JsonObject o = json(body);
                // An empty body or "{}" both parse to an object with no keys and get the top
                // spammers; any key at all makes it a report.
                return Reply.json(o.size() == 0 ? store.topSpammers() : store.reportSpam(o));
            }
            case "POST user_friends": return Reply.json(store.syncContacts(json(body)));
            default: break;
        }
        // Two-segment paths carry an id; parseLong gives 0 for text that is not a number, so "GET
        // users/abc" asks for user 0.
        if (p.length == 2) {
            long id = Json.parseLong(p[1]);
            switch (method + " " + p[0]) {
                case "GET users": return Reply.json(store.getUser(id));
                case "PUT users": return Reply.json(store.updateUser(id, json(body)));
                case "DELETE users": return Reply.json(store.deleteUser(id));
                case "GET profileviews": return Reply.json(store.views(id));
                // The app's deleteSocialLinkNew is also a GET on this path; the list answer carries
                // the status and successMessage that its model reads.
                case "GET user_social_link": return Reply.json(store.socialLinks(id));
                case "DELETE user_social_link": return Reply.json(store.deleteSocialLink(id));
                case "PUT business_profile": return Reply.json(store.updateBusiness(id, json(body)));
                case "GET images": {
                    // Images are keyed by the raw segment, the name putImage returned, and not by
                    // the parsed id.
                    Store.Image image = store.image(p[1]);
                    return image == null ? Reply.json(404, Json.answer(false, "No such image"))
                            : new Reply(200, image.contentType, image.bytes);
                }
                default: break;
            }
        }
        // The one three-segment route is business_profile/getByUserId/{userId}.
        if (p.length == 3 && method.equals("GET") && p[0].equals("business_profile") && p[1].equals("getByUserId")) {
            return Reply.json(store.businessOf(Json.parseLong(p[2])));
        }
        return Reply.json(404, Json.answer(false, "No route " + method + " " + path));
    }

    /**
     * A body that is empty or only whitespace reads as an empty object, so routes that send no
     * body still get a JsonObject; a JSON array or number throws and handle answers 400.
     */
    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject()) throw new JsonParseException("a JSON object is expected");
        return e.getAsJsonObject();
    }

    /**
     * The raw query is split on "&" and "=" before decoding, so encoded separators inside a value
     * stay in it; a key without "=" maps to "", and a repeated key keeps its last value, e.g.
     * "versionCode=50&x" gives {versionCode=50, x=""}.
     */
    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return map;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    // ---------------------------------------------------------------- multipart upload

    /**
     * POST upload_image: takes the first file part (any part name), keeps its bytes and answers
     * {"status", "path"} with the URL that serves them back from this server.
     */
    private Reply uploadImage(HttpExchange ex, byte[] body) {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        // A missing Content-Type header or boundary parameter leaves part null and gives the
        // failure answer, still with HTTP 200 and status false.
        String boundary = contentType == null ? null : param(contentType, "boundary");
        Part part = boundary == null ? null : firstFilePart(body, boundary);
        if (part == null || part.bytes.length == 0) {
            JsonObject answer = Json.answer(false, "A multipart body with one file is expected");
            answer.add("path", null);
            return Reply.json(answer);
        }
        String name = store.putImage(part.bytes, part.contentType, extension(part));
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) host = "127.0.0.1:" + port();
        JsonObject answer = Json.answer(true, "Image uploaded");
        // The link points at the "GET images/{name}" route above, which serves the stored bytes
        // back with their content type.
        answer.addProperty("path", "http://" + host + "/images/" + name);
        return Reply.json(answer);
    }

    private static final class Part {
        String fileName;
        /**
         * Kept when the part has no Content-Type header; fileName stays null when
         * Content-Disposition has no filename.
         */
        String contentType = "application/octet-stream";
        byte[] bytes;
    }

    /**
     * The name is matched case-insensitively against each ";" piece and must be passed in lower
     * case; one pair of surrounding quotes is removed, e.g. 'form-data; name="f";
     * filename="a.png"' gives "a.png" for filename, and the length check keeps a lone quote as it
     * is.
     */
    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            String s = piece.trim();
            if (s.toLowerCase(Locale.ROOT).startsWith(name + "=")) {
                String v = s.substring(name.length() + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() > 1 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    /** The first part with a filename, else the first part. */
    private static Part firstFilePart(byte[] body, String boundary) {
        // ISO-8859-1 maps each character to one byte, so the delimiter bytes match the raw body
        // exactly.
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Part first = null;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            // A delimiter followed by "--" is the closing one, and the scan stops there.
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') break;
            headersStart += 2; // CRLF after the delimiter
            // A part counts only when another delimiter follows it; an unterminated last part ends
            // the scan.
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            // The blank line that ends the headers must come before the next delimiter, or the
            // body is not read further.
            if (headersEnd < 0 || headersEnd > next) break;
            Part part = new Part();
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String value = line.substring(colon + 1).trim();
                // Header names compare case-insensitively; a later Content-Type line replaces the
                // default.
                if (key.equals("content-disposition")) part.fileName = param(value, "filename");
                if (key.equals("content-type")) part.contentType = value;
            }
            int dataEnd = next - 2; // CRLF before the next delimiter
            // The data runs from after the blank line to the CRLF before the next delimiter;
            // Math.max turns an empty part into zero bytes, since copyOfRange throws when its end
            // is below its start, e.g. data starting at 100 with the delimiter at 101 gives
            // dataEnd 99 and an empty copy.
            part.bytes = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, dataEnd));
            if (part.fileName != null) return part;
            // Parts without a filename are kept only as the fallback, the first one seen.
            if (first == null) first = part;
            start = next;
        }
        return first;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String extension(Part part) {
        if (part.fileName != null) {
            int dot = part.fileName.lastIndexOf('.');
            // The file's own extension wins when its dot and the characters after it are at most
            // six long, lower-cased and cut to dot, letters and digits, e.g. "Photo.JPEG" gives
            // ".jpeg" and "a.tar.gz" gives ".gz".
            if (dot >= 0 && part.fileName.length() - dot <= 6) {
                return part.fileName.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "");
            }
        }
        // Otherwise the part's content type decides, compared as a whole lower-cased string, and
        // any type not listed, the octet-stream default included, gives ".jpg".
        switch (part.contentType.toLowerCase(Locale.ROOT)) {
            case "image/png": return ".png";
            case "image/webp": return ".webp";
            case "image/gif": return ".gif";
            default: return ".jpg";
        }
    }
}
