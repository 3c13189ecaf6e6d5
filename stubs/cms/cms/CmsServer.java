// Stand-in for the app's CMS server (api_base_url / app_host_url). It serves the endpoints the app
// calls, computed from the seed data it keeps (stubs/cms/seed.json, or -Dcms.seed=PATH) and the state
// that requests change; there is no real backend. Images are generated PNGs, one solid colour per name.
package cms;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static cms.Store.o;

public final class CmsServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final Store store;
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, byte[]> pngs = new LinkedHashMap<>();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: HTTP status, envelope error_code and message. */
    static final class Fail extends RuntimeException {
        final int http, code;

        Fail(int http, int code, String msg) {
            super(msg);
            this.http = http;
            this.code = code;
        }
    }

    /** A non-JSON answer. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static final class Part {
        String name, filename, type;
        byte[] data;
    }

    public static final class Req {
        String method, path;
        Matcher m;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        JsonObject user;
        com.sun.net.httpserver.Headers h;

        String g(int k) {
            return m.group(k);
        }

        String p(String k) {
            List<String> v = params.get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        Integer pi(String k) {
            String v = p(k);
            try {
                return v == null || v.isBlank() ? null : Integer.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, 8, "Bad number: " + k);
            }
        }

        Double pd(String k) {
            String v = p(k);
            try {
                return v == null || v.isBlank() ? null : Double.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw new Fail(400, 8, "Bad number: " + k);
            }
        }

        boolean pb(String k) {
            return "true".equals(p(k)) || "1".equals(p(k));
        }

        /** Every value of k, comma-joined values and JSON array parts split into items. */
        List<String> pl(String k) {
            List<String> out = new ArrayList<>();
            for (String v : params.getOrDefault(k, List.of()))
                for (String x : v.replaceAll("^\\[|]$", "").split(",")) if (!x.isBlank()) out.add(x.trim().replaceAll("^\"|\"$", ""));
            return out;
        }

        int offset() {
            Integer v = pi("offset");
            return v == null ? 0 : Math.max(0, v);
        }

        int limit() {
            Integer v = pi("limit");
            return v == null ? 20 : Math.max(0, v);
        }

        /** The calling user; without a valid x-ptk token the call fails with the token error (code 2). */
        JsonObject me() {
            if (user == null) throw new Fail(200, 2, "Login required");
            return user;
        }
    }

    private CmsServer(int port) throws IOException {
        store = Store.load();
        new Routes(this, store).register();
        new ShopRoutes(this, store).register();
        new SnsRoutes(this, store).register();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("0.0.0.0"), port), 50);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static CmsServer start(int port) throws IOException {
        return new CmsServer(port);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public Store store() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws Exception {
        CmsServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("CMS stand-in listening on port " + s.port());
        Thread.currentThread().join();
    }

    void on(String method, String regex, Handler h) {
        routes.add(new Object[]{method, Pattern.compile(regex), h});
    }

    // ---- envelopes ----

    static JsonObject ok(Object content) {
        return o("result", o("status_code", 200, "error_code", 0, "error_message", null), "content", content);
    }

    /** A page of rows under content[key], with true paging numbers, plus extra content members. */
    static JsonObject page(List<? extends JsonElement> rows, Req r, String key, Object... extra) {
        int off = r.offset(), from = Math.min(off, rows.size()), end = (int) Math.min(rows.size(), (long) off + r.limit());
        JsonObject c = o(extra);
        c.add(key, Store.el(rows.subList(from, Math.max(from, end))));
        JsonObject res = ok(c);
        res.add("paging", o("total", rows.size(), "count", Math.max(0, end - from), "offset", off, "limit", r.limit()));
        return res;
    }

    static JsonObject error(int status, int code, String msg) {
        return o("result", o("status_code", status, "error_code", code, "error_message", msg));
    }

    // ---- plumbing ----

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = parse(ex);
            out = dispatch(r, ex);
        } catch (Fail f) {
            status = f.http;
            out = error(f.http == 200 ? (f.code == 2 ? 401 : 400) : f.http, f.code, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = error(500, 6, String.valueOf(e));
        }
        byte[] body;
        String type = "application/json; charset=UTF-8";
        if (out instanceof Raw) {
            status = ((Raw) out).status;
            type = ((Raw) out).type;
            body = ((Raw) out).body;
        } else body = Store.GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Object dispatch(Req r, HttpExchange ex) throws Exception {
        String p = r.path;
        if (p.startsWith("images/") && p.endsWith(".png")) return new Raw(200, "image/png", png(p.substring(7, p.length() - 4)));
        if (p.startsWith("uploads/")) {
            synchronized (store) {
                Integer id = Integer.valueOf(p.substring(8));
                if (!store.uploads.containsKey(id)) throw new Fail(404, 404, "Not found");
                return new Raw(200, store.uploadTypes.get(id)[0], store.uploads.get(id));
            }
        }
        boolean api = p.startsWith("v1/") || p.startsWith("v2/");
        if (api) {
            if (!store.seed.get("api_key").getAsString().equals(ex.getRequestHeaders().getFirst("x-api-key")))
                throw new Fail(403, 6, "Invalid API key");
            JsonElement down = store.seed.get("maintenance");
            if (down != null && !down.isJsonNull()) throw new Fail(200, 4, down.getAsString());
            String tk = ex.getRequestHeaders().getFirst("x-ptk");
            if (tk != null && !tk.isEmpty() && !p.equals("v1/authorize") && !p.equals("v1/account_recovery")) {
                r.user = store.userByToken(tk);
                if (r.user == null) r.user = store.userByToken(URLDecoder.decode(tk, StandardCharsets.UTF_8));
                if (r.user == null) throw new Fail(200, 2, "Invalid token. Please start again.");
            }
        }
        boolean pathKnown = false;
        for (Object[] rt : routes) {
            Matcher m = ((Pattern) rt[1]).matcher(p);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt[0].equals(r.method)) continue;
            r.m = m;
            synchronized (store) {
                return ((Handler) rt[2]).handle(r);
            }
        }
        if (!pathKnown && !api && !p.startsWith("config/") && r.method.equals("GET")) {
            String html = "<html><body><h1>" + ex.getRequestHeaders().getFirst("Host") + "/" + p + "</h1><p>" + r.params + "</p></body></html>";
            return new Raw(200, "text/html; charset=UTF-8", html.replace("&", "&amp;").getBytes(StandardCharsets.UTF_8));
        }
        throw pathKnown ? new Fail(405, 8, "Method not allowed") : new Fail(404, 404, "Not found: " + p);
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.h = ex.getRequestHeaders();
        r.path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        addPairs(r, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("application/x-www-form-urlencoded")) addPairs(r, new String(body, StandardCharsets.UTF_8));
        else if (ct.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
            if (m.find()) for (Part part : multipart(body, m.group(1))) {
                if (part.filename != null) r.files.put(part.name, part);
                else r.params.computeIfAbsent(part.name, k -> new ArrayList<>()).add(new String(part.data, StandardCharsets.UTF_8));
            }
        }
        return r;
    }

    private static void addPairs(Req r, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int e = kv.indexOf('=');
            String k = URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8);
            String v = e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8);
            r.params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd > 0 && hdrEnd < next) {
                Part p = new Part();
                for (String line : new String(body, start, hdrEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String low = line.toLowerCase();
                    if (low.startsWith("content-disposition:")) {
                        Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(line);
                        Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(line);
                        if (n.find()) p.name = n.group(1);
                        if (f.find()) p.filename = f.group(1);
                    } else if (low.startsWith("content-type:")) p.type = line.substring(13).trim();
                }
                int dataEnd = next - 2 >= hdrEnd + 4 ? next - 2 : next;
                p.data = java.util.Arrays.copyOfRange(body, hdrEnd + 4, dataEnd);
                if (p.name != null) parts.add(p);
            }
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int k = from; k <= a.length - b.length; k++) {
            for (int j = 0; j < b.length; j++) if (a[k + j] != b[j]) continue outer;
            return k;
        }
        return -1;
    }

    /** A small PNG of one solid colour picked from the name. */
    private synchronized byte[] png(String name) throws IOException {
        byte[] cached = pngs.get(name);
        if (cached != null) return cached;
        BufferedImage im = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        for (int y = 0; y < 120; y++) for (int x = 0; x < 120; x++) im.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        ImageIO.write(im, "png", bo);
        pngs.put(name, bo.toByteArray());
        return bo.toByteArray();
    }
}
