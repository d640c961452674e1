/*
 * Stand-in for the app's backend (the ad config, sign-in and billing services), which cannot be had
 * here: one small HTTP server on this machine (127.0.0.1, a free port) for the three paths the app
 * posts forms to.
 *  - api/queryAdIdByPackage: a plain ad config for the asked package (code 200, status 1).
 *  - api/doLoginOnNew: accounts kept in memory. A non-empty name and password sign in, and a new
 *    name is registered as a non-VIP user (code 200 with the user); a wrong password or an empty
 *    field gets an error code and message; a VIP whose membership has run out gets code -1.
 *  - api/updateVip (billing): answers unpaid, always.
 * Only a test's own call (makeVip) makes an account VIP.
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BackendServer {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static final class Account {
        final String id;
        final String password;
        String vipType = "";
        /** When the membership ends; 0 for none. */
        long vipUntil;

        Account(String id, String password) {
            this.id = id;
            this.password = password;
        }
    }

    private final HttpServer server;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, AtomicInteger> requests = new ConcurrentHashMap<>();
    private final AtomicInteger configFailures = new AtomicInteger();
    private final Gson gson = new Gson();

    public BackendServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/queryAdIdByPackage", exchange -> handle(exchange, this::adConfig));
        server.createContext("/api/doLoginOnNew", exchange -> handle(exchange, this::login));
        server.createContext("/api/updateVip", exchange -> handle(exchange, form -> unpaid()));
        server.start();
    }

    /** The base URL the app's AppConfig.baseUrl is set to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** How many requests reached the path ("api/..."). */
    public int requests(String path) {
        AtomicInteger count = requests.get("/" + path);
        return count == null ? 0 : count.get();
    }

    /** The next {@code times} ad config requests fail with HTTP 500. */
    public void failConfig(int times) {
        configFailures.set(times);
    }

    /** A test's own grant: the account becomes a VIP whose membership ends in {@code days} days (negative: already ended). */
    public void makeVip(String username, String vipType, int days) {
        Account account = accounts.get(username);
        account.vipType = vipType;
        account.vipUntil = System.currentTimeMillis() + days * DAY_MILLIS;
    }

    private interface Handler {
        Object reply(Map<String, String> form) throws Failure;
    }

    private static final class Failure extends Exception {
    }

    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.computeIfAbsent(path, p -> new AtomicInteger()).incrementAndGet();
        byte[] body;
        int status = 200;
        try {
            body = gson.toJson(handler.reply(parseForm(exchange))).getBytes(StandardCharsets.UTF_8);
        } catch (Failure e) {
            status = 500;
            body = "{}".getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseForm(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    private Object adConfig(Map<String, String> form) throws Failure {
        if (configFailures.getAndUpdate(n -> Math.max(0, n - 1)) > 0) throw new Failure();
        String packageName = form.getOrDefault("packageName", "");
        String slot = Integer.toString(Math.abs(packageName.hashCode()) % 100000);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 200);
        reply.put("status", 1);
        reply.put("adAppId", "5" + slot);
        reply.put("splashCodeId", "1" + slot);
        reply.put("videoCodeId", "2" + slot);
        reply.put("dialogCodeId", "3" + slot);
        reply.put("bannerCodeId", "4" + slot);
        reply.put("closeAd", 0);
        reply.put("vacationNormal", 1);
        reply.put("adGeneralMode", 1);
        reply.put("isShowSplashAd", 0);
        reply.put("umengId", "umeng" + slot);
        return reply;
    }

    private Object login(Map<String, String> form) {
        String username = form.getOrDefault("username", "");
        String password = form.getOrDefault("pwd", "");
        if (username.isEmpty() || password.isEmpty()) return error(400, "账号或密码不能为空");
        Account account = accounts.computeIfAbsent(username, name -> new Account(Integer.toString(accounts.size() + 1), password));
        if (!account.password.equals(password)) return error(401, "密码错误");
        boolean vip = account.vipUntil > System.currentTimeMillis();
        if (account.vipUntil != 0 && !vip) return error(-1, "会员已过期");
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", account.id);
        user.put("username", username);
        user.put("loginType", form.getOrDefault("loginType", ""));
        user.put("isVip", vip ? 1 : 0);
        user.put("vipType", account.vipType);
        user.put("vipDay", !vip ? "" : Long.toString((account.vipUntil - System.currentTimeMillis()) / DAY_MILLIS));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 200);
        reply.put("msg", "登录成功");
        reply.put("obj", user);
        return reply;
    }

    private static Object unpaid() {
        return error(402, "未支付");
    }

    private static Map<String, Object> error(int code, String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }
}
