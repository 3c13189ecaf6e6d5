// CMS stand-in routes for the SNS part: posts, likes, follows, profiles, staff, tags and weathers.
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import cms.CmsServer.Fail;
import cms.CmsServer.Part;
import cms.CmsServer.Req;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static cms.CmsServer.ok;
import static cms.CmsServer.page;
import static cms.Routes.bad;
import static cms.Routes.need;
import static cms.Routes.notFound;
import static cms.Routes.now;
import static cms.Store.*;

final class SnsRoutes {
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private final CmsServer s;
    private final Store st;

    SnsRoutes(CmsServer s, Store st) {
        this.s = s;
        this.st = st;
    }

    private static JsonObject idName(JsonArray rows, Object id) {
        JsonObject x = id == null ? null : ShopRoutes.find(rows, id);
        return x == null ? null : o("id", i(x, "id", 0), "name", s(x, "name"));
    }

    private boolean mine(JsonObject p, JsonObject viewer) {
        return viewer != null && i(p, "user_id", 0) == i(viewer, "id", -1);
    }

    private boolean visible(JsonObject p, JsonObject viewer) {
        return i(p, "publish_status", 1) == 1 || mine(p, viewer);
    }

    private int likes(JsonObject u) {
        int n = 0;
        for (JsonObject p : st.list("posts")) if (i(p, "user_id", 0) == i(u, "id", 0)) n += i(p, "likes", 0);
        return n;
    }

    JsonObject user(JsonObject u, JsonObject viewer) {
        int id = i(u, "id", 0), followers = 0, posts = 0;
        boolean myself = viewer != null && i(viewer, "id", -1) == id;
        // My page reads "follow" and post detail "followed": both are the viewer's follow of this user
        boolean followed = viewer != null && has(arr(viewer, "followed_user_ids"), id);
        for (JsonObject x : st.list("users")) if (has(arr(x, "followed_user_ids"), id)) followers++;
        for (JsonObject p : st.list("posts")) if (i(p, "user_id", 0) == id && visible(p, viewer)) posts++;
        JsonObject h = idName(st.seed.getAsJsonArray("heights"), s(u, "height_id"));
        JsonObject fb = st.find("brands", s(u, "favorite_brand_id"));
        return o("id", id, "nickname", s(u, "nickname"), "post_user_id", s(u, "post_user_id"), "code", myself ? s(u, "code") : null, "myself", myself,
                "icon_image_url", s(u, "icon_image_url"), "thumbnail_icon_image_url", s(u, "icon_image_url"),
                "user_attribute_icon_image_url", b(u, "staff") ? st.img("staff-badge") : "", "description", s(u, "description") == null ? "" : s(u, "description"),
                "follow_count", String.valueOf(arr(u, "followed_user_ids").size()), "follower_count", String.valueOf(followers),
                "post_count", String.valueOf(posts), "like_count", String.valueOf(likes(u)), "height", h,
                "followed", followed, "follow", followed,
                "icon_image", s(u, "icon_image_url") == null ? null : o("id", id * 10 + 1, "file_url", s(u, "icon_image_url")),
                "header_image", s(u, "header_image_url") == null ? null : o("id", id * 10 + 2, "file_url", s(u, "header_image_url")),
                "occupation", idName(st.seed.getAsJsonArray("occupations"), s(u, "occupation_id")),
                "favorite_brand", fb == null ? null : o("id", i(fb, "id", 0), "name", s(fb, "name")), "public_status", i(u, "public_status", 1),
                "height_text", h == null ? null : s(h, "name"));
    }

    private JsonObject dayUser(JsonObject u, String rank) {
        JsonObject h = idName(st.seed.getAsJsonArray("heights"), s(u, "height_id"));
        return o("id", i(u, "id", 0), "icon_image_url", s(u, "icon_image_url"), "thumbnail_icon_image_url", s(u, "icon_image_url"), "nickname", s(u, "nickname"), "rank", rank,
                "height_text", h == null ? "" : s(h, "name"), "brand_name", s(st.find("brands", s(u, "brand_id")), "name"));
    }

