// Data store of the CMS stand-in: tables loaded from seed.json (news and posts are generated there
// from compact templates), and the per-user state that requests change.
package cms;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Store {
    static final Gson GSON = new Gson();
    public final JsonObject seed;
    public final String base;
    public final long loadedAt = System.currentTimeMillis() / 1000;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<Integer, String[]> uploadTypes = new HashMap<>();
    final Map<Integer, byte[]> uploads = new HashMap<>();
    final Map<String, String> ecSessions = new HashMap<>();
    private final SecureRandom rnd = new SecureRandom();

    public static Store load() throws IOException {
        return new Store(Path.of(System.getProperty("cms.seed", "stubs/cms/seed.json")));
    }

    public Store(Path seedFile) throws IOException {
        seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        base = seed.get("base_url").getAsString();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) if (r.isJsonObject()) rows.add(r.getAsJsonObject().deepCopy());
            if (rows.size() == e.getValue().getAsJsonArray().size()) tables.put(e.getKey(), rows);
        }
        for (JsonObject b : list("brands")) {
            int id = i(b, "id", 0);
            for (String k : new String[]{"logo_image", "transparent_logo_image", "cover_image", "card_image", "brand_image"})
                if (!b.has(k)) b.addProperty(k, img("brand" + id + "-" + k.replace("_image", "")));
            if (!b.has("wallpapers")) {
                JsonArray w = new JsonArray();
                for (int n = 1; n <= 2; n++) w.add(o("file", img("brand" + id + "-wall" + n), "thumbnail", img("brand" + id + "-wall" + n + "-s"), "width", 1080, "height", 1920));
                b.add("wallpapers", w);
            }
        }
        for (JsonObject u : list("users"))
            if (b(u, "has_profile")) for (String k : new String[]{"icon", "header"})
                if (!u.has(k + "_image_url")) u.addProperty(k + "_image_url", img("user" + s(u, "id") + "-" + k));
        genNews();
        genPosts();
        for (List<JsonObject> rows : tables.values())
            for (JsonObject r : rows) if (r.has("hours_ago")) r.addProperty("published_at", loadedAt - r.remove("hours_ago").getAsLong() * 3600);
    }

    private void genNews() {
        JsonObject t = seed.getAsJsonObject("news_template");
        List<JsonObject> brands = list("brands"), news = list("news");
        JsonArray titles = t.getAsJsonArray("titles"), tags = t.getAsJsonArray("tags"), authors = t.getAsJsonArray("authors"), views = t.getAsJsonArray("view_types");
        for (int n = 1; n <= t.get("count").getAsInt(); n++) {
            JsonObject b = brands.get((n - 1) % brands.size());
            int tag = tags.get((n - 1) % tags.size()).getAsInt();
            String title = String.format(titles.get((n - 1) % titles.size()).getAsString(), s(b, "name"), n);
            JsonObject x = o("id", n, "title", title, "text", String.format(s(t, "text"), s(b, "name")), "brand_id", i(b, "id", 0), "tag_id", tag,
                    "author_id", (n - 1) % authors.size() + 1, "view_type", views.get((n - 1) % views.size()).getAsString(),
                    "pickup", n % t.get("pickup_every").getAsInt() == 1, "hours_ago", (long) n * t.get("hours_step").getAsInt());
            if (tag == t.get("movie_tag").getAsInt()) x.add("external_content", o("id", "movie" + n, "type", "youtube", "name", title));
            news.add(x);
        }
    }

    private void genPosts() {
        JsonObject t = seed.getAsJsonObject("post_template");
        List<JsonObject> users = new ArrayList<>(), tags = tags("tag_groups"), wtags = tags("weather_tag_groups"), items = list("items"), posts = list("posts");
        for (JsonObject u : list("users")) if (b(u, "has_profile")) users.add(u);
        JsonArray comments = t.getAsJsonArray("comments"), cats = seed.getAsJsonArray("post_categories");
        for (int n = 1; n <= t.get("count").getAsInt(); n++) {
            JsonObject u = users.get((n - 1) % users.size()), it = items.get((n - 1) % items.size());
            JsonArray imgs = new JsonArray();
            for (int k = 1; k <= 1 + n % 2; k++) imgs.add(image(n * 10 + k, "post" + n + "-" + k, 600, 800));
            posts.add(o("id", n, "user_id", i(u, "id", 0), "comment", String.format(comments.get((n - 1) % comments.size()).getAsString(), n),
                    "publish_status", n % t.get("private_every").getAsInt() == 0 ? 0 : 1, "images", imgs,
                    "tag_ids", List.of(i(tags.get((n - 1) % tags.size()), "id", 0)), "weather_tag_ids", List.of(i(wtags.get((n - 1) % wtags.size()), "id", 0)),
                    "category_ids", List.of(i(cats.get((n - 1) % cats.size()).getAsJsonObject(), "id", 0)),
                    "items", List.of(o("id", i(it, "id", 0), "color", "", "size", "")), "likes", n * 7 % 23, "hours_ago", (long) n * t.get("hours_step").getAsInt()));
        }
    }

    JsonObject image(int id, String name, int w, int h) {
        return o("id", id, "file_url", img(name), "thumbnail_file_url", img(name + "-s"), "width", w, "height", h);
    }

    String img(String name) {
        return base + "images/" + name + ".png";
    }

    /** Every tag of the groups under the seed key, in order. */
    public List<JsonObject> tags(String groupsKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement g : seed.getAsJsonArray(groupsKey))
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("tags")) out.add(t.getAsJsonObject());
        return out;
    }

    public synchronized List<JsonObject> list(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public synchronized JsonObject find(String table, Object id) {
        if (id == null) return null;
        for (JsonObject r : list(table)) if (String.valueOf(id).equals(s(r, "id"))) return r;
        return null;
    }

    public synchronized JsonObject userByToken(String token) {
        for (JsonObject u : list("users")) if (token != null && token.equals(s(u, "token"))) return u;
        return null;
    }

    synchronized int nextId(String table) {
        int max = 0;
        for (JsonObject r : list(table)) max = Math.max(max, i(r, "id", 0));
        return max + 1;
    }

    synchronized int putUpload(String type, byte[] data) {
        int id = uploads.size() + 1;
        uploads.put(id, data);
        uploadTypes.put(id, new String[]{type});
        return id;
    }

    String random(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) sb.append(rnd.nextInt(10));
        return sb.toString();
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) j.add((String) kv[k], el(kv[k + 1]));
        return j;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k, int def) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    /** The array under k, created empty when absent. */
    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static boolean has(JsonArray a, Object id) {
        if (a != null) for (JsonElement e : a) if (e.getAsString().equals(String.valueOf(id))) return true;
        return false;
    }

    static boolean set(JsonArray a, Object id, boolean on) {
        for (int k = a.size() - 1; k >= 0; k--) if (a.get(k).getAsString().equals(String.valueOf(id))) a.remove(k);
        if (on) a.add(el(id));
        return on;
    }

    static boolean toggle(JsonArray a, Object id) {
        return set(a, id, !has(a, id));
    }
}
