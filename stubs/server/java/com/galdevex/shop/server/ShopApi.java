// Stand-in for the shop's own HTTP API, which cannot be had here: every endpoint of JuperHttpService, computed from in-memory state seeded by shop-data.json.
package com.galdevex.shop.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.galdevex.shop.server.ShopServer.Req;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers carry {code, msg, data}: 0 success, 1 a refused request (msg says why), 303 not the caller's, 304 no login,
 * 305 stale token, 306 login needed for a scan, 10001 image code needed before an SMS. The caller is the user whose
 * user_id and token come as params (form, query, multipart text, JSON body) or headers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class ShopApi {
    private static final String JSON_TYPE = "application/json;charset=utf-8";
    // The index is the order tab type of isType. userOut starts counting at 1, so the first entry
    // is never sent.
    private static final String[] NOTIFY_KEYS = {"", "wait_pay", "wait_send", "wait_delivered", "wait_consume", "wait_rate"};
    // These keys are copied one by one from the request to the address, and from the address to
    // the order. A key missing here is dropped at both steps.
    private static final String[] ADDRESS_KEYS = {"receiver_name", "receiver_mobile", "receiver_state", "receiver_city", "receiver_distinct", "receiver_street", "receiver_address"};
    // digits 0-9 as 3x5 pixels, row by row
    private static final String[] FONT = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    // Holds all mutable state. serve locks on it, so handlers change tables without any further
    // locking.
    final JSONObject db;
    // Keeps the last code for each mobile. A new request replaces it, and only a successful regist
    // or reset_password removes it.
    final Map<String, String> sms = new HashMap<>();
    // An entry is removed at its first check, right or wrong, so each image code serves one
    // attempt.
    final Map<String, String> imageCodes = new HashMap<>();
    private final String base;
    // Time of the last code sent to each mobile. Within ten minutes (600000 ms) another code needs
    // an image code.
    private final Map<String, Long> smsAt = new HashMap<>();
    // A file's position here is the number in its upload URL. Nothing is ever removed, so the URLs
    // stay valid.
    private final List<byte[]> uploads = new ArrayList<>();
    // The key is outlet_id + "_" + product_id (outlet 3, product 12 gives "3_12"), the same
    // product_union_id the app sends. Insertion order sets the order of
    // variant_outlet_product_list.
    private final Map<String, JSONObject[]> variants = new LinkedHashMap<>();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Random random = new SecureRandom();
    // One counter gives ids to every row nested in orders: lines, discounts, shipments and
    // refunds.
    private long seq;

    // Its code becomes the envelope's code and its message becomes msg.
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Out {
        final int status;
        final String type;
        final byte[] body;

        Out(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** "@x.png" in the seed becomes an image URL of this server, "{base}" its base URL. */
    ShopApi(String base, String seed) {
        this.base = base;
        // Only a quote followed by @ is rewritten, so "@a.png" becomes base + "img/a.png". The
        // replace works on the raw text, before parsing.
        db = JSON.parseObject(seed.replace("\"@", "\"" + base + "img/").replace("{base}", base));
        // Built before seed orders are replayed, because preview and createOrder look every
        // variant up here.
        for (JSONObject p : t("products")) {
            for (Object v : p.getJSONArray("variants")) variants.put(p.get("outlet_id") + "_" + ((JSONObject) v).get("product_id"), new JSONObject[]{p, (JSONObject) v});
        }
        // flash-sale slots lie around the current hour
        Calendar c = Calendar.getInstance();
        // Slots fall on whole hours. A slot with offset_hours -1 and duration 2 began at the top
        // of the last hour and ends two hours after that.
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        for (JSONObject s : t("miaosha_times")) {
            long start = c.getTimeInMillis() + s.getLongValue("offset_hours") * 3600_000L, end = start + s.getLongValue("duration") * 3600_000L;
            // start_hour and date are cut from the fixed "yyyy-MM-dd HH:mm:ss" text: chars 11-13
            // hold the hour and chars 0-10 the date.
            s.putAll(obj("start_at", fmt(start), "end_at", fmt(end), "start_hour", Integer.valueOf(fmt(start).substring(11, 13)),
                    "end_hour", Integer.valueOf(fmt(end).substring(11, 13)), "date", fmt(start).substring(0, 10), "status", 1));
        }
        // Fixed-width timestamps sort as text in time order. slot() relies on this order to find
        // the current or next slot.
        t("miaosha_times").sort(Comparator.comparing(s -> s.getString("start_at")));
        routes();
        // Seed orders are replayed last, once variants, slots and routes are ready. They take
        // stock and coupon uses like real orders.
        for (JSONObject s : t("seed_orders")) seedOrder(s);
        db.remove("seed_orders");
    }

    // ---------------------------------------------------------------- dispatch

    Out serve(Req r) {
        // One lock covers every request, including the image and page answers.
        synchronized (db) {
            // The colour depends only on the path. The mask and the OR keep each channel between
            // 0x40 and 0x7f, a mid-dark tone.
            if (r.path.startsWith("img/")) return new Out(200, "image/png", png(64, 64, null, r.path.hashCode() & 0x7f7f7f | 0x404040));
            if (r.path.startsWith("upload/")) {
                // Only the digits count: "upload/3.jpg" gives 3. The leading "0" makes a path
                // without digits give 0.
                int i = Integer.parseInt("0" + r.path.replaceAll("\\D", ""));
                return i < uploads.size() ? new Out(200, "image/jpeg", uploads.get(i)) : new Out(404, "text/plain", new byte[0]);
            }
            // These answer with raw bytes or HTML rather than the {code, msg, data} envelope, so
            // they are handled before the route lookup.
            if (r.path.equals("api/app_user/get_user_image_code")) return imageCode(r);
            if (r.path.startsWith("tool/") || r.path.startsWith("agent/")) return page(r);
            Function<Req, Object> h = routes.get(r.path);
            JSONObject env;
            try {
                // An unknown path is the only JSON answer whose HTTP status is not 200.
                if (h == null) return new Out(404, JSON_TYPE, JSON.toJSONBytes(obj("code", 404, "msg", "接口不存在: " + r.path)));
                env = obj("code", 0, "msg", "成功", "data", h.apply(r));
            } catch (ApiError e) {
                env = obj("code", e.code, "msg", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                env = obj("code", 1, "msg", "参数错误");
            }
            // Objects placed in several spots, such as one outlet or one ticket type, would
            // otherwise be written as $ref references. With this flag each is written in full.
            return new Out(200, JSON_TYPE, JSON.toJSONString(env, SerializerFeature.DisableCircularReferenceDetect).getBytes(UTF_8));
        }
    }

    private void on(String path, Function<Req, Object> h) {
        routes.put(path, h);
    }

    private void routes() {
        // ------------------------------------------------ common
        on("api/common/init", r -> obj("app_section_list", t("app_section_list"), "system_config_data", db.get("system_config_data"),
                "search_words_hot_list", t("search_words_hot_list"), "shop_map_location_list", new JSONArray()));
        on("api/common/system_config_data", r -> obj("system_config_data", db.get("system_config_data")));
        on("api/common/index", r -> {
            JSONObject slot = slot(null);
            // At most six radios, in table order.
            return obj("notification", first(t("notifications")), "ad_banner_list", t("ad_banners"),
                    "radio_content_list", t("radios").subList(0, Math.min(6, t("radios").size())), "recommend_category_list", recommendCategories(),
                    "recommend_product_list", outs(bases(p -> p.getIntValue("recommend") == 1)), "miaosha_product_list", flashSale(slot), "miaosha_time", slot);
        });
        on("api/common/scan_code", r -> {
            String code = r.s("code");
            // Only http(s) codes are answered, and the command sent back is the scanned URL
            // itself.
            if (code == null || !code.matches("https?://.+")) throw err("无法识别的二维码");
            // Agent links need a logged-in caller; otherwise the answer is code 306.
            if (code.contains("/agent/") && userOrNull(r) == null) throw new ApiError(306, "需要登录后才能扫码");
            return obj("command", code);
        });
        on("api/common/product_info", r -> obj("outlet_product", productOut(uid(r), 2)));
        on("api/common/recommend_product_list", r -> {
            List<JSONObject> list = bases(p -> p.getIntValue("recommend") == 1);
            // count defaults to 10 and is cut down to the list size.
            return obj("recommend_outlet_product_list", outs(list.subList(0, Math.min(r.i("count", 10), list.size()))));
        });
        on("api/common/brand_list", r -> {
            // A brand is listed only when it has products of an open outlet in this category or
            // any category below it. product_count counts just those products.
            Set<String> cats = subtree(must("categories", r.s("category_id"), "分类不存在").get("id"));
            JSONArray list = new JSONArray();
            for (JSONObject b : t("brands")) {
                int n = bases(p -> eq(p.get("brand_id"), b.get("id")) && cats.contains(p.getString("category_id"))).size();
                if (n > 0) list.add(put(cp(b), "product_count", n));
            }
            return obj("brand_list", list);
        });
        // Without parent_id the top level (parent "0") is returned, each node carrying its whole
        // subtree.
        on("api/app_category/category_detail", r -> obj("category_list", categories(r.s("parent_id") == null ? "0" : r.s("parent_id"))));
        on("api/app_category/category_product_list", r -> {
            Set<String> cats = subtree(must("categories", r.s("category_id"), "分类不存在").get("id"));
            return products(r, bases(p -> cats.contains(p.getString("category_id")) && (r.s("brand_id") == null || eq(p.get("brand_id"), r.s("brand_id")))));
        });
        on("api/common/miaosha_list", r -> {
            JSONObject slot = slot(r.s("miaosha_time_id"));
            return obj("miaosha_time_list", t("miaosha_times"), "current_miaosha_time", slot, "miaosha_product_list", flashSale(slot));
        });
        on("api/common/recommend_outlet_list", r -> {
            // Without an id, the first recommend category is used.
            JSONObject c = r.s("recommend_category_id") == null ? first(t("recommend_categories")) : must("recommend_categories", r.s("recommend_category_id"), "推荐分类不存在");
            JSONArray list = new JSONArray();
            for (Object x : page(c.getJSONArray("recommend_outlet_list"), r)) list.add(recommendOut((JSONObject) x));
            return obj("recommend_outlet_list", list, "recommend_category_id", c.get("id"), "recommend_category_list", recommendCategories());
        });
        on("api/common/radio_list", r -> {
            JSONObject c = r.s("radio_category_id") == null ? first(t("radio_categories")) : must("radio_categories", r.s("radio_category_id"), "分类不存在");
            return obj("radio_content_list", page(rows("radios", "category_id", c.get("id")), r), "radio_category_list", t("radio_categories"), "radio_category_id", c.get("id"));
        });
        on("api/common/radio_content", r -> obj("radio_content", inc(must("radios", r.s("radio_id"), "内容不存在"), "read_count")));
        on("api/common/radio_like", r -> obj("radio_content", inc(must("radios", r.s("radio_id"), "内容不存在"), "like_count")));
        on("api/common/mass_product_list", r -> obj("mass_product_list", page(t("mass_products"), r)));
        on("api/common/info_product_info", r -> obj("info_product", infoOut(must("info_products", r.s("info_product_id"), "此商品不存在"))));
        // An info_category_id of 0, or none at all, means every category.
        on("api/common/info_product_list", r -> infos(r, ip -> r.i("info_category_id", 0) == 0 || eq(ip.get("app_info_category_id"), r.s("info_category_id"))));
        on("api/common/outlet_info_product_list", r -> {
            Object id = must("outlets", r.s("outlet_id"), "店铺不存在").get("id");
            return infos(r, ip -> eq(ip.get("outlet_id"), id));
        });

        // ------------------------------------------------ search
        on("api/search/search_tip", r -> {
            Set<String> tips = new LinkedHashSet<>();
            for (String table : new String[]{"products", "info_products", "search_words_hot_list"}) {
                for (JSONObject x : t(table)) {
                    // Hot words keep their text under "words"; products and info products keep it
                    // under name_cn.
                    String w = x.getString(x.containsKey("words") ? "words" : "name_cn");
                    // Duplicates collapse, and at most ten tips are kept, in the order products,
                    // info products, hot words. A request without words matches everything.
                    if (has(w, r.s("words")) && tips.size() < 10) tips.add(w);
                }
            }
            JSONArray list = new JSONArray();
            for (String w : tips) list.add(obj("words", w));
            return obj("search_words_tip_list", list);
        });
        on("api/search/search_product", r -> {
            // Unlike category_product_list, an unknown category_id is not refused here. It simply
            // matches nothing.
            Set<String> cats = r.s("category_id") == null ? null : subtree(r.s("category_id"));
            return products(r, bases(p -> has(p.getString("name_cn"), r.s("words")) && (cats == null || cats.contains(p.getString("category_id")))
                    && (r.s("brand_id") == null || eq(p.get("brand_id"), r.s("brand_id")))));
        });
        // eq is false for null, so without an outlet_id nothing matches.
        on("api/search/search_outlet_product", r -> products(r, bases(p -> has(p.getString("name_cn"), r.s("words")) && eq(p.get("outlet_id"), r.s("outlet_id")))));
        on("api/search/search_info_product", r -> infos(r, ip -> has(ip.getString("name_cn"), r.s("words"))
                && (r.i("info_category_id", 0) == 0 || eq(ip.get("app_info_category_id"), r.s("info_category_id")))));
        on("api/search/search_outlet_info_product", r -> infos(r, ip -> has(ip.getString("name_cn"), r.s("words")) && eq(ip.get("outlet_id"), r.s("outlet_id"))));

        // ------------------------------------------------ outlets and products
        on("api/app_outlet/store_list", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject o : t("outlets")) {
                for (Object s : o.getJSONArray("shop_store_list")) {
                    list.add(put(cp((JSONObject) s), "outlet_id", o.get("id"), "outlet",
                            obj("id", o.get("id"), "name_cn", o.get("name_cn"), "outlet_logo", o.get("outlet_logo"), "product_type", o.get("product_type"), "open_status", o.get("open_status"))));
                }
            }
            return obj("store_list", list);
        });
        on("api/app_outlet/outlet_info", r -> obj("outlet", outletOut(must("outlets", r.s("outlet_id"), "店铺不存在"), userOrNull(r), true)));
        on("api/app_outlet/outlet_list", r -> {
            JSONArray list = new JSONArray();
            // is_query_verify 1 keeps only outlets that have a verify_end.
            for (JSONObject o : page(rows("outlets"), r, o -> has(o.getString("name_cn"), r.s("query")) && (r.i("is_query_verify", 0) == 0 || o.get("verify_end") != null))) {
                list.add(outletOut(o, null, false));
            }
            return obj("outlet_list", list);
        });
        on("api/app_outlet/make_like", r -> {
            JSONObject u = user(r), o = must("outlets", r.s("outlet_id"), "店铺不存在");
            // One like per user and outlet; liking again adds nothing.
            if (rows("outlet_likes", "outlet_id", o.get("id"), "app_user_id", u.get("id")).isEmpty()) add("outlet_likes", obj("outlet_id", o.get("id"), "app_user_id", u.get("id")));
            // like_count is the seed's count plus the number of like rows.
            return obj("like_count", outletOut(o, u, false).get("like_count"));
        });
        on("api/app_outlet/make_favorite", r -> favorite(r, "outlet", must("outlets", r.s("outlet_id"), "店铺不存在").get("id")));
        on("api/app_product/outlet_product_list", r -> {
            Object id = must("outlets", r.s("outlet_id"), "店铺不存在").get("id");
            List<JSONObject> list = bases(p -> eq(p.get("outlet_id"), id));
            int sort = r.i("sort", 1);
            // Sort 1 (the default) keeps table order. Sort 2 puts the most sold first, sort 3 the
            // cheapest at the current price (flash price included), and sort 4 the newest.
            if (sort == 2) list.sort(Comparator.comparing(p -> -p.getIntValue("sales_count")));
            if (sort == 3) list.sort(Comparator.comparing(p -> priceOf(mainUid(p))));
            if (sort == 4) list.sort(Comparator.comparing(p -> p.getString("created_at"), Comparator.reverseOrder()));
            return products(r, list);
        });
        on("api/app_product/make_favorite", r -> favorite(r, "product", uid(r)));
        on("api/app_user/make_favorite_info_product", r -> favorite(r, "info", must("info_products", r.s("info_product_id"), "此商品不存在").get("id")));
        on("api/app_user/add_chat_outlet_product", r -> {
            JSONObject u = user(r);
            add("chat_products", obj("app_user_id", u.get("id"), "product_union_id", uid(r)));
            return null;
        });
        on("api/app_user/favorite_product_list", r -> favorites(r, "product", "outlet_product_list", ref -> productOut(ref, 1)));
        // ref is stored as text, which find still matches because rows compares values as text.
        on("api/app_user/favorite_outlet_list", r -> favorites(r, "outlet", "outlet_list", ref -> outletOut(find("outlets", ref), null, false)));
        on("api/app_user/favorite_info_product_list", r -> favorites(r, "info", "info_product_list", ref -> infoOut(find("info_products", ref))));

        // ------------------------------------------------ account
        on("api/app_user/login", r -> {
            JSONObject u = userByMobile(r.s("mobile"));
            if (u == null || u.getString("password") == null || !u.getString("password").equals(r.s("password"))) throw err("手机号或密码错误");
            // The new token replaces the old one, so sessions still holding the old token get 305.
            u.put("token", token());
            u.put("login_at", now());
            return obj("user_info", userOut(u));
        });
        on("api/app_user/login_social", r -> {
            String key = socialKey(r.s("platform")), openId = r.s("open_id");
            // Platform mobile is refused here, so open_id can only name a social key.
            if (openId == null || key.equals("mobile")) throw err("登录失败");
            JSONObject u = first(rows("users", key, openId));
            // An unknown open_id signs up a new user, named after its last four characters.
            if (u == null) u = newUser(obj(key, openId, "nick_name", "用户" + openId.substring(Math.max(0, openId.length() - 4))));
            u.put("token", token());
            return obj("user_info", userOut(u));
        });
        on("api/app_user/get_user_sms_code", r -> {
            String mobile = r.s("mobile");
            if (mobile == null) throw err("手机号不能为空");
            // When an image code is given, it is used up whether it matches or not. The comparison
            // ignores case.
            if (r.s("image_code_id") != null) {
                String code = imageCodes.remove(r.s("image_code_id"));
                if (code == null || !code.equalsIgnoreCase(String.valueOf(r.s("image_code")))) throw err("图片验证码错误");
            } else if (System.currentTimeMillis() - smsAt.getOrDefault(mobile, 0L) < 600_000L) {
                // Without an image code, a second SMS within ten minutes of the last one gets
                // 10001, which asks for an image code. A mobile that was never sent a code counts
                // from time 0.
                throw new ApiError(10001, "请输入图片验证码");
            }
            // Type 2 needs a registered mobile and type 3 a free one. Other types are not checked.
            int type = r.i("type", 1);
            if (type == 2 && userByMobile(mobile) == null) throw err("该手机号尚未注册");
            if (type == 3 && userByMobile(mobile) != null) throw err("该手机号已被其他账号使用");
            // The code is only stored here, and a new one replaces the old one.
            sms.put(mobile, digits(6));
            smsAt.put(mobile, System.currentTimeMillis());
            return null;
        });
        on("api/app_user/regist", r -> {
            // The code is not removed on the first step, so the same code also serves the second
            // call, the one that carries the password.
            String mobile = smsChecked(r);
            if (userByMobile(mobile) != null) throw err("该手机号已经注册");
            if (r.s("password") == null) return null; // first step: the code only
            JSONObject u = newUser(obj("mobile", mobile, "country_code", r.s("country_code"), "password", password(r.s("password")),
                    "nick_name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4))));
            // The code is removed only after success, so a failed second step can be retried.
            sms.remove(mobile);
            return obj("user_info", userOut(u));
        });
        on("api/app_user/reset_password", r -> {
            String mobile = smsChecked(r);
            JSONObject u = userByMobile(mobile);
            if (u == null) throw err("该手机号尚未注册");
            if (r.s("password") == null) return null; // first step: the code only
            u.put("password", password(r.s("password")));
            sms.remove(mobile);
            return obj("user_info", userOut(u));
        });
        on("api/app_user/bind_social_mobile", r -> {
            JSONObject u = user(r);
            String mobile = smsChecked(r);
            JSONObject other = userByMobile(mobile);
            // Binding the mobile the caller already has is allowed.
            if (other != null && other != u) throw err("该手机号已被其他账号使用");
            u.put("mobile", mobile);
            u.put("country_code", r.s("country_code"));
            return obj("user_info", userOut(u));
        });
        on("api/app_user/change_password", r -> {
            JSONObject u = user(r);
            if (!String.valueOf(r.s("old_password")).equals(u.getString("password"))) throw err("当前密码错误");
            u.put("password", password(r.s("password")));
            return obj("user_info", userOut(u));
        });
        on("api/app_user/user_info", r -> obj("user_info", userOut(user(r))));
        on("api/app_user/update_user_info", r -> {
            JSONObject u = user(r);
            if (r.s("nick_name") != null) {
                // The nickname can be changed only once; the counter is kept on the user.
                if (u.getIntValue("nick_name_change_times") > 0) throw err("昵称已经修改过了，不能再修改了");
                u.put("nick_name", r.s("nick_name"));
                inc(u, "nick_name_change_times");
            }
            if (r.s("gender") != null) u.put("gender", r.i("gender", 0));
            if (r.s("birthday") != null) u.put("birthday", r.s("birthday"));
            if (r.s("email") != null) {
                if (!r.s("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err("输入的内容不是一个email地址");
                u.put("email", r.s("email"));
            }
            if (r.s("recommend_app_user_mobile") != null) {
                JSONObject by = userByMobile(r.s("recommend_app_user_mobile"));
                // The referrer must be another registered user. Their nickname is copied at the
                // moment it is set.
                if (by == null || by == u) throw err("推荐人不存在");
                u.putAll(obj("recommend_app_user_id", by.get("id"), "recommend_app_user_nick_name", by.get("nick_name"), "recommend_at", now()));
            }
            return obj("user_info", userOut(u));
        });
        on("api/app_user/bind_push_client_id", r -> {
            JSONObject u = user(r);
            u.put("push_client_id", r.s("client_id"));
            return obj("push_config", obj("app_user_id", u.get("id"), "client_id", r.s("client_id"), "device_type", r.i("device_type", 2)));
        });
        on("api/app_user/upload_avatar", r -> {
            JSONObject u = user(r);
            if (r.file("file_image") == null) throw err("请选择图片");
            u.put("avatar", save(r.file("file_image")));
            return obj("user_info", userOut(u));
        });
        on("api/app_user/bind_social", r -> {
            JSONObject u = user(r);
            String key = socialKey(r.s("platform"));
            // With no open_id, or with platform mobile, other is the caller and the bind fails. An
            // open_id already held by another user fails too.
            JSONObject other = r.s("open_id") == null || key.equals("mobile") ? u : first(rows("users", key, r.s("open_id")));
            if (other == u) throw err("绑定失败");
            if (other != null) throw err("该账号已绑定其他用户");
            u.put(key, r.s("open_id"));
            return obj("user_info", userOut(u));
        });
        on("api/app_user/unbind_social", r -> {
            JSONObject u = user(r);
            String key = socialKey(r.s("platform"));
            int ways = 0;
            // Counts the login ways that are bound. Removing a bound way is refused when it is the
            // only one; removing a key that is not bound always passes.
            for (String k : new String[]{"mobile", "qq_open_id", "wx_union_id"}) if (u.getString(k) != null) ways++;
            if (u.getString(key) != null && ways < 2) throw err("至少保留一种登录方式");
            u.remove(key);
            return obj("user_info", userOut(u));
        });

        // ------------------------------------------------ addresses, ID cards
        on("api/app_user/address_list", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject a : mine("addresses", user(r))) list.add(addressOut(a));
            return obj("address_list", list);
        });
        on("api/app_user/address_change", r -> {
            JSONObject u = user(r), a = r.s("id") == null ? null : own("addresses", u, r.s("id"), "地址不存在");
            // An ID card is needed for edits too. The receiver name must match the name on the
            // card, ignoring case.
            JSONObject card = own("idcards", u, r.s("idcard_id"), "请先选择实名身份证");
            if (r.s("receiver_name") == null || r.s("receiver_mobile") == null || r.s("receiver_address") == null) throw err("请填写完整的收货地址");
            if (!r.s("receiver_name").equalsIgnoreCase(card.getString("name"))) throw err("根据海关要求，身份证和收货人名字需要保持一致");
            // A user's first address becomes the default (1); later ones start as 2.
            if (a == null) a = add("addresses", obj("app_user_id", u.get("id"), "default_enabled", mine("addresses", u).isEmpty() ? 1 : 2));
            for (String k : ADDRESS_KEYS) a.put(k, r.s(k));
            a.putAll(obj("receiver_zip", r.s("receiver_zip") == null ? null : r.i("receiver_zip", 0), "idcard_id", card.get("id"), "updated_at", now()));
            return obj("address", addressOut(a));
        });
        on("api/app_user/address_delete", r -> {
            JSONObject u = user(r), a = own("addresses", u, r.s("id"), "地址不存在");
            t("addresses").remove(a);
            // Deleting the default address passes the default on to the first remaining address.
            if (a.getIntValue("default_enabled") == 1 && !mine("addresses", u).isEmpty()) mine("addresses", u).get(0).put("default_enabled", 1);
            return null;
        });
        on("api/app_user/address_set_default", r -> {
            JSONObject u = user(r), a = own("addresses", u, r.s("id"), "地址不存在");
            // Afterwards exactly one address is the default: the chosen one gets 1, the rest get
            // 2.
            for (JSONObject x : mine("addresses", u)) x.put("default_enabled", x == a ? 1 : 2);
            return null;
        });
        on("api/app_user/user_idcard_list", r -> obj("user_idcard_list", mine("idcards", user(r))));
        on("api/app_user/user_idcard_add", r -> {
            JSONObject u = user(r);
            // Both images are required. The number built below cuts the face image's hash to 32
            // bits (at most 10 digits) and zero-pads it to 14. This gives 18 characters, the same
            // for the same image.
            byte[] face = r.file("face_image"), back = r.file("back_image");
            if (face == null) throw err("身份证正面尚未添加");
            if (back == null) throw err("身份证反面尚未添加");
            // no card reader here: the name is the account's, the number is worked out from the front image
            return obj("user_idcard", add("idcards", obj("app_user_id", u.get("id"), "name", u.get("nick_name"),
                    "idcard_number", String.format("1101%014d", Arrays.hashCode(face) & 0xffffffffL), "face_image", save(face), "back_image", save(back))));
        });
        on("api/app_user/idcard_delete", r -> {
            t("idcards").remove(own("idcards", user(r), r.s("id"), "证件不存在"));
            return null;
        });

        // ------------------------------------------------ coupons
        on("api/app_user/get_coupon", r -> {
            JSONObject u = user(r), c = must("coupons", r.s("coupon_id"), "卡包不存在");
            if (c.getIntValue("show_status") != 1 || !valid(c)) throw err("卡包已失效");
            // One live claim per user and coupon. After delete_user_coupon it can be claimed
            // again.
            if (!rows("user_coupons", "app_user_id", u.get("id"), "coupon_id", c.get("id"), "deleted", 0).isEmpty()) throw err("已经领取过了");
            // The validity dates are copied from the coupon at claim time.
            JSONObject uc = add("user_coupons", obj("app_user_id", u.get("id"), "coupon_id", c.get("id"), "outlet_id", c.get("outlet_id"), "get_at", now(),
                    "valid_from", c.get("valid_from"), "valid_to", c.get("valid_to"), "used_times", 0, "deleted", 0));
            return obj("user_coupon", userCouponOut(uc, u));
        });
        on("api/app_user/user_coupon_list", r -> {
            JSONObject u = user(r);
            JSONArray list = new JSONArray();
            for (JSONObject uc : page(rows("user_coupons", "app_user_id", u.get("id"), "deleted", 0), r)) list.add(userCouponOut(uc, u));
            return obj("user_coupon_list", list);
        });
        on("api/app_user/user_outlet_coupon_list", r -> {
            JSONObject u = user(r);
            JSONArray list = new JSONArray();
            for (JSONObject uc : rows("user_coupons", "app_user_id", u.get("id"), "deleted", 0, "outlet_id", r.s("outlet_id"))) list.add(userCouponOut(uc, u));
            return obj("user_coupon_list", list);
        });
        on("api/app_user/delete_user_coupon", r -> {
            // Soft delete: the row stays, marked deleted 1.
            own("user_coupons", user(r), r.s("user_coupon_id"), "卡包不存在").put("deleted", 1);
            return null;
        });

        // ------------------------------------------------ cart
        on("api/app_user/user_cart", r -> {
            Map<String, JSONObject> byOutlet = new LinkedHashMap<>();
            for (JSONObject c : mine("carts", user(r))) {
                // Groups the cart by outlet, in order of first appearance.
                byOutlet.computeIfAbsent(c.getString("outlet_id"), k -> obj("outlet_id", c.get("outlet_id"), "outlet", outletOut(find("outlets", k), null, false),
                        "cart_list", new JSONArray())).getJSONArray("cart_list").add(put(cp(c), "outlet_product", productOut(c.getString("product_union_id"), 1)));
            }
            return obj("outlet_cart_list", new ArrayList<>(byOutlet.values()));
        });
        on("api/app_user/user_cart_change", r -> {
            JSONObject u = user(r);
            String uid = uid(r);
            JSONObject c = first(rows("carts", "app_user_id", u.get("id"), "product_union_id", uid));
            // With is_add_new 1, final_count is added to the count already in the cart (2 in the
            // cart plus 1 gives 3). Otherwise final_count replaces the count.
            int n = r.i("final_count", 1) + (r.i("is_add_new", 0) == 1 && c != null ? c.getIntValue("count") : 0);
            if (c == null && r.i("is_add_new", 0) != 1) throw err("购物车中没有该商品");
            if (n < 1) throw err("数量不能小于1");
            // Checked against the current stock only; carts do not hold stock.
            if (n > variants.get(uid)[1].getIntValue("amount")) throw err("库存不足");
            if (c == null) c = add("carts", obj("app_user_id", u.get("id"), "outlet_id", variants.get(uid)[0].get("outlet_id"), "product_union_id", uid,
                    "product_id", variants.get(uid)[1].get("product_id")));
            c.put("count", n);
            return obj("cart", put(cp(c), "outlet_product", productOut(uid, 1)));
        });
        on("api/app_user/user_cart_remove", r -> {
            JSONObject c = first(rows("carts", "app_user_id", user(r).get("id"), "product_union_id", r.s("product_union_id")));
            if (c == null) throw err("购物车中没有该商品");
            t("carts").remove(c);
            return null;
        });

        // ------------------------------------------------ orders
        on("api/app_order/estimate_order", r -> {
            JSONObject u = user(r);
            JSONArray list = new JSONArray();
            for (JSONObject req : orderRequests(r)) list.add(preview(u, req));
            return obj("user_address", addressOut(defaultAddress(u)), "order_list", list);
        });
        on("api/app_order/create_order", r -> {
            JSONObject u = user(r), address = r.json.getJSONObject("address");
            if (address == null || address.getString("receiver_name") == null || address.getString("receiver_mobile") == null || address.getString("receiver_address") == null) {
                throw err("请先选择地址再下单");
            }
            JSONArray created = new JSONArray(), errors = new JSONArray();
            // Each outlet's order stands alone. An ApiError skips that order and records its
            // message, and the rest go on.
            for (JSONObject req : orderRequests(r)) {
                try {
                    created.add(orderOut(createOrder(u, preview(u, req), address, req.getString("user_remark"))));
                } catch (ApiError e) {
                    errors.add(e.getMessage());
                }
            }
            return obj("create_order_list", created, "create_error_list", errors);
        });
        on("api/app_order/order_list", r -> {
            // Reads order_type first, then type, then status. If none is given, all orders are
            // listed.
            int type = r.i("order_type", r.i("type", r.i("status", 0)));
            List<JSONObject> list = mine("orders", user(r));
            // mine returns a new list, so reversing it (newest first) leaves the table unchanged.
            Collections.reverse(list);
            JSONArray out = new JSONArray();
            for (JSONObject o : page(list, r, o -> isType(o, type))) out.add(orderOut(o));
            return obj("order_list", out);
        });
        on("api/app_order/order_detail", r -> obj("order", orderOut(ownOrder(user(r), r.s("order_id")))));
        on("api/app_order/cancel_order", r -> {
            JSONObject o = ownOrder(user(r), r.s("order_id"));
            if (o.getIntValue("order_status") != 1) throw err("只有新创建的订单才能取消");
            o.putAll(obj("order_status", 5, "updated_at", now()));
            // Cancelling gives back the stock, sales and coupon uses taken when the order was
            // created.
            stock(o, 1);
            return obj("order", orderOut(o));
        });
        on("api/app_order/order_confirm_receive", r -> {
            JSONObject o = ownOrder(user(r), r.s("order_id"));
            if (o.getIntValue("order_status") != 3) throw err("订单尚未发货");
            o.putAll(obj("order_status", 4, "received_at", now(), "updated_at", now()));
            return obj("order", orderOut(o));
        });
        on("api/app_order/order_express_detail", r -> {
            for (JSONObject o : mine("orders", user(r))) {
                // Only shipments of the caller's own orders are searched.
                for (Object s : o.getJSONArray("app_order_shipping_list")) if (eq(((JSONObject) s).get("id"), r.s("shipping_id"))) return obj("order_shipping", s);
            }
            throw err("物流信息不存在");
        });
        on("api/app_order/refund_list", r -> {
            JSONObject o = ownOrder(user(r), r.s("order_id"));
            JSONArray list = new JSONArray();
            for (Object f : o.getJSONArray("refund_list")) list.add(put(cp((JSONObject) f), "app_order", obj("id", o.get("id"), "outlet", outletOut(find("outlets", o.get("outlet_id")), null, false))));
            return obj("refund_list", list);
        });
        on("api/app_order/order_prepay", r -> {
            JSONObject u = user(r), o = ownOrder(u, r.s("order_id"));
            if (o.getIntValue("order_status") != 1) throw err("订单当前状态不能支付");
            int gateway = r.i("pay_gateway_id", 2);
            if (gateway != 1 && gateway != 2) throw err("不支持的支付方式");
            // The amount is the order total in the outlet's currency.
            JSONObject txn = add("pay_transactions", obj("order_id", o.get("id"), "app_user_id", u.get("id"), "outlet_id", o.get("outlet_id"), "gateway_id", gateway,
                    "pay_amount", o.get("price_total"), "pay_currency", o.get("currency"), "status", "Created", "is_simulate", 0));
            JSONArray lines = o.getJSONArray("app_order_product_list");
            // The name is taken from the first line, with the line count added when there is more
            // than one line.
            return obj("pay_info", obj("payment_method", gateway == 2 ? "wechat" : "alipay", "amount", o.get("price_total"), "merchant_reference", txn.get("id"),
                    "product_name", lines.getJSONObject(0).getString("product_name") + (lines.size() > 1 ? "等" + lines.size() + "件商品" : ""),
                    "callback_url", base + "api/app_order/misara_callback", "return_url", base + "tool/pay_return", "nonce", hex(16), "sign", hex(32)));
        });
        on("api/app_order/misara_callback_simulate", r -> {
            JSONObject u = user(r), txn = must("pay_transactions", r.s("transaction_id"), "交易不存在");
            // A simulated payment needs, in this order of checks, the caller's own transaction, a
            // test account and an unpaid order.
            if (!eq(txn.get("app_user_id"), u.get("id"))) throw new ApiError(303, "无权操作该交易");
            if (u.getIntValue("is_test_account") != 1) throw err("只有测试账号可以模拟支付");
            JSONObject o = find("orders", txn.get("order_id"));
            if (o.getIntValue("order_status") != 1) throw err("订单已支付或已关闭");
            txn.putAll(obj("status", "Paid", "is_simulate", 1, "paid_at", now()));
            o.putAll(obj("order_status", 2, "paid_at", now(), "pay_transaction_id", txn.get("id"), "updated_at", now()));
            return obj("order", orderOut(o));
        });

        // ------------------------------------------------ ratings
        on("api/app_order_rate/rate", r -> rate(r, false));
        on("api/app_order_rate/rate_add", r -> rate(r, true));
        on("api/app_order_rate/rate_item_list", r -> {
            JSONObject p = variants.get(uid(r))[0];
            int filter = r.i("rate_item_filter", 1);
            List<JSONObject> list = rates(p);
            Collections.reverse(list);
            JSONArray out = new JSONArray();
            // Filter 1 keeps all ratings. Otherwise filter + level must equal 5: filter 2 keeps
            // good ratings (level 3), 3 middling ones, 4 low ones.
            for (JSONObject ri : page(list, r, ri -> filter == 1 || filter + rateLevel(ri) == 5)) out.add(rateOut(ri, userOrNull(r), false));
            return obj("rate_item_list", out);
        });
        on("api/app_order_rate/rate_item_like", r -> {
            JSONObject u = user(r), ri = must("rate_items", r.s("rate_item_id"), "评价不存在");
            JSONObject like = first(rows("rate_likes", "rate_item_id", ri.get("id"), "app_user_id", u.get("id")));
            // Liking a second time returns the existing like instead of adding one.
            return obj("order_rate_like", like != null ? like : add("rate_likes", obj("rate_item_id", ri.get("id"), "app_user_id", u.get("id"))));
        });
        on("api/app_order_rate/rate_item_discuss_add", r -> {
            JSONObject u = user(r), ri = must("rate_items", r.s("rate_item_id"), "评价不存在");
            if (r.s("content") == null) throw err("请输入回复内容");
            // A reply id of 0, or none, makes a top-level comment.
            JSONObject to = r.i("reply_rate_item_discus_id", 0) == 0 ? null : must("rate_discusses", r.s("reply_rate_item_discus_id"), "回复不存在");
            JSONObject d = add("rate_discusses", obj("order_rate_item_id", ri.get("id"), "order_id", ri.get("order_id"), "outlet_id", ri.get("outlet_id"),
                    "app_user_id", u.get("id"), "content", r.s("content"), "review_status", 2,
                    "reply_app_user_id", to == null ? null : to.get("app_user_id"), "reply_app_user_nickname", to == null ? null : find("users", to.get("app_user_id")).get("nick_name")));
            return obj("order_rate_discuss", discussOut(d));
        });
        on("api/app_order_rate/rate_item_discuss_list", r -> {
            JSONObject ri = must("rate_items", r.s("rate_item_id"), "评价不存在");
            JSONArray list = new JSONArray();
            for (JSONObject d : page(rows("rate_discusses", "order_rate_item_id", ri.get("id")), r)) list.add(discussOut(d));
            return obj("order_rate_item", r.i("need_rate_item_detail", 0) == 1 ? rateOut(ri, userOrNull(r), true) : null, "discuss_list", list);
        });

        // ------------------------------------------------ tickets
        on("api/ticket/type_list", r -> obj("type_list", t("ticket_types")));
        on("api/ticket/can_add_ticket", r -> {
            JSONObject o = ownOrder(user(r), r.s("order_id"));
            // A ticket with a status below 6 counts as still open.
            for (JSONObject tk : rows("tickets", "order_id", o.get("id"))) if (tk.getIntValue("status") < 6) throw err("该订单已有处理中的工单");
            return null;
        });
        on("api/ticket/ticket_add", r -> {
            JSONObject u = user(r), type = must("ticket_types", r.s("type_id"), "请选择类别");
            JSONObject o = r.s("order_id") == null ? null : ownOrder(u, r.s("order_id"));
            if (o == null && type.getIntValue("isneed_orderid") == 1) throw err("订单类别问题需要选择一个订单");
            if (r.s("content") == null) throw err("请输入内容");
            JSONArray images = new JSONArray();
            // Images arrive as repeated multipart parts named file_image[].
            for (byte[] b : r.files.getOrDefault("file_image[]", new ArrayList<>())) images.add(obj("id", save(b)));
            add("tickets", obj("user_id", u.get("id"), "user_nick", u.get("nick_name"), "user_type", 1, "type_id", type.get("id"), "type", type, "ticket_type", type,
                    "order_id", o == null ? null : o.get("id"), "outlet_id", o == null ? null : o.get("outlet_id"), "content", r.s("content"), "mobile", r.s("mobile"),
                    "email", r.s("email"), "ext_data", r.s("ext_data"), "data_list", r.s("ext_data") == null ? new JSONArray() : JSON.parseArray(r.s("ext_data")),
                    "app_image_list", images, "status", 1));
            return null;
        });
        on("api/ticket/ticket_list", r -> {
            List<JSONObject> list = rows("tickets", "user_id", user(r).get("id"));
            Collections.reverse(list);
            return obj("ticket_list", page(list, r, tk -> r.s("order_id") == null || eq(tk.get("order_id"), r.s("order_id"))));
        });
        on("api/ticket/ticket_reply", r -> {
            JSONObject u = user(r), tk = ownTicket(u, r.s("ticket_id"));
            // Tickets in status 2 or 7 take no replies.
            if (tk.getIntValue("status") == 2 || tk.getIntValue("status") == 7) throw err("暂不可回复");
            if (r.s("content") == null) throw err("请输入内容");
            add("ticket_replies", obj("ticket_id", tk.get("id"), "user_id", u.get("id"), "user_nick", u.get("nick_name"), "user_type", 1, "content", r.s("content")));
            tk.put("updated_at", now());
            return null;
        });
        on("api/ticket/detail_reply_list", r -> {
            JSONObject tk = ownTicket(user(r), r.s("ticket_id"));
            return obj("support_ticket", tk, "reply_list", rows("ticket_replies", "ticket_id", tk.get("id")));
        });
    }

    // ---------------------------------------------------------------- users

    JSONObject userByMobile(String mobile) {
        return mobile == null ? null : first(rows("users", "mobile", mobile));
    }

    /** The caller, or 304 without user_id/token, 305 when they do not match a user's current token. */
    private JSONObject user(Req r) {
        if (r.s("user_id") == null || r.s("token") == null) throw new ApiError(304, "请先登录");
        JSONObject u = find("users", r.s("user_id"));
        if (u == null || !r.s("token").equals(u.getString("token"))) throw new ApiError(305, "登录已失效，请重新登录");
        return u;
    }

    private JSONObject userOrNull(Req r) {
        // Either login failure, 304 or 305, is treated as no caller.
        try {
            return user(r);
        } catch (ApiError e) {
            return null;
        }
    }

    private JSONObject newUser(JSONObject u) {
        // add assigns the id first, and nim_accid is built from it (id 7 gives "u7").
        add("users", u).putAll(obj("gender", 0, "avatar", "", "is_test_account", 0, "nick_name_change_times", 0, "status", 1));
        u.putAll(obj("nim_accid", "u" + u.get("id"), "nim_token", hex(16)));
        return u;
    }

    /** AppUser as the app keeps it: with id and token, without the password, with the order badges. */
    private JSONObject userOut(JSONObject u) {
        JSONObject x = cp(u);
        x.remove("password");
        JSONArray notify = new JSONArray();
        // One badge per tab from 1 to 5, each counting the user's orders in that tab.
        for (int type = 1; type < NOTIFY_KEYS.length; type++) {
            int n = 0;
            for (JSONObject o : mine("orders", u)) if (isType(o, type)) n++;
            notify.add(obj("key", NOTIFY_KEYS[type], "ct", n, "t", System.currentTimeMillis()));
        }
        return put(x, "user_notify_list", notify);
    }

    private String smsChecked(Req r) {
        // A code stays valid after a check. Only regist and reset_password remove it.
        String mobile = r.s("mobile"), code = sms.get(String.valueOf(mobile));
        if (mobile == null) throw err("手机号不能为空");
        if (code == null || !code.equals(r.s("sms_code"))) throw err("短信验证码错误");
        return mobile;
    }

    private static String password(String p) {
        // Length must be 6 to 12 characters, both ends included.
        if (p.length() < 6 || p.length() > 12) throw err("密码长度需要在6-12位之间");
        return p;
    }

    private static String socialKey(String platform) {
        // String.valueOf turns a missing platform into "null", which falls through to the error
        // branch.
        return switch (String.valueOf(platform)) {
            case "qq" -> "qq_open_id";
            case "weixin" -> "wx_union_id";
            case "mobile" -> "mobile";
            default -> throw err("不支持的平台");
        };
    }

    // ---------------------------------------------------------------- products, outlets

    private List<JSONObject> bases(Predicate<JSONObject> f) {
        List<JSONObject> list = new ArrayList<>();
        // Products of outlets whose open_status is not 1 never reach a list or a search.
        for (JSONObject p : t("products")) if (find("outlets", p.get("outlet_id")).getIntValue("open_status") == 1 && f.test(p)) list.add(p);
        return list;
    }

    private static String mainUid(JSONObject p) {
        // The first variant stands for the product in every list.
        return p.get("outlet_id") + "_" + p.getJSONArray("variants").getJSONObject(0).get("product_id");
    }

    private JSONArray outs(List<JSONObject> bases) {
        JSONArray a = new JSONArray();
        for (JSONObject p : bases) a.add(productOut(mainUid(p), 1));
        return a;
    }

    private JSONObject products(Req r, List<JSONObject> bases) {
        return obj("outlet_product_list", outs(page(bases, r)));
    }

    private String uid(Req r) {
        String uid = r.s("product_union_id");
        // A missing or unknown id is refused before any lookup in variants.
        if (!variants.containsKey(uid)) throw err("此商品不存在");
        return uid;
    }

    private BigDecimal priceOf(String uid) {
        JSONObject ms = miaoshaOf(uid);
        // The flash price applies only while its slot is running. An upcoming sale leaves the
        // normal price.
        return going(ms) ? m(ms.get("miaosha_price")) : m(variants.get(uid)[1].get("price"));
    }

    /** AppOutletProduct of one variant; level 0 inside a flash-sale item, 1 in lists, 2 the detail page. */
    private JSONObject productOut(String uid, int level) {
        JSONObject p = variants.get(uid)[0], v = variants.get(uid)[1], outlet = find("outlets", p.get("outlet_id"));
        String cur = outlet.getString("currency");
        BigDecimal price = priceOf(uid), orig = m(v.get("original_price"));
        List<JSONObject> rates = rates(p);
        // Indexed by rateLevel, 1 to 3; index 0 stays unused.
        int[] levels = new int[4];
        for (JSONObject ri : rates) levels[rateLevel(ri)]++;
        JSONObject productBase = obj("id", p.get("id"), "name_cn", p.get("name_cn"), "product_logo", p.get("logo"), "content_cn", p.get("content_cn"),
                "attribute_list", list(p, "attribute_list"), "app_logo_list", images(p.get("logo")), "app_image_list", images(p.get("images")),
                "consume_type", p.get("consume_type"), "miaosha_enabled", p.getIntValue("miaosha") == 1 ? 1 : 2, "active_status", 1,
                "app_brand", find("brands", p.get("brand_id")), "app_brand_id", p.get("brand_id"), "app_category_id", p.get("category_id"));
        JSONObject o = obj("product_union_id", uid, "product_id", v.get("product_id"), "outlet_id", p.get("outlet_id"), "base_id", p.get("id"),
                "app_price", price, "lowest_app_price", price, "lowest_app_price_cn", cn(price, cur), "original_app_price", orig, "original_app_price_cn", cn(orig, cur),
                "isnew_status", p.getIntValue("isnew") == 1 ? 1 : 2, "recommend_status", p.getIntValue("recommend") == 1 ? 1 : 2, "sales_count", p.get("sales_count"),
                "favorite_count", rows("favorites", "kind", "product", "ref", uid).size(), "review_count", rates.size(), "rate_count", rates.size(),
                "rate_count_good", levels[3], "rate_count_mid", levels[2], "rate_count_low", levels[1], "created_at", p.get("created_at"), "expire_at", p.get("expire_at"),
                "outlet", outletOut(outlet, null, false),
                "product", obj("id", v.get("product_id"), "base_id", p.get("id"), "product_weight", p.get("weight"), "variant_product_logo", v.get("logo"),
                        "variant_name_cn", variantName(v), "variant_list", list(v, "variant_list"), "variant_group_list", list(p, "variant_group_list"), "product_base", productBase),
                "inventory", obj("product_union_id", uid, "product_id", v.get("product_id"), "outlet_id", p.get("outlet_id"), "amount", v.get("amount")));
        // Level 0 skips the flash-sale object. miaoshaOut with its product calls back here with
        // level 0, and this call passes false, so neither side recurses.
        if (level > 0 && miaoshaOf(uid) != null) o.put("app_miaosha_product", miaoshaOut(miaoshaOf(uid), false));
        if (level == 2) {
            JSONArray all = new JSONArray();
            // Every variant of this product, itself included, at level 1, so nesting goes no
            // deeper.
            for (Map.Entry<String, JSONObject[]> e : variants.entrySet()) if (e.getValue()[0] == p) all.add(productOut(e.getKey(), 1));
            o.put("variant_outlet_product_list", all);
            // The newest rating, since rate_items only grows at the end.
            if (!rates.isEmpty()) o.put("last_order_rate_item", rateOut(rates.get(rates.size() - 1), null, false));
        }
        return o;
    }

    private static String variantName(JSONObject v) {
        StringBuilder s = new StringBuilder();
        for (Object kv : list(v, "variant_list")) s.append(s.length() == 0 ? "" : " ").append(((JSONObject) kv).getString("v"));
        return s.toString();
    }

    /** AppOutlet; full adds its product lists, info products, coupons. */
    private JSONObject outletOut(JSONObject o, JSONObject u, boolean full) {
        Object id = o.get("id");
        // Counts add the seed's figure to the matching rows. is_like and is_favorite are 0 when
        // there is no user.
        JSONObject x = put(cp(o), "like_count", o.getIntValue("like_count") + rows("outlet_likes", "outlet_id", id).size(),
                "favorite_count", o.getIntValue("favorite_count") + rows("favorites", "kind", "outlet", "ref", id).size(),
                "is_like", u == null || rows("outlet_likes", "outlet_id", id, "app_user_id", u.get("id")).isEmpty() ? 0 : 1,
                "is_favorite", u == null || rows("favorites", "kind", "outlet", "ref", id, "app_user_id", u.get("id")).isEmpty() ? 0 : 1);
        if (full) {
            JSONArray infos = new JSONArray(), coupons = new JSONArray();
            for (JSONObject ip : rows("info_products", "outlet_id", id)) infos.add(infoOut(ip));
            for (JSONObject c : rows("coupons", "outlet_id", id, "show_status", 1)) coupons.add(couponOut(c, u));
            x.putAll(obj("product_recommend_list", outs(bases(p -> eq(p.get("outlet_id"), id) && p.getIntValue("recommend") == 1)),
                    "product_new_list", outs(bases(p -> eq(p.get("outlet_id"), id) && p.getIntValue("isnew") == 1)),
                    "product_special_list", outs(bases(p -> eq(p.get("outlet_id"), id) && p.getIntValue("special") == 1)),
                    "info_product_recommend_list", infos, "coupon_list", coupons));
        }
        return x;
    }

    private JSONObject infoOut(JSONObject ip) {
        return put(cp(ip), "outlet", outletOut(find("outlets", ip.get("outlet_id")), null, false), "app_logo_list", images(ip.get("product_logo")),
                "app_image_list", images(ip.get("images")), "attribute_list", list(ip, "attribute_list"), "contact_list", list(ip, "contact_list"));
    }

    private JSONObject infos(Req r, Predicate<JSONObject> f) {
        JSONArray list = new JSONArray();
        for (JSONObject ip : page(rows("info_products"), r, ip -> find("outlets", ip.get("outlet_id")).getIntValue("open_status") == 1 && f.test(ip))) list.add(infoOut(ip));
        return obj("info_product_list", list);
    }

    private Set<String> subtree(Object id) {
        // Ids are kept as text so they match category_id read with getString.
        Set<String> s = new HashSet<>(Collections.singleton(String.valueOf(id)));
        for (JSONObject c : rows("categories", "parent_id", id)) s.addAll(subtree(c.get("id")));
        return s;
    }

    private JSONArray categories(Object parent) {
        JSONArray a = new JSONArray();
        for (JSONObject c : rows("categories", "parent_id", parent)) a.add(put(cp(c), "sub_category_list", categories(c.get("id"))));
        return a;
    }

    private JSONArray recommendCategories() {
        JSONArray a = new JSONArray();
        for (JSONObject c : t("recommend_categories")) {
            JSONArray list = new JSONArray();
            for (Object ro : c.getJSONArray("recommend_outlet_list")) list.add(recommendOut((JSONObject) ro));
            a.add(put(cp(c), "recommend_outlet_list", list));
        }
        return a;
    }

    private JSONObject recommendOut(JSONObject ro) {
        return put(cp(ro), "outlet", outletOut(find("outlets", ro.get("outlet_id")), null, false));
    }

    private JSONObject favorite(Req r, String kind, Object ref) {
        JSONObject u = user(r), f = first(rows("favorites", "kind", kind, "ref", ref, "app_user_id", u.get("id")));
        // is_favorite defaults to 1. Adding twice, or removing a favorite that is not there,
        // changes nothing.
        if (r.i("is_favorite", 1) == 1 && f == null) add("favorites", obj("app_user_id", u.get("id"), "kind", kind, "ref", String.valueOf(ref)));
        if (r.i("is_favorite", 1) == 0 && f != null) t("favorites").remove(f);
        // The count covers all users.
        return obj("favorite_count", rows("favorites", "kind", kind, "ref", ref).size());
    }

    private JSONObject favorites(Req r, String kind, String key, Function<String, JSONObject> out) {
        List<JSONObject> list = rows("favorites", "kind", kind, "app_user_id", user(r).get("id"));
        // Newest first; the table itself is not reordered.
        Collections.reverse(list);
        JSONArray a = new JSONArray();
        for (JSONObject f : page(list, r)) a.add(out.apply(f.getString("ref")));
        return obj(key, a);
    }

    // ---------------------------------------------------------------- flash sale

    /** The slot asked for, else the one going now, else the next, else the last. */
    private JSONObject slot(String id) {
        if (id != null) return must("miaosha_times", id, "秒杀场次不存在");
        long now = System.currentTimeMillis();
        // Slots are sorted by start, so the first one not yet ended is the one running or, failing
        // that, the next one.
        for (JSONObject s : t("miaosha_times")) if (now < ms(s.getString("end_at"))) return s;
        return t("miaosha_times").get(t("miaosha_times").size() - 1);
    }

    /** The flash sale of this variant going now, else its next one, else null. */
    private JSONObject miaoshaOf(String uid) {
        JSONObject next = null;
        for (JSONObject m : rows("miaosha_products", "product_union_id", uid)) {
            if (going(m)) return m;
            long start = ms(find("miaosha_times", m.get("miaosha_time_id")).getString("start_at"));
            // Among the upcoming sales, the earliest start wins.
            if (start > System.currentTimeMillis() && (next == null || start < ms(find("miaosha_times", next.get("miaosha_time_id")).getString("start_at")))) next = m;
        }
        return next;
    }

    private boolean going(JSONObject m) {
        if (m == null) return false;
        JSONObject s = find("miaosha_times", m.get("miaosha_time_id"));
        long now = System.currentTimeMillis();
        // The start is included and the end excluded, so a slot ending at 12:00 is over at 12:00.
        return ms(s.getString("start_at")) <= now && now < ms(s.getString("end_at"));
    }

    private JSONArray flashSale(JSONObject slot) {
        JSONArray a = new JSONArray();
        for (JSONObject m : rows("miaosha_products", "miaosha_time_id", slot.get("id"))) a.add(miaoshaOut(m, true));
        return a;
    }

    private JSONObject miaoshaOut(JSONObject m, boolean withProduct) {
        String uid = m.getString("product_union_id");
        JSONObject p = variants.get(uid)[0], s = find("miaosha_times", m.get("miaosha_time_id")), outlet = find("outlets", p.get("outlet_id"));
        // amount_inventory is what is left: amount_total 50 and amount_sale 12 give 38.
        JSONObject x = put(cp(m), "product_id", variants.get(uid)[1].get("product_id"), "outlet_id", p.get("outlet_id"), "outlet_name", outlet.get("name_cn"),
                "product_name", p.get("name_cn"), "product_logo", p.get("logo"), "miaosha_start_at", s.get("start_at"), "miaosha_end_at", s.get("end_at"),
                "miaosha_date", s.get("date"), "miaosha_start_hour", s.get("start_hour"), "miaosha_duration", s.get("duration"),
                "miaosha_price_cn", cn(m(m.get("miaosha_price")), outlet.getString("currency")), "amount_inventory", m.getIntValue("amount_total") - m.getIntValue("amount_sale"));
        return withProduct ? put(x, "outlet_product", productOut(uid, 0)) : x;
    }

    // ---------------------------------------------------------------- orders

    private List<JSONObject> orderRequests(Req r) {
        JSONArray a = r.json == null ? null : r.json.getJSONArray("order_list");
        if (a == null || a.isEmpty()) throw err("请选择商品");
        // Each element must be a JSON object. The list is the request's own array.
        return (List) a;
    }

    /** One outlet's part of an order (AppPreviewOrder): product lines, express by weight, the user's coupons of that outlet. */
    private JSONObject preview(JSONObject u, JSONObject req) {
        // One outlet's part of the order; all its lines must belong to this outlet.
        JSONObject outlet = must("outlets", req.get("outlet_id"), "店铺不存在");
        if (outlet.getIntValue("open_status") != 1) throw err(outlet.getString("name_cn") + "还没开张");
        String cur = outlet.getString("currency");
        JSONArray lines = new JSONArray(), items = req.getJSONArray("product_list");
        if (items == null || items.isEmpty()) throw err("请选择商品");
        BigDecimal total = BigDecimal.ZERO;
        int weight = 0, consume = 1;
        for (Object it : items) {
            JSONObject item = (JSONObject) it;
            // The uid is built from this outlet, so a product of another outlet is not found.
            String uid = outlet.get("id") + "_" + item.get("product_id");
            if (!variants.containsKey(uid)) throw err("商品不存在: " + item.get("product_id"));
            JSONObject p = variants.get(uid)[0], v = variants.get(uid)[1], ms = miaoshaOf(uid);
            int count = item.getIntValue("count");
            if (count < 1) throw err("商品数量不正确");
            // A flash-sale-only product can be ordered only while its sale is running.
            if (p.getIntValue("miaosha") == 1 && !going(ms)) throw err(p.getString("name_cn") + " 不在秒杀时间内");
            BigDecimal price = priceOf(uid);
            lines.add(obj("product_id", v.get("product_id"), "product_union_id", uid, "outlet_id", outlet.get("id"), "product_name", p.get("name_cn"),
                    "product_logo", v.getString("logo") != null ? v.get("logo") : p.get("logo"), "product_variant_name", variantName(v), "count", count,
                    "app_price", price, "app_price_original", m(v.get("original_price")), "app_price_cn_estimate", cn(price, cur), "brand_id", p.get("brand_id"),
                    "app_category_id", p.get("category_id"), "product_weight", p.get("weight"), "miaosha_id", going(ms) ? ms.get("id") : null,
                    "shipping_count", 0, "refund_count", 0));
            total = total.add(price.multiply(BigDecimal.valueOf(count)));
            weight += p.getIntValue("weight") * count;
            // A single in-store line (consume_type 2) makes the whole part in-store, with no
            // templates and no express.
            if (p.getIntValue("consume_type") == 2) consume = 2;
        }
        JSONArray templates = consume == 2 ? new JSONArray() : outlet.getJSONArray("express_template_list");
        JSONObject tpl = null;
        for (Object x : templates) {
            JSONObject e = (JSONObject) x;
            // With an express_template_id, the matching template is used. Without one, the last
            // template marked default is used, or else the first.
            if (req.get("express_template_id") == null ? tpl == null || e.getIntValue("is_default") == 1 : eq(e.get("id"), req.get("express_template_id"))) tpl = e;
        }
        if (consume == 1 && tpl == null) throw err("物流方式不存在");
        // Price per kg times the weight in whole thousands, rounded up and at least 1. A weight of
        // 2300 gives 3; a weight of 0 gives 1.
        BigDecimal express = tpl == null ? BigDecimal.ZERO : m(tpl.get("express_price_kg")).multiply(BigDecimal.valueOf(Math.max(1, (weight + 999) / 1000)));
        // coupons: claimed, not used up, valid, spend reached; one money discount and one free shipment at most
        JSONArray discounts = new JSONArray();
        BigDecimal money = BigDecimal.ZERO;
        boolean free = false;
        for (JSONObject uc : rows("user_coupons", "app_user_id", u.get("id"), "outlet_id", outlet.get("id"), "deleted", 0)) {
            JSONObject c = find("coupons", uc.get("coupon_id"));
            int type = c.getIntValue("coupon_type");
            // Coupons are taken in table order. One that is used up, outside its dates, or above
            // the amount spent is skipped.
            if (uc.getIntValue("used_times") >= c.getIntValue("use_times") || !valid(c) || total.compareTo(m(c.get("total_spend"))) < 0) continue;
            BigDecimal off;
            // Only the first money coupon that qualifies is applied.
            if (type == 1 && money.signum() == 0) {
                // In percent form, a total of 200.00 at 15 gives 30.00 off. The fixed form never
                // exceeds the total.
                off = c.get("discount_percentage") != null ? m(total.multiply(c.getBigDecimal("discount_percentage")).movePointLeft(2)) : m(c.get("save_money")).min(total);
                money = off;
            } else if (type == 3 && !free && tpl != null) {
                // Free shipment needs a template, so in-store parts never use it.
                off = express;
                free = true;
            } else {
                continue;
            }
            discounts.add(obj("user_coupon_id", uc.get("id"), "coupon_id", c.get("id"), "coupon_type", type, "coupon_name", c.get("name"), "discount_price", off,
                    "discount_price_cn_estimate", cn(off, cur), "discount_description", c.get("coupon_desc"), "discount_description_cn", c.get("coupon_desc")));
        }
        // settle is the products total less the money discount, and shipping is added on top.
        // Products 100, express 20, 10 off and free shipment give settle 90 and a total of 90.
        BigDecimal shipping = free ? BigDecimal.ZERO : express, discount = money.add(free ? express : BigDecimal.ZERO), settle = total.subtract(money);
        // Templates with express_type 2 book shipping as special; all others book it as normal.
        boolean dhl = tpl != null && tpl.getIntValue("express_type") == 2;
        JSONObject data = obj("consume_type", consume, "express_template_id", tpl == null ? null : tpl.get("id"), "express_type", tpl == null ? null : tpl.get("express_type"),
                "express_name", tpl == null ? "到店消费" : tpl.get("name"), "is_free_shipment", free, "is_free_custom_duties", true, "order_discount_list", discounts,
                "coupon_result", money(obj("order_discount_list", discounts, "is_free_shipment", free), cur, "_cn_estimate", "total_discount_money", discount, "order_discount_money", money));
        money(data, cur, "_cn", "total_price_product", total, "total_price_express_normal", dhl ? BigDecimal.ZERO : shipping, "total_price_express_special", dhl ? shipping : BigDecimal.ZERO,
                "total_price_custom_duties", BigDecimal.ZERO, "total_price_settle", settle, "total_price_all", settle.add(shipping));
        money(data, cur, "_cn_estimate", "total_discount_money", discount, "order_discount_money", money);
        return obj("outlet", outletOut(outlet, null, false), "product_list", lines, "express_template_list", templates, "preview_data", data);
    }

    private JSONObject createOrder(JSONObject u, JSONObject preview, JSONObject address, String remark) {
        JSONObject d = preview.getJSONObject("preview_data"), outlet = preview.getJSONObject("outlet");
        JSONArray lines = preview.getJSONArray("product_list");
        for (Object x : lines) {
            JSONObject line = (JSONObject) x;
            // Every line is checked before anything is written, so a part short of stock leaves
            // nothing behind.
            if (line.getIntValue("count") > variants.get(line.getString("product_union_id"))[1].getIntValue("amount")) throw err(line.getString("product_name") + " 库存不足");
        }
        String cur = outlet.getString("currency");
        // The outlet currency's rate at creation time is stored in the order.
        JSONObject o = add("orders", obj("app_user_id", u.get("id"), "app_user_nickname", u.get("nick_name"), "app_user_mobile", u.get("mobile"), "app_user_remark", remark,
                "outlet_id", outlet.get("id"), "outlet_name", outlet.get("name_cn"), "retailer_id", outlet.get("retailer_id"), "currency", cur,
                "currency_rate", db.getJSONObject("currency_rates").get(cur), "order_status", 1, "consume_type", d.get("consume_type"),
                "express_type", d.get("express_type"), "express_template_id", d.get("express_template_id"), "price_product", d.get("total_price_product"),
                "price_express_normal", d.get("total_price_express_normal"), "price_express_special", d.get("total_price_express_special"),
                "price_customs_duties", d.get("total_price_custom_duties"), "total_discount_money", d.get("total_discount_money"),
                "total_discount_money_cn_estimate", d.get("total_discount_money_cn_estimate"), "price_total", d.get("total_price_all"),
                "price_total_cn_estimate", d.get("total_price_all_cn"), "is_free_shipment", d.getBooleanValue("is_free_shipment") ? 1 : 2, "is_free_custom_duties", 1,
                "app_order_product_list", lines, "app_order_coupon_discount_list", d.getJSONArray("order_discount_list"),
                "app_order_shipping_list", new JSONArray(), "refund_list", new JSONArray(), "have_refund_record", 0, "updated_at", now()));
        JSONObject a = obj("order_id", o.get("id"));
        for (String k : ADDRESS_KEYS) a.put(k, address.get(k));
        o.put("app_order_address", put(a, "receiver_zip", address.get("receiver_zip") == null ? null : String.valueOf(address.get("receiver_zip"))));
        // Twelve digits. Clearing the sign bit keeps the remainder non-negative, so the code lies
        // between 100000000000 and 999999999999.
        if (d.getIntValue("consume_type") == 2) o.put("consume_code", 100000000000L + (random.nextLong() & Long.MAX_VALUE) % 900000000000L);
        // Line ids come from seq rather than a table, after the order has its own id.
        for (Object x : lines) ((JSONObject) x).putAll(obj("id", ++seq, "order_id", o.get("id")));
        for (Object x : d.getJSONArray("order_discount_list")) ((JSONObject) x).putAll(obj("id", ++seq, "order_id", o.get("id")));
        // Stock is taken only once the order row exists. cancel_order calls stock with +1 to undo
        // it.
        stock(o, -1);
        // Ordered products are removed from the caller's cart.
        for (Object x : lines) t("carts").removeAll(rows("carts", "app_user_id", u.get("id"), "product_union_id", ((JSONObject) x).get("product_union_id")));
        return o;
    }

    /** sign -1 when ordered, +1 when the order is cancelled: stock, sales, flash-sale sales, coupon uses. */
    private void stock(JSONObject o, int sign) {
        for (Object x : o.getJSONArray("app_order_product_list")) {
            // miaosha_id is null when no sale was running, and find then returns null.
            JSONObject line = (JSONObject) x, ms = find("miaosha_products", line.get("miaosha_id"));
            JSONObject[] pv = variants.get(line.getString("product_union_id"));
            int n = line.getIntValue("count");
            // With sign -1 and count 2, stock drops by 2, sales and flash-sale sales rise by 2,
            // and each coupon counts one more use.
            pv[1].put("amount", pv[1].getIntValue("amount") + sign * n);
            pv[0].put("sales_count", pv[0].getIntValue("sales_count") - sign * n);
            if (ms != null) ms.put("amount_sale", ms.getIntValue("amount_sale") - sign * n);
        }
        for (Object x : o.getJSONArray("app_order_coupon_discount_list")) {
            JSONObject uc = find("user_coupons", ((JSONObject) x).get("user_coupon_id"));
            uc.put("used_times", uc.getIntValue("used_times") - sign);
        }
    }

    /** A seed order goes through the same estimate and create as the app's, then on to its status (2 paid, 3 shipped, 4 received). */
    private void seedOrder(JSONObject s) {
        // The seed user's default address serves as the delivery address.
        JSONObject u = find("users", s.get("user_id")), o = createOrder(u, preview(u, s), defaultAddress(u), s.getString("user_remark"));
        int status = s.getIntValue("order_status");
        // The status is set directly, skipping the payment and shipping steps.
        o.put("order_status", status);
        if (status >= 2) o.put("paid_at", now());
        if (status >= 3) {
            JSONObject company = find("express_companies", s.get("express_company_id"));
            JSONArray shipped = new JSONArray();
            for (Object x : o.getJSONArray("app_order_product_list")) {
                JSONObject line = (JSONObject) x;
                // One shipment holds every line in full.
                line.put("shipping_count", line.get("count"));
                shipped.add(cp(line));
            }
            o.getJSONArray("app_order_shipping_list").add(obj("id", ++seq, "order_id", o.get("id"), "outlet_id", o.get("outlet_id"), "express_company_id", company.get("id"),
                    "app_express_company", company, "express_type", company.get("express_type"), "express_no", s.get("express_no"), "send_at", now(),
                    "express_data_json", JSON.toJSONString(obj("route_list_foreign", s.get("route_list_foreign"), "route_list_cn", s.get("route_list_cn"))),
                    "app_order_product_list", shipped));
            o.put("send_at", now());
        }
        if (status >= 4) o.put("received_at", now());
        // refunds the shop made on it (apply_status 1 approved, 3 submitted), each of one order line
        for (Object x : list(s, "refunds")) {
            JSONObject f = (JSONObject) x, line = null;
            for (Object l : o.getJSONArray("app_order_product_list")) if (eq(((JSONObject) l).get("product_id"), f.get("product_id"))) line = (JSONObject) l;
            // Each refund names its line by product_id and adds to that line's refund_count.
            line.put("refund_count", line.getIntValue("refund_count") + f.getIntValue("count"));
            // refund_amount is the line price times the refunded count: 12.50 and 2 give 25.00.
            o.getJSONArray("refund_list").add(money(obj("id", ++seq, "order_id", o.get("id"), "outlet_id", o.get("outlet_id"), "apply_status", f.get("apply_status"),
                    "refund_currency", o.get("currency"), "created_at", now(), "refund_order_product_list", new JSONArray(List.of(put(cp(line), "refund_count", f.get("count"))))),
                    o.getString("currency"), "_cn", "refund_amount", line.getBigDecimal("app_price").multiply(f.getBigDecimal("count"))));
            o.put("have_refund_record", 1);
        }
    }

    /** Order tabs (OrderTypeEnum): 1 wait pay, 2 wait send, 3 wait delivered, 4 wait consume, 5 wait rate, 6 service; 0 all. */
    private boolean isType(JSONObject o, int type) {
        int s = o.getIntValue("order_status"), c = o.getIntValue("consume_type");
        return switch (type) {
            case 1 -> s == 1;
            // Paid orders split by consume_type: 1 waits to be sent (tab 2), 2 waits to be used in
            // store (tab 4).
            case 2 -> s == 2 && c == 1;
            case 3 -> s == 3;
            case 4 -> s == 2 && c == 2;
            case 5 -> s == 4 && o.get("rate_by_app_user_at") == null;
            // Any ticket or refund puts the order under service, whatever its status.
            case 6 -> !rows("tickets", "order_id", o.get("id")).isEmpty() || !o.getJSONArray("refund_list").isEmpty();
            default -> true;
        };
    }

    private JSONObject orderOut(JSONObject o) {
        // pay_transaction is null until a payment has been simulated.
        return put(cp(o), "outlet", outletOut(find("outlets", o.get("outlet_id")), null, false), "have_ticket", rows("tickets", "order_id", o.get("id")).isEmpty() ? 0 : 1,
                "pay_transaction", find("pay_transactions", o.get("pay_transaction_id")));
    }

    private JSONObject ownOrder(JSONObject u, Object id) {
        JSONObject o = must("orders", id, "订单不存在");
        if (!eq(o.get("app_user_id"), u.get("id"))) throw new ApiError(303, "无权查看该订单");
        return o;
    }

    private JSONObject ownTicket(JSONObject u, Object id) {
        JSONObject tk = must("tickets", id, "工单不存在");
        if (!eq(tk.get("user_id"), u.get("id"))) throw new ApiError(303, "无权查看该工单");
        return tk;
    }

    // ---------------------------------------------------------------- addresses, coupons, ratings

    private JSONObject defaultAddress(JSONObject u) {
        List<JSONObject> list = mine("addresses", u);
        // The address marked default, else the first address, else null.
        JSONObject a = first(rows("addresses", "app_user_id", u.get("id"), "default_enabled", 1));
        return a != null ? a : first(list);
    }

    private JSONObject addressOut(JSONObject a) {
        return a == null ? null : put(cp(a), "user_idcard", find("idcards", a.get("idcard_id")));
    }

    private boolean valid(JSONObject c) {
        long now = System.currentTimeMillis();
        // Both ends are inclusive.
        return ms(c.getString("valid_from")) <= now && now <= ms(c.getString("valid_to"));
    }

    private JSONObject couponOut(JSONObject c, JSONObject u) {
        return put(cp(c), "outlet", outletOut(find("outlets", c.get("outlet_id")), null, false),
                "user_have_got", u == null || rows("user_coupons", "app_user_id", u.get("id"), "coupon_id", c.get("id"), "deleted", 0).isEmpty() ? 0 : 1);
    }

    private JSONObject userCouponOut(JSONObject uc, JSONObject u) {
        return put(cp(uc), "coupon", couponOut(find("coupons", uc.get("coupon_id")), u));
    }

    private List<JSONObject> rates(JSONObject p) {
        List<JSONObject> list = new ArrayList<>();
        // Ratings of every variant count toward the product.
        for (JSONObject ri : t("rate_items")) if (variants.get(ri.getString("product_union_id"))[0] == p) list.add(ri);
        return list;
    }

    /** 3 good (4-5 stars), 2 middling (3), 1 low (1-2). */
    private static int rateLevel(JSONObject ri) {
        int score = ri.getIntValue("rate_score");
        return score >= 4 ? 3 : score == 3 ? 2 : 1;
    }

    private JSONObject rateOut(JSONObject ri, JSONObject u, boolean withProduct) {
        JSONObject au = find("users", ri.get("app_user_id"));
        boolean anonymous = ri.getIntValue("anonymous_status") == 1;
        // Anonymous ratings hide the name and avatar but keep the user's id. user_have_like is 1
        // for liked and 2 for not.
        JSONObject x = put(cp(ri), "app_user", obj("id", au.get("id"), "nick_name", anonymous ? "匿名用户" : au.get("nick_name"), "avatar", anonymous ? "" : au.get("avatar")),
                "like_count", rows("rate_likes", "rate_item_id", ri.get("id")).size(), "discuss_count", rows("rate_discusses", "order_rate_item_id", ri.get("id")).size(),
                "user_have_like", u == null || rows("rate_likes", "rate_item_id", ri.get("id"), "app_user_id", u.get("id")).isEmpty() ? 2 : 1,
                "rate_image_list", list(ri, "rate_image_list"), "rate_image_add_list", list(ri, "rate_image_add_list"));
        return withProduct ? put(x, "outlet_product", productOut(ri.getString("product_union_id"), 1)) : x;
    }

    private JSONObject discussOut(JSONObject d) {
        JSONObject au = find("users", d.get("app_user_id"));
        return put(cp(d), "app_user", obj("id", au.get("id"), "nick_name", au.get("nick_name"), "avatar", au.get("avatar")));
    }

    /** rate (first) or rate_add (follow-up): the multipart `json` part names the order, its lines and their image parts. */
    private Object rate(Req r, boolean follow) {
        JSONObject u = user(r), j = r.json;
        if (j == null || j.getJSONArray("rate_item_list") == null) throw err("参数错误");
        JSONObject o = ownOrder(u, j.get("order_id"));
        if (o.getIntValue("order_status") != 4) throw err("订单尚未完成，不能评价");
        if (!follow && o.get("rate_by_app_user_at") != null) throw err("已经评价过了");
        if (follow && (o.get("rate_by_app_user_at") == null || o.get("rate_add_by_app_user_at") != null)) throw err(o.get("rate_by_app_user_at") == null ? "请先评价" : "已经追评过了");
        List<JSONObject> items = (List) j.getJSONArray("rate_item_list");
        // Every line is checked before anything is saved, so a refused call stores no ratings or
        // images.
        for (JSONObject it : items) {
            if (line(o, it.get("order_product_id")) == null) throw err("订单商品不存在");
            if (!follow && (it.getIntValue("rate_score") < 1 || it.getIntValue("rate_score") > 5)) throw err("还有商品尚未打分");
        }
        for (JSONObject it : items) {
            JSONArray images = new JSONArray();
            // image_list names multipart parts; names without a matching part are skipped.
            for (Object k : list(it, "image_list")) if (r.file(String.valueOf(k)) != null) images.add(obj("id", save(r.file(String.valueOf(k)))));
            JSONObject ri = first(rows("rate_items", "order_product_id", it.get("order_product_id")));
            // A follow-up only adds to lines that were already rated; other lines are ignored.
            if (follow && ri != null) {
                ri.putAll(obj("rate_content_add", it.get("rate_content"), "rate_image_add_list", images, "rate_add_at", now()));
            } else if (!follow) {
                JSONObject line = line(o, it.get("order_product_id"));
                line.put("product_rate", it.get("rate_score"));
                add("rate_items", obj("product_union_id", line.get("product_union_id"), "order_product_id", line.get("id"), "order_id", o.get("id"),
                        "outlet_id", o.get("outlet_id"), "app_user_id", u.get("id"), "rate_score", it.get("rate_score"), "anonymous_status", it.getIntValue("anonymous_status") == 1 ? 1 : 2,
                        "rate_content", it.get("rate_content"), "rate_image_list", images, "product_variant_values", line.get("product_variant_name"), "rate_at", now()));
            }
        }
        // These timestamps gate the next call: rate works once, then rate_add works once.
        if (follow) o.put("rate_add_by_app_user_at", now());
        else o.putAll(obj("rate_by_app_user_at", now(), "outlet_shipping_rate", j.get("outlet_shipping_rate"), "outlet_service_rate", j.get("outlet_service_rate")));
        return null;
    }

    private static JSONObject line(JSONObject order, Object id) {
        for (Object x : order.getJSONArray("app_order_product_list")) if (eq(((JSONObject) x).get("id"), id)) return (JSONObject) x;
        return null;
    }

    // ---------------------------------------------------------------- images, pages

    private String save(byte[] b) {
        // Uploads are never removed; the number in the returned URL is the index.
        uploads.add(b);
        return base + "upload/" + (uploads.size() - 1) + ".jpg";
    }

    private Out imageCode(Req r) {
        if (r.s("image_code_id") == null) return new Out(400, "text/plain", new byte[0]);
        String code = digits(4);
        imageCodes.put(r.s("image_code_id"), code);
        // Four digits at scale 6 give a width of (4*4+1)*6 = 102 and a height of 7*6 = 42. Each
        // digit uses 3 of its 4 cell columns, inside a one-cell border.
        int scale = 6, w = (code.length() * 4 + 1) * scale, h = 7 * scale;
        int[] px = new int[w * h];
        for (int k = 0; k < code.length(); k++) {
            String glyph = FONT[code.charAt(k) - '0'];
            for (int i = 0; i < 15 * scale * scale; i++) {
                int gx = i % (3 * scale), gy = i / (3 * scale);
                // Picks glyph cell (gx/scale, gy/scale) and draws it one cell down and (k*4+1)
                // cells to the right.
                if (glyph.charAt(gy / scale * 3 + gx / scale) == '1') px[(gy + scale) * w + (k * 4 + 1) * scale + gx] = 1;
            }
        }
        return new Out(200, "image/png", png(w, h, px, 0xeeeeee));
    }

    /** The web pages the app opens: tool/page, tool/notification, tool/radio, agent/index/sso. */
    private Out page(Req r) {
        JSONObject x;
        // A null page text becomes a 404 with a short body.
        String html = switch (r.path) {
            case "tool/page" -> db.getJSONObject("pages").getString(String.valueOf(r.s("page_key")));
            case "tool/notification" -> (x = find("notifications", r.s("id"))) == null ? null : "<h3>" + x.get("title") + "</h3>" + x.get("content");
            case "tool/radio" -> (x = find("radios", r.s("id"))) == null ? null : "<h3>" + x.get("title") + "</h3>" + x.get("content");
            case "agent/index/sso" -> (x = userOrNull(r)) == null ? "<p>请先登录</p>" : "<h3>我的推客</h3><p>" + x.get("nick_name") + "</p>";
            default -> null;
        };
        return new Out(html == null ? 404 : 200, "text/html;charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"></head><body>" + (html == null ? "页面不存在" : html) + "</body></html>").getBytes(UTF_8));
    }

    /** An RGB PNG: pixel 1 in px is dark, anything else the background colour (px null = plain). */
    private static byte[] png(int w, int h, int[] px, int background) {
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), out = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
        for (int i = 0; i < w * h; i++) {
            // Each scanline starts with filter byte 0 (none), as PNG requires.
            if (i % w == 0) raw.write(0);
            int c = px != null && px[i] == 1 ? 0x333333 : background;
            // write(int) keeps only the low 8 bits, so the shifts yield red, green and blue.
            raw.write(c >> 16);
            raw.write(c >> 8);
            raw.write(c);
        }
        // Closing the stream finishes the zlib data before z is read.
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        out.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        // Bit depth 8, colour type 2 (RGB), default compression and filter, no interlace.
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        // The CRC covers the type and the data but not the length, as PNG specifies.
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(ISO_8859_1));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- small helpers

    private List<JSONObject> t(String table) {
        // A missing table is created and kept, so rows added later persist.
        JSONArray a = db.getJSONArray(table);
        if (a == null) db.put(table, a = new JSONArray());
        return (List) a;
    }

    /** Rows of a table whose keys equal the given values (compared as text). */
    private List<JSONObject> rows(String table, Object... kv) {
        List<JSONObject> list = new ArrayList<>();
        next:
        for (JSONObject o : t(table)) {
            // Values are compared as text, so 7 and "7" match, and a missing key matches a null
            // value.
            for (int i = 0; i < kv.length; i += 2) if (!String.valueOf(o.get(kv[i])).equals(String.valueOf(kv[i + 1]))) continue next;
            list.add(o);
        }
        return list;
    }

    private List<JSONObject> mine(String table, JSONObject u) {
        return rows(table, "app_user_id", u.get("id"));
    }

    private JSONObject find(String table, Object id) {
        // A null id finds nothing.
        return id == null ? null : first(rows(table, "id", id));
    }

    private JSONObject must(String table, Object id, String msg) {
        JSONObject o = find(table, id);
        if (o == null) throw err(msg);
        return o;
    }

    private JSONObject own(String table, JSONObject u, Object id, String msg) {
        JSONObject o = find(table, id);
        if (o == null || !eq(o.get("app_user_id"), u.get("id"))) throw err(msg);
        return o;
    }

    private JSONObject add(String table, JSONObject o) {
        long id = 0;
        for (JSONObject x : t(table)) id = Math.max(id, x.getLongValue("id"));
        // The new id is the largest id plus one: ids 1, 2, 5 give 6. Removing the top row lets its
        // id come back.
        o.put("id", id + 1);
        // created_at is always set, overwriting any value passed in.
        o.put("created_at", now());
        t(table).add(o);
        return o;
    }

    private static JSONObject inc(JSONObject o, String key) {
        o.put(key, o.getIntValue(key) + 1);
        return o;
    }

    private static <T> List<T> page(List<T> list, Req r) {
        return page(list, r, x -> true);
    }

    private static <T> List<T> page(List<T> list, Req r, Predicate<T> f) {
        List<T> all = new ArrayList<>();
        for (T x : list) if (f.test(x)) all.add(x);
        // Pages count from 1, with 20 rows by default. Page 3 of size 20 holds matches 40-59; a
        // page past the end is empty.
        int size = Math.max(1, r.i("page_size", 20)), from = Math.min(all.size(), (Math.max(1, r.i("page", 1)) - 1) * size);
        // Returns a copy, so callers cannot change the source list through it.
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static <T> T first(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static JSONObject obj(Object... kv) {
        // An ordered JSONObject, so keys are written in the order given.
        return put(new JSONObject(true), kv);
    }

    private static JSONObject put(JSONObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static JSONObject cp(JSONObject o) {
        return o == null ? null : (JSONObject) o.clone();
    }

    private static JSONArray list(JSONObject o, String key) {
        return o.getJSONArray(key) == null ? new JSONArray() : o.getJSONArray(key);
    }

    /** AppImage list from one URL or a list of them. */
    private static JSONArray images(Object urls) {
        JSONArray a = new JSONArray();
        // Null gives an empty list, a List gives one entry per URL, and anything else gives one
        // entry.
        for (Object u : urls == null ? List.of() : urls instanceof List ? (List<?>) urls : List.of(urls)) a.add(obj("id", u));
        return a;
    }

    private static boolean eq(Object a, Object b) {
        // Null equals nothing, not even null.
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    private static boolean has(String text, String words) {
        // Missing words match everything; otherwise this is a substring test that ignores case.
        return words == null || text != null && text.toLowerCase().contains(words.toLowerCase());
    }

    private static ApiError err(String msg) {
        return new ApiError(1, msg);
    }

    private static BigDecimal m(Object v) {
        // Rounds half up to two places: 12.345 gives 12.35, and null gives 0.00.
        return new BigDecimal(v == null ? "0" : String.valueOf(v)).setScale(2, RoundingMode.HALF_UP);
    }

    /** The estimate in yuan of an amount in the outlet's currency. */
    private BigDecimal cn(BigDecimal v, String currency) {
        // Multiplies by the currency's rate from currency_rates and rounds to two places.
        return v.multiply(new BigDecimal(String.valueOf(db.getJSONObject("currency_rates").get(currency)))).setScale(2, RoundingMode.HALF_UP);
    }

    /** Puts each key/amount pair and its yuan estimate under key + suffix. */
    private JSONObject money(JSONObject o, String currency, String suffix, Object... kv) {
        // The amount must be a BigDecimal. The key gets it rounded, and key + suffix gets its yuan
        // estimate.
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], m(kv[i + 1]), kv[i] + suffix, cn((BigDecimal) kv[i + 1], currency));
        return o;
    }

    private static String fmt(long time) {
        // Uses the local time zone. A new formatter is made on each call because SimpleDateFormat
        // is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    private static String now() {
        return fmt(System.currentTimeMillis());
    }

    private static long ms(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    private String digits(int n) {
        // Each digit is drawn on its own, so the result may start with 0.
        StringBuilder s = new StringBuilder();
        while (s.length() < n) s.append(random.nextInt(10));
        return s.toString();
    }

    private String hex(int n) {
        StringBuilder s = new StringBuilder();
        while (s.length() < n) s.append(Integer.toHexString(random.nextInt(16)));
        return s.toString();
    }

    private String token() {
        return hex(32);
    }
}
