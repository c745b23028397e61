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
    private static final String[] INIT_KEYS = {"direct_call", "direct_ver", "noti_ver", "noti", "kakao_msg", "banner",
            "homepage", "apk_version", "notipage", "banner_list"};
    private static final String[] ORDER_KEYS = {"ord_no", "ord_sendstnm", "ord_date", "ord_start", "ord_local", "ord_pay"};
    private static final String[] DEPOSIT_KEYS = {"TIME", "amount", "start", "stop", "service_type", "recomm_phone", "recomm_phone2"};

    private final JsonObject data;
    private final Map<String, JsonObject> members = new LinkedHashMap<>();
    private final List<JsonObject> deposits = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private int orderNumber = 1000;

    private ApiStub(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/server-data.json"))).getAsJsonObject();
        for (JsonElement member : data.getAsJsonArray("members")) {
            members.put(str(member, "phone"), member.getAsJsonObject().deepCopy());
        }
        for (JsonElement element : data.getAsJsonArray("deposits")) {
            JsonObject deposit = element.getAsJsonObject().deepCopy();
            LocalDate day = LocalDate.now().minusDays(deposit.get("days_ago").getAsLong());
            deposit.addProperty("TIME", day + " " + str(deposit, "time"));
            deposits.add(deposit);
        }
        for (JsonElement order : data.getAsJsonArray("orders")) {
            orders.add(order.getAsJsonObject().deepCopy());
        }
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

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public List<String[]> requests() {
        return requests;
    }

    public synchronized String member(String phone, String key) {
        JsonObject member = members.get(phone);
        if (member == null || !member.has(key)) {
            return null;
        }
        return str(member, key);
    }

    public synchronized void addOrder(String phone, String ordNo, String state, String ordDate, String start,
                                      String local, String pay) {
        String[] values = {ordNo, state, ordDate, start, local, pay};
        JsonObject order = new JsonObject();
        order.addProperty("phone", phone);
        for (int i = 0; i < ORDER_KEYS.length; i++) {
            order.addProperty(ORDER_KEYS[i], values[i]);
        }
        orders.add(order);
    }

    public synchronized void setLevel(String phone, String level) {
        members.get(phone).addProperty("level", level);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String apiName = header(exchange, "api-name");
        String userAgent = header(exchange, "User-Agent");
        String token = header(exchange, "x-token");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new String[]{apiName, body, userAgent, token});

        Matcher matcher = PHONE.matcher(userAgent);
        String phone = matcher.find() ? matcher.group(1) : "";
        JsonObject answer;
        synchronized (this) {
            JsonObject member = members.get(phone);
            for (JsonObject other : members.values()) {
                if (member == null && !token.isEmpty() && token.equals(str(other, "token"))) {
                    member = other;
                }
            }
            if (member != null) {
                phone = str(member, "phone");
            }
            answer = answer(exchange, apiName, parse(body), phone, member);
        }

        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private JsonObject answer(HttpExchange exchange, String apiName, JsonObject request, String phone, JsonObject member) {
        JsonObject answer = new JsonObject();
        //자동대리 요청과 조회: 본문의 전화번호, 없으면 회원의 번호
        String custHp = str(request, "cust_hp").isEmpty() ? phone : str(request, "cust_hp");
        switch (apiName) {
            case "INIT":
                for (String key : INIT_KEYS) {
                    answer.add(key, data.get(key));
                }
                answer.addProperty("is_join", member != null);
                if (member != null && !member.has("token")) {
                    member.addProperty("token", UUID.randomUUID().toString());
                }
                exchange.getResponseHeaders().set("x-token", member == null ? "" : str(member, "token"));
                break;
            case "DEPOSIT_INFO":
                long total = 0;
                for (JsonObject deposit : deposits) {
                    if (phone.equals(str(deposit, "phone"))) {
                        total += deposit.get("amount").getAsLong();
                    }
                }
                answer.addProperty("total_deposit", String.valueOf(total));
                answer.addProperty("userLevel", member == null ? "0" : str(member, "level"));
                break;
            case "EDIT_AREA":
                if (member == null || str(request, "area_id").isEmpty()) {
                    return status(answer, "400", "not a member or no area");
                }
                member.addProperty("area_id", str(request, "area_id"));
                member.addProperty("area_phone", str(request, "area_phone"));
                return status(answer, "200", "ok");
            case "DEPOSIT_LIST_NEW":
                depositList(answer, request, phone);
                break;
            case "AUTO_ICON_LOCAL":
                String day = str(request, "tm_day");
                String time = str(request, "tm_time");
                if (custHp.isEmpty() || !day.matches("\\d{8}") || !time.matches("\\d{6}")) {
                    return status(answer, "400", "bad request");
                }
                orderNumber++;
                addOrder(custHp, String.valueOf(orderNumber), "접수", day + time,
                        str(request, "tm_x") + "," + str(request, "tm_y"), areaName(member), "0");
                return status(answer, "200", "ok");
            case "AUTO_ICON_LIST":
                String today = LocalDate.now().toString().replace("-", "");
                boolean todayOnly = "today".equals(str(request, "find_type"));
                JsonArray orderList = new JsonArray();
                for (JsonObject order : orders) {
                    if (custHp.equals(str(order, "phone")) && (!todayOnly || str(order, "ord_date").startsWith(today))) {
                        orderList.add(pick(order, ORDER_KEYS));
                    }
                }
                answer.addProperty("code", 200);
                answer.add("list", orderList);
                break;
            default:
                status(answer, "404", "unknown api-name " + apiName);
                break;
        }
        return answer;
    }

    //기간과 종류로 적립 내역 조회, 최근 것부터
    private void depositList(JsonObject answer, JsonObject request, String phone) {
        String from = str(request, "start_date");
        String to = str(request, "stop_date");
        String type = str(request, "type");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject deposit : deposits) {
            String day = str(deposit, "TIME").substring(0, 10);
            boolean inRange = (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
            boolean ofType = type.isEmpty() || type.equals("all") || type.equals(str(deposit, "service_type"));
            if (phone.equals(str(deposit, "phone")) && inRange && ofType) {
                found.add(deposit);
            }
        }
        found.sort((first, second) -> str(second, "TIME").compareTo(str(first, "TIME")));

        long total = 0;
        long complete = 0;
        JsonArray list = new JsonArray();
        for (JsonObject deposit : found) {
            total += deposit.get("amount").getAsLong();
            if (deposit.has("complete") && deposit.get("complete").getAsBoolean()) {
                complete++;
            }
            list.add(pick(deposit, DEPOSIT_KEYS));
        }
        answer.addProperty("total_cnt", String.valueOf(found.size()));
        answer.addProperty("complet_cnt", String.valueOf(complete));
        answer.addProperty("total_deposit", String.valueOf(total));
        answer.add("list", list);
    }

    private String areaName(JsonObject member) {
        if (member == null) {
            return "";
        }
        for (JsonElement area : data.getAsJsonArray("direct_call")) {
            if (str(area, "id").equals(str(member, "area_id"))) {
                return str(area, "name");
            }
        }
        return "";
    }

    private static JsonObject status(JsonObject answer, String code, String message) {
        answer.addProperty("code", code);
        answer.addProperty("msg", message);
        return answer;
    }

    private static JsonObject pick(JsonObject source, String[] keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) {
            picked.addProperty(key, str(source, key));
        }
        return picked;
    }

    //본문은 JSON 객체, 또는 JSON 문자열로 감싼 객체
    private static JsonObject parse(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonPrimitive()) {
                element = JsonParser.parseString(element.getAsString());
            }
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String str(JsonElement object, String key) {
        JsonElement value = object.getAsJsonObject().get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }
}
