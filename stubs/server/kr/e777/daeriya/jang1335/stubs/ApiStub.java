// Stand-in for the app's API server (POST /api), state loaded from stubs/server-data.json.
package kr.e777.daeriya.jang1335.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiStub {
    private static final Pattern PHONE = Pattern.compile("phone/(\\S*)");
    private static final String[] INIT = {"direct_call", "direct_ver", "noti_ver", "noti", "kakao_msg", "banner",
            "homepage", "apk_version", "notipage", "banner_list"};
    private static final String[] ORD = {"ord_no", "ord_sendstnm", "ord_date", "ord_start", "ord_local", "ord_pay"};
    private static final String[] DEP = {"TIME", "amount", "start", "stop", "service_type", "recomm_phone", "recomm_phone2"};
    private final JsonObject data;
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final List<JsonObject> deposits = new ArrayList<>(), orders = new ArrayList<>();
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private int seq = 1000;

    private ApiStub(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/server-data.json"))).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("members")) members.put(str(e, "phone"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : data.getAsJsonArray("deposits")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("TIME", LocalDate.now().minusDays(d.get("days_ago").getAsLong()) + " " + str(d, "time"));
            deposits.add(d);
        }
        for (JsonElement e : data.getAsJsonArray("orders")) orders.add(e.getAsJsonObject().deepCopy());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api", this::handle);
        server.start();
    }

    public static ApiStub start(int port) {
        try {
            return new ApiStub(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); }

    public List<String[]> requests() { return requests; }

    public synchronized String member(String phone, String key) {
        JsonObject m = members.get(phone);
        return m == null || !m.has(key) ? null : str(m, key);
    }

    public synchronized void addOrder(String phone, String ordNo, String state, String ordDate, String start,
                                      String local, String pay) {
        JsonObject o = new JsonObject();
        String[] v = {ordNo, state, ordDate, start, local, pay};
        o.addProperty("phone", phone);
        for (int i = 0; i < ORD.length; i++) o.addProperty(ORD[i], v[i]);
        orders.add(o);
    }

    public synchronized void setLevel(String phone, String level) { members.get(phone).addProperty("level", level); }

    private void handle(HttpExchange x) throws IOException {
        String name = hdr(x, "api-name"), ua = hdr(x, "User-Agent"), tok = hdr(x, "x-token");
        String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new String[]{name, body, ua, tok});
        Matcher mt = PHONE.matcher(ua);
        String phone = mt.find() ? mt.group(1) : "";
        JsonObject out;
        synchronized (this) {
            JsonObject m = members.get(phone);
            for (JsonObject o : members.values())
                if (m == null && !tok.isEmpty() && tok.equals(str(o, "token"))) m = o;
            out = answer(x, name, parse(body), m == null ? phone : str(m, "phone"), m);
        }
        byte[] b = out.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        x.sendResponseHeaders(200, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    private JsonObject answer(HttpExchange x, String name, JsonObject in, String phone, JsonObject m) {
        JsonObject o = new JsonObject();
        switch (name) {
            case "INIT" -> {
                for (String k : INIT) o.add(k, data.get(k));
                o.addProperty("is_join", m != null);
                if (m != null && !m.has("token")) m.addProperty("token", UUID.randomUUID().toString());
                x.getResponseHeaders().set("x-token", m == null ? "" : str(m, "token"));
            }
            case "DEPOSIT_INFO" -> {
                long sum = 0;
                for (JsonObject d : deposits) if (phone.equals(str(d, "phone"))) sum += d.get("amount").getAsLong();
                o.addProperty("total_deposit", String.valueOf(sum));
                o.addProperty("userLevel", m == null ? "0" : str(m, "level"));
            }
            case "EDIT_AREA" -> {
                if (m == null || str(in, "area_id").isEmpty()) return status(o, "400", "not a member or no area");
                m.addProperty("area_id", str(in, "area_id"));
                m.addProperty("area_phone", str(in, "area_phone"));
                return status(o, "200", "ok");
            }
            case "DEPOSIT_LIST_NEW" -> {
                String from = str(in, "start_date"), to = str(in, "stop_date"), type = str(in, "type");
                List<JsonObject> hit = new ArrayList<>();
                for (JsonObject d : deposits) {
                    String day = str(d, "TIME").substring(0, 10);
                    if (phone.equals(str(d, "phone")) && (from.isEmpty() || day.compareTo(from) >= 0)
                            && (to.isEmpty() || day.compareTo(to) <= 0)
                            && (type.isEmpty() || type.equals("all") || type.equals(str(d, "service_type")))) hit.add(d);
                }
                hit.sort((a, b) -> str(b, "TIME").compareTo(str(a, "TIME")));
                long sum = 0, done = 0;
                JsonArray list = new JsonArray();
                for (JsonObject d : hit) {
                    sum += d.get("amount").getAsLong();
                    if (d.has("complete") && d.get("complete").getAsBoolean()) done++;
                    list.add(pick(d, DEP));
                }
                o.addProperty("total_cnt", String.valueOf(hit.size()));
                o.addProperty("complet_cnt", String.valueOf(done));
                o.addProperty("total_deposit", String.valueOf(sum));
                o.add("list", list);
            }
            case "AUTO_ICON_LOCAL" -> {
                String hp = str(in, "cust_hp").isEmpty() ? phone : str(in, "cust_hp");
                String day = str(in, "tm_day"), time = str(in, "tm_time");
                if (hp.isEmpty() || !day.matches("\\d{8}") || !time.matches("\\d{6}")) return status(o, "400", "bad request");
                addOrder(hp, String.valueOf(++seq), "접수", day + time, str(in, "tm_x") + "," + str(in, "tm_y"),
                        areaName(m), "0");
                return status(o, "200", "ok");
            }
            case "AUTO_ICON_LIST" -> {
                String hp = str(in, "cust_hp").isEmpty() ? phone : str(in, "cust_hp");
                String today = LocalDate.now().toString().replace("-", "");
                JsonArray list = new JsonArray();
                for (JsonObject d : orders)
                    if (hp.equals(str(d, "phone")) && (!"today".equals(str(in, "find_type")) || str(d, "ord_date").startsWith(today)))
                        list.add(pick(d, ORD));
                o.addProperty("code", 200);
                o.add("list", list);
            }
            default -> status(o, "404", "unknown api-name " + name);
        }
        return o;
    }

    private String areaName(JsonObject m) {
        for (JsonElement e : data.getAsJsonArray("direct_call"))
            if (m != null && str(e, "id").equals(str(m, "area_id"))) return str(e, "name");
        return "";
    }

    private static JsonObject status(JsonObject o, String code, String msg) {
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject pick(JsonObject d, String[] keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.addProperty(k, str(d, k));
        return r;
    }

    private static JsonObject parse(String s) {
        try {
            JsonElement e = JsonParser.parseString(s);
            if (e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException ex) {
            return new JsonObject();
        }
    }

    private static String str(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String hdr(HttpExchange x, String k) {
        String v = x.getRequestHeaders().getFirst(k);
        return v == null ? "" : v;
    }
}
