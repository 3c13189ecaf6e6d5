// CMS stand-in routes for the EC items: search, categories, details, cart, ranking, favourites,
// restock requests, suggestions, filter conditions, purchase history and image recognition.
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import cms.CmsServer.Fail;
import cms.CmsServer.Part;
import cms.CmsServer.Req;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static cms.CmsServer.ok;
import static cms.CmsServer.page;
import static cms.Routes.bad;
import static cms.Routes.need;
import static cms.Routes.notFound;
import static cms.Routes.now;
import static cms.Store.*;

final class ShopRoutes {
    private final CmsServer s;
    private final Store st;

    ShopRoutes(CmsServer s, Store st) {
        this.s = s;
        this.st = st;
    }

    private JsonObject color(String code) {
        for (JsonElement c : st.seed.getAsJsonArray("colors")) if (s(c.getAsJsonObject(), "code").equals(code)) return c.getAsJsonObject();
        return o("id", 0, "code", code, "name", code);
    }

    static int salePrice(JsonObject it) {
        return i(it, "sale", i(it, "price", 0));
    }

    private boolean inCategory(JsonObject it, int cat) {
        for (JsonObject c = st.find("categories", i(it, "category_id", 0)); c != null; c = st.find("categories", s(c, "parent_id")))
            if (i(c, "id", 0) == cat) return true;
        return false;
    }

    String brandName(JsonObject it) {
        return s(st.find("brands", i(it, "brand_id", 0)), "name");
    }

    String pageUrl(JsonObject it) {
        return st.seed.get("ec_url").getAsString() + "item/" + s(it, "id");
    }

    private JsonObject images(JsonObject it, String code) {
        String u = st.img("item" + s(it, "id") + "-" + code);
        return o("original", u, "small", u, "medium", u, "large", u);
    }

    /** An item in the app's ItemSummaryModel shape, with one variation per colour. */
    JsonObject item(JsonObject it, Integer rank) {
        int price = i(it, "price", 0), sale = salePrice(it), total = 0;
        boolean isNew = now() - l(it, "published_at") < 14 * 86400, onSale = it.has("sale");
        JsonArray stock = it.getAsJsonArray("stock"), colors = it.getAsJsonArray("colors"), sizes = it.getAsJsonArray("sizes");
        List<JsonObject> labels = new ArrayList<>(), sizeList = new ArrayList<>(), samples = new ArrayList<>(), imgs = new ArrayList<>(), dims = new ArrayList<>(), vars = new ArrayList<>();
        if (isNew) labels.add(o("id", 1, "name", "NEW", "background_color", "#1E88E5"));
        if (onSale) labels.add(o("id", 2, "name", "SALE", "background_color", "#E53935"));
        for (int k = 0; k < sizes.size(); k++) {
            sizeList.add(o("code", sizes.get(k).getAsString(), "label", sizes.get(k).getAsString()));
            dims.add(o("size", sizes.get(k).getAsString(), "dimension", List.of(o("name", "Length", "value", (60 + 2 * k) + "cm"), o("name", "Width", "value", (45 + 2 * k) + "cm"))));
        }
        JsonObject cat = st.find("categories", i(it, "category_id", 0));
        JsonObject base = o("id", l(it, "id"), "name", s(it, "name"), "description", s(it, "description"), "part_number", "P" + s(it, "id"),
                "material", s(it, "material"), "model", "M" + s(it, "id"), "washable_labels", List.of(o("image", st.img("wash-" + s(it, "material")))),
                "categories", List.of(o("id", i(cat, "id", 0), "code", "C" + s(cat, "id"), "name", s(cat, "name"))), "sub_text", brandName(it),
                "price", o("regular", String.valueOf(price), "sale", onSale ? String.valueOf(sale) : null, "tax_notation", "tax incl."),
                "sales_price", String.valueOf(sale), "per_off", onSale ? (price - sale) * 100 / price + "%OFF" : null,
                "mileage_redemption", sale / 100 + " miles", "labels", labels, "brand_name", brandName(it), "base_price", String.valueOf(price),
                "new", isNew, "time_sale", onSale, "preorder", b(it, "preorder"));
        for (int k = 0; k < colors.size(); k++) {
            JsonObject c = color(colors.get(k).getAsString()), cc = o("code", s(c, "code"), "label", s(c, "name"));
            int n = stock.get(k).getAsInt();
            total += n;
            samples.add(o("code", s(c, "code"), "label", s(c, "name"), "image_url", st.img("color-" + s(c, "code"))));
            JsonObject img = images(it, s(c, "code"));
            imgs.add(img);
            // one variation per colour and size, grouped by colour
            for (JsonObject size : sizeList) {
                JsonObject v = base.deepCopy();
                v.add("color", cc);
                v.add("size", size);
                v.add("image", img);
                v.add("images", el(List.of(img)));
                v.addProperty("thumbnail", st.img("item" + s(it, "id") + "-" + s(c, "code")));
                v.addProperty("shipping_request_status", n == 0 ? 1 : 0);
                v.addProperty("stock_count", n);
                v.addProperty("stock_message", n == 0 ? "Out of stock" : n < 3 ? "Only " + n + " left" : "In stock");
                vars.add(v);
            }
        }
        JsonObject o = base.deepCopy();
        String first = st.img("item" + s(it, "id") + "-" + colors.get(0).getAsString());
        o.add("size", el(sizeList.get(0)));
        o.add("color", o("code", colors.get(0).getAsString(), "label", s(color(colors.get(0).getAsString()), "name")));
        o.addProperty("thumbnail", first);
        o.addProperty("image_url", first);
        o.add("images", el(imgs));
        o.add("item_dimensions", el(dims));
        o.add("variations", el(vars));
        o.add("rank", el(rank));
        o.add("shipping_request_message", el(total == 0 ? "Sold out. You can ask for a restock." : null));
        o.add("sizes", el(sizeList));
        o.add("color_samples", el(samples));
        o.addProperty("item_page_url", pageUrl(it));
        o.addProperty("externalLinkUrl", pageUrl(it));
        return o;
    }

