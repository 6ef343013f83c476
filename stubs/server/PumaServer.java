/*
 * Stands in for the app's back end, which cannot be had here: a small HTTP server on the JDK alone.
 * It loads its users and award levels from users.txt beside it and does the work for real:
 * tokens for a right email and password, a user's active flag, password changes (kept while it
 * runs) and a user's points with the award levels. Every call but the token needs the token of
 * that user. Start it from the project's root: java stubs/server/PumaServer.java [port]
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PumaServer {

    /** email -> {email, password, active, points}, as in users.txt */
    private final Map<String, String[]> users = new ConcurrentHashMap<>();
    /** token -> email */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Integer> levels = new ArrayList<>();
    private final HttpServer server;

    public PumaServer(int port) throws IOException {
        for (String line : Files.readAllLines(Path.of("stubs/server/users.txt"))) {
            String[] fields = line.split(";");
            if (line.startsWith("#") || fields.length < 2) continue;
            if (fields[0].equals("levels")) {
                for (int i = 1; i < fields.length; i++) levels.add(Integer.parseInt(fields[i]));
            } else {
                users.put(fields[0], fields);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** POST /token, GET /users/{email}/status, POST /users/{email}/password, GET /users/{email}/points */
    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8), URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
            }
        }
        String[] user = users.get(path.length > 2 ? path[2] : form.getOrDefault("email", ""));
        String token = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", "");
        int status = 200;
        String body;
        if (path.length == 2 && path[1].equals("token")) {
            if (user != null && user[1].equals(form.get("password"))) {
                token = UUID.randomUUID().toString();
                tokens.put(token, user[0]);
                body = "{\"token\":\"" + token + "\"}";
            } else {
                status = 401;
                body = "wrong email or password";
            }
        } else if (user == null || path.length != 4) {
            status = 404;
            body = "not found";
        } else if (!user[0].equals(tokens.get(token))) {
            status = 401;
            body = "token required";
        } else if (path[3].equals("status")) {
            body = "{\"state\":" + user[2] + "}";
        } else if (path[3].equals("points")) {
            body = "{\"points\":" + user[3] + ",\"levels\":" + levels + "}";
        } else if (!path[3].equals("password")) {
            status = 404;
            body = "not found";
        } else if (!user[1].equals(form.get("currentPassword")) || form.get("newPassword") == null) {
            status = 403;
            body = "wrong current password";
        } else {
            user[1] = form.get("newPassword");
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json" : "text/plain");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        PumaServer server = new PumaServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Listening on http://127.0.0.1:" + server.port() + "/");
    }
}
