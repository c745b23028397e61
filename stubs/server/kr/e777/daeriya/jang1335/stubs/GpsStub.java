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

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/api/cust_gps/"; }

    public void stop() { server.stop(0); }

    public List<Map<String, String>> requests() { return requests; }

    private void handle(HttpExchange x) throws IOException {
        Map<String, String> all = new LinkedHashMap<>(), rec = new LinkedHashMap<>();
        String q = x.getRequestURI().getRawQuery();
        read(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), all);
        read(q == null ? "" : q, all);
        for (String k : KEYS) if (all.containsKey(k)) rec.put(k, all.get(k));
        JsonObject o = new JsonObject();
        boolean ok = "POST".equals(x.getRequestMethod()) && !rec.getOrDefault("tel_no", "").isEmpty()
                && rec.getOrDefault("lat", "").matches("-?[\\d.]+") && rec.getOrDefault("lon", "").matches("-?[\\d.]+");
        if (ok) requests.add(rec);
        long n = requests.stream().filter(r -> r.get("tel_no").equals(rec.get("tel_no"))).count();
        o.addProperty("result", ok ? "ok" : "fail");
        o.addProperty("count", n);
        o.addProperty("tel_no", rec.getOrDefault("tel_no", ""));
        byte[] b = o.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(200, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    private static void read(String s, Map<String, String> into) {
        for (String p : s.replaceFirst("^\\?", "").split("&")) {
            int i = p.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
        }
    }
}
