package rankings;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the rankings servers that the app names, on 127.0.0.1 ports 80 and 443 (TLS from
 * stubs/server/rankings.p12, for api.example); stubs/hosts maps the names to this machine.
 * <ul>
 * <li>devices.rankings.example: GET /generateDevId/* gives {"devId": ...}, a new id each time, or
 * the id given at start; an empty one given: no id.</li>
 * <li>api.example: POST /acc/ gives the config that points the app at api.rankings.example.</li>
 * <li>api.rankings.example: POST /getInfo gives the status given at start; POST /storeRanking keeps
 * its body and GET /storeRanking lists what was kept, one a line; an .apk path serves some bytes;
 * any other page is a small HTML page.</li>
 * </ul>
 * Run alone from the project's folder: java stubs/server/rankings/RankingsServer.java [status] [devId]
 */
public class RankingsServer {
    public static final String CONFIG = "{\"status\":\"config\",\"ida\":\"42\",\"SERVER_URL\":\"api.rankings.example\","
            + "\"URL_PATH_GET_INFO\":\"getInfo\",\"URL_PATH_SHOW_RANKING\":\"showRanking\","
            + "\"URL_PATH_SHOW_RANKING_GI\":\"showRankingGi\",\"URL_PATH_STORE_RANKING\":\"storeRanking\","
            + "\"URL_PATH_REGISTER\":\"register\"}";

    public static volatile String status;
    public static volatile String deviceId;
    public static final List<String> stored = new ArrayList<>();
    private static int lastId;
    private static boolean started;

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "registered", args.length > 1 ? args[1] : null);
        System.out.println("Rankings servers on 127.0.0.1:80 and :443, status " + status);
    }

    /** Sets the status and the device id (null: a new one each time) that the servers answer. */
    public static synchronized void start(String infoStatus, String devId) throws Exception {
        status = infoStatus;
        deviceId = devId;
        if (started) {
            return;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", RankingsServer::handle);
        http.start();
        char[] password = "rankings".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("stubs/server/rankings.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/", RankingsServer::handle);
        https.start();
        started = true;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":.*", "");
        String path = exchange.getRequestURI().getPath();
        boolean post = exchange.getRequestMethod().equals("POST");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = "application/json";
        String reply;
        if (host.equals("devices.rankings.example") && path.startsWith("/generateDevId/")) {
            reply = "{\"devId\":\"" + (deviceId != null ? deviceId : "dev" + nextId()) + "\"}";
        } else if (host.equals("api.example") && post && path.equals("/acc/")) {
            reply = CONFIG;
        } else if (!host.equals("api.rankings.example")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        } else if (post && path.equals("/getInfo")) {
            reply = "{\"status\":\"" + status + "\",\"idPromo\":\"7\",\"name\":\"Hugo\",\"maxRanking\":\"120\",\"url\":\"/page.html\"}";
        } else if (path.equals("/storeRanking")) {
            synchronized (stored) {
                if (post) {
                    stored.add(body);
                }
                reply = post ? "OK" : String.join("\n", stored);
            }
            type = "text/plain";
        } else if (path.endsWith(".apk")) {
            reply = "PK apk bytes";
            type = "application/vnd.android.package-archive";
        } else {
            reply = "<html><body><h1>Rankings</h1><p>" + path + "</p></body></html>";
            type = "text/html";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static synchronized int nextId() {
        return ++lastId;
    }
}
