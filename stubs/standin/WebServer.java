/*
 * Stand-in web server for the outside sites the app reads, which these machines cannot reach. It
 * serves GET /<host>/<path> from <folder>/<host>/<path> (a folder serves its index.html), .jpg as
 * image/jpeg and every other file as text/html; charset=utf-8, and 404 for anything missing. With
 * the system property cosmos.web pointing at it, AppConfig.web sends the app's requests here. The
 * tests and the start run it in-process; alone: java standin.WebServer PORT FOLDER.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class WebServer {
    /** Starts serving folder on 127.0.0.1:port (0 picks a free port). */
    public static HttpServer start(int port, File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            // getPath() is already URL-decoded, so a Chinese keyword names its file directly.
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (file.isDirectory()) {
                file = new File(file, "index.html");
            }
            boolean found = file.isFile();
            byte[] body = found ? Files.readAllBytes(file.toPath()) : "<h1>404</h1>".getBytes(StandardCharsets.UTF_8);
            boolean jpg = found && file.getName().endsWith(".jpg");
            exchange.getResponseHeaders().set("Content-Type", jpg ? "image/jpeg" : "text/html; charset=utf-8");
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("serving " + args[1] + " at http://127.0.0.1:" + server.getAddress().getPort());
    }
}
