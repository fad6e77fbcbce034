// Stand-in for the AI clock generator the app posts prompts to (POST <host>/generate, body = the
// prompt as JSON text, answer = JSON array of strings), a private LAN address in the code that
// can't be reached here. The addresses it answers are served too (GET <host>/clocks/<name>.png): a
// plain clock face drawn in a colour taken from the name, so each prompt's clocks look apart.
// Own code: a tiny com.sun.net.httpserver server on localhost. start() sets the system property
// "aiclock.host" to its host:port; the app reads it where the request builds the URL.
package aiclockserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class AiClockStubServer {
    public static final String HOST_PROPERTY = "aiclock.host";

    private final HttpServer server;
    /** Body of the last request, as received. */
    public volatile String lastPrompt;

    private AiClockStubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/generate", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                lastPrompt = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            int status;
            byte[] body;
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                body = new byte[0];
            } else {
                status = 200;
                // Two generated clock images, named after the request (placeholders).
                String id = Integer.toHexString(lastPrompt.hashCode());
                body = ("[\"http://" + host() + "/clocks/" + id + "_1.png\",\"http://" + host() + "/clocks/" + id + "_2.png\"]")
                        .getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/clocks/", exchange -> {
            byte[] body = clockImage(exchange.getRequestURI().getPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    /** A 256 px clock face: a disc in the name's colour with two white hands. */
    private static byte[] clockImage(String name) throws IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(name.hashCode() | 0x404040));
        g.fillOval(8, 8, 240, 240);
        g.setColor(java.awt.Color.WHITE);
        g.setStroke(new java.awt.BasicStroke(8));
        g.drawLine(128, 128, 128, 48);
        g.drawLine(128, 128, 188, 128);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static AiClockStubServer start() throws IOException {
        AiClockStubServer stub = new AiClockStubServer();
        stub.server.start();
        System.setProperty(HOST_PROPERTY, stub.host());
        return stub;
    }

    public String host() {
        return "localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(HOST_PROPERTY);
    }
}
