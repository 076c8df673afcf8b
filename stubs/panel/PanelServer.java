/*
 * Stand-in for the VPN panel (vpn-panel.example) and the update server (update.example), which
 * can't be had here. It answers:
 *   GET /expiry/<user>  "<expiry date>,<days left> Days" from users.txt ("user,yyyy-MM-dd" lines);
 *                       an unknown user gets 404
 *   GET /serverList     servers.json
 *   GET /servers.php    servers.json
 * Start: java stubs/panel/PanelServer.java [port, 80 by default] [folder of the two files,
 * stubs/panel by default]
 */
package panel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class PanelServer {
    public static HttpServer start(int port, Path folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/expiry/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String expiry = expiryOf(folder.resolve("users.txt"), path.substring("/expiry/".length()));
            if (expiry == null) {
                send(exchange, 404, "unknown user");
            } else {
                long daysLeft = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(expiry));
                send(exchange, 200, expiry + "," + daysLeft + " Days");
            }
        });
        server.createContext("/serverList", exchange -> sendServers(exchange, folder));
        server.createContext("/servers.php", exchange -> sendServers(exchange, folder));
        server.start();
        return server;
    }

    private static String expiryOf(Path users, String user) throws IOException {
        for (String line : Files.readAllLines(users)) {
            String[] fields = line.split(",");
            if (fields.length == 2 && fields[0].trim().equals(user)) {
                return fields[1].trim();
            }
        }
        return null;
    }

    private static void sendServers(HttpExchange exchange, Path folder) throws IOException {
        send(exchange, 200, Files.readString(folder.resolve("servers.json")));
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/panel");
        start(port, folder);
        System.out.println("Panel stand-in on port " + port + ", files in " + folder.toAbsolutePath());
    }
}
