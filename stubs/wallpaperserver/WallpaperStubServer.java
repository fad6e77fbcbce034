// Stand-in for the wallpaper catalogue REST API (wallpapers.example) and its image / media hosts
// (wallpaper.images.example, media.example, media-cdn.example) and the clock screens' image hosts
// (images.unsplash.com, upload.wikimedia.org; the download stand-in sends them here), which can't be reached here.
// Own code: a small HTTP server (com.sun.net.httpserver) serving the routes the app's Retrofit
// interface calls, from the data file wallpaperserver/catalogue.json (class path), plus generated
// PNG placeholders for every *.png / *.jpg and a tiny placeholder for every *.mp4.
// start() sets the system property "catalogue.host" to this server's address; the app reads it
// where the Retrofit base URL and the image hosts are built.
package wallpaperserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class WallpaperStubServer {
    public static final String HOST_PROPERTY = "catalogue.host";

    private static WallpaperStubServer running;

    private final HttpServer server;
    private final JsonObject catalogue;
    private final String host;

    private WallpaperStubServer(int port) throws IOException {
        InputStream in = WallpaperStubServer.class.getResourceAsStream("/wallpaperserver/catalogue.json");
        if (in == null) {
            throw new IOException("wallpaperserver/catalogue.json not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once (on a free port) and points the app's hosts at it. */
    public static synchronized String start() throws IOException {
        if (running == null) {
            running = new WallpaperStubServer(0);
        }
        System.setProperty(HOST_PROPERTY, running.host);
        return running.host;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
            System.clearProperty(HOST_PROPERTY);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        running = new WallpaperStubServer(port);
        System.out.println("wallpaper stub server on " + running.host);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath();
            // Images by name, and the clock backgrounds' photos (images.unsplash.com/photo-<id>, no extension).
            if (path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.startsWith("/photo-")) {
                // The query string is ignored, so size parameters that images.unsplash.com honours
                // (such as w) give the same picture here, and .jpg or .jpeg paths get PNG bytes
                // too, not JPEG.
                send(exchange, 200, "image/png", placeholderPng(path));
                return;
            }
            if (path.endsWith(".mp4")) {
                send(exchange, 200, "video/mp4", placeholderMp4());
                return;
            }
            JsonObject body = route(path, query(uri, "cid"), query(uri, "pagination"));
            if (body == null) {
                send(exchange, 404, "application/json", "{\"status\":\"error\",\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            } else {
                String json = body.toString().replace("{host}", host);
                send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private JsonObject route(String path, String cid, String pagination) {
        switch (path) {
            case "/wallpaper/api/categories":
                return success(catalogue.getAsJsonArray("categories"));
            case "/wallpaper/api/wallpapers":
                return success(wallpapersOf(cid == null ? -1 : Integer.parseInt(cid),
                        pagination == null ? Integer.MAX_VALUE : Integer.parseInt(pagination)));
            case "/wallpaper/api/trending/wallpapers":
                return success(catalogue.getAsJsonArray("trendingWallpapers"));
            case "/wallpaper/api/trending/clocks":
                return success(catalogue.getAsJsonArray("trendingClocks"));
            case "/wallpaper/api/types":
                return success(catalogue.getAsJsonArray("types"));
            case "/wallpaper/api/wallpaper-types":
                return success(catalogue.getAsJsonArray("wallpaperTypes"));
            case "/wallpaper/api/clock-types":
                return success(catalogue.getAsJsonArray("clockTypes"));
            case "/alarm/api/media":
                return success(catalogue.getAsJsonArray("alarmMedia"));
            default:
                String prefix = "/wallpaper/api/wallpaper/category/";
                if (path.startsWith(prefix)) {
                    // The older route answers {"success": 1, "data": [...]}.
                    JsonElement list = catalogue.getAsJsonObject("byCategoryId").get(path.substring(prefix.length()));
                    JsonObject body = new JsonObject();
                    body.addProperty("success", 1);
                    body.add("data", list == null ? new JsonArray() : list);
                    return body;
                }
                return null;
        }
    }

    /** The wallpapers whose categories include cid; "pagination" caps how many are returned. */
    private JsonArray wallpapersOf(int cid, int limit) {
        JsonArray out = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("wallpapers")) {
            boolean inCategory = false;
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("categories")) {
                inCategory |= c.getAsJsonObject().get("id").getAsInt() == cid;
            }
            if (inCategory && out.size() < limit) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject success(JsonArray data) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "success");
        body.addProperty("message", "ok");
        body.add("data", data == null ? new JsonArray() : data);
        return body;
    }

    private static String query(URI uri, String name) {
        String q = uri.getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) return pair.substring(eq + 1);
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A 32x64 solid-colour RGB PNG; the colour comes from the path, so images differ. */
    static byte[] placeholderPng(String path) throws IOException {
        int w = 32, h = 64;
        int rgb = path.hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write((rgb >> 16) & 0xff);
                raw.write((rgb >> 8) & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", ihdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }

    /** Just an ISO-BMFF "ftyp" box: enough to stand as a named .mp4 file, not a playable video. */
    static byte[] placeholderMp4() {
        return new byte[]{0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }
}
