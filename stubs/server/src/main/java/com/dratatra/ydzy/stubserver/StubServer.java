// Stand-in for the app's backend (the service-mobile API), which can't be had: a small replacement
// server on the JDK's HttpServer that answers every endpoint the app calls, in the envelope
// {"code":200,"msg":…,"result":…}, working on the in-memory StubState seeded from ydzy-seed.json.
// SMS codes are "sent" by printing them; payments are created but never complete.
package com.dratatra.ydzy.stubserver;

import com.dratatra.ydzy.stubserver.StubState.Account;
import com.dratatra.ydzy.stubserver.StubState.Coupon;
import com.dratatra.ydzy.stubserver.StubState.Flow;
import com.dratatra.ydzy.stubserver.StubState.Meal;
import com.dratatra.ydzy.stubserver.StubState.Message;
import com.dratatra.ydzy.stubserver.StubState.Order;
import com.dratatra.ydzy.stubserver.StubState.Purchase;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs one JDK HttpServer on loopback whose single handler, serve, strips the /service-mobile
 * prefix and either returns an uploaded file from StubState.files or parses the query and body
 * into Params and runs the matching handler from ROUTES, which the static block fills. Handlers
 * run under the class lock, like start, reset and the other static accessors, so they never see
 * the shared StubState change halfway. Every API answer goes out with HTTP status 200, and a Fail
 * thrown by a handler, or any other RuntimeException, changes only the code and msg in the JSON
 * envelope.
 */
public final class StubServer {
    private static final String CONTEXT = "/service-mobile";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Random RANDOM = new Random();
    private static final Map<String, Function<Params, Object>> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static String root;
    private static StubState state;

    /** Starts on a free loopback port; returns the base URL to put in front of UrlContent's paths. */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        root = "http://127.0.0.1:" + server.getAddress().getPort();
        state = StubState.load(root);
        server.createContext("/", StubServer::serve);
        server.start();
        return root + CONTEXT;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Puts the state back to the seed. */
    public static synchronized void reset() {
        state = StubState.load(root);
    }

    public static synchronized String lastSmsCode(String phone) {
        return state.smsCodes.get(phone);
    }

    public static synchronized StubState state() {
        return state;
    }