    private List<JsonObject> tags(JsonObject p, String key) {
        List<JsonObject> all = st.tags("tag_groups"), out = new ArrayList<>();
        all.addAll(st.tags("weather_tag_groups"));
        for (JsonObject t : all) if (has(p.getAsJsonArray(key), i(t, "id", 0))) out.add(t);
        return out;
    }

    private JsonObject post(JsonObject p, JsonObject viewer, boolean day) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("items")) {
            JsonObject x = e.getAsJsonObject(), it = st.find("items", s(x, "id"));
            items.add(o("id", l(x, "id"), "name", it != null ? s(it, "name") : s(x, "name"), "brand_name", it != null ? s(st.find("brands", s(it, "brand_id")), "name") : s(x, "brand_name"),
                    "image_url", it != null ? st.img("item" + s(it, "id") + "-" + it.getAsJsonArray("colors").get(0).getAsString()) : null,
                    "color", s(x, "color"), "size", s(x, "size"), "item_page_url", it != null ? st.seed.get("ec_url").getAsString() + "item/" + s(it, "id") : null));
        }
        boolean liked = viewer != null && has(arr(viewer, "liked_post_ids"), i(p, "id", 0));
        JsonObject u = st.find("users", s(p, "user_id"));
        return o("id", i(p, "id", 0), "myself", mine(p, viewer), "liked", liked, "comment", s(p, "comment"), "published_at", l(p, "published_at"), "viewType", 0,
                "favorited", liked, "publish_status", i(p, "publish_status", 1), day ? "image" : "images", day ? p.getAsJsonArray("images").get(0) : p.get("images"),
                "tags", tags(p, "tag_ids"), "weather_tags", tags(p, "weather_tag_ids"), "items", items, "post_user", day ? dayUser(u, null) : user(u, viewer), "likes", i(p, "likes", 0));
    }

    private List<JsonObject> posts(Req r, boolean day, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) out.add(post(p, r.user, day));
        return out;
    }

    private List<JsonObject> visiblePosts(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.list("posts")) if (visible(p, r.user)) out.add(p);
        out.sort(Comparator.comparingLong((JsonObject p) -> l(p, "published_at")).reversed());
        return out;
    }

    private static void byLikes(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject p) -> i(p, "likes", 0)).reversed());
    }

    private boolean anyTag(JsonObject p, List<String> tagIds) {
        return tagIds.stream().anyMatch(t -> has(p.getAsJsonArray("tag_ids"), t) || has(p.getAsJsonArray("weather_tag_ids"), t));
    }

    private String ngWord(String text) {
        for (JsonElement w : st.seed.getAsJsonArray("ng_words"))
            if (text != null && text.toLowerCase().contains(w.getAsString())) return "\"" + w.getAsString() + "\" cannot be used.";
        return null;
    }

    private JsonObject profileOwner(Req r) {
        JsonObject u = st.find("users", r.g(1));
        if (u == null || !b(u, "has_profile")) throw notFound("User");
        return u;
    }

    private String upload(Part f) {
        return f == null ? null : st.base + "uploads/" + st.putUpload(f.type == null ? "application/octet-stream" : f.type, f.data);
    }

    private JsonObject uploadImage(Part f, int id) throws Exception {
        BufferedImage im = ImageIO.read(new ByteArrayInputStream(f.data));
        if (im == null) throw bad("Not an image: " + f.name);
        String url = upload(f);
        return o("id", id, "file_url", url, "thumbnail_file_url", url, "width", im.getWidth(), "height", im.getHeight());
    }

    private void validTags(List<String> ids) {
        List<JsonObject> all = st.tags("tag_groups");
        all.addAll(st.tags("weather_tag_groups"));
        for (String id : ids) if (all.stream().noneMatch(t -> s(t, "id").equals(id))) throw bad("Unknown tag " + id);
    }

    private static int nextImageId(Store st) {
        int max = 0;
        for (JsonObject p : st.list("posts")) for (JsonElement e : p.getAsJsonArray("images")) max = Math.max(max, i(e.getAsJsonObject(), "id", 0));
        return max + 1;
    }

    /** Fills a post from the multipart request: comment, tags, items and publish status. */
    private void fill(JsonObject p, Req r) {
        String comment = r.p("comment");
        if (ngWord(comment) != null) throw new Fail(200, 8, ngWord(comment));
        if (comment != null) p.addProperty("comment", comment);
        for (String k : new String[]{"tag_ids", "weather_tag_ids"}) {
            List<String> ids = r.pl(k + "[]");
            validTags(ids);
            if (r.p(k + "[]") != null || !p.has(k)) p.add(k, el(ids.stream().map(Integer::valueOf).toList()));
        }
        TreeMap<Integer, JsonObject> items = new TreeMap<>();
        Pattern ip = Pattern.compile("items\\[(\\d+)]\\[(\\w+)]");
        for (Map.Entry<String, List<String>> e : r.params.entrySet()) {
            Matcher m = ip.matcher(e.getKey());
            if (m.matches()) items.computeIfAbsent(Integer.valueOf(m.group(1)), k -> new JsonObject()).addProperty(m.group(2), e.getValue().get(0));
        }
        for (JsonObject x : items.values()) if (!x.has("id") || x.get("id").getAsString().isBlank()) x.addProperty("id", 0);
        if (!items.isEmpty() || !p.has("items")) p.add("items", el(new ArrayList<>(items.values())));
        if (r.pi("publish_status") != null) p.addProperty("publish_status", r.pi("publish_status"));
        else if (!p.has("publish_status")) p.addProperty("publish_status", 1);
    }

    void register() {
        s.on("GET", "v1/sns/posts", r -> {
            List<String> tagIds = r.pl("tag_ids[]"), userIds = r.pl("post_user_ids[]"), exclude = r.pl("exclude_post_ids[]");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : visiblePosts(r)) {
                if (r.pb("liked") && !has(arr(r.me(), "liked_post_ids"), i(p, "id", 0)) || r.pb("myself") && !mine(p, r.me())) continue;
                if (!tagIds.isEmpty() && !anyTag(p, tagIds) || !userIds.isEmpty() && !userIds.contains(s(p, "user_id")) || exclude.contains(s(p, "id"))) continue;
                out.add(p);
            }
            return page(posts(r, false, out), r, "posts");
        });
        s.on("GET", "v1/home", r -> {
            List<JsonObject> all = visiblePosts(r), out = posts(r, false, all.subList(0, Math.min(20, all.size())));
            return o("total", all.size(), "count", out.size(), "last_updated_at", all.isEmpty() ? 0 : l(all.get(0), "published_at"), "content", out);
        });
        s.on("GET", "v1/sns/posts/today", r -> {
            long date = r.p("date") == null || r.p("date").equals("0") ? now() : Long.parseLong(r.p("date"));
            long end = LocalDate.ofInstant(Instant.ofEpochSecond(date), ZONE).plusDays(1).atStartOfDay(ZONE).toEpochSecond();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : visiblePosts(r)) if (l(p, "published_at") < end) out.add(p);
            return page(posts(r, true, out), r, "posts");
        });
        s.on("GET", "v1/sns/posts/staff", r -> {
            List<String> words = new ArrayList<>(), tagIds = r.pl("tag_ids[]");
            if (r.p("freeword") != null) for (String w : r.p("freeword").split("[\\s\u3000]+")) if (!w.isEmpty()) words.add(w.toLowerCase());
            Integer brand = r.pi("brand_id"), cat = r.pi("category_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : visiblePosts(r)) {
                JsonObject u = st.find("users", s(p, "user_id"));
                if (!b(u, "staff") || brand != null && brand != i(u, "brand_id", 0) || cat != null && !has(p.getAsJsonArray("category_ids"), cat)) continue;
                StringBuilder text = new StringBuilder(s(p, "comment") + " " + s(u, "nickname") + " " + s(st.find("brands", s(u, "brand_id")), "name"));
                for (JsonObject t : tags(p, "tag_ids")) text.append(' ').append(s(t, "name"));
                String t = text.toString().toLowerCase();
                if (words.stream().allMatch(t::contains) && (tagIds.isEmpty() || anyTag(p, tagIds))) out.add(p);
            }
            if (r.pi("sort") == null || r.pi("sort") == 0) byLikes(out);
            return page(posts(r, true, out), r, "posts");
        });
        s.on("GET", "v1/sns/posts/ranking", r -> {
            List<JsonObject> rows = new ArrayList<>(), out = new ArrayList<>();
            for (JsonObject p : visiblePosts(r)) if (i(p, "publish_status", 1) == 1) rows.add(p);
            byLikes(rows);
            for (JsonObject p : rows) {
                JsonObject u = st.find("users", s(p, "user_id")), x = post(p, r.user, false);
                out.add(o("rank", out.size() + 1, "id", i(p, "id", 0), "nickname", s(u, "nickname"), "height", idName(st.seed.getAsJsonArray("heights"), s(u, "height_id")),
                        "comment", s(p, "comment"), "liked", x.get("liked"), "icon_image_url", s(u, "icon_image_url"), "images", p.get("images"), "post_user", x.get("post_user")));
            }
            return page(out, r, "posts");
        });
        s.on("GET", "v1/sns/posts/recommend", r -> {
            List<String> ids = r.pl("post_ids[]");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : visiblePosts(r)) if (ids.isEmpty() ? i(p, "publish_status", 1) == 1 : ids.contains(s(p, "id"))) out.add(p);
            byLikes(out);
            return page(posts(r, false, out), r, "posts");
        });
        s.on("GET", "v1/sns/posts/registration_helper", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement t : st.seed.getAsJsonArray("templates")) out.add(o("comment", t.getAsString()));
            return ok(o("templates", out));
        });
        s.on("GET", "v1/sns/posts/check", r -> ok(o("check_detail", ngWord(r.p("text")))));
        s.on("GET", "v1/sns/posts/users", r -> {
            JsonObject me = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : st.list("users"))
                if (b(u, "has_profile") && (r.pi("list_type") == null || r.pi("list_type") == 0 ? has(arr(me, "followed_user_ids"), i(u, "id", 0)) : has(arr(u, "followed_user_ids"), i(me, "id", 0))))
                    out.add(user(u, me));
            return page(out, r, "users");
        });
        s.on("GET", "v1/sns/posts/tags", r -> ok(o("groups", st.seed.get("tag_groups"))));
        s.on("GET", "v1/sns/posts/recommend_condition", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : st.seed.getAsJsonArray("tag_groups")) if (b(g.getAsJsonObject(), "recommend")) out.add(g);
            return ok(o("groups", out));
        });
        s.on("GET", "v1/sns/posts/weather_tags", r -> {
            JsonObject w = weather(r.p("data") == null || r.p("data").equals("0") ? now() : Long.parseLong(r.p("data")), r.pd("lat"), r.pd("lng"));
            List<JsonObject> detect = new ArrayList<>();
            JsonObject heat = null;
            for (JsonObject t : st.tags("weather_tag_groups")) {
                if (s(t, "name").equals(s(w, "weather_condition_name"))) detect.add(t);
                if (i(t, "id", 0) > 95000 && i(t, "min_temp", 99) <= i(w, "average_temperature", 0) && (heat == null || i(t, "min_temp", 0) > i(heat, "min_temp", 0))) heat = t;
            }
            if (heat != null) detect.add(heat);
            return ok(o("detect_tags", detect, "groups", st.seed.get("weather_tag_groups")));
        });
        s.on("GET", "v1/sns/posts/search_conditions", r -> {
            List<JsonObject> cats = new ArrayList<>(), all = st.list("categories");
            for (JsonObject c : all)
                if (i(c, "parent_id", 0) == 0) cats.add(o("id", i(c, "id", 0), "name", s(c, "name"), "has_subitems", all.stream().anyMatch(x -> i(x, "parent_id", 0) == i(c, "id", 0))));
            List<JsonObject> out = new ArrayList<>(List.of(brandCondition(), o("type", "category", "name", "Category", "items", cats)));
            for (JsonElement g : st.seed.getAsJsonArray("tag_groups")) out.add(o("type", "tag", "name", s(g.getAsJsonObject(), "name"), "items", items(g.getAsJsonObject().getAsJsonArray("tags"))));
            return ok(o("conditions", out));
        });
        s.on("GET", "v1/sns/staffs/search_conditions", r -> {
            List<JsonObject> out = new ArrayList<>(List.of(brandCondition()));
            for (JsonElement c : st.seed.getAsJsonArray("staff_conditions"))
                out.add(o("type", s(c.getAsJsonObject(), "type"), "name", s(c.getAsJsonObject(), "name"), "items", items(c.getAsJsonObject().getAsJsonArray("items"))));
            return ok(o("conditions", out));
        });
        s.on("GET", "v1/sns/posts/search_suggest", r -> {
            String w = r.p("search_word") == null ? "" : r.p("search_word").trim().toLowerCase();
            List<JsonObject> tags = new ArrayList<>(), users = new ArrayList<>();
            for (JsonObject t : st.tags("tag_groups")) if (s(t, "name").toLowerCase().contains(w)) tags.add(t);
            if (r.pi("type") == null || r.pi("type") != 2)
                for (JsonObject u : st.list("users"))
                    if (b(u, "has_profile") && i(u, "public_status", 1) == 1 && (s(u, "nickname") + " " + s(u, "post_user_id")).toLowerCase().contains(w)) users.add(user(u, r.user));
            return ok(o("tags", tags, "post_users", users));
        });
        s.on("GET", "v1/sns/posts/special_banner", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : st.list("banners")) if (i(b, "target_type", 0) == 3) out.add(b);
            return ok(o("banners", out));
        });
        s.on("GET", "v1/sns/staffs", r -> {
            List<JsonObject> rows = new ArrayList<>(), out = new ArrayList<>();
            String[] keys = {"brand_id", "store_id", "height_limit_id", "skin_type_id", "frame_type_id", "tops_size_id", "bottom_size_id", "denim_size_id", "shoes_size_id"};
            users:
            for (JsonObject u : st.list("users")) {
                if (!b(u, "staff")) continue;
                for (String k : keys) if (r.p(k) != null && !r.p(k).equals(s(u, k))) continue users;
                rows.add(u);
            }
            boolean ranking = r.pi("sort") == null || r.pi("sort") == 0;
            if (ranking) rows.sort(Comparator.comparingInt(this::likes).reversed());
            for (JsonObject u : rows) out.add(dayUser(u, ranking ? String.valueOf(out.size() + 1) : null));
            return page(out, r, "staffs");
        });
        s.on("GET", "v1/sns/weathers", r -> {
            long date = r.p("date") == null || r.p("date").equals("0") ? now() : Long.parseLong(r.p("date"));
            List<JsonObject> out = new ArrayList<>();
            for (int d = -1; d <= 5; d++) out.add(weather(date + d * 86400L, r.pd("lat"), r.pd("lng")));
            return ok(o("weathers", out));
        });
        s.on("GET", "v1/sns/weather", r -> {
            JsonObject w = weather(now(), r.pd("lat"), r.pd("lng"));
            return ok(o("place", w.get("place"), "weather_condition_url", w.get("weather_condition_url"), "lowest_temperature", w.get("lowest_temperature"),
                    "highest_temperature", w.get("highest_temperature"), "average_temperature", w.get("average_temperature")));
        });
        s.on("GET", "v1/sns/posts/(\\d+)", r -> {
            JsonObject p = st.find("posts", r.g(1));
            // A post that is gone or private to the viewer is a success whose content is null
            if (p == null || !visible(p, r.user)) return ok(null);
            return ok(post(p, r.user, false));
        });
        s.on("POST", "v1/sns/posts", r -> {
            JsonObject me = r.me();
            if (!b(me, "has_profile")) throw new Fail(200, 4250, "Please create your profile before posting.");
            JsonObject p = o("id", st.nextId("posts"), "user_id", i(me, "id", 0), "published_at", now(), "likes", 0, "category_ids", List.of());
            fill(p, r);
            JsonArray imgs = new JsonArray();
            for (int k = 0; k < 6; k++) if (r.files.containsKey("images[" + k + "][file]")) imgs.add(uploadImage(r.files.get("images[" + k + "][file]"), nextImageId(st) + k));
            if (imgs.isEmpty()) throw bad("At least one image is required");
            p.add("images", imgs);
            st.list("posts").add(p);
            long mine = st.list("posts").stream().filter(x -> i(x, "user_id", 0) == i(me, "id", 0)).count();
            return ok(o("post_user", o("notification_message", mine == 1 ? "Thank you for your first post!" : null)));
        });
        s.on("POST", "v1/sns/posts/(\\d+)/update", r -> {
            JsonObject p = ownPost(r);
            fill(p, r);
            JsonArray imgs = p.getAsJsonArray("images");
            for (int k = 0; k < 3; k++)
                if (r.pb("images[" + k + "][deleted]") && r.p("images[" + k + "][id]") != null)
                    for (int j = imgs.size() - 1; j >= 0; j--) if (s(imgs.get(j).getAsJsonObject(), "id").equals(r.p("images[" + k + "][id]"))) imgs.remove(j);
            for (int k = 0; k < 6; k++) if (r.files.containsKey("images[" + k + "][file]")) imgs.add(uploadImage(r.files.get("images[" + k + "][file]"), nextImageId(st)));
            if (imgs.isEmpty()) throw bad("At least one image is required");
            return ok(o("post_user", o("notification_message", null)));
        });
        s.on("POST", "v1/sns/posts/(\\d+)/delete", r -> {
            st.list("posts").remove(ownPost(r));
            return ok(null);
        });
        s.on("POST", "v1/sns/posts/(\\d+)/like", r -> {
            JsonObject p = st.find("posts", r.g(1));
            if (p == null || !visible(p, r.user)) throw notFound("Post");
            boolean on = toggle(arr(r.me(), "liked_post_ids"), i(p, "id", 0));
            p.addProperty("likes", Math.max(0, i(p, "likes", 0) + (on ? 1 : -1)));
            return ok(o("id", i(p, "id", 0), "liked", on));
        });
        s.on("POST", "v1/sns/profile/(\\d+)/follow", r -> {
            JsonObject u = profileOwner(r);
            if (i(u, "id", 0) == i(r.me(), "id", 0)) throw bad("You cannot follow yourself");
            return ok(o("id", i(u, "id", 0), "followed", toggle(arr(r.me(), "followed_user_ids"), i(u, "id", 0))));
        });
        s.on("GET", "v1/sns/profile/registration_helper", r -> {
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject b : st.list("brands")) brands.add(o("id", s(b, "id"), "name", s(b, "name")));
            return ok(o("heights", st.seed.get("heights"), "occupations", st.seed.get("occupations"), "brands", brands));
        });
        s.on("GET", "v1/sns/profile/(\\d+)", r -> {
            JsonObject u = st.find("users", r.g(1));
            if (u != null && !b(u, "has_profile") && r.user == u) throw new Fail(200, 7, "Your profile has not been created yet.");
            return ok(user(profileOwner(r), r.user));
        });
        s.on("GET", "v1/user", r -> {
            if (!b(r.me(), "has_profile")) throw new Fail(200, 7, "Your profile has not been created yet.");
            return ok(user(r.me(), r.me()));
        });
        s.on("POST", "v1/sns/profile", r -> {
            if (b(r.me(), "has_profile")) throw new Fail(200, 8, "Your profile already exists.");
            return ok(profile(r, true));
        });
        s.on("POST", "v1/sns/profile/update", r -> {
            if (!b(r.me(), "has_profile")) throw new Fail(200, 7, "Your profile has not been created yet.");
            return ok(profile(r, false));
        });
    }

    private JsonObject ownPost(Req r) {
        JsonObject p = st.find("posts", r.g(1));
        if (p == null) throw notFound("Post");
        if (!mine(p, r.me())) throw new Fail(403, 8, "This is not your post.");
        return p;
    }

    private JsonObject brandCondition() {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject b : st.list("brands")) items.add(o("id", i(b, "id", 0), "name", s(b, "name"), "has_subitems", false));
        return o("type", "brand", "name", "Brand", "items", items);
    }

    private static List<JsonObject> items(JsonArray rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) out.add(o("id", i(e.getAsJsonObject(), "id", 0), "name", s(e.getAsJsonObject(), "name"), "has_subitems", false));
        return out;
    }

    private JsonObject profile(Req r, boolean create) {
        JsonObject u = r.me();
        String nick = create ? need(r, "nickname") : r.p("nickname"), pid = create ? need(r, "post_user_id") : r.p("post_user_id");
        for (String t : new String[]{nick, pid, r.p("description")}) if (ngWord(t) != null) throw new Fail(200, 8, ngWord(t));
        if (pid != null) {
            if (!pid.matches("[A-Za-z0-9_.]{3,30}")) throw new Fail(200, 8, "The user ID may use letters, digits, _ and . (3 to 30).");
            for (JsonObject x : st.list("users")) if (x != u && pid.equalsIgnoreCase(s(x, "post_user_id"))) throw new Fail(200, 8, "This user ID is already taken.");
            u.addProperty("post_user_id", pid);
        }
        if (nick != null) u.addProperty("nickname", nick);
        if (r.p("description") != null) u.addProperty("description", r.p("description"));
        String[][] refs = {{"occupation_id", "occupations"}, {"height_id", "heights"}};
        for (String[] k : refs)
            if (r.pi(k[0]) != null) {
                if (ShopRoutes.find(st.seed.getAsJsonArray(k[1]), r.pi(k[0])) == null) throw bad("Unknown " + k[0]);
                u.addProperty(k[0], r.pi(k[0]));
            }
        if (r.pi("favorite_brand_id") != null) {
            if (st.find("brands", r.pi("favorite_brand_id")) == null) throw bad("Unknown favorite_brand_id");
            u.addProperty("favorite_brand_id", r.pi("favorite_brand_id"));
        }
        if (r.pi("public_status") != null) u.addProperty("public_status", r.pi("public_status"));
        for (String k : new String[]{"header_image", "icon_image"}) {
            if (r.pb(k + "[deleted]")) u.add(k + "_url", el(null));
            if (r.files.containsKey(k + "[file]")) u.addProperty(k + "_url", upload(r.files.get(k + "[file]")));
            else if (!u.has(k + "_url")) u.add(k + "_url", el(null));
        }
        u.addProperty("has_profile", true);
        return user(u, u);
    }

    /** The weather of the day holding epoch second t at the seed place nearest to lat/lng. */
    JsonObject weather(long t, Double lat, Double lng) {
        JsonObject w = st.seed.getAsJsonObject("weather");
        JsonArray places = w.getAsJsonArray("places"), days = w.getAsJsonArray("days");
        JsonObject place = places.get(0).getAsJsonObject();
        if (lat != null && lng != null)
            for (JsonElement p : places)
                if (Routes.meters(lat, lng, p.getAsJsonObject().get("lat").getAsDouble(), p.getAsJsonObject().get("lng").getAsDouble())
                        < Routes.meters(lat, lng, place.get("lat").getAsDouble(), place.get("lng").getAsDouble())) place = p.getAsJsonObject();
        LocalDate day = LocalDate.ofInstant(Instant.ofEpochSecond(t), ZONE), today = LocalDate.now(ZONE);
        JsonObject d = days.get(Math.floorMod((int) (day.toEpochDay() % days.size()) + i(place, "shift", 0), days.size())).getAsJsonObject();
        int off = i(place, "temp_offset", 0), lo = i(d, "low", 0) + off, hi = i(d, "high", 0) + off, avg = (lo + hi) / 2;
        String[] feel = avg >= 25 ? new String[]{"Hot", "#E53935"} : avg >= 18 ? new String[]{"Warm", "#FB8C00"} : avg >= 10 ? new String[]{"Cool", "#1E88E5"} : new String[]{"Cold", "#3949AB"};
        return o("feeling_temperature", feel[0], "feeling_temperature_label_color", feel[1], "feeling_temperature_text_color", "#FFFFFF",
                "date", day.atStartOfDay(ZONE).toEpochSecond(), "label", day.equals(today) ? "Today" : day.equals(today.plusDays(1)) ? "Tomorrow" : day.format(DateTimeFormatter.ofPattern("MM/dd")),
                "place", s(place, "name"), "weather_condition_name", s(d, "condition"), "weather_condition_url", st.img("weather-" + s(d, "condition").toLowerCase()),
                "lowest_temperature", lo, "highest_temperature", hi, "average_temperature", avg, "chance_of_rain", i(d, "rain", 0), "humidity", i(d, "humidity", 0),
                "temperature_text", hi + "\u00b0C / " + lo + "\u00b0C");
    }
}
