// Stand-in for the shop's own HTTP API (what JuperHttpService calls), which cannot be had here: an in-memory server on 127.0.0.1 for tests and the start example.
package com.galdevex.shop.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Binds 127.0.0.1:port (0 = a free port) and loads its state from stubs/server/shop-data.json, read as a file
 * relative to the working directory (the project root). State lives in memory until the server is dropped.
 */
public class ShopServer {
    private final HttpServer server;
    private final ShopApi api;

    public ShopServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        api = new ShopApi(getBaseUrl(), new String(Files.readAllBytes(Paths.get("stubs/server/shop-data.json")), UTF_8));
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** What the app takes as http_server: "http://127.0.0.1:PORT/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The last SMS code sent to this mobile (what the user reads on the phone), or null. */
    public String getLastSmsCode(String mobile) {
        synchronized (api.db) {
            return api.sms.get(mobile);
        }
    }

    /** The code drawn in the image of get_user_image_code for this image_code_id, or null. */
    public String getImageCode(String imageCodeId) {
        synchronized (api.db) {
            return api.imageCodes.get(imageCodeId);
        }
    }

    /** The whole live state (users, carts, orders, addresses, tickets...); lock on it while reading or changing. */
    public JSONObject getData() {
        return api.db;
    }

    /** The live user with this mobile (e.g. to set is_test_account on a test's own user), or null. */
    public JSONObject findUser(String mobile) {
        synchronized (api.db) {
            return api.userByMobile(mobile);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            ShopApi.Out out = api.serve(new Req(ex));
            ex.getResponseHeaders().set("Content-Type", out.type);
            ex.sendResponseHeaders(out.status, out.body.length == 0 ? -1 : out.body.length);
            ex.getResponseBody().write(out.body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /** One request: query, form, multipart text parts and top-level JSON values all end up in the params. */
    static final class Req {
        private static final Pattern NAME = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"");
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, List<byte[]>> files = new HashMap<>();
        JSONObject json;

        Req(HttpExchange ex) throws IOException {
            path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (type.contains("json")) {
                json = JSON.parseObject(new String(body, UTF_8));
            } else {
                form(new String(body, UTF_8));
            }
            if (json != null) {
                json.forEach((k, v) -> {
                    if (v != null && !(v instanceof Map) && !(v instanceof List)) params.putIfAbsent(k, String.valueOf(v));
                });
            }
            for (String k : new String[]{"user_id", "token"}) {
                String v = ex.getRequestHeaders().getFirst(k);
                if (v != null) params.putIfAbsent(k, v);
            }
        }

        private void form(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) params.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }

        private void multipart(byte[] body, String boundary) {
            for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
                int i = part.indexOf("\r\n\r\n");
                Matcher m = NAME.matcher(i < 0 ? "" : part.substring(0, i));
                if (!m.find()) continue;
                String value = part.substring(i + 4);
                byte[] bytes = (value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value).getBytes(ISO_8859_1);
                if (part.substring(0, i).contains("filename=")) {
                    files.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(bytes);
                } else {
                    params.put(m.group(1), new String(bytes, UTF_8));
                    if (m.group(1).equals("json")) json = JSON.parseObject(new String(bytes, UTF_8));
                }
            }
        }

        /** The value, or null when absent or empty (the app sends "" for "none"). */
        String s(String k) {
            String v = params.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        Long l(String k) {
            String v = s(k);
            return v == null ? null : Long.valueOf(v.replaceFirst("\\.0*$", ""));
        }

        int i(String k, int def) {
            Long v = l(k);
            return v == null ? def : v.intValue();
        }

        byte[] file(String k) {
            List<byte[]> list = files.get(k);
            return list == null || list.isEmpty() ? null : list.get(0);
        }
    }
}
