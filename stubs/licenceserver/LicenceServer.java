/*
 * Stand-in for the maker's licence server, which can't be had: it listens on
 * 127.0.0.1 at the port it is given and refuses ("No") every request.
 */
package licenceserver;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Scanner;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class LicenceServer {

    /** The body of the last request, or null before any. */
    public static String lastRequest;

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {

            public void handle(HttpExchange exchange) throws IOException {
                Scanner body = new Scanner(exchange.getRequestBody()).useDelimiter("\\A");
                lastRequest = body.hasNext() ? body.next() : "";
                byte[] answer = "No".getBytes();
                exchange.sendResponseHeaders(200, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("Licence server stand-in on 127.0.0.1:" + args[0]);
    }
}
