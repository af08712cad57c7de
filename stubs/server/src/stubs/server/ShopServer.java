/*
 * Stand-in for the shop's backend, which can't be had here: an HTTP server on 127.0.0.1 (JDK httpserver, org.json);
 * the catalogue comes from stubs/server/catalogue.json, all other state lives in memory. Every answer is
 * {"status":"success","data":…} or {"status":"error","message":"…"} with a fitting HTTP code.
 * [T] needs "Authorization: Bearer <token>" (else 401); with a token, items also carry the customer's cart quantity
 * and wishlisted flag. Lists take limit and page (from 1) or offset, and answer {items,count,limit,offset,page}.
 * Item: id, itemId, url, name, fullName, brand, brandSlug, category, mrp, sellingPrice, discount (mrp - price),
 * stock, maxPurchasableStock, available, image, images, variants, attributes, tags. Times: "yyyy-MM-dd HH:mm:ss";
 * an ASAP slot's endTime is how long it takes, "HH:mm" (its order keeps the end as a time).
 *
 * GET  /page/{home|category|brand|tag|product}?url= (a brand also by name)  {slug,title,widgets:[{type,…}]}; a product_collection
 *      widget holds its query and that query's /products answer; a category page's includeCategory adds nothing (its
 *      page_header holds the category)
 * GET  /products?q,category,brand,exclude,filter,sorting  list + filters (facets); filter
 *      "brand:a,b&pack:1-kg&price:[10 TO 50]"; sorting price_asc|price_desc|name|newest
 * GET  /categories  tree {id,name,slug,imageUrl,isTag,productsCount,children}   GET /brands
 * POST /auth/signin {email | phone[,countryCode], password} -> {token,customer}
 * POST /auth/signup {name,email,phone,countryCode,password} -> {token,customer}; a taken email or phone: 409
 * POST /auth/forgot {email | phone[,countryCode]} -> {sentTo,otp} (nothing is sent from here: the code comes back)
 * POST /auth/verify {email | phone[,countryCode],otp,password} -> {token,customer}
 * POST /auth/password [T] {oldPassword,newPassword}   POST /auth/signout [T]
 * GET  /customer [T] with addresses   GET /wallet [T] [{balance,credits,total}]   GET /addresses [T]
 * POST /addresses [T] {name,address,landmark,city,pincode,latitude,longitude,phone,isDefault}
 * POST /addresses/{id}/default [T]   (addresses carry served and storeId)
 * GET  /stores?lat,lng nearest first   GET /stores/find?pincode|lat,lng|addressId the serving store, or 404
 *      "Address not served"   GET /stores/{id}/slots [{date,day,month,slotDate,timeSlots:[{slotId,slotType,startTime,endTime,text}]}]
 * GET  /coupons the valid ones   GET /coupons/validate?code,storeId,useWallet,deliveryType [T] = checkout with it
 * GET  /cart [T] {items,droppedItems,itemCount,subtotal,mrpTotal,savings}   DELETE /cart [T]   PUT /cart [T] {items:[{id,quantity}]}
 * POST /cart/items [T] {id|url,quantity} adds   PUT /cart/items/{id} [T] {quantity}   DELETE /cart/items/{id} [T]
 * GET  /checkout?storeId,coupon,useWallet,deliveryType [T] cart + store,orderAmount (with shipping, before coupon and
 *      wallet),coupon,discount,shippingAmount,freeShippingAbove,walletBalance,walletUsed,payableAmount,slots
 * POST /orders [T] {storeId,deliveryType DELIVERY|PICKUP,paymentType COD|ONLINE,addressId|address,slotId,slotDate,coupon,
 *      useWallet,name,phone,email[,items]} -> {order}; clears the cart
 * GET  /orders?status [T] newest first   GET /orders/{number} [T]   POST /orders/{number}/cancel [T]
 * POST /orders/{number}/payment [T] {success,transactionId} -> paymentStatus COMPLETED or FAILED
 * GET  /wishlist [T]   POST /wishlist [T] {id|url}   DELETE /wishlist/{id} [T]   DELETE /wishlist [T]
 * POST /wishlist/{id}/move [T] to the cart -> wishlist + cart
 * GET  /notifications (a guest gets the broadcast ones) list + unread   POST /notifications/{id}/read [T]
 * GET  /past-items [T] products the customer ordered   POST /admin/stock {id|url,stock} (for tests)
 * GET  /images/{name} every image: placeholder.png, beside the catalogue
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.*;
import java.util.function.Function;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopServer implements HttpHandler {

    static final Set<String> WORDS = Set.of("items", "find", "slots", "validate", "signin", "signup", "forgot",
            "verify", "password", "signout", "default", "cancel", "payment", "move", "read", "stock");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JSONObject cat;
    final Map<String, JSONObject> products = new LinkedHashMap<>(), categories = new LinkedHashMap<>(),
            brands = new LinkedHashMap<>(), stores = new LinkedHashMap<>(), coupons = new LinkedHashMap<>(),
            customers = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), otps = new HashMap<>();
    final Map<String, LinkedHashMap<String, Integer>> carts = new HashMap<>();
    final Map<String, LinkedHashSet<String>> wishlists = new HashMap<>();
    final Map<String, List<JSONObject>> notes = new HashMap<>();
    final List<JSONObject> orders = new ArrayList<>();
    int seq = 100000;
    long lastStamp;
    JSONObject q, body;
    String token, cid;

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        JSONObject cat = new JSONObject(Files.readString(Path.of("stubs/server/catalogue.json")));
        byte[] png = Files.readAllBytes(Path.of("stubs/server/placeholder.png"));
        s.createContext(cat.getString("imageBase"), ex -> {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
            ex.close();
        });
        // Image URLs name this server: its own address before the catalogue's imageBase path.
        cat.put("imageBase", "http://" + s.getAddress().getAddress().getHostAddress() + ":" + s.getAddress().getPort() + cat.getString("imageBase"));
        s.createContext("/", new ShopServer(cat));
        s.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Shop server stand-in on http://127.0.0.1:" + s.getAddress().getPort());
    }

    ShopServer(JSONObject cat) {
        this.cat = cat;
        index("categories", "slug", categories);
        index("brands", "slug", brands);
        index("products", "id", products);
        index("stores", "id", stores);
        index("coupons", "code", coupons);
        index("customers", "id", customers);
        for (JSONObject c : customers.values()) {
            String id = c.getString("id");
            notes.put(id, broadcast());
            JSONArray seed = (JSONArray) c.remove("orders");
            for (int i = 0; seed != null && i < seed.length(); i++) {
                JSONObject s = seed.getJSONObject(i), p = new JSONObject().put("storeId", "s1").put("addressId", "a1")
                        .put("paymentType", s.getString("pay")).put("items", new JSONArray());
                for (int j = 0; j < s.getJSONArray("items").length(); j++) {
                    JSONArray l = s.getJSONArray("items").getJSONArray(j);
                    p.getJSONArray("items").put(new JSONObject().put("id", l.getString(0)).put("quantity", l.getInt(1)));
                }
                JSONObject o = newOrder(id, p, totals(id, p), s.getString("date")).put("status", s.getString("status"));
                boolean done = s.getString("status").equals("COMPLETED"), cancelled = s.getString("status").equals("CANCELLED");
                settle(o, s.optString("paymentStatus", cancelled ? "REFUND" : done || s.getString("pay").equals("ONLINE") ? "COMPLETED" : "PENDING"));
                for (int j = 0; done && j < o.getJSONArray("items").length(); j++) {
                    JSONObject l = o.getJSONArray("items").getJSONObject(j);
                    l.put("deliveredQty", l.getInt("orderedQty"));
                }
                if (i == seed.length() - 1)
                    notify(id, o, "Order placed", "customer/placeOrder", LocalDateTime.parse(s.getString("date"), STAMP).toInstant(ZoneOffset.UTC).toEpochMilli());
            }
        }
    }

    void index(String key, String id, Map<String, JSONObject> map) {
        JSONArray a = cat.getJSONArray(key);
        for (int i = 0; i < a.length(); i++) map.put(a.getJSONObject(i).getString(id), a.getJSONObject(i));
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JSONObject out;
        try {
            Map<String, String> m = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String kv : raw == null ? new String[0] : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) m.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            q = new JSONObject(m);
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            token = auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            cid = tokens.get(token);
            StringBuilder key = new StringBuilder(ex.getRequestMethod() + " ");
            List<String> ids = new ArrayList<>();
            String[] seg = ex.getRequestURI().getPath().split("/");
            for (int i = 1; i < seg.length; i++) {
                boolean word = i == 1 || WORDS.contains(seg[i]);
                key.append(word ? "/" + seg[i] : "/*");
                if (!word) ids.add(seg[i]);
            }
            out = new JSONObject().put("status", "success").put("data", route(key.toString(), ids));
        } catch (Exception e) {
            code = e instanceof Fail ? ((Fail) e).code : e instanceof JSONException ? 400 : 500;
            out = new JSONObject().put("status", "error").put("message", e instanceof Fail ? e.getMessage() : String.valueOf(e));
        }
        byte[] b = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    Object route(String k, List<String> id) {
        switch (k) {
            case "GET /page/*": return page(id.get(0), q.optString("url"));
            case "GET /products": return search(q);
            case "GET /categories": return children("", true);
            case "GET /brands": {
                JSONArray a = new JSONArray();
                for (JSONObject b : brands.values()) a.put(brand(b));
                return a;
            }
            case "POST /auth/signin": {
                JSONObject c = login(body);
                if (!c.getString("password").equals(body.optString("password"))) throw new Fail(400, "Incorrect password");
                return session(c);
            }
            case "POST /auth/signup": return signUp();
            case "POST /auth/forgot": {
                String otp = String.format("%04d", new Random().nextInt(10000));
                otps.put(login(body).getString("id"), otp);
                return new JSONObject().put("sentTo", body.optString("email", body.optString("countryCode") + body.optString("phone"))).put("otp", otp);
            }
            case "POST /auth/verify": {
                JSONObject c = login(body);
                if (!body.optString("otp").equals(otps.get(c.getString("id")))) throw new Fail(400, "Invalid verification code");
                password(c, body.optString("password"));
                otps.remove(c.getString("id"));
                return session(c);
            }
            case "POST /auth/password": {
                JSONObject c = customers.get(me());
                if (!c.getString("password").equals(body.optString("oldPassword"))) throw new Fail(400, "Current password is incorrect");
                password(c, body.optString("newPassword"));
                return customer(cid);
            }
            case "POST /auth/signout": me(); tokens.remove(token); return new JSONObject().put("customerId", cid);
            case "GET /customer": return customer(me());
            case "GET /wallet": {
                JSONObject c = customers.get(me());
                return new JSONArray().put(new JSONObject().put("balance", c.optDouble("balance", 0))
                        .put("credits", c.optDouble("credits", 0)).put("total", wallet(c)));
            }
            case "GET /addresses": return addresses(me());
            case "POST /addresses": return addAddress(customers.get(me()));
            case "POST /addresses/*/default": {
                JSONArray a = customers.get(me()).getJSONArray("addresses");
                address(cid, id.get(0));
                for (int i = 0; i < a.length(); i++) a.getJSONObject(i).put("isDefault", a.getJSONObject(i).getString("id").equals(id.get(0)));
                return addresses(cid);
            }
            case "GET /stores": {
                List<JSONObject> list = new ArrayList<>(stores.values());
                list.sort(Comparator.comparingDouble(s -> q.has("lat") ? km(s, q) : 0));
                JSONArray a = new JSONArray();
                for (JSONObject s : list) a.put(store(s, q));
                return a;
            }
            case "GET /stores/find": {
                JSONObject w = q.has("addressId") ? address(me(), q.getString("addressId")) : q;
                if (w.optString("pincode").isEmpty() && !w.has("lat") && !w.has("latitude")) throw new Fail(400, "Give a pincode or a location");
                JSONObject s = serving(w);
                if (s == null) throw new Fail(404, "Address not served");
                return store(s, w);
            }
            case "GET /stores/*/slots": return days(store(id.get(0)));
            case "GET /coupons": {
                JSONArray a = new JSONArray();
                for (JSONObject c : coupons.values()) if (!LocalDate.parse(c.getString("expiryOn")).isBefore(LocalDate.now())) a.put(coupon(c));
                return a;
            }
            case "GET /coupons/validate":
                if (q.optString("code").trim().isEmpty()) throw new Fail(400, "Enter a coupon code");
                return totals(me(), q.put("coupon", q.getString("code")));
            case "GET /cart": return cart(me(), null);
            case "POST /cart/items": {
                String p = product(pid(body)).getString("id");
                setQty(lines(me()), p, lines(cid).getOrDefault(p, 0) + body.optInt("quantity", 1));
                return cart(cid, null);
            }
            case "PUT /cart/items/*": setQty(lines(me()), id.get(0), body.optInt("quantity")); return cart(cid, null);
            case "DELETE /cart/items/*": setQty(lines(me()), id.get(0), 0); return cart(cid, null);
            case "PUT /cart": {
                LinkedHashMap<String, Integer> m = new LinkedHashMap<>();
                JSONArray a = body.getJSONArray("items");
                for (int i = 0; i < a.length(); i++) setQty(m, pid(a.getJSONObject(i)), a.getJSONObject(i).optInt("quantity", 1));
                carts.put(me(), m);
                return cart(cid, null);
            }
            case "DELETE /cart": lines(me()).clear(); return cart(cid, null);
            case "GET /checkout": return totals(me(), q);
            case "POST /orders": return placeOrder(me());
            case "GET /orders": {
                List<JSONObject> list = new ArrayList<>();
                String st = q.optString("status");
                for (JSONObject o : orders)
                    if (o.getString("customerId").equals(me()) && (st.isEmpty() || st.equals("ALL") || ("," + st + ",").contains("," + o.getString("status") + ","))) list.add(o);
                return slice(list, q, o -> o);
            }
            case "GET /orders/*": return order(id.get(0));
            case "POST /orders/*/cancel": return cancel(order(id.get(0)));
            case "POST /orders/*/payment": return pay(order(id.get(0)));
            case "GET /wishlist": return wishJson(me());
            case "POST /wishlist": wish(me()).add(product(pid(body)).getString("id")); return wishJson(cid);
            case "DELETE /wishlist/*": wish(me()).remove(product(id.get(0)).getString("id")); return wishJson(cid);
            case "DELETE /wishlist": wish(me()).clear(); return wishJson(cid);
            case "POST /wishlist/*/move": {
                String p = product(id.get(0)).getString("id");
                if (!wish(me()).contains(p)) throw new Fail(404, "Not in the wishlist: " + id.get(0));
                setQty(lines(cid), p, lines(cid).getOrDefault(p, 0) + 1);
                wish(cid).remove(p);
                return wishJson(cid).put("cart", cart(cid, null));
            }
            case "GET /notifications": {
                List<JSONObject> list = cid == null ? broadcast() : notes.get(cid);
                list.sort(Comparator.comparingLong((JSONObject n) -> n.optLong("timestamp")).reversed());
                int unread = 0;
                for (JSONObject n : list) if (!n.optBoolean("seen")) unread++;
                return slice(list, q, n -> n).put("unread", unread);
            }
            case "POST /notifications/*/read":
                for (JSONObject n : notes.get(me())) if (String.valueOf(n.optLong("id")).equals(id.get(0))) return n.put("seen", true);
                throw new Fail(404, "Unknown notification " + id.get(0));
            case "GET /past-items": {
                LinkedHashSet<String> ids = new LinkedHashSet<>();
                for (JSONObject o : orders) {
                    JSONArray a = o.getJSONArray("items");
                    for (int i = 0; o.getString("customerId").equals(me()) && i < a.length(); i++) ids.add(a.getJSONObject(i).getString("id"));
                }
                return slice(new ArrayList<>(ids), q, p -> item(products.get(p)));
            }
            case "POST /admin/stock": {
                JSONObject p = product(pid(body));
                return item(p.put("stock", Math.max(0, body.optInt("stock"))));
            }
        }
        throw new Fail(404, "Unknown call " + k);
    }

    // ---- catalogue

    JSONObject page(String kind, String url) {
        JSONArray tpl = cat.getJSONObject("pages").optJSONArray(kind);
        JSONObject subject = null;
        switch (kind) {
            case "home": subject = new JSONObject().put("name", "Home"); break;
            case "brand": // by slug, or by the name items carry as their brand
                for (JSONObject b : brands.values()) if (b.getString("name").equals(url)) url = b.getString("slug");
                subject = brands.get(url); break;
            case "product": for (JSONObject p : products.values()) if (p.getString("url").equals(url)) subject = p; break;
            case "category": case "tag":
                subject = categories.get(url);
                if (subject != null && subject.optBoolean("tag") != kind.equals("tag")) subject = null;
        }
        if (tpl == null || subject == null) throw new Fail(404, "No page " + kind + (url.isEmpty() ? "" : "?url=" + url));
        JSONArray widgets = new JSONArray();
        for (int i = 0; i < tpl.length(); i++) {
            JSONObject w = new JSONObject(tpl.getJSONObject(i).toString().replace("$url", url).replace("$brand", subject.optString("brand"))
                    .replace("\"imageUrl\":\"", "\"imageUrl\":\"" + cat.optString("imageBase")));
            JSONArray list = new JSONArray(), slugs = w.optJSONArray(w.getString("type").equals("brand_collection") ? "brands" : "categories");
            switch (w.getString("type")) {
                case "page_header":
                    w.put("kind", kind).put("slug", url).put("name", subject.getString("name")).put("imageUrl", img(url + ".png"))
                            .put("productsCount", search(new JSONObject().put(kind.equals("brand") ? "brand" : "category", url)).getInt("count"));
                    break;
                case "category_collection":
                    if (slugs == null) list = children(url, false);
                    for (int j = 0; slugs != null && j < slugs.length(); j++) list.put(category(categories.get(slugs.getString(j)), false));
                    if (list.length() == 0) continue;
                    w.put("categories", list);
                    break;
                case "brand_collection":
                    for (JSONObject b : brands.values()) if (slugs == null || slugs.toString().contains("\"" + b.getString("slug") + "\"")) list.put(brand(b));
                    w.put("brands", list);
                    break;
                case "product_collection":
                    JSONObject r = search(w.getJSONObject("query"));
                    for (Iterator<String> it = r.keys(); it.hasNext(); ) {
                        String key = it.next();
                        w.put(key, r.get(key));
                    }
                    w.put("title", w.optString("title", subject.getString("name")));
                    break;
                case "product_detail": w.put("item", item(subject));
            }
            widgets.put(w);
        }
        return new JSONObject().put("slug", kind.equals("home") ? kind : kind + "?url=" + url).put("title", subject.getString("name")).put("widgets", widgets);
    }

    JSONObject search(JSONObject p) {
        String category = p.optString("category"), brand = p.optString("brand"), s = p.optString("sorting");
        String[] words = p.optString("q").toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<JSONObject> base = new ArrayList<>(), hits = new ArrayList<>();
        for (JSONObject pr : products.values()) {
            String text = (pr.getString("name") + " " + brands.get(pr.getString("brand")).getString("name") + " "
                    + categories.get(pr.getString("category")).getString("name")).toLowerCase(Locale.ROOT);
            boolean ok = !pr.has("variantOf") && !pr.getString("url").equals(p.optString("exclude"))
                    && (category.isEmpty() || inCategory(pr, category)) && (brand.isEmpty() || pr.getString("brand").equals(brand));
            for (String w : words) ok &= text.contains(w);
            if (ok) base.add(pr);
        }
        String f = p.optString("filter");
        for (JSONObject pr : base) if (accepts(pr, f.contains("%") ? dec(f) : f)) hits.add(pr);
        Comparator<JSONObject> by = s.startsWith("price") ? Comparator.comparingDouble(x -> x.optDouble("price", 0))
                : s.equals("name") ? Comparator.comparing((JSONObject x) -> x.getString("name"))
                : s.equals("newest") ? Comparator.comparing((JSONObject x) -> x.getString("added")).reversed() : null;
        if (by != null) hits.sort(s.equals("price_desc") ? by.reversed() : by);
        return slice(hits, p, this::item).put("filters", facets(base));
    }

    boolean inCategory(JSONObject p, String slug) {
        if (String.valueOf(p.optJSONArray("tags")).contains("\"" + slug + "\"")) return true;
        for (String c = p.getString("category"); !c.isEmpty(); c = categories.get(c).optString("parent")) if (c.equals(slug)) return true;
        return false;
    }

    boolean accepts(JSONObject p, String filter) {
        for (String g : filter.split("&")) {
            int i = g.indexOf(':');
            if (i <= 0) continue;
            String k = g.substring(0, i), v = g.substring(i + 1);
            if (k.equals("price")) {
                String[] n = v.replaceAll("[^0-9.]+", " ").trim().split(" ");
                double price = p.optDouble("price", 0);
                if (n.length < 2 || price < Double.parseDouble(n[0]) || price > Double.parseDouble(n[1])) return false;
                continue;
            }
            boolean any = false;
            for (String s : v.split(",")) any |= k.equals("category") ? inCategory(p, s) : s.equals(value(p, k));
            if (!any) return false;
        }
        return true;
    }

    static String value(JSONObject p, String k) {
        return k.equals("brand") ? p.getString("brand") : slug(p.getJSONObject("attributes").optString(k));
    }

    JSONArray facets(List<JSONObject> base) {
        Map<String, Map<String, JSONObject>> groups = new LinkedHashMap<>();
        double lo = Double.MAX_VALUE, hi = 0;
        for (JSONObject p : base) {
            facet(groups, "brand", p.getString("brand"), brands.get(p.getString("brand")).getString("name"));
            facet(groups, "category", p.getString("category"), categories.get(p.getString("category")).getString("name"));
            JSONObject a = p.getJSONObject("attributes");
            for (Iterator<String> it = a.keys(); it.hasNext(); ) {
                String k = it.next();
                facet(groups, k, slug(a.getString(k)), a.getString(k));
            }
            lo = Math.min(lo, p.optDouble("price", 0));
            hi = Math.max(hi, p.optDouble("price", 0));
        }
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Map<String, JSONObject>> g : groups.entrySet()) {
            JSONArray values = new JSONArray();
            for (JSONObject v : g.getValue().values()) values.put(v);
            out.put(new JSONObject().put("key", g.getKey()).put("name", g.getKey().substring(0, 1).toUpperCase(Locale.ROOT) + g.getKey().substring(1)).put("values", values));
        }
        return base.isEmpty() ? out : out.put(new JSONObject().put("key", "price").put("name", "Price").put("min", lo).put("max", hi));
    }

    static void facet(Map<String, Map<String, JSONObject>> groups, String key, String slug, String name) {
        JSONObject v = groups.computeIfAbsent(key, x -> new LinkedHashMap<>()).computeIfAbsent(slug, x -> new JSONObject().put("slug", slug).put("name", name));
        v.put("count", v.optInt("count") + 1);
    }

    JSONObject item(JSONObject p) {
        JSONObject o = cell(p);
        String main = p.optString("variantOf", p.getString("id"));
        JSONArray variants = new JSONArray();
        for (JSONObject v : products.values()) if (v.getString("id").equals(main) || v.optString("variantOf").equals(main)) variants.put(cell(v));
        return variants.length() > 1 ? o.put("variants", variants) : o;
    }

    JSONObject cell(JSONObject p) {
        String id = p.getString("id");
        double mrp = p.optDouble("mrp", 0), price = p.optDouble("price", 0);
        JSONObject b = brands.get(p.getString("brand"));
        String pack = p.getJSONObject("attributes").optString("pack");
        JSONArray images = new JSONArray(), given = p.optJSONArray("images");
        for (int i = 0; i < (given == null ? 1 : given.length()); i++) images.put(img(given == null ? p.getString("url") + ".png" : given.getString(i)));
        JSONObject o = new JSONObject().put("id", id).put("itemId", id).put("url", p.getString("url")).put("name", p.getString("name"))
                .put("fullName", (b.getString("name") + " " + p.getString("name") + " " + pack).trim()).put("brand", b.getString("name"))
                .put("brandSlug", b.getString("slug")).put("category", p.getString("category")).put("variantLabel", pack)
                .put("description", p.optString("description")).put("mrp", mrp).put("sellingPrice", price).put("discount", r2(mrp - price))
                .put("stock", p.optInt("stock")).put("maxPurchasableStock", p.optInt("max")).put("available", p.optInt("stock") > 0)
                .put("images", images).put("image", images.getString(0))
                .put("tags", p.optJSONArray("tags") == null ? new JSONArray() : p.getJSONArray("tags"))
                .put("attributes", p.getJSONObject("attributes")).put("createdAt", p.optString("added") + " 00:00:00");
        if (cid != null) o.put("quantity", lines(cid).getOrDefault(id, 0)).put("wishlisted", wish(cid).contains(id));
        return o;
    }

    JSONObject product(String id) {
        for (JSONObject p : products.values()) if (p.getString("id").equals(id) || p.getString("url").equals(id)) return p;
        throw new Fail(404, "Unknown product " + id);
    }

    JSONObject category(JSONObject c, boolean tree) {
        String slug = c.getString("slug");
        JSONObject o = new JSONObject().put("id", c.optInt("id")).put("name", c.getString("name")).put("slug", slug)
                .put("imageUrl", img(slug + ".png")).put("isTag", c.optBoolean("tag")).put("parent", c.optString("parent"))
                .put("productsCount", search(new JSONObject().put("category", slug)).getInt("count"));
        return tree ? o.put("children", children(slug, true)) : o;
    }

    JSONArray children(String parent, boolean tree) {
        JSONArray a = new JSONArray();
        for (JSONObject c : categories.values()) if (c.optString("parent").equals(parent)) a.put(category(c, tree));
        return a;
    }

    JSONObject brand(JSONObject b) {
        String slug = b.getString("slug");
        return new JSONObject().put("id", b.optInt("id")).put("name", b.getString("name")).put("slug", slug).put("imageUrl", img(slug + ".png"))
                .put("productsCount", search(new JSONObject().put("brand", slug)).getInt("count"));
    }

    // ---- customers

    JSONObject login(JSONObject b) {
        String email = b.optString("email").trim(), phone = b.optString("phone").replaceAll("\\D", ""), cc = b.optString("countryCode").replaceAll("\\D", "");
        if (email.isEmpty() && phone.isEmpty()) throw new Fail(400, "Enter your email or phone number");
        for (JSONObject c : customers.values()) {
            String mine = c.optString("phone").replaceAll("\\D", ""), full = c.optString("countryCode").replaceAll("\\D", "") + mine;
            if (!email.isEmpty() ? email.equalsIgnoreCase(c.optString("email")) : phone.equals(mine) && (cc.isEmpty() || full.equals(cc + phone)) || phone.equals(full)) return c;
        }
        throw new Fail(404, "No account found for " + (email.isEmpty() ? b.optString("countryCode") + b.optString("phone") : email));
    }

    JSONObject signUp() {
        String name = body.optString("name").trim(), email = body.optString("email").trim(), phone = body.optString("phone").trim();
        if (name.isEmpty() || email.isEmpty() && phone.isEmpty()) throw new Fail(400, "Name and an email or phone number are required");
        for (String k : new String[]{"email", "phone"}) {
            if (body.optString(k).isEmpty()) continue;
            try {
                login(new JSONObject().put(k, body.optString(k)).put("countryCode", body.optString("countryCode")));
            } catch (Fail f) {
                continue;
            }
            throw new Fail(409, "An account with this " + k + " already exists");
        }
        JSONObject c = new JSONObject().put("id", "c" + (customers.size() + 1)).put("name", name).put("email", email)
                .put("countryCode", body.optString("countryCode")).put("phone", phone).put("balance", 0).put("credits", 0).put("addresses", new JSONArray());
        password(c, body.optString("password"));
        customers.put(c.getString("id"), c);
        notes.put(c.getString("id"), broadcast());
        return session(c);
    }

    static void password(JSONObject c, String password) {
        if (password.length() < 6) throw new Fail(400, "The password must have at least 6 characters");
        c.put("password", password);
    }

    JSONObject session(JSONObject c) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, cid = c.getString("id"));
        return new JSONObject().put("token", t).put("customer", customer(cid));
    }

    String me() {
        if (cid == null) throw new Fail(401, "Sign in required");
        return cid;
    }

    JSONObject customer(String id) {
        JSONObject c = customers.get(id), o = new JSONObject();
        for (String k : new String[]{"id", "name", "email", "countryCode", "phone"}) o.put(k, c.optString(k));
        return o.put("imageUrl", img("avatar.png")).put("addresses", addresses(id)).put("walletBalance", wallet(c));
    }

    static double wallet(JSONObject c) {
        return r2(c.optDouble("balance", 0) + c.optDouble("credits", 0));
    }

    JSONArray addresses(String c) {
        JSONArray a = customers.get(c).getJSONArray("addresses"), out = new JSONArray();
        for (int i = 0; i < a.length(); i++) out.put(served(a.getJSONObject(i)));
        return out;
    }

    JSONObject served(JSONObject a) {
        JSONObject s = serving(a);
        return new JSONObject(a.toString()).put("served", s != null).put("storeId", s == null ? "" : s.getString("id"));
    }

    JSONObject address(String c, String id) {
        JSONArray a = customers.get(c).getJSONArray("addresses");
        for (int i = 0; i < a.length(); i++)
            if (id.isEmpty() ? a.getJSONObject(i).optBoolean("isDefault") : a.getJSONObject(i).getString("id").equals(id)) return a.getJSONObject(i);
        throw new Fail(id.isEmpty() ? 400 : 404, id.isEmpty() ? "Choose a delivery address" : "Unknown address " + id);
    }

    JSONObject addAddress(JSONObject c) {
        JSONObject a = new JSONObject(body.toString());
        if (a.optString("address").trim().isEmpty() || a.optString("pincode").trim().isEmpty() && !a.has("latitude"))
            throw new Fail(400, "An address with a pincode or a location is required");
        JSONArray list = c.getJSONArray("addresses");
        boolean first = list.length() == 0, main = first || a.optBoolean("isDefault");
        for (int i = 0; main && i < list.length(); i++) list.getJSONObject(i).put("isDefault", false);
        list.put(a.put("id", "a" + (list.length() + 1)).put("isDefault", main));
        return served(a);
    }

    LinkedHashMap<String, Integer> lines(String c) {
        return carts.computeIfAbsent(c, k -> new LinkedHashMap<>());
    }

    LinkedHashSet<String> wish(String c) {
        return wishlists.computeIfAbsent(c, k -> new LinkedHashSet<>());
    }

    JSONObject wishJson(String c) {
        return slice(new ArrayList<>(wish(c)), q, p -> item(products.get(p)));
    }

    List<JSONObject> broadcast() {
        List<JSONObject> list = new ArrayList<>();
        JSONArray a = cat.getJSONArray("notifications");
        for (int i = 0; i < a.length(); i++) list.add(new JSONObject(a.getJSONObject(i).toString()).put("id", a.getJSONObject(i).getLong("timestamp")).put("seen", false));
        return list;
    }

    void notify(String c, JSONObject o, String title, String type, long now) {
        String n = o.getString("referenceNumber");
        notes.get(c).add(0, new JSONObject().put("id", now).put("timestamp", now).put("title", title).put("seen", false)
                .put("message", title + ": order " + n + ", " + money(o.getDouble("invoiceAmount"))).put("notificationType", "ORDER")
                .put("type", type).put("orderNumber", n).put("imageUrl", img("order.png")));
    }

    // ---- stores, cart, checkout, orders

    JSONObject store(String id) {
        JSONObject s = stores.get(id);
        if (s == null) throw new Fail(400, id.isEmpty() ? "Choose a store" : "Unknown store " + id);
        return s;
    }

    JSONObject store(JSONObject s, JSONObject w) {
        JSONObject o = new JSONObject(s.toString()).put("pincode", s.getJSONArray("pincodes").getString(0));
        o.remove("slots");
        double km = km(s, w);
        return Double.isNaN(km) ? o : o.put("distanceKm", r2(km));
    }

    JSONObject serving(JSONObject w) {
        JSONObject best = null;
        for (JSONObject s : stores.values()) {
            if (s.getJSONArray("pincodes").toString().contains("\"" + w.optString("pincode").trim() + "\"")) return s;
            if (serves(s, w) && (best == null || km(s, w) < km(best, w))) best = s;
        }
        return best;
    }

    static boolean serves(JSONObject s, JSONObject w) {
        return s.getJSONArray("pincodes").toString().contains("\"" + w.optString("pincode").trim() + "\"") || km(s, w) <= s.optDouble("radiusKm", 0);
    }

    static double km(JSONObject s, JSONObject w) {
        double la1 = Math.toRadians(s.getDouble("latitude")), la2 = Math.toRadians(w.optDouble("latitude", w.optDouble("lat", Double.NaN)));
        double dLo = Math.toRadians(w.optDouble("longitude", w.optDouble("lng", Double.NaN)) - s.getDouble("longitude"));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 12742 * Math.asin(Math.sqrt(h));
    }

    JSONArray days(JSONObject s) {
        LocalDateTime now = LocalDateTime.now();
        JSONArray out = new JSONArray(), tpl = s.getJSONArray("slots");
        for (int d = 0; d < 14 && out.length() < s.optInt("deliveryDays", 3); d++) {
            LocalDate day = now.toLocalDate().plusDays(d);
            if (String.valueOf(s.optJSONArray("closed")).contains(day.getDayOfWeek().name())) continue;
            JSONArray times = new JSONArray();
            for (int i = 0; i < tpl.length(); i++) {
                JSONArray t = tpl.getJSONArray(i);
                LocalDateTime start = day.atTime(LocalTime.parse(t.getString(1)));
                if (start.isAfter(now.plusHours(1))) times.put(slot(t.getInt(0), "SCHEDULED", start, day.atTime(LocalTime.parse(t.getString(2)))));
            }
            if (d == 0 && s.optBoolean("asap") && times.length() > 0) times.put(slot(0, "ASAP", now, now.plusHours(2)).put("endTime", "02:00").put("text", "Within 2 hours"));
            if (times.length() > 0) out.put(new JSONObject().put("date", String.valueOf(day.getDayOfMonth())).put("slotDate", day.toString())
                    .put("day", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH))
                    .put("month", day.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH)).put("timeSlots", times));
        }
        return out;
    }

    static JSONObject slot(int id, String type, LocalDateTime start, LocalDateTime end) {
        return new JSONObject().put("slotId", id).put("slotType", type).put("startTime", start.format(STAMP)).put("endTime", end.format(STAMP))
                .put("text", start.toLocalTime().withNano(0) + " - " + end.toLocalTime().withNano(0));
    }

    JSONObject coupon(JSONObject c) {
        return new JSONObject(c.toString()).put("name", c.getString("code")).put("coupon", c.getString("code"));
    }

    JSONObject applyCoupon(String code, double subtotal) {
        JSONObject c = coupons.get(code.toUpperCase(Locale.ROOT));
        if (c == null) throw new Fail(404, "Invalid coupon code " + code);
        if (LocalDate.parse(c.getString("expiryOn")).isBefore(LocalDate.now())) throw new Fail(400, "Coupon " + c.getString("code") + " has expired");
        double min = c.optDouble("minOrder", 0), value = c.optDouble("value", 0), max = c.optDouble("maxDiscount", 0);
        if (subtotal < min) throw new Fail(400, "Coupon " + c.getString("code") + " needs an order of at least " + money(min));
        double d = c.getString("type").equals("percent") ? subtotal * value / 100 : value;
        return coupon(c).put("discount", r2(Math.min(max > 0 ? Math.min(d, max) : d, subtotal)));
    }

    void check(JSONObject p, int qty) {
        String name = cell(p).getString("fullName");
        int stock = p.optInt("stock"), max = p.optInt("max");
        if (stock <= 0) throw new Fail(400, name + " is out of stock");
        if (qty > stock) throw new Fail(400, "Only " + stock + " of " + name + " left in stock");
        if (qty > max) throw new Fail(400, "You can buy at most " + max + " of " + name);
    }

    void setQty(Map<String, Integer> lines, String id, int qty) {
        JSONObject p = product(id);
        if (qty <= 0) lines.remove(p.getString("id"));
        else {
            check(p, qty);
            lines.put(p.getString("id"), qty);
        }
    }

    /** The customer's cart, or the given lines instead; items that are out of stock leave it as droppedItems. */
    JSONObject cart(String c, JSONArray given) {
        Map<String, Integer> m = lines(c);
        if (given != null) {
            m = new LinkedHashMap<>();
            for (int i = 0; i < given.length(); i++) m.merge(product(pid(given.getJSONObject(i))).getString("id"), given.getJSONObject(i).optInt("quantity", 1), Integer::sum);
        }
        JSONArray items = new JSONArray(), dropped = new JSONArray();
        double sub = 0, mrp = 0;
        int n = 0;
        for (Iterator<Map.Entry<String, Integer>> it = m.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Integer> e = it.next();
            JSONObject p = products.get(e.getKey()), i = item(p).put("quantity", e.getValue());
            if (p.optInt("stock") <= 0) {
                dropped.put(i);
                it.remove();
                continue;
            }
            items.put(i.put("amount", r2(p.optDouble("price", 0) * e.getValue())));
            sub += p.optDouble("price", 0) * e.getValue();
            mrp += p.optDouble("mrp", 0) * e.getValue();
            n += e.getValue();
        }
        return new JSONObject().put("items", items).put("droppedItems", dropped).put("itemCount", n)
                .put("subtotal", r2(sub)).put("mrpTotal", r2(mrp)).put("savings", r2(mrp - sub));
    }

    JSONObject totals(String c, JSONObject p) {
        JSONObject s = store(p.optString("storeId")), t = cart(c, p.optJSONArray("items"));
        if (t.getJSONArray("items").length() == 0) throw new Fail(400, "Your cart is empty");
        double sub = t.getDouble("subtotal");
        JSONObject cp = p.optString("coupon").trim().isEmpty() ? null : applyCoupon(p.optString("coupon").trim(), sub);
        double disc = cp == null ? 0 : cp.getDouble("discount");
        boolean pickup = p.optString("deliveryType").equals("PICKUP");
        if (pickup && !s.has("pickupLocation")) throw new Fail(400, s.getString("name") + " has no pickup counter");
        double ship = pickup || sub >= s.optDouble("freeShippingAbove", 0) ? 0 : s.optDouble("shippingFee", 0);
        double due = r2(sub - disc + ship), used = p.optBoolean("useWallet") ? Math.min(wallet(customers.get(c)), due) : 0;
        return t.put("store", new JSONObject().put("id", s.getString("id")).put("name", s.getString("name"))).put("deliveryType", pickup ? "PICKUP" : "DELIVERY")
                .put("orderAmount", r2(sub + ship)).put("coupon", cp).put("discount", disc).put("shippingAmount", ship)
                .put("freeShippingAbove", s.optDouble("freeShippingAbove", 0)).put("walletBalance", wallet(customers.get(c)))
                .put("walletUsed", r2(used)).put("payableAmount", r2(due - used)).put("slots", days(s));
    }

    /** Builds and records an order from checkout totals t; checks address and slot, changes nothing else. */
    JSONObject newOrder(String c, JSONObject b, JSONObject t, String created) {
        JSONObject cu = customers.get(c), s = stores.get(t.getJSONObject("store").getString("id")), a = null, slot = null;
        boolean pickup = t.getString("deliveryType").equals("PICKUP");
        if (!pickup) {
            a = b.optJSONObject("address") != null ? b.getJSONObject("address") : address(c, b.optString("addressId"));
            if (!serves(s, a)) throw new Fail(400, "Address not served");
        }
        if (!b.optString("slotId").isEmpty()) {
            JSONArray days = t.getJSONArray("slots");
            for (int i = 0; i < days.length(); i++) {
                JSONArray times = days.getJSONObject(i).getJSONArray("timeSlots");
                for (int j = 0; (b.optString("slotDate").isEmpty() || b.optString("slotDate").equals(days.getJSONObject(i).getString("slotDate"))) && j < times.length(); j++)
                    if (slot == null && times.getJSONObject(j).optInt("slotId") == b.optInt("slotId")) slot = times.getJSONObject(j).put("slotDate", days.getJSONObject(i).getString("slotDate"));
            }
            if (slot == null) throw new Fail(400, "Delivery slot not available");
            if (slot.getString("slotType").equals("ASAP")) slot.put("endTime", LocalDateTime.parse(slot.getString("startTime"), STAMP)
                    .plus(Duration.between(LocalTime.MIN, LocalTime.parse(slot.getString("endTime")))).format(STAMP));
        }
        String pay = b.optString("paymentType", "COD"), num = String.valueOf(++seq);
        JSONArray items = t.getJSONArray("items"), rows = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject l = items.getJSONObject(i);
            l.put("itemName", l.getString("fullName")).put("orderedQty", l.getInt("quantity")).put("deliveredQty", 0).remove("variants");
        }
        double used = t.getDouble("walletUsed"), invoice = r2(t.getDouble("payableAmount") + used);
        if (used > 0) rows.put(new JSONObject().put("transactionId", "W" + num).put("transactionType", "WALLET").put("amount", used).put("status", "COMPLETED"));
        if (invoice > used) rows.put(new JSONObject().put("transactionId", pay.charAt(0) + num).put("transactionType", pay).put("amount", r2(invoice - used)).put("status", "PENDING"));
        JSONObject o = new JSONObject().put("referenceNumber", num).put("customerId", c).put("createdAt", created).put("status", "PENDING")
                .put("paymentStatus", invoice > used ? "PENDING" : "COMPLETED").put("paymentType", pay).put("deliveryType", t.getString("deliveryType"))
                .put("store", t.getJSONObject("store")).put("address", pickup ? s.optJSONObject("pickupLocation") : a).put("slot", slot)
                .put("preferredDate", slot == null ? null : slot.getString("slotDate"))
                .put("name", b.optString("name", cu.getString("name"))).put("phone", b.optString("phone", cu.optString("phone")))
                .put("email", b.optString("email", cu.optString("email"))).put("items", items).put("itemCount", t.getInt("itemCount"))
                .put("amount", t.getDouble("subtotal")).put("discount", t.getDouble("discount"))
                .put("coupon", t.has("coupon") ? t.getJSONObject("coupon").getString("code") : null).put("shippingCharges", t.getDouble("shippingAmount"))
                .put("walletUsed", used).put("invoiceAmount", invoice).put("pendingAmount", r2(invoice - used)).put("paymentDetails", rows);
        for (String k : new String[]{"prescriptions", "consultationType", "note"}) if (b.has(k)) o.put(k, b.get(k));
        orders.add(0, o);
        return o;
    }

    JSONObject placeOrder(String c) {
        JSONObject t = totals(c, body), cu = customers.get(c);
        JSONArray items = t.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) check(products.get(items.getJSONObject(i).getString("id")), items.getJSONObject(i).getInt("quantity"));
        String pay = body.optString("paymentType", "COD");
        if (!pay.equals("COD") && !pay.equals("ONLINE")) throw new Fail(400, "Unknown payment type " + pay);
        JSONObject o = newOrder(c, body, t, LocalDateTime.now(ZoneOffset.UTC).format(STAMP));
        for (int i = 0; i < items.length(); i++) {
            JSONObject p = products.get(items.getJSONObject(i).getString("id"));
            p.put("stock", p.optInt("stock") - items.getJSONObject(i).getInt("quantity"));
        }
        double used = o.getDouble("walletUsed"), credits = Math.min(used, cu.optDouble("credits", 0));
        cu.put("credits", r2(cu.optDouble("credits", 0) - credits)).put("balance", r2(cu.optDouble("balance", 0) - used + credits));
        lines(c).clear();
        notify(c, o, "Order placed", "customer/placeOrder", stamp());
        return new JSONObject().put("order", o);
    }

    JSONObject order(String number) {
        for (JSONObject o : orders) if (o.getString("referenceNumber").equals(number) && o.getString("customerId").equals(me())) return o;
        throw new Fail(404, "Unknown order " + number);
    }

    JSONObject cancel(JSONObject o) {
        if (!o.getString("status").equals("PENDING")) throw new Fail(400, "Order " + o.getString("referenceNumber") + " can no longer be cancelled");
        JSONObject cu = customers.get(cid);
        double refund = r2(o.getDouble("invoiceAmount") - o.getDouble("pendingAmount"));
        cu.put("balance", r2(cu.optDouble("balance", 0) + refund));
        for (int i = 0; i < o.getJSONArray("items").length(); i++) {
            JSONObject l = o.getJSONArray("items").getJSONObject(i), p = products.get(l.getString("id"));
            p.put("stock", p.optInt("stock") + l.getInt("orderedQty"));
        }
        settle(o.put("status", "CANCELLED").put("refundAmount", refund), "REFUND");
        notify(cid, o, "Order cancelled", "customer/cancelOrder", stamp());
        return o;
    }

    JSONObject pay(JSONObject o) {
        String n = o.getString("referenceNumber");
        if (o.getString("status").equals("CANCELLED")) throw new Fail(400, "Order " + n + " is cancelled");
        if (o.getDouble("pendingAmount") <= 0) throw new Fail(400, "Order " + n + " is already paid");
        JSONArray rows = o.getJSONArray("paymentDetails");
        JSONObject row = rows.getJSONObject(rows.length() - 1).put("transactionType", "ONLINE");
        row.put("transactionId", body.optString("transactionId", row.getString("transactionId")));
        boolean ok = body.optBoolean("success");
        settle(ok ? o.put("paymentType", "ONLINE") : o, ok ? "COMPLETED" : "FAILED");
        return o;
    }

    /** Sets the payment status of the order and its non-wallet rows (all rows on a refund); a settled order owes nothing. */
    static void settle(JSONObject o, String status) {
        JSONArray rows = o.getJSONArray("paymentDetails");
        for (int i = 0; i < rows.length(); i++)
            if (status.equals("REFUND") || !rows.getJSONObject(i).getString("transactionType").equals("WALLET")) rows.getJSONObject(i).put("status", status);
        o.put("paymentStatus", status);
        if (!status.equals("PENDING") && !status.equals("FAILED")) o.put("pendingAmount", 0);
    }

    // ---- helpers

    long stamp() {
        return lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
    }

    String img(String name) {
        return name.startsWith("http") ? name : cat.optString("imageBase") + name;
    }

    static <T> JSONObject slice(List<T> all, JSONObject p, Function<T, Object> f) {
        int limit = Math.max(1, p.optInt("limit", all.size())), page = p.optInt("page", 0);
        int offset = page > 0 ? (page - 1) * limit : Math.max(0, p.optInt("offset", 0));
        JSONArray items = new JSONArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) items.put(f.apply(all.get(i)));
        return new JSONObject().put("items", items).put("count", all.size()).put("limit", limit).put("offset", offset).put("page", offset / limit + 1);
    }

    static String pid(JSONObject b) {
        return b.optString("id", b.optString("url"));
    }

    static String slug(String s) {
        return s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }
}
