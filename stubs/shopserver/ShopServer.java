/*
 * Stand-in for the shop's server (聚优久点, com.obmetia.chengchuan.jyjd).
 * The real server cannot be had, so this small loopback server answers every path that
 * api/RetrofitService calls, from in-memory state seeded by /shopserver/seed.json.
 * Every answer is {"code","msg","data"}: 200 success, 401 not logged in ("请先登录"), 400 refused.
 * The session is a cookie set by user/userLogin and ended by user/loginOut.
 * The seed's pictures (img/...) are plain one-colour stand-ins, served from /shopserver/img/.
 * It is also a billing stand-in: WeChat and Alipay payments stay unpaid; only a test's own call
 * of markPaid(sn) on this object marks an order, recharge, join or upgrade paid.
 * Run alone: java -cp <classes>:<gson.jar> shopserver.ShopServer <port>
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class ShopServer {

    static final int PAGE = 6;
    static final String COOKIE = "JYJDSESSION";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final String url;
    private final Map<String, User> sessions = new HashMap<>();
    private final Random random = new Random();
    private int seq = 1000;

    /** Shop data and the seeded account, as loaded from seed.json. */
    public final Seed seed;
    /** WeChat/Alipay payments of recharges, joins and upgrades (orders keep their own state). */
    public final List<Payment> payments = new ArrayList<>();
    /** Feedback of user/onlineMessage: {user_tel, title, content, addtime}. */
    public final List<String[]> messages = new ArrayList<>();
    /** Uploaded files by name, served back under url() + "uploads/". */
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    public ShopServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            try (InputStream in = ShopServer.class.getResourceAsStream("/shopserver/seed.json")) {
                seed = GSON.fromJson(new String(in.readAllBytes(), UTF_8).replace("{base}", url), Seed.class);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
    }

    public ShopServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** "http://127.0.0.1:port/", the base URL for RetrofitFactory. */
    public String url() {
        return url;
    }

    /** The seeded account: its cart, collects, addresses, orders, coupons, balance... */
    public User user() {
        return seed.account;
    }

    /** Test only: marks the unpaid order or payment with this order_sn / payment sn paid. */
    public synchronized boolean markPaid(String sn) {
        for (Order o : seed.account.orders) {
            if (o.order_sn.equals(sn) && "1".equals(o.act)) {
                paid(o);
                return true;
            }
        }
        for (Payment p : payments) {
            if (p.sn.equals(sn) && !p.paid) {
                apply(seed.account, p);
                return true;
            }
        }
        return false;
    }

    /** Test only: sets the seeded account's balance. */
    public synchronized void setBalance(String money) {
        seed.account.balance = new BigDecimal(money);
    }

    /** Test only: the shop ships a paid order (act 2 -> 3). */
    public synchronized boolean ship(String orderId) {
        for (Order o : seed.account.orders) {
            if (o.order_id.equals(orderId) && "2".equals(o.act)) {
                o.act = "3";
                return true;
            }
        }
        return false;
    }

    public static void main(String[] args) {
        ShopServer server = new ShopServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("jyjd shop stand-in on " + server.url());
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        int status = 200;
        byte[] out;
        if (path.startsWith("uploads/") || path.startsWith("img/")) {
            synchronized (this) {
                out = path.startsWith("img/") ? picture(path) : files.get(path.substring(8));
            }
            if (out == null) {
                status = 404;
                out = new byte[0];
            } else {
                String type = URLConnection.guessContentTypeFromName(path);
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
            }
        } else {
            Map<String, Object> reply = new LinkedHashMap<>();
            try {
                Answer a;
                synchronized (this) {
                    a = answer(path, ex, body);
                }
                reply.put("code", 200);
                reply.put("msg", a.msg);
                reply.put("data", a.data);
            } catch (Fail f) {
                status = f.code == 404 ? 404 : 200;
                reply.put("code", f.code);
                reply.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply.put("code", 500);
                reply.put("msg", "服务器错误");
            }
            out = GSON.toJson(reply).getBytes(UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A picture of the seed data, or null. */
    private static byte[] picture(String path) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shopserver/" + path)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private Answer answer(String path, HttpExchange ex, byte[] body) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> f = ct != null && ct.startsWith("multipart/") ? new HashMap<>() : form(body);
        User u = sessions.get(cookie(ex));
        Seed s = seed;
        switch (path) {
            // ------------------------------------------------------ account
            case "user/userLogin": {
                User a = s.account;
                if (!a.user_tel.equals(f.get("user_tel")) || !a.pass_word.equals(f.get("pass_word"))) {
                    throw new Fail(400, "手机号或密码错误");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                sessions.put(token, a);
                ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/");
                return ok("登录成功", m());
            }
            case "user/loginOut":
                sessions.remove(cookie(ex));
                ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=; Path=/; Max-Age=0");
                return ok("退出成功", m());
            case "user/modifyTheNickname":
                need(u).nick_name = req(f, "nick_name", "昵称不能为空!");
                return ok("修改成功", m());
            case "user/modifyTheUserCode": {
                User me = need(u);
                if (!me.user_code.isEmpty()) {
                    throw new Fail(400, "邀请码已设置");
                }
                me.user_code = req(f, "user_code", "邀请码不能为空!");
                return ok("设置成功", m());
            }
            case "user/modifyThePassword": {
                User me = need(u);
                if (!me.pass_word.equals(f.get("pass_word_old"))) {
                    throw new Fail(400, "原密码错误");
                }
                String p = req(f, "pass_word", "请输入新密码");
                if (!p.equals(f.get("pass_word_repeat"))) {
                    throw new Fail(400, "两次输入的密码不一致");
                }
                me.pass_word = p;
                sessions.values().removeIf(x -> x == me);
                return ok("密码修改成功，请重新登录", m());
            }
            case "user/personCenter": {
                User me = need(u);
                return ok("请求成功", m("user_info", m("level", me.level, "nick_name", me.nick_name,
                        "level_name", level(me.level).level_name, "avatar", me.avatar),
                        "set_contact", m("service_number", s.service_number)));
            }
            case "user/personalData": {
                User me = need(u);
                return ok("请求成功", m("is_code", me.user_code.isEmpty() ? "1" : "2", "avatar", me.avatar,
                        "nick_name", me.nick_name, "user_code", me.user_code, "user_tel", me.user_tel, "user_name", me.user_name));
            }
            case "user/uploadAvatar":
            case "user/uploadCommentFile": {
                User me = need(u);
                boolean avatar = path.endsWith("Avatar");
                Part part = multipart(body, ct).get(avatar ? "avatar" : "file");
                if (part == null || part.data.length == 0) {
                    throw new Fail(400, "请选择图片");
                }
                Matcher ext = Pattern.compile("\\.[A-Za-z0-9]{1,5}$").matcher(part.filename);
                String name = next() + (ext.find() ? ext.group() : "");
                files.put(name, part.data);
                String link = url + "uploads/" + name;
                if (avatar) {
                    me.avatar = link;
                }
                return ok(avatar ? "头像修改成功" : "上传成功", m("img_url", link));
            }
            case "user/aboutUs":
                return ok("请求成功", m("content", s.about));
            case "user/versionNumber":
                return ok("请求成功", s.version);
            case "user/onlineMessage":
                messages.add(new String[]{u == null ? "" : u.user_tel, req(f, "title", "请输入标题"),
                        req(f, "content", "请输入内容"), now()});
                return ok("留言成功，感谢您的反馈", m());

            // ------------------------------------------------------ home and goods
            case "index/homePage": {
                List<Object> hot = new ArrayList<>(), fresh = new ArrayList<>();
                for (Goods g : s.goods) {
                    if ("1".equals(g.hot) && hot.size() < 6) {
                        hot.add(brief(g));
                    }
                    if ("1".equals(g.isNew) && fresh.size() < 4) {
                        fresh.add(brief(g));
                    }
                }
                return ok("请求成功", m("isOpen", s.is_open, "notice", s.notice, "banner_list", s.banners,
                        "goods_cat_list", s.categories, "walk_into_us", s.walk_into_us, "hot_goods", hot, "new_goods", fresh));
            }
            case "shop/goodsCatList":
                return ok("请求成功", paged(s.categories, 1, Integer.MAX_VALUE));
            case "shop/goodsList": {
                String type = f.getOrDefault("type", ""), cat = f.get("cat_id"), kw = f.getOrDefault("key_words", "");
                List<Goods> list = new ArrayList<>();
                for (Goods g : s.goods) {
                    if ("1".equals(type) ? "1".equals(g.hot) : "2".equals(type) ? "1".equals(g.isNew)
                            : "3".equals(type) ? g.cat_id.equals(cat) : g.goods_name.contains(kw)) {
                        list.add(g);
                    }
                }
                String ps = f.getOrDefault("goods_price_sort", ""), ss = f.getOrDefault("sales_volume_sort", "");
                Comparator<Goods> by = null;
                if (ps.equals("1") || ps.equals("2")) {
                    by = Comparator.comparing((Goods g) -> new BigDecimal(g.goods_price));
                    by = ps.equals("2") ? by.reversed() : by;
                } else if (ss.equals("1") || ss.equals("2")) {
                    by = Comparator.comparingInt((Goods g) -> g.sales_volume);
                    by = ss.equals("2") ? by.reversed() : by;
                }
                if (by != null) {
                    list.sort(by);
                }
                List<Object> briefs = new ArrayList<>();
                list.forEach(g -> briefs.add(brief(g)));
                Map<String, Object> p = paged(briefs, num(f.get("page")), PAGE);
                JsonObject category = "3".equals(type) ? find(s.categories, "cat_id", cat) : null;
                return ok("请求成功", m("is_page", p.get("extend_data"), "key_words", "4".equals(type) ? kw : "",
                        "cat_info", category == null ? null : m("cat_id", cat, "cat_name", category.get("cat_name").getAsString()),
                        "list", p.get("datas")));
            }
            case "shop/goodsInfo": {
                Goods g = goods(f.get("goods_id"));
                List<Comment> cs = comments(g.goods_id);
                boolean collected = u != null && u.collects.stream().anyMatch(c -> c.goods_id.equals(g.goods_id));
                JsonObject category = find(s.categories, "cat_id", g.cat_id);
                return ok("请求成功", m("goods_id", g.goods_id, "goods_name", g.goods_name, "goods_price", g.goods_price,
                        "goods_image", g.goods_image, "goods_pics", g.goods_pics, "attr_name", g.attr_name, "tag_list", g.tag_list,
                        "goods_detail", g.goods_detail, "sales_volume", String.valueOf(g.sales_volume), "cat_id", g.cat_id,
                        "cat_name", category == null ? null : category.get("cat_name").getAsString(), "hot", g.hot, "new", g.isNew,
                        "comment_num", String.valueOf(cs.size()), "comment_info", cs.subList(0, Math.min(3, cs.size())),
                        "isCollect", collected ? "1" : "2", "server_number", s.service_number));
            }
            case "shop/goodsComment":
                return ok("请求成功", paged(comments(goods(f.get("goods_id")).goods_id), num(f.get("page")), PAGE));
            case "shop/addOrDelGoodsCollection": {
                User me = need(u);
                Goods g = goods(f.get("goods_id"));
                boolean had = me.collects.removeIf(c -> c.goods_id.equals(g.goods_id));
                if ("2".equals(f.get("collect_type"))) {
                    Collect c = new Collect();
                    c.collect_id = next();
                    c.goods_id = g.goods_id;
                    me.collects.add(0, c);
                    return ok("收藏成功", m());
                } else if ("1".equals(f.get("collect_type"))) {
                    return ok(had ? "已取消收藏" : "该商品未收藏", m());
                }
                throw new Fail(400, "收藏类型有误");
            }
            case "user/goodsCollection": {
                List<Object> list = new ArrayList<>();
                for (Collect c : need(u).collects) {
                    Map<String, Object> item = brief(goods(c.goods_id));
                    item.put("collect_id", c.collect_id);
                    item.put("attribute_value", goods(c.goods_id).attr_name);
                    list.add(item);
                }
                return ok("请求成功", paged(list, num(f.get("page")), PAGE));
            }
            case "user/delGoodsCollection": {
                List<String> ids = split(f.get("collect_ids"));
                if (!need(u).collects.removeIf(c -> ids.contains(c.collect_id))) {
                    throw new Fail(400, "请选择删除项");
                }
                return ok("删除成功", m());
            }

            // ------------------------------------------------------ cart
            case "shop/addToCart": {
                User me = need(u);
                Goods g = goods(f.get("goods_id"));
                int n = num(f.get("goods_num"));
                if (n < 1) {
                    throw new Fail(400, "商品数量有误");
                }
                CartLine line = me.cart.stream().filter(c -> c.goods_id.equals(g.goods_id)).findFirst().orElse(null);
                if (line == null) {
                    line = new CartLine();
                    line.cart_id = next();
                    line.goods_id = g.goods_id;
                    me.cart.add(0, line);
                }
                line.goods_num += n;
                return ok("加入购物车成功", m());
            }
            case "shop/shoppingCart": {
                List<Object> list = new ArrayList<>();
                for (CartLine c : need(u).cart) {
                    Map<String, Object> item = brief(goods(c.goods_id));
                    item.put("cart_id", c.cart_id);
                    item.put("attribute_value", goods(c.goods_id).attr_name);
                    item.put("goods_num", String.valueOf(c.goods_num));
                    list.add(item);
                }
                return ok("请求成功", paged(list, 1, Integer.MAX_VALUE));
            }
            case "shop/changeCartGoodsNum": {
                String id = f.get("cart_id");
                CartLine line = need(u).cart.stream().filter(c -> c.cart_id.equals(id)).findFirst()
                        .orElseThrow(() -> new Fail(400, "购物车中没有该商品"));
                String type = f.getOrDefault("calculation_type", "");
                int n = type.equals("1") ? line.goods_num + 1 : type.equals("2") ? line.goods_num - 1
                        : type.equals("3") ? num(f.get("goods_num")) : -1;
                if (n < 1) {
                    throw new Fail(400, type.matches("[123]") ? "商品数量不能少于1件" : "修改类型有误");
                }
                line.goods_num = n;
                return ok("修改成功", m());
            }
            case "shop/delCartGoods": {
                List<String> ids = split(f.get("cart_ids"));
                if (!need(u).cart.removeIf(c -> ids.contains(c.cart_id))) {
                    throw new Fail(400, "请选择删除项");
                }
                return ok("删除成功", m());
            }

            // ------------------------------------------------------ ordering and payment
            case "order/beforeSubOrder": {
                User me = need(u);
                Order o = build(me, f.get("goods_ids_nums"), f.get("addr_id"), f.get("ucid"));
                List<Object> lines = new ArrayList<>();
                o.goods.forEach(l -> lines.add(line(l)));
                Level lv = level(me.level);
                return ok("请求成功", m("addr", o.addr != null ? o.addr : defaultAddress(me), "goods_list", lines,
                        "discount_info", m("discount", lv.discount, "is_discount", new BigDecimal(lv.discount).compareTo(BigDecimal.TEN) < 0),
                        "coupon", o.ucid == null ? List.of() : List.of(coupon(coupon(me, o.ucid)))));
            }
            case "index/paymentType": {
                JsonArray types = new JsonArray();
                for (JsonElement t : s.pay_types) {
                    if (!"1".equals(f.get("pay_scene")) || !"3".equals(t.getAsJsonObject().get("pay_type").getAsString())) {
                        types.add(t);
                    }
                }
                return ok("请求成功", m("pay_type", types));
            }
            case "order/getOrderCoupon": {
                User me = need(u);
                BigDecimal amount = money(f.get("order_amount"), "订单金额有误");
                List<Object> list = new ArrayList<>();
                me.coupons.stream().filter(c -> usable(c, amount)).forEach(c -> list.add(coupon(c)));
                return ok("请求成功", m("list", list));
            }
            case "pay/requestPayment":
                return pay(need(u), f);
            case "order/getOrdersnInfo": {
                String sn = f.get("order_sn");
                Order o = need(u).orders.stream().filter(x -> x.order_sn.equals(sn)).findFirst()
                        .orElseThrow(() -> new Fail(400, "订单不存在"));
                return ok("请求成功", payInfo(o));
            }
            case "user/userOrderList": {
                String type = f.getOrDefault("order_type", "1");
                List<Object> list = new ArrayList<>();
                for (Order o : need(u).orders) {
                    if (type.equals("1") || type.equals("2") && o.act.equals("1") || type.equals("3") && o.act.equals("2")
                            || type.equals("4") && o.act.equals("3") || type.equals("5") && o.act.equals("4") && o.order_eval.equals("1")) {
                        List<Object> lines = new ArrayList<>();
                        o.goods.forEach(l -> lines.add(line(l)));
                        list.add(m("order_id", o.order_id, "order_sn", o.order_sn, "act", o.act, "order_actname", actName(o),
                                "order_eval", o.order_eval, "pay_type", o.pay_type, "goods_list", lines));
                    }
                }
                return ok("请求成功", paged(list, num(f.get("page")), PAGE));
            }
            case "user/orderInfo": {
                Order o = order(need(u), f.get("order_id"));
                List<Object> lines = new ArrayList<>();
                o.goods.forEach(l -> lines.add(line(l)));
                JsonObject type = find(s.pay_types, "pay_type", o.pay_type);
                return ok("请求成功", m("order_info", m("order_id", o.order_id, "order_sn", o.order_sn, "addtime", o.addtime,
                        "pay_type", o.pay_type, "pay_type_name", type == null ? "" : type.get("type_name").getAsString(),
                        "coupon_money", fmt(o.coupon_money), "discount_money", fmt(o.discount_money),
                        "order_amount", fmt(o.order_amount), "act", o.act, "act_name", actName(o), "order_eval", o.order_eval,
                        "message", o.message), "order_addr", o.addr, "goods_list", lines));
            }
            case "user/userOrderDeal": {
                User me = need(u);
                Order o = order(me, f.get("order_id"));
                String deal = f.getOrDefault("deal_type", "");
                if (deal.equals("cancel") && o.act.equals("1")) {
                    o.act = "5";
                    if (o.ucid != null) {
                        coupon(me, o.ucid).used = false;
                    }
                    return ok("订单已取消", m());
                } else if (deal.equals("confirm") && o.act.equals("3")) {
                    o.act = "4";
                    o.order_eval = "1";
                    return ok("已确认收货", m());
                } else if (deal.equals("del") && (o.act.equals("4") || o.act.equals("5"))) {
                    me.orders.remove(o);
                    return ok("订单已删除", m());
                }
                throw new Fail(400, "当前订单不能进行该操作");
            }
            case "user/goodsCommentList": {
                Order o = order(need(u), f.get("order_id"));
                List<Object> list = new ArrayList<>();
                if (o.act.equals("4")) {
                    for (Line l : o.goods) {
                        if (!l.commented) {
                            Map<String, Object> item = line(l);
                            item.put("order_id", o.order_id);
                            item.put("attribute_value", item.remove("value_name"));
                            list.add(item);
                        }
                    }
                }
                return ok("请求成功", m("goods_list", list));
            }
            case "user/addGoodsComment": {
                User me = need(u);
                Order o = order(me, f.get("order_id"));
                String gid = f.get("goods_id");
                Line l = o.goods.stream().filter(x -> x.goods_id.equals(gid)).findFirst()
                        .orElseThrow(() -> new Fail(400, "订单中没有该商品"));
                if (!o.act.equals("4") || l.commented) {
                    throw new Fail(400, l.commented ? "该商品已评价" : "订单完成后才能评价");
                }
                int status = num(f.get("status"));
                if (status < 0 || status > 5) {
                    throw new Fail(400, "评分有误");
                }
                Comment c = new Comment();
                c.comment = req(f, "comment", "请输入评价内容");
                c.comment_id = next();
                c.goods_id = gid;
                c.avatar = me.avatar;
                c.nick_name = me.nick_name;
                c.addtime = now();
                c.status = String.valueOf(status);
                List<String> images = split(f.get("images"));
                c.images = images.subList(0, Math.min(3, images.size()));
                s.comments.add(0, c);
                me.evals.add(0, c);
                l.commented = true;
                if (o.goods.stream().allMatch(x -> x.commented)) {
                    o.order_eval = "2";
                }
                return ok("评价成功", m());
            }
            case "user/goodsEvaluate": {
                List<Object> list = new ArrayList<>();
                for (Comment c : need(u).evals) {
                    Goods g = goods(c.goods_id);
                    list.add(m("avatar", c.avatar, "nick_name", c.nick_name, "addtime", c.addtime, "status", c.status,
                            "comment", c.comment, "images", c.images, "goods_image", g.goods_image, "goods_name", g.goods_name,
                            "goods_price", g.goods_price));
                }
                return ok("请求成功", paged(list, num(f.get("page")), PAGE));
            }

            // ------------------------------------------------------ coupons
            case "user/couponList": {
                List<Object> list = new ArrayList<>();
                need(u).coupons.forEach(c -> list.add(coupon(c)));
                return ok("请求成功", paged(list, num(f.get("page")), PAGE));
            }
            case "index/aCouponThatCanBeReceived": {
                List<Object> list = new ArrayList<>();
                for (Coupon t : s.coupons) {
                    if (u == null || u.coupons.stream().noneMatch(c -> c.cid.equals(t.cid))) {
                        list.add(m("cid", t.cid, "money", t.money, "full_money", t.full_money,
                                "begin_use_time", t.begin_use_time, "end_use_time", t.end_use_time));
                    }
                }
                return ok("请求成功", list);
            }
            case "index/receiveCoupon": {
                User me = need(u);
                String cid = f.get("cid");
                Coupon t = s.coupons.stream().filter(c -> c.cid.equals(cid)).findFirst()
                        .orElseThrow(() -> new Fail(400, "优惠券不存在"));
                if (me.coupons.stream().anyMatch(c -> c.cid.equals(cid))) {
                    throw new Fail(400, "您已领取过该优惠券");
                }
                Coupon c = GSON.fromJson(GSON.toJson(t), Coupon.class);
                c.ucid = next();
                me.coupons.add(0, c);
                return ok("领取成功", m());
            }

            // ------------------------------------------------------ addresses
            case "user/addrList":
                return ok("请求成功", need(u).addresses);
            case "user/addressInfo":
                return ok("请求成功", m("editEntity", address(need(u), f.get("aid"))));
            case "user/regionJaonData":
                return ok("请求成功", m("region_list", s.regions));
            case "user/addAddr":
            case "user/editAddr": {
                User me = need(u);
                boolean add = path.equals("user/addAddr");
                Address a = add ? new Address() : address(me, f.get("aid"));
                String name = req(f, "contact_name", "请输入收货人姓名"), tel = req(f, "contact_tel", "请输入收货人电话");
                JsonObject p = find(s.regions, "region_id", f.get("province"));
                JsonObject c = p == null ? null : find(p.getAsJsonArray("sub"), "region_id", f.get("city"));
                String district = f.getOrDefault("district", "");
                JsonObject d = c == null || district.isEmpty() ? null : find(c.getAsJsonArray("sub"), "region_id", district);
                if (c == null || !district.isEmpty() && d == null) {
                    throw new Fail(400, "请选择地区");
                }
                a.contact_addr = req(f, "contact_addr", "请输入详细地址");
                a.contact_name = name;
                a.contact_tel = tel;
                a.province = f.get("province");
                a.city = f.get("city");
                a.district = district;
                a.province_name = p.get("region_name").getAsString();
                a.city_name = c.get("region_name").getAsString();
                a.district_name = d == null ? "" : d.get("region_name").getAsString();
                if (add) {
                    a.aid = next();
                    me.addresses.add(a);
                }
                boolean def = "2".equals(f.get("default")) || me.addresses.size() == 1;
                for (Address x : me.addresses) {
                    if (def || x == a) {
                        x.isDefault = def && x == a ? "2" : "1";
                    }
                }
                return ok(add ? "添加成功" : "修改成功", m());
            }
            case "user/addrDelete": {
                User me = need(u);
                Address a = address(me, f.get("aid"));
                me.addresses.remove(a);
                if ("2".equals(a.isDefault) && !me.addresses.isEmpty()) {
                    me.addresses.get(0).isDefault = "2";
                }
                return ok("删除成功", m());
            }

            // ------------------------------------------------------ money
            case "user/userBalance":
                return ok("请求成功", m("user_money", m("balance", fmt(need(u).balance))));
            case "user/balanceWater":
                return ok("请求成功", paged(need(u).balance_water, num(f.get("page")), PAGE));
            case "user/personCommision":
                return ok("请求成功", m("commision", fmt(need(u).commision)));
            case "user/commisionWater":
                return ok("请求成功", paged(need(u).commision_water, num(f.get("page")), PAGE));
            case "user/personBonus":
                return ok("请求成功", m("bonus", fmt(need(u).bonus)));
            case "user/bonusWater":
                return ok("请求成功", paged(need(u).bonus_water, num(f.get("page")), PAGE));
            case "user/commisionPutForward":
            case "user/bonusPutForward": {
                User me = need(u);
                boolean commision = path.contains("commision");
                BigDecimal v = money(f.get("money"), commision ? "暂无可提现佣金" : "暂无可提现分红");
                BigDecimal have = commision ? me.commision : me.bonus;
                if (have.compareTo(v) < 0) {
                    throw new Fail(400, commision ? "佣金不足" : "分红不足");
                }
                if (commision) {
                    me.commision = have.subtract(v);
                } else {
                    me.bonus = have.subtract(v);
                }
                water(commision ? me.commision_water : me.bonus_water, "提现到余额", "-", v);
                me.balance = me.balance.add(v);
                water(me.balance_water, commision ? "佣金提现" : "分红提现", "+", v);
                return ok("提现成功，已转入余额", m());
            }
            case "user/theBalanceIsBefore": {
                User me = need(u);
                Card c = card(me, f.get("user_bank_id"));
                if (c == null && !me.banks.isEmpty()) {
                    c = me.banks.get(0);
                }
                return ok("请求成功", m("user_info", m("balance", fmt(me.balance)),
                        "alipay_info", me.alipay == null ? null : m("alipay_account", me.alipay.alipay_account),
                        "bank_info", c == null ? null : m("user_bank_id", c.user_bank_id, "bank_name", bank(c.bank_id).get("bank_name").getAsString())));
            }
            case "user/balancePutForward": {
                User me = need(u);
                String type = f.getOrDefault("pay_type", "");
                if (type.equals("1") && me.alipay == null) {
                    throw new Fail(400, "请先设置支付宝账号");
                } else if (type.equals("2") && card(me, f.get("user_bank_id")) == null) {
                    throw new Fail(400, "请选择银行卡");
                } else if (!type.equals("1") && !type.equals("2")) {
                    throw new Fail(400, "请选择提现方式");
                }
                BigDecimal v = money(f.get("money"), "请输入提现金额");
                if (me.balance.compareTo(v) < 0) {
                    throw new Fail(400, "余额不足");
                }
                me.balance = me.balance.subtract(v);
                water(me.balance_water, type.equals("1") ? "提现到支付宝" : "提现到银行卡", "-", v);
                return ok("提现申请已提交", m());
            }
            case "user/aliPayAccountInfo": {
                User me = need(u);
                return ok("请求成功", me.alipay == null ? null : m("alipay", me.alipay));
            }
            case "user/addOrEditAliPayAccount": {
                User me = need(u);
                Alipay a = new Alipay();
                a.alipay_name = req(f, "alipay_name", "请输入真实姓名");
                a.alipay_account = req(f, "alipay_account", "请输入支付宝账号");
                me.alipay = a;
                return ok("保存成功", m());
            }
            case "user/userBankAccountList": {
                List<Object> list = new ArrayList<>();
                for (Card c : need(u).banks) {
                    JsonObject b = bank(c.bank_id);
                    list.add(m("user_bank_id", c.user_bank_id, "bank_pic", b.get("bank_pic").getAsString(),
                            "bank_name", b.get("bank_name").getAsString(), "bank_account", c.bank_account.substring(c.bank_account.length() - 4)));
                }
                return ok("请求成功", m("bank_list", list));
            }
            case "user/getAListOfBanks":
                return ok("请求成功", m("bank_list", s.banks));
            case "user/addBankAccount": {
                User me = need(u);
                if (find(s.banks, "bank_id", f.get("bank_id")) == null) {
                    throw new Fail(400, "请选择开户银行");
                }
                Card c = new Card();
                c.bank_id = f.get("bank_id");
                c.user_name = req(f, "user_name", "请输入真实姓名");
                c.bank_account = req(f, "bank_account", "请输入银行卡账号").replace(" ", "");
                if (!c.bank_account.matches("\\d{12,19}")) {
                    throw new Fail(400, "银行卡账号有误");
                }
                c.user_bank_id = next();
                me.banks.add(c);
                return ok("添加成功", m());
            }

            // ------------------------------------------------------ team, join, upgrade
            case "user/teamList":
                return ok("请求成功", m("team_list", s.teams));
            case "user/userLowerLevel": {
                List<Object> list = new ArrayList<>();
                need(u).team.stream().filter(x -> x.team_id.equals(f.get("team_id"))).forEach(list::add);
                return ok("请求成功", paged(list, num(f.get("page")), PAGE));
            }
            case "user/joinAdvantage":
                return ok("请求成功", m("join_pic", s.join.join_pic, "join_money", s.join.join_money, "advantage", s.join.advantage,
                        "is_join", u != null && u.level >= s.join.level ? "2" : "1"));
            case "user/upGrade": {
                List<Object> grades = new ArrayList<>();
                for (Level lv : s.levels) {
                    if (lv.grade_money != null) {
                        grades.add(m("grade_name", lv.level_name, "grade_money", lv.grade_money, "grade_text", lv.grade_text,
                                "level", String.valueOf(lv.level)));
                    }
                }
                return ok("请求成功", m("grade", s.grade, "up_grade", grades));
            }
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    // ------------------------------------------------------------------ orders and payments

    /** Goods lines, totals, member discount, coupon and address of an order, not yet placed. */
    private Order build(User me, String goodsIdsNums, String aid, String ucid) {
        Order o = new Order();
        BigDecimal total = BigDecimal.ZERO;
        for (String item : split(goodsIdsNums)) {
            String[] x = item.split("#");
            Goods g = x.length == 2 ? seed.goods.stream().filter(y -> y.goods_id.equals(x[0])).findFirst().orElse(null) : null;
            int n = x.length == 2 ? num(x[1]) : 0;
            if (g == null || n < 1) {
                throw new Fail(400, "商品信息有误");
            }
            Line l = new Line();
            l.goods_id = g.goods_id;
            l.goods_price = g.goods_price;
            l.goods_num = n;
            o.goods.add(l);
            total = total.add(new BigDecimal(g.goods_price).multiply(BigDecimal.valueOf(n)));
        }
        if (o.goods.isEmpty()) {
            throw new Fail(400, "请选择商品");
        }
        BigDecimal discount = new BigDecimal(level(me.level).discount);
        // as the create-order screen works it out: the discount taken off unrounded, the payable rounded at the end
        BigDecimal off = discount.compareTo(BigDecimal.TEN) < 0 ? total.multiply(BigDecimal.TEN.subtract(discount).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP)) : BigDecimal.ZERO;
        o.discount_money = off.setScale(2, RoundingMode.HALF_UP);
        BigDecimal after = total.subtract(off);
        Coupon c = me.coupons.stream().filter(x -> x.ucid.equals(ucid) && usable(x, after)).findFirst().orElse(null);
        o.ucid = c == null ? null : c.ucid;
        o.coupon_money = c == null ? BigDecimal.ZERO : new BigDecimal(c.money);
        o.order_amount = after.subtract(o.coupon_money).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
        o.addr = me.addresses.stream().filter(a -> a.aid.equals(aid)).findFirst().orElse(null);
        return o;
    }

    private Answer pay(User me, Map<String, String> f) {
        String scene = f.getOrDefault("pay_scene", "");
        if (scene.equals("4")) {
            Order o = build(me, f.get("goods_ids_nums"), f.get("addr_id"), f.get("ucid"));
            if (o.addr == null) {
                throw new Fail(400, "请选择收货地址");
            }
            o.pay_type = payType(f.get("pay_type"));
            if (o.pay_type.equals("3")) {
                afford(me, o.order_amount);
            }
            o.addr = GSON.fromJson(GSON.toJson(o.addr), Address.class);
            o.order_id = next();
            o.order_sn = "JY" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.order_id;
            o.addtime = now();
            o.act = "1";
            o.order_eval = "0";
            o.message = f.getOrDefault("message", "");
            me.orders.add(0, o);
            if (o.ucid != null) {
                coupon(me, o.ucid).used = true;
            }
            if ("2".equals(f.get("order_type"))) {
                for (Line l : o.goods) {
                    me.cart.forEach(c -> c.goods_num -= c.goods_id.equals(l.goods_id) ? l.goods_num : 0);
                }
                me.cart.removeIf(c -> c.goods_num < 1);
            }
            return payOrder(me, o);
        } else if (scene.equals("5")) {
            Order o = order(me, f.get("order_id"));
            if (!o.act.equals("1")) {
                throw new Fail(400, "该订单不是待付款订单");
            }
            if (o.pay_type.equals("3")) {
                afford(me, o.order_amount);
            }
            return payOrder(me, o);
        }
        Payment p = new Payment();
        p.pay_scene = scene;
        p.pay_type = payType(f.get("pay_type"));
        String subject;
        if (scene.equals("1")) {
            if (p.pay_type.equals("3")) {
                throw new Fail(400, "余额不能用于充值");
            }
            p.money = fmt(money(f.get("recharge_money"), "请输入充值金额"));
            subject = "余额充值";
        } else if (scene.equals("2")) {
            if (me.level >= seed.join.level) {
                throw new Fail(400, "您已加盟");
            }
            p.money = seed.join.join_money;
            p.level = seed.join.level;
            subject = "加盟费";
        } else if (scene.equals("3")) {
            Level lv = seed.levels.stream().filter(x -> x.grade_money != null && String.valueOf(x.level).equals(f.get("level")))
                    .findFirst().orElseThrow(() -> new Fail(400, "请选择会员等级"));
            if (lv.level <= me.level) {
                throw new Fail(400, "不能升级到当前或更低的等级");
            }
            p.money = lv.grade_money;
            p.level = lv.level;
            subject = "会员升级";
        } else {
            throw new Fail(400, "支付场景有误");
        }
        if (p.pay_type.equals("3")) {
            BigDecimal v = new BigDecimal(p.money);
            afford(me, v);
            me.balance = me.balance.subtract(v);
            water(me.balance_water, subject, "-", v);
            apply(me, p);
            return ok("支付成功", m());
        }
        p.sn = (scene.equals("1") ? "CZ" : scene.equals("2") ? "JM" : "SJ") + next();
        payments.add(p);
        return ok("请求成功", p.pay_type.equals("2") ? wx(p.sn) : alipay(p.sn, p.money, subject));
    }

    private Answer payOrder(User me, Order o) {
        if (o.pay_type.equals("3")) {
            me.balance = me.balance.subtract(o.order_amount);
            water(me.balance_water, "订单支付", "-", o.order_amount);
            paid(o);
            return ok("支付成功", payInfo(o));
        }
        return ok("下单成功", m("order_sn", o.order_sn,
                "result", o.pay_type.equals("2") ? wx(o.order_sn) : alipay(o.order_sn, fmt(o.order_amount), "聚优久点订单")));
    }

    private Map<String, Object> payInfo(Order o) {
        return m("order_info", m("order_id", o.order_id, "order_total", fmt(o.order_amount)),
                "service_number", seed.service_number, "return_addr", o.addr);
    }

    private void paid(Order o) {
        o.act = "2";
        for (Line l : o.goods) {
            goods(l.goods_id).sales_volume += l.goods_num;
        }
    }

    private void apply(User me, Payment p) {
        p.paid = true;
        if (p.pay_scene.equals("1")) {
            me.balance = me.balance.add(new BigDecimal(p.money));
            water(me.balance_water, "余额充值", "+", new BigDecimal(p.money));
        } else {
            me.level = Math.max(me.level, p.level);
        }
    }

    private static void afford(User me, BigDecimal amount) {
        if (me.balance.compareTo(amount) < 0) {
            throw new Fail(400, "余额不足");
        }
    }

    private String payType(String type) {
        if (find(seed.pay_types, "pay_type", type) == null) {
            throw new Fail(400, "请选择支付方式");
        }
        return type;
    }

    /** WeChat's app-pay parameters (what the app hands to PayReq), signed the WeChat way with the seed's key. */
    private Map<String, Object> wx(String sn) {
        // The prepayid is built here from the sn rather than issued by WeChat's unified order, so
        // no WeChat payment stands behind these parameters. The signing follows WeChat's app-pay
        // rule: the TreeMap sorts the keys, each pair is joined as k=v&, key= is appended, and the
        // MD5 of that string is upper-cased.
        Map<String, Object> p = new TreeMap<>();
        p.put("appid", seed.pay.get("wx_appid").getAsString());
        p.put("noncestr", Long.toHexString(random.nextLong()));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", seed.pay.get("wx_partnerid").getAsString());
        p.put("prepayid", "wx" + sn);
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder b = new StringBuilder();
        p.forEach((k, v) -> b.append(k).append('=').append(v).append('&'));
        p.put("sign", md5(b + "key=" + seed.pay.get("key").getAsString()).toUpperCase());
        return p;
    }

    /** Alipay's app-pay order string (what the app hands to PayTask.payV2). */
    private String alipay(String sn, String amount, String subject) {
        String biz = GSON.toJson(m("out_trade_no", sn, "total_amount", amount, "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
        String q = "app_id=" + seed.pay.get("alipay_app_id").getAsString() + "&biz_content=" + URLEncoder.encode(biz, UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=MD5&timestamp=" + URLEncoder.encode(now(), UTF_8) + "&version=1.0";
        return q + "&sign=" + md5(q + seed.pay.get("key").getAsString());
    }

    // ------------------------------------------------------------------ lookups and answers

    private User need(User u) {
        if (u == null) {
            throw new Fail(401, "请先登录");
        }
        return u;
    }

    private Goods goods(String id) {
        return seed.goods.stream().filter(g -> g.goods_id.equals(id)).findFirst().orElseThrow(() -> new Fail(400, "商品不存在"));
    }

    private List<Comment> comments(String goodsId) {
        List<Comment> list = new ArrayList<>();
        seed.comments.stream().filter(c -> c.goods_id.equals(goodsId)).forEach(list::add);
        return list;
    }

    private static Order order(User me, String id) {
        return me.orders.stream().filter(o -> o.order_id.equals(id)).findFirst().orElseThrow(() -> new Fail(400, "订单不存在"));
    }

    private static Address address(User me, String aid) {
        return me.addresses.stream().filter(a -> a.aid.equals(aid)).findFirst().orElseThrow(() -> new Fail(400, "地址不存在"));
    }

    private static Address defaultAddress(User me) {
        return me.addresses.stream().filter(a -> "2".equals(a.isDefault)).findFirst()
                .orElse(me.addresses.isEmpty() ? null : me.addresses.get(0));
    }

    private static Card card(User me, String id) {
        return me.banks.stream().filter(c -> c.user_bank_id.equals(id)).findFirst().orElse(null);
    }

    private JsonObject bank(String id) {
        return find(seed.banks, "bank_id", id);
    }

    private static Coupon coupon(User me, String ucid) {
        return me.coupons.stream().filter(c -> c.ucid.equals(ucid)).findFirst().orElseThrow(() -> new Fail(400, "优惠券不存在"));
    }

    private static boolean usable(Coupon c, BigDecimal amount) {
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        return !c.used && c.begin_use_time.compareTo(today) <= 0 && c.end_use_time.compareTo(today) >= 0
                && new BigDecimal(c.full_money).compareTo(amount) <= 0;
    }

    /** act "1" usable, "2" used, "3" expired. */
    private static Map<String, Object> coupon(Coupon c) {
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        String act = c.used ? "2" : c.end_use_time.compareTo(today) < 0 ? "3" : "1";
        return m("ucid", c.ucid, "cid", c.cid, "money", c.money, "full_money", c.full_money, "begin_use_time", c.begin_use_time,
                "end_use_time", c.end_use_time, "act", act, "act_name", act.equals("1") ? "去使用" : act.equals("2") ? "已使用" : "已过期");
    }

    private Level level(int n) {
        return seed.levels.stream().filter(l -> l.level == n).findFirst().orElse(seed.levels.get(0));
    }

    private static String actName(Order o) {
        switch (o.act) {
            case "1": return "待付款";
            case "2": return "待发货";
            case "3": return "待收货";
            case "4": return "1".equals(o.order_eval) ? "待评价" : "已完成";
            default: return "已取消";
        }
    }

    private static Map<String, Object> brief(Goods g) {
        return m("goods_id", g.goods_id, "goods_name", g.goods_name, "goods_image", g.goods_image, "goods_price", g.goods_price);
    }

    private Map<String, Object> line(Line l) {
        Goods g = goods(l.goods_id);
        return m("goods_id", g.goods_id, "goods_name", g.goods_name, "goods_image", g.goods_image, "value_name", g.attr_name,
                "goods_price", l.goods_price, "goods_num", String.valueOf(l.goods_num));
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        if (array != null) {
            for (JsonElement e : array) {
                if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static void water(List<Water> list, String name, String symbol, BigDecimal money) {
        Water w = new Water();
        w.act_name = name;
        w.addtime = now();
        w.act_symbol = symbol;
        w.money = fmt(money);
        list.add(0, w);
    }

    /** Paged list: {"datas": [...], "extend_data": {"state": "2" while more pages follow, else "1", "page_total"}}. */
    private static Map<String, Object> paged(Iterable<?> all, int page, int size) {
        List<Object> list = new ArrayList<>();
        all.forEach(list::add);
        int p = Math.max(1, page), total = (int) ((list.size() + (long) size - 1) / size);
        List<Object> datas = list.subList(Math.min(list.size(), (p - 1) * size), (int) Math.min(list.size(), (long) p * size));
        return m("datas", new ArrayList<>(datas), "extend_data", m("state", p < total ? "2" : "1", "page_total", total));
    }

    private String next() {
        return String.valueOf(++seq);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal money(String v, String msg) {
        try {
            BigDecimal d = new BigDecimal(v.trim());
            if (d.signum() > 0 && d.scale() <= 2) {
                return d;
            }
        } catch (RuntimeException e) {
            // not a number: refused below
        }
        throw new Fail(400, msg);
    }

    private static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String req(Map<String, String> f, String key, String msg) {
        String v = f.get(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail(400, msg);
        }
        return v.trim();
    }

    private static List<String> split(String v) {
        List<String> list = new ArrayList<>();
        for (String x : v == null ? new String[0] : v.split(",")) {
            if (!x.trim().isEmpty()) {
                list.add(x.trim());
            }
        }
        return list;
    }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF_8))) {
                b.append(String.format("%02x", x));
            }
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static Answer ok(String msg, Object data) {
        return new Answer(msg, data);
    }

    private static String cookie(HttpExchange ex) {
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String c : header.split(";")) {
                if (c.trim().startsWith(COOKIE + "=")) {
                    return c.trim().substring(COOKIE.length() + 1);
                }
            }
        }
        return null;
    }

    private static Map<String, String> form(byte[] body) {
        Map<String, String> f = new HashMap<>();
        for (String kv : new String(body, UTF_8).split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                f.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
            }
        }
        return f;
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, Part> multipart(byte[] body, String contentType) {
        Map<String, Part> parts = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) {
            return parts;
        }
        String sep = "--" + b.group(1), s = new String(body, ISO_8859_1);
        for (int i = s.indexOf(sep); i >= 0; ) {
            int start = s.indexOf("\r\n\r\n", i), end = s.indexOf("\r\n" + sep, i + sep.length());
            if (start < 0 || end < 0 || start > end) {
                break;
            }
            String head = s.substring(i + sep.length(), start);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                parts.put(name.group(1), new Part(file.find() ? file.group(1) : "", s.substring(start + 4, end).getBytes(ISO_8859_1)));
            }
            i = end + 2;
        }
        return parts;
    }

    // ------------------------------------------------------------------ state (field names are the JSON keys)

    record Answer(String msg, Object data) {
    }

    record Part(String filename, byte[] data) {
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static class Seed {
        public String service_number, is_open, about;
        public JsonObject notice, walk_into_us, version, grade, pay;
        public JsonArray banners, categories, pay_types, banks, regions, teams;
        public Join join;
        public List<Level> levels;
        public List<Goods> goods;
        public List<Comment> comments;
        public List<Coupon> coupons;
        public User account;
    }

    public static class Join {
        public String join_pic, join_money, advantage;
        public int level;
    }

    public static class Level {
        public int level;
        public String level_name, discount, grade_money, grade_text;
    }

    public static class Goods {
        public String goods_id, cat_id, goods_name, goods_price, goods_image, goods_detail, attr_name, hot;
        @SerializedName("new")
        public String isNew;
        public int sales_volume;
        public List<String> goods_pics;
        public JsonArray tag_list;
    }

    public static class Comment {
        public String comment_id, goods_id, avatar, nick_name, addtime, comment, status;
        public List<String> images = new ArrayList<>();
    }

    public static class Coupon {
        public String ucid, cid, money, full_money, begin_use_time, end_use_time;
        public boolean used;
    }

    public static class User {
        public String user_tel, pass_word, user_name, nick_name, avatar, user_code = "";
        public int level = 1;
        public BigDecimal balance = BigDecimal.ZERO, commision = BigDecimal.ZERO, bonus = BigDecimal.ZERO;
        public Alipay alipay;
        public List<Card> banks = new ArrayList<>();
        public List<Address> addresses = new ArrayList<>();
        public List<CartLine> cart = new ArrayList<>();
        public List<Collect> collects = new ArrayList<>();
        public List<Coupon> coupons = new ArrayList<>();
        public List<Order> orders = new ArrayList<>();
        public List<Water> balance_water = new ArrayList<>(), commision_water = new ArrayList<>(), bonus_water = new ArrayList<>();
        public List<Member> team = new ArrayList<>();
        public List<Comment> evals = new ArrayList<>();
    }

    public static class Address {
        public String aid, contact_name, contact_tel, province, city, district, province_name, city_name, district_name,
                contact_addr, isDefault;
    }

    public static class CartLine {
        public String cart_id, goods_id;
        public int goods_num;
    }

    public static class Collect {
        public String collect_id, goods_id;
    }

    public static class Card {
        public String user_bank_id, bank_id, user_name, bank_account;
    }

    public static class Alipay {
        public String alipay_name, alipay_account;
    }

    public static class Water {
        public String act_name, addtime, act_symbol, money;
    }

    public static class Member {
        public String team_id, avatar, user_name, level_name;
    }

    /** act: "1" unpaid, "2" paid (to ship), "3" shipped, "4" received, "5" cancelled; order_eval "1" to evaluate. */
    public static class Order {
        public String order_id, order_sn, addtime, pay_type, act, order_eval, message, ucid;
        public BigDecimal coupon_money, discount_money, order_amount;
        public Address addr;
        public List<Line> goods = new ArrayList<>();
    }

    public static class Line {
        public String goods_id, goods_price;
        public int goods_num;
        public boolean commented;
    }

    /** A WeChat/Alipay payment of a recharge (pay_scene 1), join (2) or upgrade (3). */
    public static class Payment {
        public String sn, pay_scene, pay_type, money;
        public int level;
        public boolean paid;
    }
}
