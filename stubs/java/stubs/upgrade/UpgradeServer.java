package stubs.upgrade;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the upgrade server of com.valtator.lib.upgrade (its check URL is Config.getURL(), the system property
 * "upgrade.url"). It holds one package file, that package's version code and the lowest version code that may keep
 * running, and answers from them:
 * <ul>
 * <li>POST /upgrade/check with the form field "version" (the caller's version code):
 * {"success":true,"data":{"upgrade":U,"url":"http://127.0.0.1:PORT/FILE"}}, U = 0 when the sent version is not below
 * the held one, 2 when it is below the lowest allowed, else 1; {"success":false} when no version number is sent.</li>
 * <li>GET /FILE: the package file.</li>
 * </ul>
 * Run alone: {@code java -cp target/classes:<gson jar> stubs.upgrade.UpgradeServer <apk> <version> [minVersion] [port]}
 * (port 8080 by default, the Config default).
 */
public class UpgradeServer {
    public static final String CHECK_PATH = "/upgrade/check";
    private final HttpServer server;
    private final File file;
    private final int version;
    private final int minVersion;

    /**
     * @param port 0 for any free port
     */
    public UpgradeServer(int port, File file, int version, int minVersion) throws IOException {
        this.file = file;
        this.version = version;
        this.minVersion = minVersion;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(CHECK_PATH, this::check);
        server.createContext("/" + file.getName(), this::serve);
        server.start();
    }

    public String checkUrl() {
        return base() + CHECK_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void check(HttpExchange exchange) throws IOException {
        Integer sent = null;
        for (String pair : new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && URLDecoder.decode(kv[0], "UTF-8").equals("version")) {
                try {
                    sent = Integer.valueOf(URLDecoder.decode(kv[1], "UTF-8").trim());
                } catch (NumberFormatException ignored) {
                    // no version number: not a successful check
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", sent != null);
        if (sent != null) {
            JsonObject data = new JsonObject();
            data.addProperty("upgrade", sent >= version ? 0 : sent < minVersion ? 2 : 1);
            data.addProperty("url", base() + "/" + file.getName());
            answer.add("data", data);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getPath().equals("/" + file.getName()) || !file.isFile()) {
            send(exchange, 404, new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream out = exchange.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int version = Integer.parseInt(args[1]);
        int minVersion = args.length > 2 ? Integer.parseInt(args[2]) : 0;
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 8080;
        System.out.println("upgrade check at " + new UpgradeServer(port, new File(args[0]), version, minVersion).checkUrl());
    }
}
