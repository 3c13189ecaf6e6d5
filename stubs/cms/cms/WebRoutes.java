// CMS stand-in routes for e-mail check, SSO token, EC login, SWS codes and AzulTouch.
package cms;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import cms.CmsServer.Fail;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static cms.CmsServer.ok;
import static cms.Routes.bad;
import static cms.Routes.need;
import static cms.Routes.notFound;
import static cms.Routes.now;
import static cms.Store.*;

final class WebRoutes {
    private final CmsServer s;
    private final Store st;

    WebRoutes(CmsServer s, Store st) {
        this.s = s;
        this.st = st;
    }

    private JsonObject ecAccount(CmsServer.Req r) {
        for (JsonElement a : st.seed.getAsJsonArray("ec_accounts"))
            if (s(a.getAsJsonObject(), "id").equals(r.p("id")) && s(a.getAsJsonObject(), "pw").equals(r.p("pw"))) return a.getAsJsonObject();
        return null;
    }

    private JsonObject azul(String org) {
        for (JsonElement a : st.seed.getAsJsonArray("azul")) if (s(a.getAsJsonObject(), "org_code").equals(org)) return a.getAsJsonObject();
        throw notFound("Organisation " + org);
    }

    private int draws(String org, String visitor) {
        int n = 0;
        for (JsonObject d : st.list("azul_draws")) if (s(d, "org_code").equals(org) && s(d, "visitor_uuid").equals(visitor)) n++;
        return n;
    }

    void register() {
        s.on("GET", "v1/sws/mailcheck", r -> {
            String mail = need(r, "email");
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(200, 8, "Please enter a valid e-mail address.");
            boolean known = false;
            for (JsonElement a : st.seed.getAsJsonArray("ec_accounts")) known |= s(a.getAsJsonObject(), "id").equalsIgnoreCase(mail);
            return ok(o("redirect_url", st.seed.get("gbm_url").getAsString() + (known ? "login" : "register") + "?email="
                    + URLEncoder.encode(mail, StandardCharsets.UTF_8) + (r.pb("restoreAzul") ? "&restore_azul=1" : "")));
        });
        s.on("POST", "v1/gbm_asp", r -> {
            String t = st.random(16);
            set(arr(r.me(), "sso_tokens"), t, true);
            return ok(o("result_flg", true, "error_cd", "", "token_id", t, "gbmps_key", st.random(8)));
        });
        s.on("POST", "v2/ec/login", r -> {
            JsonObject a = ecAccount(r);
            if (a == null) throw new Fail(200, 8, "The ID or password is incorrect.");
            if (!b(a, "password_registered")) throw new Fail(200, 4222, "Please register a password for the web store.");
            String session = st.random(16), domain = st.seed.get("ec_domain").getAsString();
            st.ecSessions.put(session, s(a, "id"));
            if (r.user != null) {
                r.user.addProperty("web_collaborated", true);
                r.user.addProperty("sws_id", l(a, "sws_id"));
            }
            List<JsonObject> tokens = new ArrayList<>();
            tokens.add(o("type", "cookie", "domain", domain, "name", "JSESSIONID", "value", session));
            for (String n : new String[]{"CSI", "SCSI", "DSCSI", "BUI"}) tokens.add(o("type", "cookie", "domain", domain, "name", n, "value", st.random(8)));
            if (r.pi("smart_order") != null) tokens.add(o("type", "cookie", "domain", domain, "name", "SMART_ORDER", "value", r.p("smart_order")));
            return ok(o("tokens", tokens));
        });
        s.on("POST", "v2/sws/access_token", r -> {
            if (ecAccount(r) == null) throw new Fail(200, 4221, "Please log in to the web store again.");
            return ok(o("access_token", st.random(16)));
        });
        s.on("POST", "v2/sws/auth_code", r -> ok(o("expiry_date", now() + 300, "barcode", o("type", "QR_CODE", "code", "SWS-" + s(r.me(), "code") + "-" + st.digits(6)))));
        s.on("POST", "v2/signage/auth_code", r -> {
            List<String> ids = r.pl("item_ids");
            if (ids.isEmpty()) throw bad("item_ids is required");
            for (String id : ids) if (st.find("items", id) == null) throw notFound("Item " + id);
            return ok(o("expiry_date", now() + 300, "barcode", o("type", "QR_CODE", "code", "SIGNAGE-" + String.join("-", ids) + "-" + st.digits(6))));
        });
        s.on("POST", "v1/azultouch/coupon/draw", r -> {
            JsonObject a = azul(need(r, "org_code"));
            // The app draws with a request id of its own, for the caller's visitor.
            need(r, "request_id");
            String org = s(a, "org_code"), visitor = need(r, "visitor_uuid");
            if (!s(a, "campaign_id").equals(need(r, "campaign_id")) || !has(a.getAsJsonArray("group_ids"), need(r, "group_id")))
                throw bad("Unknown campaign or group");
            if (draws(org, visitor) >= i(a, "coupon_limit", 1)) throw new Fail(422, 8, "The coupon limit has been reached.");
            JsonArray cs = a.getAsJsonArray("coupons");
            JsonObject c = cs.get(st.list("azul_draws").size() % cs.size()).getAsJsonObject();
            String code = s(c, "code_prefix") + st.digits(8);
            st.list("azul_draws").add(o("org_code", org, "visitor_uuid", visitor, "code", code, "mid", r.p("mid")));
            String until = new SimpleDateFormat("yyyy/MM/dd").format(new Date((now() + i(a, "expires_days", 7) * 86400L) * 1000));
            return ok(o("gimmick_img_url", s(a, "gimmick_img_url"), "gimmick_code", s(a, "gimmick_code"),
                    "coupon_info", o("img_url", s(c, "img_url"), "code", code, "url", s(c, "url") + "?code=" + code), "expires_text", "Valid until " + until));
        });
    }
}
