// Stands in for the shop backend (the app/ and system/ API on :8081, sendOrder/ on :85, the H5 pages on :8080,
// and the shipper recognition of KdniaoTrackQueryAPI), all served on one loopback port with its data in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Answers every HTTP request through one loopback HttpServer, merging query and form-body
 * parameters into one map, with the body's value kept when a key repeats. Paths under img/ get a
 * generated single-colour PNG, upload/ paths come from the in-memory files map, and apk/ and h5
 * paths get fixed content. Every other path goes through run to a handler that ShopApi, ParcelApi
 * and OrderApi register in api. Handlers throw Fail for business errors, which run turns into a
 * code-500 envelope for app/shoptc and system/ paths and a state-1 envelope otherwise. All data
 * lives in the public lists and maps of JsonObjects, with sessions looked up by token and ids
 * taken from a counter that starts after 100.
 */
public class ShopServer {
    interface H {
        Object go(Req r) throws Exception;
    }

    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final SecureRandom RND = new SecureRandom();

    public final List<JsonObject> shops = new ArrayList<>(), staff = new ArrayList<>(), parcels = new ArrayList<>(),
            sorts = new ArrayList<>(), complaints = new ArrayList<>(), packages = new ArrayList<>(),
            receivables = new ArrayList<>(), codes = new ArrayList<>(), orders = new ArrayList<>(), sends = new ArrayList<>();
    public final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>();
    /** The last SMS code sent, which the phone's user reads. */
    public volatile String lastSms;
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, H> api = new HashMap<>();
    final JsonObject seed;
    long seq = 100;
    private HttpServer http;

