// CMS stand-in routes: start-up, account, brands, stores, notices, news, SSO, EC login and AzulTouch.
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import cms.CmsServer.Fail;
import cms.CmsServer.Raw;
import cms.CmsServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import static cms.CmsServer.ok;
import static cms.CmsServer.page;
import static cms.Store.*;

final class Routes {
    private final CmsServer s;
    private final Store st;

    Routes(CmsServer s, Store st) {
        this.s = s;
        this.st = st;
    }

    static Fail notFound(String what) {
        return new Fail(404, 404, what + " not found");
    }

    static Fail bad(String msg) {
        return new Fail(400, 8, msg);
    }

    static String need(Req r, String k) {
        String v = r.p(k);
        if (v == null || v.isBlank()) throw bad(k + " is required");
        return v;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    void register() {
        s.on("GET", "config/v1/general", r -> st.seed.get("config"));
        s.on("GET", "config/v1/sidemenu", r -> st.seed.get("sidemenu"));
        s.on("GET", "v1/beforehand/update", r -> {
            boolean old = compareVersions(r.h.getFirst("x-app-version"), st.seed.get("min_app_version").getAsString()) < 0;
            return ok(o("action_type", old ? "force_update" : "none", "update_message", old ? st.seed.get("update_message").getAsString() : null));
        });
        s.on("GET", "v1/beforehand/popup", this::popup);
        s.on("POST", "v1/authorize", r -> {
            JsonObject u = o("id", st.nextId("users"), "code", st.digits(12), "pin", st.digits(4), "token", st.random(16), "name", "Member", "mile", 0);
            st.list("users").add(u);
            return ok(o("token", s(u, "token"), "code", s(u, "code"), "pin", s(u, "pin")));
        });
        s.on("POST", "v1/account_recovery", r -> {
            String reg = need(r, "registration_id");
            for (JsonObject u : st.list("users"))
                if (reg.equals(s(u, "registration_id"))) return ok(o("ptk_token", s(u, "token"), "user_cd", s(u, "code"), "password", s(u, "pin")));
            throw notFound("Account for this device");
        });
        s.on("GET", "v1/account/memberscard", r -> ok(member(r.me())));
        s.on("POST", "v1/me/update", r -> {
            JsonObject u = r.me(), c = new JsonObject();
            for (String k : new String[]{"zip_code", "sex", "birth_year", "birth_month", "birth_day"}) {
                if (r.p(k) != null) u.add(k, k.equals("zip_code") ? el(r.p(k)) : el(r.pi(k)));
                c.add(k, u.has(k) ? u.get(k) : el(null));
            }
            return ok(c);
        });
        s.on("POST", "v1/me/cards/(\\d+)/popup", r -> {
            if (st.find("cards", r.g(1)) == null) throw notFound("Card");
            set(arr(r.me(), "popup_card_ids"), Integer.valueOf(r.g(1)), true);
            return ok(o());
        });
        s.on("GET", "v1/account/coupon", r -> {
            int shop = 0, web = 0;
            for (JsonObject c : coupons(r.me(), null)) if ("shop".equals(s(c, "type"))) shop++; else web++;
            return ok(o("all_coupon_count", shop + web, "shop_coupon_count", shop, "webstore_coupon_count", web));
        });
        s.on("GET", "v1/me/cards", this::cards);
        s.on("GET", "v1/banners", r -> {
            int type = r.pi("target_type") == null ? 2 : r.pi("target_type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : st.list("banners")) if (i(b, "target_type", 0) == type) out.add(banner(b));
            return ok(o("banners", out));
        });
        s.on("POST", "v1/devices", r -> {
            JsonObject u = r.me();
            u.addProperty("registration_id", need(r, "registration_id"));
            u.addProperty("push_notification_enabled", r.pb("push_notification_enabled"));
            return ok(null);
        });
        s.on("POST", "v1/notification_logs", r -> {
            set(arr(r.me(), "read_notification_ids"), Integer.valueOf(need(r, "notification_id")), true);
            return ok(null);
        });
        s.on("GET", "(news|notices)/(\\d+)", r -> {
            JsonObject n = st.find(r.g(1), r.g(2));
            if (n == null) throw notFound("Page");
            String html = "<html><body><h1>" + s(n, "title") + "</h1><p>" + s(n, "text") + "</p></body></html>";
            return new Raw(200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        });
        brandsAndStores();
        noticesAndNews();
        new WebRoutes(s, st).register();
    }

    static int compareVersions(String a, String b) {
        if (a == null || a.isBlank()) return 0;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? num(x[k]) : 0, q = k < y.length ? num(y[k]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String v) {
        String d = v.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private JsonObject popup(Req r) {
        JsonObject p = st.seed.getAsJsonObject("popup");
        String type = s(p, "action_type"), key = type + ":" + s(p, "content_id");
        boolean exists = "popup_news".equals(type) ? st.find("news", s(p, "content_id")) != null
                : "popup_info".equals(type) && st.find("notices", s(p, "content_id")) != null;
        if (!exists || r.user != null && has(arr(r.user, "popups_seen"), key)) return ok(o("action_type", "none"));
        if (r.user != null) set(arr(r.user, "popups_seen"), key, true);
        return ok(o("action_type", type, "content_id", i(p, "content_id", 0)));
    }

    JsonObject rank(int points) {
        JsonArray ranks = st.seed.getAsJsonArray("ranks");
        int k = 0;
        while (k + 1 < ranks.size() && i(ranks.get(k + 1).getAsJsonObject(), "min_point", 0) <= points) k++;
        JsonObject cur = ranks.get(k).getAsJsonObject(), next = k + 1 < ranks.size() ? ranks.get(k + 1).getAsJsonObject() : null;
        Integer toNext = next == null ? null : i(next, "min_point", 0) - points;
        return o("type", s(cur, "type"), "text", s(cur, "text"), "name", s(cur, "name"), "point", points, "next_point", toNext,
                "message", next == null ? "You are at the top rank." : toNext + " more points to " + s(next, "name") + ".",
                "expires_message", "Points expire after one year.", "chart_color_from", s(cur, "chart_color_from"), "chart_color_to", s(cur, "chart_color_to"),
                "text_image", st.img("rank-" + s(cur, "type")), "text_color", s(cur, "text_color"), "benefit", i(cur, "benefit", 0));
    }

    private JsonObject member(JsonObject u) {
        JsonObject m = st.seed.getAsJsonObject("member"), rk = rank(i(u, "mile", 0));
        return o("id", i(u, "id", 0), "barcode", s(u, "code"), "code", s(u, "code"), "name", s(u, "name"), "mile", i(u, "mile", 0),
                "web_collaborated", b(u, "web_collaborated"), "personal_info_acquired", b(u, "personal_info_acquired"),
                "discount_message", String.format(s(m, "discount_message"), i(rk, "benefit", 0)), "mile_message", String.format(s(m, "mile_message"), i(u, "mile", 0)),
                "rank", rk, "web_store_url", s(m, "web_store_url"), "sws_id", u.get("sws_id"), "icon_items", m.get("icon_items"), "menu_items", m.get("menu_items"));
    }

    /** Coupons the user has not used, optionally of one brand. */
    private List<JsonObject> coupons(JsonObject u, Integer brand) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.list("coupons"))
            if (!has(arr(u, "used_coupon_ids"), i(c, "id", 0)) && (brand == null || brand == i(c, "brand_id", 0))) out.add(c);
        return out;
    }

    private JsonObject cards(Req r) {
        JsonObject u = r.me();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.list("cards")) {
            int id = i(c, "id", 0), brand = i(c, "brand_id", 0);
            JsonObject pts = u.has("points") ? u.getAsJsonObject("points") : new JsonObject();
            int point = i(pts, String.valueOf(brand), 0);
            JsonObject b = st.find("brands", brand);
            out.add(o("id", id, "brand_id", brand, "brand_name", s(b, "name"), "image", o("holder", st.img("card" + id + "-holder"), "full", st.img("card" + id)),
                    "point", point, "card_expires_at", (int) (st.loadedAt + 365L * 86400), "card_name", s(c, "card_name"), "ranks", List.of(rank(point)), "rank", rank(point), "next", next(point),
                    "favorited", has(arr(u, "favorite_brand_ids"), brand), "point_description", s(c, "point_description"),
                    "permission_acquired", b(u, "personal_info_acquired"), "available_coupon_count", coupons(u, brand).size()));
        }
        out.sort(Comparator.comparing(c -> !b(c, "favorited")));
        return ok(o("web_collaborated", b(u, "web_collaborated"), "cards", out, "card_area_image", st.seed.get("card_area_image")));
    }

    /** The next rank above the points: points still needed, progress and the rank; null at the top. */
    private JsonObject next(int points) {
        for (JsonElement e : st.seed.getAsJsonArray("ranks")) {
            JsonObject r = e.getAsJsonObject();
            int min = i(r, "min_point", 0);
            if (min > points) return o("point", min - points, "progress", points / (float) min, "point_label", (min - points) + " pt", "rank", r);
        }
        return null;
    }

    JsonObject banner(JsonObject b) {
        return o("id", i(b, "id", 0), "title", s(b, "title"), "url", s(b, "url"), "image", s(b, "image"), "width", i(b, "width", 0), "height", i(b, "height", 0), "view_type", s(b, "view_type"));
    }

    // ---- brands, catalogs, stores ----

    JsonObject brand(JsonObject b, JsonObject u) {
        JsonObject o = b.deepCopy();
        int id = i(b, "id", 0);
        o.addProperty("favorited", u != null && has(arr(u, "favorite_brand_ids"), id));
        List<JsonObject> banners = new ArrayList<>(), catalogs = new ArrayList<>();
        for (JsonObject x : st.list("banners")) if (i(x, "brand_id", 0) == id) banners.add(banner(x));
        for (JsonObject c : st.list("catalogs")) if (i(c, "brand_id", 0) == id) catalogs.add(catalog(c));
        o.add("banners", el(banners));
        o.add("catalogs", el(catalogs));
        return o;
    }

    private JsonObject catalog(JsonObject c) {
        long at = l(c, "published_at");
        return o("id", i(c, "id", 0), "sws_catalog_cd", s(c, "sws_catalog_cd"), "sws_catalog_id", i(c, "sws_catalog_id", 0), "title", s(c, "title"),
                "new_flag", now() - at < 14 * 86400, "cover_thumbnail_url", st.img("catalog" + s(c, "id") + "-p1-s"), "updated_at", at);
    }

    /** Brands with favourites first; only favourites when favOnly. */
    private JsonObject brandList(JsonObject u, boolean favOnly, boolean withStores) {
        List<JsonObject> fav = new ArrayList<>(), rest = new ArrayList<>();
        for (JsonObject b : st.list("brands")) {
            if (withStores && stores(i(b, "id", 0)).isEmpty()) continue;
            JsonObject o = brand(b, u);
            (b(o, "favorited") ? fav : rest).add(o);
        }
        if (u != null) {
            List<String> order = new ArrayList<>();
            for (JsonElement e : arr(u, "favorite_brand_ids")) order.add(e.getAsString());
            fav.sort(Comparator.comparingInt(o -> order.indexOf(s(o, "id"))));
        }
        if (!favOnly) fav.addAll(rest);
        return ok(o("brands", fav));
    }

    private List<JsonObject> stores(Integer brand) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.list("stores")) if (brand == null || has(x.getAsJsonArray("brand_ids"), brand)) out.add(x);
        return out;
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.toRadians(lat2 - lat1), q = Math.toRadians(lng2 - lng1);
        double a = Math.sin(p / 2) * Math.sin(p / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(q / 2) * Math.sin(q / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject store(JsonObject x, JsonObject u, Double lat, Double lng) {
        JsonObject o = x.deepCopy();
        o.addProperty("followed", u != null && has(arr(u, "followed_store_ids"), s(x, "id")));
        o.addProperty("distance", lat == null || lng == null ? 0 : (int) meters(lat, lng, x.get("lat").getAsDouble(), x.get("lng").getAsDouble()));
        return o;
    }

    private void brandsAndStores() {
        s.on("GET", "v1/brands", r -> brandList(r.user, false, r.pb("has_stores")));
        s.on("GET", "v1/brands/(\\d+)", r -> {
            JsonObject b = st.find("brands", r.g(1));
            if (b == null) throw notFound("Brand");
            return ok(brand(b, r.user));
        });
        s.on("GET", "v1/me/brands", r -> brandList(r.me(), true, false));
        s.on("POST", "v1/me/brands", r -> {
            JsonArray ids = new JsonArray();
            for (String id : r.pl("ids[]")) {
                if (st.find("brands", id) == null) throw bad("Unknown brand " + id);
                set(ids, Integer.valueOf(id), true);
            }
            r.me().add("favorite_brand_ids", ids);
            return brandList(r.me(), true, false);
        });
        s.on("POST", "v1/brands/(\\d+)/favorite", r -> {
            if (st.find("brands", r.g(1)) == null) throw notFound("Brand");
            toggle(arr(r.me(), "favorite_brand_ids"), Integer.valueOf(r.g(1)));
            return brandList(r.me(), false, false);
        });
        s.on("GET", "v1/catalogs", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.list("catalogs")) if (r.pi("brand_id") == null || r.pi("brand_id") == i(c, "brand_id", 0)) out.add(catalog(c));
            return page(out, r, "catalogs");
        });
        s.on("GET", "v1/catalogs/pages", r -> {
            JsonObject c = null;
            for (JsonObject x : st.list("catalogs")) if (s(x, "sws_catalog_id").equals(need(r, "sws_catalog_id"))) c = x;
            if (c == null) throw notFound("Catalog");
            List<JsonObject> items = new ArrayList<>(), pages = new ArrayList<>();
            for (JsonObject it : st.list("items")) if (i(it, "brand_id", 0) == i(c, "brand_id", 0)) items.add(it);
            for (int n = 1; n <= i(c, "pages", 1); n++) {
                int pid = i(c, "id", 0) * 100 + n;
                List<JsonObject> pi = new ArrayList<>();
                for (int k = 0; k < 2 && !items.isEmpty(); k++) {
                    JsonObject it = items.get(((n - 1) * 2 + k) % items.size());
                    int price = i(it, "sale", i(it, "price", 0));
                    pi.add(o("id", pid * 10 + k, "brand_name", s(st.find("brands", s(c, "brand_id")), "name"), "name", s(it, "name"), "url", st.seed.get("ec_url").getAsString() + "item/" + s(it, "id"),
                            "image_url", st.img("item" + s(it, "id") + "-" + it.getAsJsonArray("colors").get(0).getAsString()), "item_id", s(it, "id"), "price", price, "new_flag", now() - l(it, "published_at") < 14 * 86400,
                            "reservable_flag", b(it, "preorder")));
                }
                String name = "catalog" + s(c, "id") + "-p" + n;
                pages.add(o("id", pid, "page_no", n, "image_url", st.img(name), "thumbnail_url", st.img(name + "-s"), "items", pi));
            }
            return ok(o("catalog", o("title", s(c, "title"), "updated_at", l(c, "published_at")), "pages", pages));
        });
        s.on("GET", "v1/store_locations", r -> {
            TreeMap<Integer, JsonObject> prefs = new TreeMap<>();
            for (JsonObject x : st.list("stores")) prefs.put(i(x, "pref_id", 0), o("pref_id", s(x, "pref_id"), "name", s(x, "prefecture")));
            return ok(o("locations", new ArrayList<>(prefs.values())));
        });
        s.on("GET", "v1/stores", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : st.list("stores"))
                if (!r.pb("follow") || r.user != null && has(arr(r.user, "followed_store_ids"), s(x, "id"))) out.add(store(x, r.user, null, null));
            return page(out, r, "stores");
        });
        s.on("GET", "v1/stores/near", r -> {
            Double lat = r.pd("lat"), lng = r.pd("lng");
            if (lat == null || lng == null) throw bad("lat and lng are required");
            JsonObject best = null;
            double d = Double.MAX_VALUE;
            for (JsonObject x : st.list("stores")) {
                double m = meters(lat, lng, x.get("lat").getAsDouble(), x.get("lng").getAsDouble());
                if (m < d) {
                    d = m;
                    best = x;
                }
            }
            boolean near = best != null && d <= st.seed.get("near_radius_m").getAsDouble();
            return ok(o("store_id", near ? s(best, "id") : null, "near_store", near));
        });
        s.on("GET", "v1/stores/search", this::searchStores);
        s.on("GET", "v1/stores/([^/]+)", r -> {
            JsonObject x = st.find("stores", r.g(1));
            if (x == null) throw notFound("Store");
            return ok(store(x, r.user, r.pd("lat"), r.pd("lng")));
        });
        s.on("POST", "v1/stores/([^/]+)/follow", r -> {
            if (st.find("stores", r.g(1)) == null) throw notFound("Store");
            boolean on = Boolean.parseBoolean(need(r, "follow"));
            set(arr(r.me(), "followed_store_ids"), r.g(1), on);
            return ok(o("id", r.g(1), "followed", on));
        });
    }

    private JsonObject searchStores(Req r) {
        Double lat = r.pd("lat"), lng = r.pd("lng"), la = r.pd("lower_lat"), lo = r.pd("lower_lng"), ua = r.pd("upper_lat"), uo = r.pd("upper_lng");
        Integer pref = r.pi("pref_id");
        List<String> words = new ArrayList<>();
        if (r.p("q") != null) for (String w : r.p("q").split("[,\\s\u3000]+")) if (!w.isEmpty()) words.add(w.toLowerCase());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : stores(r.pi("category_id"))) {
            double y = x.get("lat").getAsDouble(), z = x.get("lng").getAsDouble();
            if (la != null && lo != null && ua != null && uo != null && (y < la || y > ua || z < lo || z > uo)) continue;
            if (pref != null && pref != i(x, "pref_id", 0)) continue;
            StringBuilder text = new StringBuilder(s(x, "name") + " " + s(x, "address") + " " + s(x, "prefecture") + " " + s(x, "description"));
            for (JsonElement b : x.getAsJsonArray("brand_ids")) text.append(' ').append(s(st.find("brands", b.getAsInt()), "name"));
            String t = text.toString().toLowerCase();
            if (words.stream().allMatch(t::contains)) out.add(store(x, r.user, lat, lng));
        }
        if (lat != null && lng != null) out.sort(Comparator.comparingInt(x -> i(x, "distance", 0)));
        return page(out, r, "stores");
    }

    // ---- notices and news ----

    private JsonObject notice(JsonObject n, JsonObject u) {
        List<JsonObject> media = new ArrayList<>();
        if (b(n, "image")) media.add(o("file", st.img("notice" + s(n, "id")), "thumbnail", st.img("notice" + s(n, "id") + "-s"), "width", 640, "height", 360));
        return o("id", i(n, "id", 0), "title", s(n, "title"), "text", s(n, "text"), "view_type", s(n, "view_type"),
                "url", n.has("url") ? s(n, "url") : st.base + "notices/" + s(n, "id"), "published_at", l(n, "published_at"), "clipped", u != null && has(arr(u, "clipped_notice_ids"), i(n, "id", 0)), "media", media);
    }

    JsonObject news(JsonObject n, JsonObject u) {
        JsonObject a = st.seed.getAsJsonObject("news_template").getAsJsonArray("authors").get(i(n, "author_id", 1) - 1).getAsJsonObject();
        String pic = "news" + s(n, "id");
        return o("id", i(n, "id", 0), "title", s(n, "title"), "text", s(n, "text"), "view_type", s(n, "view_type"), "url", st.base + "news/" + s(n, "id"),
                "published_at", l(n, "published_at"), "brand", brand(st.find("brands", s(n, "brand_id")), u),
                "media", List.of(o("file", st.img(pic), "thumbnail", st.img(pic + "-s"), "width", 640, "height", 400)),
                "author", o("name", s(a, "name")), "external_content", n.get("external_content"));
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong((JsonObject x) -> l(x, "published_at")).reversed());
        return out;
    }

    private static long lastUpdated(List<JsonObject> rows) {
        long max = 0;
        for (JsonObject x : rows) max = Math.max(max, l(x, "published_at"));
        return max;
    }

    private int unread(String table, String readKey, Req r) {
        Long since = r.p("last_updated_at") == null || r.p("last_updated_at").isBlank() ? 0L : Long.valueOf(r.p("last_updated_at"));
        int n = 0;
        for (JsonObject x : st.list(table))
            if (l(x, "published_at") > since && (r.user == null || !has(arr(r.user, readKey), i(x, "id", 0)))) n++;
        return n;
    }

    private void noticesAndNews() {
        s.on("GET", "v1/information", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : newest(st.list("notices"))) {
                if (r.pi("id") != null && r.pi("id") != i(n, "id", 0)) continue;
                JsonObject x = notice(n, r.user);
                if (!r.pb("clipped") || b(x, "clipped")) out.add(x);
            }
            return page(out, r, "information", "last_updated_at", lastUpdated(st.list("notices")), "banner", banner(st.seed.getAsJsonObject("notice_banner")));
        });
        s.on("GET", "v1/information/unread_count", r -> ok(o("count", unread("notices", "read_notice_ids", r))));
        s.on("GET", "v1/information/(\\d+)", r -> {
            JsonObject n = st.find("notices", r.g(1));
            if (n == null) throw notFound("Notice");
            if (r.user != null) set(arr(r.user, "read_notice_ids"), i(n, "id", 0), true);
            return ok(notice(n, r.user));
        });
        s.on("POST", "v1/information/(\\d+)/clip", r -> {
            if (st.find("notices", r.g(1)) == null) throw notFound("Notice");
            return ok(o("id", Integer.valueOf(r.g(1)), "clipped", toggle(arr(r.me(), "clipped_notice_ids"), Integer.valueOf(r.g(1)))));
        });
        s.on("GET", "v1/news", r -> {
            List<String> brands = r.pl("brand_ids[]");
            List<JsonObject> out = new ArrayList<>(), pickup = new ArrayList<>();
            for (JsonObject n : newest(st.list("news"))) {
                if (r.pi("id") != null && r.pi("id") != i(n, "id", 0) || r.pi("tag_id") != null && r.pi("tag_id") != i(n, "tag_id", 0)
                        || r.pi("author_id") != null && r.pi("author_id") != i(n, "author_id", 0) || !brands.isEmpty() && !brands.contains(s(n, "brand_id")))
                    continue;
                out.add(news(n, r.user));
                if (b(n, "pickup") && r.offset() == 0) pickup.add(out.get(out.size() - 1));
            }
            JsonObject bn = st.seed.getAsJsonObject("news_banner");
            return page(out, r, "news", "last_updated_at", lastUpdated(st.list("news")), "pickup_news", pickup,
                    "banner", r.offset() == 0 ? o("view_type", s(bn, "view_type"), "url", s(bn, "url"), "image", s(bn, "image"), "width", i(bn, "width", 0), "height", i(bn, "height", 0)) : null);
        });
        s.on("GET", "v1/news/unread_count", r -> ok(o("count", unread("news", "read_news_ids", r))));
        s.on("GET", "v1/news/(\\d+)", r -> {
            JsonObject n = st.find("news", r.g(1));
            if (n == null) throw notFound("News");
            if (r.user != null) set(arr(r.user, "read_news_ids"), i(n, "id", 0), true);
            return ok(news(n, r.user));
        });
    }
}
