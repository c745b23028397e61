// Stand-in for the GPS location endpoint (POST /api/cust_gps/...).
package kr.e777.daeriya.jang1335.stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GpsStub {

    private static final String[] KEYS = {"m_code", "cc_code", "tel_no", "lon", "lat", "sido", "gugun", "dong"};

    private final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    private GpsStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/cust_gps/", this::handle);
        server.start();
    }

    public static GpsStub start(int port) {
        try {
            return new GpsStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/cust_gps/";
    }

    public void stop() {
        server.stop(0);
    }

    public List<Map<String, String>> requests() {
        return requests;
    }

    //본문과 주소의 파라미터 중 위치 항목만 기록
    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        readParams(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            readParams(query, params);
        }
        Map<String, String> location = new LinkedHashMap<>();
        for (String key : KEYS) {
            if (params.containsKey(key)) {
                location.put(key, params.get(key));
            }
        }

        String telNo = location.getOrDefault("tel_no", "");
        boolean ok = "POST".equals(exchange.getRequestMethod()) && !telNo.isEmpty()
                && location.getOrDefault("lat", "").matches("-?[\\d.]+")
                && location.getOrDefault("lon", "").matches("-?[\\d.]+");
        if (ok) {
            requests.add(location);
        }
        int count = 0;
        for (Map<String, String> request : requests) {
            if (request.get("tel_no").equals(telNo)) {
                count++;
            }
        }

        JsonObject answer = new JsonObject();
        answer.addProperty("result", ok ? "ok" : "fail");
        answer.addProperty("count", count);
        answer.addProperty("tel_no", telNo);
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static void readParams(String text, Map<String, String> into) {
        for (String pair : text.replaceFirst("^\\?", "").split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                String key = URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8);
                into.put(key, URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
    }
}