    private static int stock(JsonObject it) {
        int n = 0;
        for (JsonElement e : it.getAsJsonArray("stock")) n += e.getAsInt();
        return n;
    }

    private List<JsonObject> search(Req r) {
        List<String> words = new ArrayList<>(), brands = r.pl("brand_ids[]"), colors = r.pl("color_cds[]");
        for (String w : r.pl("free_word[]")) for (String x : w.split("[\\s\u3000]+")) if (!x.isEmpty()) words.add(x.toLowerCase());
        Integer cat = r.pi("category_id"), price = r.pi("price_range"), stockType = r.pi("stock_type"), order = r.pi("order");
        JsonObject range = price == null ? null : find(st.seed.getAsJsonArray("price_ranges"), price);
        if (price != null && range == null) throw bad("Unknown price_range");
        boolean inStock = stockType != null && b(find(st.seed.getAsJsonArray("stock_types"), stockType), "in_stock");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : st.list("items")) {
            String text = (s(it, "name") + " " + s(it, "description") + " " + brandName(it) + " " + s(it, "material") + " " + s(it, "jan") + " " + s(it, "labels")).toLowerCase();
            if (!words.stream().allMatch(text::contains) || !brands.isEmpty() && !brands.contains(s(it, "brand_id")) || cat != null && !inCategory(it, cat)) continue;
            if (range != null && (salePrice(it) < i(range, "min", 0) || salePrice(it) > i(range, "max", Integer.MAX_VALUE))) continue;
            if (!colors.isEmpty() && it.getAsJsonArray("colors").asList().stream().noneMatch(c -> colors.contains(c.getAsString()) || colors.contains(s(color(c.getAsString()), "id"))))
                continue;
            if (inStock && stock(it) == 0) continue;
            out.add(it);
        }
        String sort = order == null ? "popular" : s(find(st.seed.getAsJsonArray("orders"), order), "sort");
        if ("new".equals(sort)) out.sort(Comparator.comparingLong((JsonObject x) -> l(x, "published_at")).reversed());
        else if ("price_asc".equals(sort)) out.sort(Comparator.comparingInt(ShopRoutes::salePrice));
        else if ("price_desc".equals(sort)) out.sort(Comparator.comparingInt(ShopRoutes::salePrice).reversed());
        else out.sort(Comparator.comparingInt((JsonObject x) -> i(x, "popularity", 0)).reversed());
        return out;
    }

    static JsonObject find(JsonArray rows, Object id) {
        for (JsonElement e : rows) if (s(e.getAsJsonObject(), "id").equals(String.valueOf(id))) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> items(List<JsonObject> rows, boolean ranked) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : rows) out.add(item(it, ranked ? out.size() + 1 : null));
        return out;
    }

    private JsonObject ecAccount(Req r) {
        String id = st.ecSessions.get(r.p("jsessionid") == null ? "" : r.p("jsessionid"));
        if (id != null) for (JsonElement a : st.seed.getAsJsonArray("ec_accounts")) if (s(a.getAsJsonObject(), "id").equals(id)) return a.getAsJsonObject();
        throw new Fail(200, 4221, "Please log in to the web store again.");
    }

    void register() {
        s.on("GET", "v2/ec/items", r -> page(items(search(r), false), r, "items"));
        s.on("GET", "v2/ec/items/(\\d+)", r -> {
            JsonObject it = st.find("items", r.g(1));
            if (it == null) throw notFound("Item");
            return ok(item(it, null));
        });
        s.on("GET", "v2/ec/cart_items", r -> {
            List<JsonObject> out = new ArrayList<>();
            if (r.user != null) for (JsonElement id : arr(r.user, "cart_item_ids")) if (st.find("items", id.getAsString()) != null) out.add(st.find("items", id.getAsString()));
            return page(items(out, false), r, "items");
        });
        s.on("GET", "v1/ec/items/ranking", r -> {
            List<String> brands = r.pl("brand_ids[]");
            Integer cat = r.pi("category_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject it : st.list("items")) if ((brands.isEmpty() || brands.contains(s(it, "brand_id"))) && (cat == null || inCategory(it, cat))) out.add(it);
            out.sort(Comparator.comparingInt((JsonObject x) -> i(x, "popularity", 0)).reversed());
            return page(items(out, true), r, "items");
        });
        s.on("GET", "v2/ec/categories", r -> {
            Integer parent = r.pi("parent_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.list("categories")) {
                if (parent == null ? i(c, "parent_id", 0) != 0 : i(c, "parent_id", 0) != parent) continue;
                boolean sub = st.list("categories").stream().anyMatch(x -> i(x, "parent_id", 0) == i(c, "id", 0));
                out.add(o("id", i(c, "id", 0), "has_subcategories", sub, "name", s(c, "name")));
            }
            if (parent != null && st.find("categories", parent) == null) throw notFound("Category");
            return ok(o("categories", out));
        });
        s.on("GET", "v2/ec/conditions", r -> {
            List<JsonObject> cats = new ArrayList<>(), brands = new ArrayList<>(), colors = new ArrayList<>();
            for (JsonObject c : st.list("categories"))
                if (i(c, "parent_id", 0) == 0) cats.add(o("id", i(c, "id", 0), "name", s(c, "name"), "has_subitems", st.list("categories").stream().anyMatch(x -> i(x, "parent_id", 0) == i(c, "id", 0))));
            for (JsonObject b : st.list("brands")) brands.add(o("id", i(b, "id", 0), "name", s(b, "name")));
            for (JsonElement c : st.seed.getAsJsonArray("colors"))
                colors.add(o("id", i(c.getAsJsonObject(), "id", 0), "name", s(c.getAsJsonObject(), "name"), "sample_image", st.img("color-" + s(c.getAsJsonObject(), "code"))));
            return ok(o("categories", cats, "brands", brands, "colors", colors, "price_ranges", idNames("price_ranges"), "stock_types", idNames("stock_types"), "orders", idNames("orders")));
        });
        s.on("GET", "v2/items/search_suggest", r -> {
            String w = r.p("search_word") == null ? "" : r.p("search_word").trim().toLowerCase();
            Set<String> brands = new LinkedHashSet<>(), names = new LinkedHashSet<>(), words = new LinkedHashSet<>();
            for (JsonObject b : st.list("brands")) if (s(b, "name").toLowerCase().contains(w)) brands.add(s(b, "name"));
            for (JsonObject it : search(new Req())) {
                if (s(it, "name").toLowerCase().contains(w)) names.add(s(it, "name"));
                for (JsonElement l : it.getAsJsonArray("labels")) if (l.getAsString().contains(w)) words.add(l.getAsString());
            }
            List<JsonObject> out = new ArrayList<>();
            if (!words.isEmpty()) out.add(o("name", "Keywords", "values", new ArrayList<>(words).subList(0, Math.min(10, words.size()))));
            if (!brands.isEmpty()) out.add(o("name", "Brands", "values", brands));
            if (!names.isEmpty()) out.add(o("name", "Items", "values", new ArrayList<>(names).subList(0, Math.min(10, names.size()))));
            return ok(o("suggests", out));
        });
        s.on("GET", "v2/items/purchase_histories", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : arr(r.me(), "purchases")) {
                JsonObject p = e.getAsJsonObject(), it = st.find("items", s(p, "item_id"));
                if (it != null) out.add(o("id", l(it, "id"), "name", s(it, "name"), "size", s(p, "size"), "color", s(color(s(p, "color")), "name"),
                        "purchased_at", st.loadedAt - l(p, "hours_ago") * 3600, "brand_name", brandName(it), "image_url", st.img("item" + s(it, "id") + "-" + s(p, "color")),
                        "sales_price", String.valueOf(salePrice(it))));
            }
            out.sort(Comparator.comparingLong((JsonObject x) -> l(x, "purchased_at")).reversed());
            return page(out, r, "items");
        });
        s.on("POST", "v1/ec/items/arrival_request", r -> {
            JsonObject it = st.find("items", need(r, "item_id"));
            if (it == null) throw notFound("Item");
            if (stock(it) > 0) throw new Fail(200, 8, "This item is in stock.");
            String who = r.user != null ? "user:" + s(r.user, "id") : "session:" + r.p("jsessionid");
            for (JsonObject a : st.list("arrival_requests"))
                if (s(a, "item_id").equals(s(it, "id")) && s(a, "who").equals(who)) throw new Fail(200, 8, "You have already asked for a restock of this item.");
            st.list("arrival_requests").add(o("item_id", s(it, "id"), "who", who, "requested_at", now()));
            return ok(null);
        });
        s.on("GET", "v1/ec/items/favorite", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : arr(ecAccount(r), "favorite_item_ids")) out.add(o("cm_id", id.getAsString()));
            return ok(o("favorites", out));
        });
        s.on("POST", "v1/ec/items/(\\d+)/favorite", r -> {
            if (st.find("items", r.g(1)) == null) throw notFound("Item");
            String m = need(r, "method");
            if (!m.equals("post") && !m.equals("delete")) throw bad("method must be post or delete");
            return ok(o("favorited", set(arr(ecAccount(r), "favorite_item_ids"), r.g(1), m.equals("post"))));
        });
        s.on("GET", "v1/cbk/items", r -> {
            String cat = need(r, "category_id");
            List<String> labels = new ArrayList<>();
            for (String l : (r.p("label") == null ? "" : r.p("label")).split("\\s*[+ ]AND[+ ]\\s*")) if (!l.isBlank()) labels.add(l.trim().toLowerCase());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject it : st.list("items"))
                if (cat.equals(s(it, "cbk")) && labels.stream().allMatch(l -> has(it.getAsJsonArray("labels"), l)))
                    out.add(o("id", l(it, "id"), "name", s(it, "name"), "brand_name", brandName(it), "image_url", st.img("item" + s(it, "id") + "-" + it.getAsJsonArray("colors").get(0).getAsString()),
                            "sales_price", String.valueOf(salePrice(it)), "url", pageUrl(it)));
            return page(out, r, "items");
        });
        s.on("POST", "v1/cbk/recognitions", this::recognize);
    }

    private List<JsonObject> idNames(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.seed.getAsJsonArray(key)) out.add(o("id", i(e.getAsJsonObject(), "id", 0), "name", s(e.getAsJsonObject(), "name")));
        return out;
    }

    /** Picks a category from the mean hue of the uploaded image and boxes the part that differs from its corner colour. */
    private JsonObject recognize(Req r) throws Exception {
        Part f = r.files.isEmpty() ? null : r.files.values().iterator().next();
        BufferedImage im = f == null ? null : ImageIO.read(new ByteArrayInputStream(f.data));
        if (im == null) throw new Fail(200, 8, "Please choose an image.");
        int w = im.getWidth(), h = im.getHeight(), corner = im.getRGB(0, 0), minX = w, minY = h, maxX = -1, maxY = -1;
        long rs = 0, gs = 0, bs = 0;
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int c = im.getRGB(x, y);
                rs += c >> 16 & 255;
                gs += c >> 8 & 255;
                bs += c & 255;
                if (Math.abs((c >> 16 & 255) - (corner >> 16 & 255)) + Math.abs((c >> 8 & 255) - (corner >> 8 & 255)) + Math.abs((c & 255) - (corner & 255)) > 60) {
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x);
                    maxY = Math.max(maxY, y);
                }
            }
        if (maxX < 0) {
            minX = minY = 0;
            maxX = w - 1;
            maxY = h - 1;
        }
        long n = (long) w * h;
        float hue = Color.RGBtoHSB((int) (rs / n), (int) (gs / n), (int) (bs / n), null)[0];
        JsonArray cats = st.seed.getAsJsonArray("cbk_categories");
        JsonObject cat = cats.get(Math.min(cats.size() - 1, (int) (hue * cats.size()))).getAsJsonObject();
        List<JsonObject> labels = new ArrayList<>();
        JsonArray ls = cat.getAsJsonArray("labels");
        for (int k = 0; k < ls.size(); k++) labels.add(o("name", ls.get(k).getAsString(), "score", Math.round((0.95 - 0.15 * k) * 100) / 100.0));
        return ok(o("recognition_results", List.of(o("category", o("id", s(cat, "id"), "name", s(cat, "name")),
                "bounding_box", o("left", (float) minX / w, "top", (float) minY / h, "right", (float) (maxX + 1) / w, "bottom", (float) (maxY + 1) / h), "labels", labels))));
    }
}