    ShopServer() {
        seed = JsonParser.parseReader(new InputStreamReader(ShopServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        ShopApi.add(api);
        ParcelApi.add(api);
        OrderApi.add(api);
    }

    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
        System.out.println("shop backend stand-in on http://127.0.0.1:" + s.port() + "/");
    }

    static class Req {
        final ShopServer s;
        final Map<String, String> p;
        final String base;

        Req(ShopServer s, Map<String, String> p, String base) {
            this.s = s;
            this.p = p;
            this.base = base;
        }

        String p(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        JsonObject j(String k) {
            try {
                return JsonParser.parseString(p(k)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("参数" + k + "格式错误");
            }
        }

        JsonObject shop() {
            return s.shopBy(p("token"));
        }

        String img(String name) {
            return base + "img/" + name + ".png";
        }
    }

    void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+", "/");
            Map<String, String> p = new HashMap<>();
            form(x.getRequestURI().getRawQuery(), p);
            form(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            Req r = new Req(this, p, "http://" + x.getRequestHeaders().getFirst("Host") + "/");
            if (path.startsWith("img/")) {
                send(x, "image/png", png(path));
            } else if (path.startsWith("upload/") && files.containsKey(path)) {
                send(x, "image/jpeg", files.get(path));
            } else if (path.startsWith("apk/")) {
                send(x, "application/vnd.android.package-archive", new byte[]{'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
            } else if (path.startsWith("h5")) {
                send(x, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>H5</title></head><body><p>H5 页面：<b id=\"p\"></b></p>"
                        + "<script>function show(){document.getElementById('p').textContent=location.hash.replace('#/pages/','')}show();"
                        + "window.onhashchange=show;function get_token(t){}function get_listInfo(n){}function to_return(){jsNative.nativeBack()}function distory(){}</script></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                Object out = run(path, r);
                if (out instanceof String) send(x, "text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8));
                else send(x, "application/json; charset=utf-8", G.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            send(x, "application/json; charset=utf-8", G.toJson(fail("服务器异常：" + e)).getBytes(StandardCharsets.UTF_8));
        }
    }

    Object run(String path, Req r) {
        H h = api.get(path);
        try {
            if (h == null) throw new Fail("接口不存在：" + path);
            return h.go(r);
        } catch (Fail f) {
            return path.startsWith("app/shoptc") || path.startsWith("system/") ? o("code", 500, "msg", f.getMessage(), "data", null) : fail(f.getMessage());
        } catch (Exception e) {
            return fail("服务器异常：" + e);
        }
    }

    static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static void send(HttpExchange x, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.getResponseHeaders().set("Cache-Control", "no-store");
        x.sendResponseHeaders(200, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    static byte[] png(String path) throws IOException {
        int c = path.hashCode() & 0x7f7f7f | 0x404040, n = path.contains("poster") ? 160 : 64;
        BufferedImage img = new BufferedImage(n * (n == 160 ? 2 : 1), n, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[img.getWidth() * n];
        Arrays.fill(px, c);
        img.setRGB(0, 0, img.getWidth(), n, px, 0, img.getWidth());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- envelopes and small helpers shared by the areas

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) return G.toJsonTree(v);
        return v == null ? null : new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject ok(Object data) {
        return ok("操作成功", data);
    }

    static JsonObject ok(String msg, Object data) {
        return o("state", 0, "msg", msg, "data", data);
    }

    static JsonObject fail(String msg) {
        return o("state", 1, "msg", msg, "data", null);
    }

    static JsonObject code200(String msg, Object data) {
        return o("code", 200, "msg", msg, "data", data);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static <T> List<T> where(List<T> l, Predicate<T> f) {
        return l.stream().filter(f).collect(Collectors.toList());
    }

    static JsonObject first(List<JsonObject> l, String k, String v) {
        for (JsonObject o : l) if (s(o, k).equals(v) && !v.isEmpty()) return o;
        return null;
    }

    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, el(s(src, k)));
        return o;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String fmt(String pattern, long sec) {
        return new SimpleDateFormat(pattern).format(new Date(sec * 1000));
    }

    // A date key as the app sends it ("MM", "MMdd", "MM-dd", "yyyy-MM-dd") matched against a time in seconds of this year.
    static boolean in(String sec, String key) {
        if (key.isEmpty()) return true;
        if (sec.isEmpty()) return false;
        String p = key.length() == 2 ? "MM" : key.length() == 4 ? "MMdd" : key.length() == 5 ? "MM-dd" : "yyyy-MM-dd";
        long t = Long.parseLong(sec);
        return fmt(p, t).equals(key) && (p.startsWith("y") || fmt("yyyy", t).equals(fmt("yyyy", now())));
    }

    static String hex() {
        byte[] b = new byte[16];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    long nid() {
        return ++seq;
    }

    String id() {
        return String.valueOf(nid());
    }

    JsonObject shopById(String id) {
        return first(shops, "id", id);
    }

    JsonObject shopBy(String token) {
        JsonObject s = shopById(tokens.getOrDefault(token, ""));
        if (s == null) throw new Fail("登录已失效，请重新登录");
        return s;
    }

    // The app hands sub-node ids to some statistics as Base64(id) in place of a token.
    JsonObject shopOrNode(String token) {
        if (tokens.containsKey(token)) return shopBy(token);
        try {
            JsonObject s = shopById(new String(Base64.getDecoder().decode(token.replaceAll("\\s", "")), StandardCharsets.UTF_8));
            if (s != null) return s;
        } catch (IllegalArgumentException ignored) {
        }
        throw new Fail("登录已失效，请重新登录");
    }

    List<JsonObject> nodes(JsonObject shop) {
        return where(shops, n -> s(n, "parent_id").equals(s(shop, "id")));
    }

    JsonObject brand(String key) {
        for (JsonElement b : seed.getAsJsonArray("brands")) {
            JsonObject o = b.getAsJsonObject();
            if (s(o, "id").equals(key) || s(o, "code").equals(key)) return o;
        }
        return null;
    }

    String opName(JsonObject shop, String uid) {
        JsonObject st = first(staff, "id", uid);
        if (st != null) return s(st, "name");
        return s(shop, "admin_name").isEmpty() ? s(shop, "name") : s(shop, "admin_name");
    }
}
