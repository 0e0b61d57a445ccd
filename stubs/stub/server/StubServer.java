/*
 * start returns the base URL with the bound port; /timestamp answers epoch seconds, a missing file
 * gives 404, stub.ads defaults to off.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

// Stand-in for the maker's server and the ringtone host: /timestamp, /params (params-ads-<stub.ads>.json) and the files of stubs/server-files.
public class StubServer {
    static HttpServer server;

    public static String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StubServer::serve);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void stop() {
        server.stop(0);
    }

    static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = null;
        if (path.equals("/timestamp")) {
            body = String.valueOf(System.currentTimeMillis() / 1000).getBytes();
        } else {
            File file = new File("stubs/server-files", path.equals("/params") ? "params-ads-" + System.getProperty("stub.ads", "off") + ".json" : path);
            if (file.isFile()) body = Files.readAllBytes(file.toPath());
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) exchange.getResponseBody().write(body);
        exchange.close();
    }
}
