// Stand-in for the app's API server: a JDK HttpServer on 127.0.0.1 that decodes the app's encrypted requests and
// answers {"code","msg","data"} from its own state, with nodes and products from stubs/apistub/*.json. It prints a
// line per request.
package apistub;

import com.google.gson.JsonArray;
import com.ralnorix.vpn.util.SignUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServer {
    private static final String DATA = System.getProperty("user.dir") + "/stubs/apistub/";

    private final int port;
    private volatile HttpServer server;
    private final JsonArray nodes;
    private final JsonArray products;
    private final Map<String, Integer> users = new HashMap<>();    // zuid -> user id
    private final Map<String, String> sessions = new HashMap<>();  // session id -> zuid
    private final Map<String, String> vipTimes = new HashMap<>();  // zuid -> VIP end, once a purchase is verified
    private final Map<String, JsonObject> orders = new HashMap<>();
    private int lastId;

    /** A non-zero answer code. */
    private static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ApiServer(int port) throws IOException {
        nodes = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA + "nodes.json")), UTF_8)).getAsJsonArray();
        products = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA + "products.json")), UTF_8)).getAsJsonArray();
        server = listen(port);
        this.port = server.getAddress().getPort();
    }

    private HttpServer listen(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return http;
    }

    /** Starts on the port (0: any free port). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** The base URL, e.g. "http://127.0.0.1:8089/". */
    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Offline, the port stops answering (connections are refused); online again, it answers on it with its state kept. */
    public void setOnline(boolean online) throws IOException {
        if (!online) {
            stop();
        } else if (server == null) {
            server = listen(port);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject answer = new JsonObject();
        JsonObject request = new JsonObject();
        JsonObject headers = new JsonObject();
        try {
            request = decode(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            headers = request.has("headers") ? request.getAsJsonObject("headers") : headers;
            JsonElement data = answer(path, request, headers);
            answer.addProperty("code", 0);
            answer.addProperty("msg", "");
            answer.add("data", data);
        } catch (ApiError e) {
            answer.addProperty("code", e.code);
            answer.addProperty("msg", e.getMessage());
            answer.add("data", JsonNull.INSTANCE);
        } catch (Exception e) {
            answer.addProperty("code", -1);
            answer.addProperty("msg", "Bad request: " + e);
            answer.add("data", JsonNull.INSTANCE);
        }
        JsonObject fields = request.deepCopy();
        fields.remove("headers");
        System.out.println("api " + path + " zuid=" + string(headers, "zuid") + " sessionid=" + string(headers, "sessionid")
                + " " + fields + " -> code " + answer.get("code") + " msg " + answer.get("msg"));
        byte[] body = answer.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String path, JsonObject request, JsonObject headers) throws Exception {
        String zuid = string(headers, "zuid");
        String sessionUser = sessions.get(string(headers, "sessionid"));
        switch (path) {
            case "api/app/getConfig": {
                String user = sessionUser != null ? sessionUser : zuid;
                if (user == null || !users.containsKey(user)) {
                    user = UUID.randomUUID().toString().replace("-", "");
                    users.put(user, ++lastId);
                }
                JsonObject config = vip(user);
                config.addProperty("isLogin", sessionUser != null ? 1 : 0);
                config.addProperty("isBindRole", 0);
                config.addProperty("zuid", user);
                return config;
            }
            case "api/user/loginByUserToken": {
                if (zuid == null || !users.containsKey(zuid)) throw new ApiError(1001, "Unknown zuid");
                String sessionId = UUID.randomUUID().toString().replace("-", "");
                sessions.put(sessionId, zuid);
                JsonObject user = new JsonObject();
                user.addProperty("id", users.get(zuid));
                user.addProperty("isGuest", 1);
                user.addProperty("nickName", "Guest" + users.get(zuid));
                user.addProperty("vipTime", vipTimes.get(zuid));
                JsonObject entity = vip(zuid);
                entity.addProperty("isLogin", 1);
                entity.addProperty("sessionid", sessionId);
                entity.add("user", user);
                return entity;
            }
            case "api/vpn/getVpnNodeList":
                return nodes;
            case "api/vpn/addUserVpnRecord": {
                JsonObject node = find(nodes, "vpnNodeId", string(request, "vpnNodeId"));
                if (node == null) throw new ApiError(2001, "Unknown vpn node");
                JsonObject ovpn = new JsonObject();
                ovpn.addProperty("ovpnConfig", "client\ndev tun\nproto udp\nremote " + node.get("nodeIp").getAsString()
                        + " 1194\nresolv-retry infinite\nnobind\npersist-key\npersist-tun\nauth-user-pass\nverb 3\n");
                ovpn.addProperty("urlType", "text"); // the config is inline text, not a URL
                return ovpn;
            }
            case "api/vip/getMemberInfo": {
                JsonObject member = new JsonObject();
                member.add("payPrices", products);
                JsonObject payWay = new JsonObject();
                payWay.addProperty("id", 1);
                JsonArray payWays = new JsonArray();
                payWays.add(payWay);
                member.add("payWays", payWays);
                return member;
            }
            case "api/vip/createOrder": {
                if (sessionUser == null) throw new ApiError(1002, "Not logged in");
                JsonObject product = find(products, "id", string(request, "productId"));
                if (product == null) throw new ApiError(3001, "Unknown product");
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", System.currentTimeMillis() + String.format("%04d", orders.size() + 1));
                order.addProperty("money", product.get("discountPrice").getAsString());
                order.addProperty("zuid", sessionUser);
                order.add("productId", product.get("id"));
                order.add("payWayId", request.get("payWayId"));
                orders.put(order.get("orderNo").getAsString(), order);
                JsonObject answer = new JsonObject();
                answer.add("orderNo", order.get("orderNo"));
                answer.add("money", order.get("money"));
                return answer;
            }
            case "api/vip/verifyPurchase": {
                JsonObject order = orders.get(string(request, "outTradeNo"));
                if (order == null) throw new ApiError(3002, "Unknown order");
                TreeMap<String, String> signed = new TreeMap<>();
                for (Map.Entry<String, JsonElement> field : request.entrySet()) {
                    if (!field.getKey().equals("headers") && !field.getKey().equals("sign")) {
                        signed.put(field.getKey(), field.getValue().getAsString());
                    }
                }
                if (!SignUtils.sign(signed).equals(string(request, "sign"))) throw new ApiError(3003, "Bad sign");
                int days = Integer.parseInt(find(products, "id", order.get("productId").getAsString()).get("quantity").getAsString());
                vipTimes.put(order.get("zuid").getAsString(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(new Date(System.currentTimeMillis() + days * 86400000L)));
                order.add("purchaseToken", request.get("purchaseToken"));
                return JsonNull.INSTANCE;
            }
            default:
                throw new ApiError(404, "Unknown path " + path);
        }
    }

    /** vipIsValid and vipTime of a user. */
    private JsonObject vip(String zuid) {
        JsonObject entity = new JsonObject();
        entity.addProperty("vipIsValid", vipTimes.containsKey(zuid) ? 1 : 0);
        entity.addProperty("vipTime", vipTimes.getOrDefault(zuid, ""));
        return entity;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The body's encryptData (JSON body or form field), AES/ECB with the MD5 of "AE86_3C8_5" as key, as JSON. */
    private static JsonObject decode(String body) throws Exception {
        String data = null;
        if (body.trim().startsWith("{")) {
            data = JsonParser.parseString(body).getAsJsonObject().get("encryptData").getAsString();
        } else {
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && URLDecoder.decode(kv[0], "UTF-8").equals("encryptData")) data = URLDecoder.decode(kv[1], "UTF-8");
            }
        }
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("MD5").digest("AE86_3C8_5".getBytes(US_ASCII)), "AES"));
        return JsonParser.parseString(new String(cipher.doFinal(Base64.getDecoder().decode(data)), UTF_8)).getAsJsonObject();
    }
}