    public static synchronized Account account(String phone) {
        return state.accountByPhone(phone);
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    // ---------------------------------------------------------------- plumbing

    /** A non-200 answer. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A 200 answer with its own msg. */
    static final class Ok {
        final Object result;
        final String msg;

        Ok(Object result, String msg) {
            this.result = result;
            this.msg = msg;
        }
    }

    /** Request fields from the query, a form, a JSON body or a multipart body, all alike. */
    static final class Params {
        final JsonObject f = new JsonObject();
        String fileName;
        byte[] file;

        String str(String k) {
            JsonElement e = f.get(k);
            if (e == null || e.isJsonNull()) return null;
            String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return s.isEmpty() || s.equals("null") ? null : s;
        }

        int num(String k, int def) {
            String s = str(k);
            try {
                return s == null ? def : (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        List<JsonElement> items(String k) {
            JsonElement e = f.get(k);
            List<JsonElement> list = new ArrayList<>();
            if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(list::add);
            else if (e != null && !e.isJsonNull()) list.add(e);
            return list;
        }

        List<String> strs(String k) {
            List<String> list = new ArrayList<>();
            for (JsonElement e : items(k)) if (e.isJsonPrimitive()) list.add(e.getAsString());
            return list;
        }

        void add(String k, String v) {
            JsonElement old = f.get(k);
            if (old == null) {
                f.addProperty(k, v);
                return;
            }
            JsonArray arr = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
            if (!old.isJsonArray()) arr.add(old);
            arr.add(v);
            f.add(k, arr);
        }
    }

    private static void serve(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(CONTEXT)) path = path.substring(CONTEXT.length());
            if (path.startsWith("/files/")) {
                byte[] b;
                synchronized (StubServer.class) {
                    b = state.files.get(path.substring(7));
                }
                String type = URLConnection.guessContentTypeFromName(path);
                reply(ex, b == null ? 404 : 200, type == null ? "application/octet-stream" : type,
                        b == null ? new byte[0] : b);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Function<Params, Object> handler = ROUTES.get(path);
            Map<String, Object> env = new LinkedHashMap<>();
            try {
                if (handler == null) throw new Fail(404, "接口不存在");
                Object result;
                synchronized (StubServer.class) {
                    result = handler.apply(parse(ex, body));
                }
                String msg = "操作成功";
                if (result instanceof Ok) {
                    msg = ((Ok) result).msg;
                    result = ((Ok) result).result;
                }
                env.put("code", 200);
                env.put("msg", msg);
                env.put("result", result);
            } catch (Fail f) {
                env.put("code", f.code);
                env.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                env.put("code", 500);
                env.put("msg", "服务器错误：" + e);
            }
            reply(ex, 200, "application/json;charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    private static Params parse(HttpExchange ex, byte[] body) {
        Params p = new Params();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) form(p, query);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.toLowerCase().startsWith("multipart/")) {
            multipart(p, body, type);
            return p;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> p.f.add(e.getKey(), e.getValue()));
        } else if (!text.isEmpty()) {
            form(p, text);
        }
        return p;
    }

    private static void form(Params p, String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(Params p, byte[] body, String type) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) return;
        String delim = "--" + m.group(1);
        String s = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) break;
            start = s.indexOf("\r\n", start) + 2;
            int headEnd = s.indexOf("\r\n\r\n", start);
            int next = s.indexOf("\r\n" + delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            String name = attr(head, "name"), fileName = attr(head, "filename");
            if (fileName != null) {
                if (p.file == null || "file".equals(name)) {
                    p.fileName = fileName;
                    p.file = content;
                }
            } else if (name != null) {
                p.add(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)(?<![a-z])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- helpers

    private static Account user(Params p) {
        String id = p.str("userId");
        Account a = null;
        try {
            if (id != null) a = state.account(Long.parseLong(id.trim()));
        } catch (NumberFormatException ignored) {
            // not a user id
        }
        if (a == null) throw new Fail(401, "用户不存在，请重新登录");
        return a;
    }

    private static Account userOrNull(Params p) {
        return p.str("userId") == null ? null : user(p);
    }

    private static <T> List<T> page(List<T> all, Params p, int defSize) {
        int size = Math.max(1, p.num("pageSize", defSize));
        int from = (Math.max(1, p.num("pageNum", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> userBean(Account a) {
        return map("userId", String.valueOf(a.userId), "phone", a.phone, "name", a.name, "headimg", a.headimg,
                "balance", a.balance, "level", a.level, "couponAmount", state.usableCoupons(a.userId, 0).size(),
                "authStatus", a.authStatus,
                "applyCouponAmount", state.usableCoupons(a.userId, 1).size(),
                "rechargeCouponAmount", state.usableCoupons(a.userId, 2).size(),
                "province", a.province, "provinceCode", a.provinceCode, "city", a.city, "cityCode", a.cityCode);
    }

    /** A province or city code covers the cities/counties under it (370000 ⊃ 370200 ⊃ 370211). */
    private static boolean inArea(String orderCode, String code) {
        if (code == null) return true;
        String prefix = code.trim();
        while (prefix.length() > 2 && prefix.endsWith("00")) prefix = prefix.substring(0, prefix.length() - 2);
        return orderCode != null && orderCode.startsWith(prefix);
    }

    private static Integer intOrNull(String s) {
        try {
            return s == null ? null : Integer.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String has(int flag, String yes, String no) {
        return flag == 1 ? yes : no;
    }

    private static Coupon usableCoupon(Account a, String couponId, int category) {
        if (couponId == null) return null;
        for (Coupon c : state.usableCoupons(a.userId, category)) if (c.id.equals(couponId)) return c;
        throw new Fail(400, "优惠券不可用");
    }

    private static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static Map<String, Object> couponBean(Coupon c) {
        return map("id", c.id, "valid", c.valid, "userId", c.userId, "amount", c.amount, "type", c.category,
                "validDays", c.validDays, "createTime", c.createTime, "expireTime", c.expireTime);
    }

    private static Order order(Params p) {
        Order o = p.str("applyId") == null ? null : state.order(p.str("applyId"));
        if (o == null) throw new Fail(404, "订单不存在");
        return o;
    }

    private static StubState.RechargeOrder recharge(Params p, int payType) {
        Account a = user(p);
        Meal meal = null;
        for (Meal m : state.meals) if (m.rechargeId == p.num("setId", -1)) meal = m;
        if (meal == null) throw new Fail(400, "请选择充值套餐");
        Coupon c = usableCoupon(a, p.str("couponId"), 2);
        StubState.RechargeOrder r = new StubState.RechargeOrder();
        r.orderNo = state.nextId("R");
        r.userId = a.userId;
        r.setId = meal.rechargeId;
        r.payType = payType;
        r.couponId = c == null ? null : c.id;
        r.clientIP = p.str("clientIP");
        r.amount = Math.max(0, meal.amount - (c == null ? 0 : c.amount));
        r.createTime = StubState.now();
        state.rechargeOrders.add(r);
        return r;
    }

    // ---------------------------------------------------------------- endpoints

    private static void route(String path, Function<Params, Object> handler) {
        ROUTES.put(path, handler);
    }

    static {
        route("/app/sendSms", p -> {
            String phone = p.str("phone");
            if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            state.smsCodes.put(phone, code);
            System.out.println("[sms] " + phone + " code " + code);
            return new Ok("", "短信已发送");
        });

        route("/app/login", p -> {
            String phone = p.str("phone"), code = p.str("code");
            if (phone == null || code == null || !code.equals(state.smsCodes.get(phone))) throw new Fail(400, "验证码错误");
            state.smsCodes.remove(phone);
            Account a = state.accountByPhone(phone);
            if (a == null) {
                a = new Account();
                a.userId = state.accounts.stream().mapToLong(x -> x.userId).max().orElse(10000) + 1;
                a.phone = phone;
                a.name = "用户" + phone.substring(7);
                a.headimg = "";
                state.accounts.add(a);
            }
            a.channel = p.str("channel");
            return new Ok(userBean(a), "登录成功");
        });

        route("/app/updatePassword", p -> {
            Account a = user(p);
            String pw = p.str("password");
            if (pw == null) throw new Fail(400, "请输入新密码");
            a.password = pw;
            return new Ok("", "密码修改成功");
        });

        route("/mobile/user/getUserModel", p -> userBean(user(p)));

        route("/mobile/user/getUserCore", p -> {
            Account a = user(p);
            return map("level", a.level, "authStatus", a.authStatus, "balance", a.balance,
                    "couponCount", state.usableCoupons(a.userId, 0).size());
        });

        route("/mobile/system/setHead", p -> {
            Account a = user(p);
            if (p.str("nickName") != null) a.name = p.str("nickName");
            if (p.str("headUrl") != null) a.headimg = p.str("headUrl");
            return new Ok("", "修改成功");
        });

        route("/mobile/user/authData", p -> {
            Account a = user(p);
            a.authData = p.f.deepCopy();
            a.authStatus = 1;
            return new Ok("", "提交成功，请等待审核");
        });

        route("/mobile/user/upLoadFile", p -> {
            if (p.file == null) throw new Fail(400, "请选择文件");
            String name = p.fileName == null ? "" : p.fileName.replaceAll("[^A-Za-z0-9._-]", "");
            int dot = name.lastIndexOf('.');
            name = state.nextId("up") + (dot >= 0 ? name.substring(dot) : "");
            state.files.put(name, p.file);
            return new Ok(root + "/files/" + name, "上传成功");
        });

        route("/mobile/home", p -> {
            int type = p.num("type", 1), choice = p.num("choice", 0);
            String city = p.str("cityCode");
            List<Map<String, Object>> list = new ArrayList<>();
            state.orders.stream()
                    .filter(o -> o.free == (type == 2) && inArea(o.cityCode, city) && (choice == 0 || o.tab == choice))
                    .sorted(Comparator.comparing((Order o) -> o.applyTime).reversed())
                    .forEach(o -> list.add(map("status", o.status, "applyId", o.applyId, "id", o.applyId,
                            "name", o.name, "occupation", o.occupation, "age", o.age, "city", o.city,
                            "cityCode", o.cityCode, "amount", o.amount, "deadline", o.deadline,
                            "haveHouse", o.haveHouse, "haveCar", o.haveCar, "uinsurance", o.uinsurance,
                            "houseFund", o.houseFund, "price", o.price, "applyTime", o.applyTime)));
            return map("totalCount", list.size(), "list", page(list, p, 10));
        });

        route("/mobile/apply/info", p -> {
            Order o = order(p);
            Account a = userOrNull(p);
            Purchase mine = a == null ? null : state.purchase(a.userId, o.applyId);
            int status = mine != null ? (mine.status == 1 ? 3 : 5) : o.status == 2 ? (o.free ? 4 : 2) : 5;
            boolean unlocked = mine != null && mine.lockStatus == 1;
            String phone = unlocked || o.phone.length() != 11 ? o.phone
                    : o.phone.substring(0, 3) + "****" + o.phone.substring(7);
            String[] payMethods = {"", "银行代发", "现金发放", "转账"};
            return map("applyId", o.applyId, "name", o.name, "age", o.age, "occupation", o.occupation,
                    "city", o.city, "applyTimeData", o.applyTime, "sourceTypeName", o.sourceTypeName,
                    "amount", o.amount, "deadline", o.deadline + "个月", "purpose", o.purpose, "phone", phone,
                    "salaryData", o.salary + "元", "payMethodData", payMethods[Math.max(0, Math.min(3, o.payMethod))],
                    "uinsuranceData", has(o.uinsurance, "有社保", "无社保"),
                    "houseFundData", has(o.houseFund, "有公积金", "无公积金"), "localCity", o.localCity,
                    "haveCarData", has(o.haveCar, "有车产", "无车产"), "haveHouseData", has(o.haveHouse, "有房产", "无房产"),
                    "cinsuranceData", has(o.cinsurance, "有寿险保单", "无寿险保单"),
                    "creditCardData", has(o.creditCard, "有信用卡", "无信用卡"),
                    "wldData", o.wld > 0 ? o.wld + "元" : "无", "sesamePointData", o.sesamePoint > 0 ? o.sesamePoint + "分" : "无",
                    "priceData", o.price, "status", status, "lockStatus", unlocked ? 1 : 0, "type", o.free ? 2 : 1);
        });

        route("/mobile/buyApply", p -> {
            Account a = user(p);
            Order o = order(p);
            if (a.authStatus != 2) throw new Fail(201, "您还未通过实名认证，请先认证");
            if (a.level == 0) throw new Fail(202, "您还未充值，请先充值");
            Coupon c = usableCoupon(a, p.str("couponId"), 1);
            double cost = Math.max(0, o.price - (c == null ? 0 : c.amount));
            if (a.balance < cost) throw new Fail(203, "金币余额不足，请先充值");
            if (o.status != 2) throw new Fail(204, "该订单已被抢");
            a.balance -= cost;
            if (c != null) c.valid = 1;
            Purchase bought = new Purchase();
            bought.id = state.nextId("P");
            bought.userId = a.userId;
            bought.applyId = o.applyId;
            bought.getType = o.free ? 2 : 1;
            bought.status = 1;
            bought.price = cost;
            bought.couponId = c == null ? null : c.id;
            bought.createTime = StubState.now();
            state.purchases.add(bought);
            o.status = 3;
            Flow flow = new Flow();
            flow.userId = a.userId;
            flow.type = 0;
            flow.desc = (o.free ? "免单 " : "抢单 ") + o.name;
            flow.remark = "-" + money(cost) + "金币";
            flow.createTime = bought.createTime;
            state.flows.add(flow);
            return new Ok("", "抢单成功");
        });

        route("/mobile/unlockPhone", p -> {
            Account a = user(p);
            Order o = order(p);
            Purchase mine = state.purchase(a.userId, o.applyId);
            if (mine == null || mine.status != 1) throw new Fail(400, "请购买后联系");
            mine.lockStatus = 1;
            return new Ok(o.phone, "解锁成功");
        });

        route("/mobile/refundReasons", p -> state.refundReasons);

        route("/mobile/returnApply", p -> {
            Account a = user(p);
            Order o = order(p);
            Purchase mine = state.purchase(a.userId, o.applyId);
            if (mine == null || mine.status != 1) throw new Fail(400, "该订单不可退单");
            StubState.Reason reason = null;
            for (StubState.Reason r : state.refundReasons) if (r.id == p.num("reasonId", -1)) reason = r;
            if (reason == null) throw new Fail(400, "请选择退单原因");
            StubState.Refund refund = new StubState.Refund();
            refund.id = state.nextId("T");
            refund.userId = a.userId;
            refund.applyId = o.applyId;
            refund.reasonId = reason.id;
            refund.reason = reason.reason;
            refund.imgUrl = p.strs("imgUrl");
            refund.recordingUrl = p.strs("recordingUrl");
            refund.createTime = StubState.now();
            state.refunds.add(refund);
            mine.status = 2;
            return new Ok("", "退单申请已提交");
        });

        route("/mobile/myApplyList", p -> {
            Account a = user(p);
            int type = p.num("type", 0), refund = p.num("refundStatus", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            state.purchases.stream()
                    .filter(b -> b.userId == a.userId && (type == 0 || b.getType == type)
                            && (refund == 0 || (refund == 2) == (b.status == 2)))
                    .sorted(Comparator.comparing((Purchase b) -> b.createTime).reversed())
                    .forEach(b -> {
                        Order o = state.order(b.applyId);
                        list.add(map("age", o.age, "amount", o.amount, "applyId", o.applyId, "applyTime", o.applyTime,
                                "cinsurance", String.valueOf(o.cinsurance), "city", o.city,
                                "cityCode", intOrNull(o.cityCode), "createTime", b.createTime, "deadline", o.deadline,
                                "getType", b.getType, "haveCar", o.haveCar, "haveHouse", o.haveHouse,
                                "houseFund", o.houseFund, "id", b.id, "lockStatus", b.lockStatus, "name", o.name,
                                "occupation", o.occupation, "sesamePoint", o.sesamePoint, "status", b.status,
                                "uinsurance", o.uinsurance, "userId", String.valueOf(a.userId), "wld", o.wld));
                    });
            return map("totalCount", list.size(), "list", page(list, p, 10));
        });

        route("/mobile/myCouponList", p -> {
            Account a = user(p);
            int type = p.num("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            state.coupons.stream()
                    .filter(c -> c.userId == a.userId)
                    .filter(c -> type == 0 || (type == 1 && c.valid == 0 && !StubState.expired(c))
                            || (type == 2 && c.valid == 1) || (type == 3 && c.valid == 0 && StubState.expired(c)))
                    .sorted(Comparator.comparing((Coupon c) -> c.createTime).reversed())
                    .forEach(c -> list.add(couponBean(c)));
            return map("totalCount", list.size(), "list", page(list, p, 100));
        });

        route("/mobile/getCouponCountPage", p -> {
            Account a = user(p);
            List<Map<String, Object>> list = new ArrayList<>();
            state.usableCoupons(a.userId, p.num("type", 1)).forEach(c -> list.add(couponBean(c)));
            int size = Math.max(1, p.num("pageSize", 100));
            return map("currPage", p.num("pageNum", 1), "list", page(list, p, 100), "pageSize", size,
                    "totalCount", list.size(), "totalPage", (list.size() + size - 1) / size);
        });

        route("/mobile/collectCouponsList", p -> {
            Account a = user(p);
            int tab = p.num("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            state.vouchers.stream()
                    .filter(v -> v.tab == tab && (v.userId == null || v.userId == a.userId))
                    .forEach(v -> list.add(map("id", v.id, "amount", v.amount, "manageId", v.manageId, "days", v.days,
                            "status", a.claimedVouchers.contains(v.id) ? 1 : 0, "type", v.type,
                            "validDays", v.validDays)));
            return map("totalCount", list.size(), "list", page(list, p, 100));
        });

        route("/mobile/collectCoupons", p -> {
            Account a = user(p);
            int n = 0;
            for (StubState.Voucher v : state.vouchers) {
                if ((v.userId != null && v.userId != a.userId) || a.claimedVouchers.contains(v.id)) continue;
                Coupon c = new Coupon();
                c.id = state.nextId("C");
                c.userId = a.userId;
                c.amount = v.amount;
                c.category = v.category;
                c.validDays = v.validDays;
                c.createTime = StubState.now();
                c.expireTime = StubState.daysFromNow(v.validDays);
                state.coupons.add(c);
                a.claimedVouchers.add(v.id);
                n++;
            }
            if (n == 0) throw new Fail(400, "暂无可领取的优惠券");
            return new Ok("", "成功领取" + n + "张优惠券");
        });

        route("/mobile/getMealList", p -> state.meals.stream().filter(m -> m.status == 1).toList());

        route("/mobile/system/payControl", p -> state.payMethods);

        route("/pay/weixinPay", p -> {
            StubState.RechargeOrder r = recharge(p, 1);
            String nonce = Long.toHexString(RANDOM.nextLong());
            // The appId and partnerId are fixed values, and sign is the upper-case hex of the Java
            // hashCode of the order number plus the nonce. WeChat Pay's real parameters are signed
            // with the merchant's key, so this map only mirrors their shape.
            return map("appId", "wx0000000000000000", "partnerId", "1900000000", "prepayId", "wx" + r.orderNo,
                    "packageValue", "Sign=WXPay", "nonceStr", nonce,
                    "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "sign", Integer.toHexString((r.orderNo + nonce).hashCode()).toUpperCase());
        });

        route("/pay/aliPay", p -> {
            StubState.RechargeOrder r = recharge(p, 2);
            // The app_id is fixed, and sign is the hex Java hashCode of the order number rather
            // than a signature made with a merchant key as Alipay uses. Fields such as biz_content
            // are left out, so the string only mirrors the shape of an Alipay order string.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + r.orderNo
                    + "&total_amount=" + money(r.amount) + "&sign=" + Integer.toHexString(r.orderNo.hashCode());
        });

        route("/mobile/system/userAccount", p -> {
            Account a = user(p);
            int type = p.num("type", 1);
            List<Map<String, Object>> list = new ArrayList<>();
            state.flows.stream()
                    .filter(f -> f.userId == a.userId && f.type == type)
                    .sorted(Comparator.comparing((Flow f) -> f.createTime).reversed())
                    .forEach(f -> list.add(map("createTime", f.createTime, "desc", f.desc, "remark", f.remark)));
            return map("total", list.size(), "list", page(list, p, 20));
        });

        route("/mobile/user/getMyPushInfo", p -> {
            Account a = user(p);
            List<Map<String, Object>> list = new ArrayList<>();
            for (StubState.PushItem item : state.pushItems) {
                if (a.pushRule.itemIds.contains(item.id)) list.add(map("id", item.id, "status", 1, "name", item.name));
            }
            return map("status", a.pushRule.status, "count", a.pushRule.count, "list", list);
        });

        route("/mobile/system/updatePushRule", p -> {
            Account a = user(p);
            a.pushRule.status = p.num("status", 0);
            a.pushRule.count = Math.max(0, p.num("pushCount", 0));
            a.pushRule.itemIds = new ArrayList<>();
            for (JsonElement e : p.items("itemId")) {
                JsonElement id = e.isJsonObject() ? e.getAsJsonObject().has("itemId")
                        ? e.getAsJsonObject().get("itemId") : e.getAsJsonObject().get("id") : e;
                if (id != null && id.isJsonPrimitive()) a.pushRule.itemIds.add((int) Double.parseDouble(id.getAsString()));
            }
            return new Ok("", "保存成功");
        });

        route("/mobile/system/userSystemMessage", p -> {
            Account a = userOrNull(p);
            int type = p.num("type", 0);
            List<Map<String, Object>> list = new ArrayList<>();
            state.messages.stream()
                    .filter(m -> m.type == type && (m.userId == null || (a != null && m.userId == a.userId)))
                    .sorted(Comparator.comparing((Message m) -> m.createTime).reversed())
                    .forEach(m -> list.add(map("id", m.id, "userId", m.userId == null ? "" : String.valueOf(m.userId),
                            "status", m.status, "title", m.title, "imgUrl", m.imgUrl, "contentUrl", m.contentUrl,
                            "content", m.content, "createTime", m.createTime)));
            return map("total", list.size(), "list", page(list, p, 10));
        });

        route("/mobile/system/commonProblem", p -> state.problems);

        route("/mobile/system/submitProblem", p -> {
            StubState.Feedback f = new StubState.Feedback();
            f.userId = p.str("userId");
            f.title = p.str("title");
            f.text = p.str("text");
            if (f.text == null || f.title == null) throw new Fail(400, "请填写问题描述和联系电话");
            f.createTime = StubState.now();
            state.feedback.add(f);
            return new Ok("", "提交成功，我们会尽快联系您");
        });

        route("/mobile/system/wxOfficial", p -> state.wxOfficial);

        route("/mobile/system/business", p -> state.businessQr);

        route("/mobile/banner/list", p -> state.banners.stream().filter(b -> b.status == 1)
                .sorted(Comparator.comparingInt(b -> b.sort)).toList());

        route("/mobile/system/dialog", p -> state.activity);

        route("/mobile/freeOrderTips", p -> {
            Account a = user(p);
            String today = StubState.now().substring(0, 10);
            long used = state.purchases.stream()
                    .filter(b -> b.userId == a.userId && b.getType == 2 && b.createTime.startsWith(today)).count();
            long left = Math.max(0, state.freeQuotaPerDay - used);
            return map("freeMessage", "免单特权",
                    "surplusMessage", "每天可免费抢" + state.freeQuotaPerDay + "单，今日剩余" + left + "单");
        });
    }
}
