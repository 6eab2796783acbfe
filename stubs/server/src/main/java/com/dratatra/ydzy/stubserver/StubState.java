// Stand-in for the app's backend, which can't be had: the in-memory state of the replacement server
// (StubServer), seeded from ydzy-seed.json and changed by requests.
package com.dratatra.ydzy.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class StubState {
    public static class Account {
        public long userId;
        public String phone, password, channel, name, headimg, province, provinceCode, city, cityCode;
        public double balance;
        /** 0 = never recharged. */
        public int level;
        /** 0 none, 1 reviewing, 2 passed, 3 rejected. */
        public int authStatus;
        public JsonObject authData;
        public PushRule pushRule = new PushRule();
        public List<String> claimedVouchers = new ArrayList<>();
    }

    public static class PushRule {
        /** 0 on, 1..4 off states. */
        public int status;
        public int count;
        public List<Integer> itemIds = new ArrayList<>();
    }

    public static class Order {
        public String applyId, name, city, cityCode, applyTime, purpose, phone, sourceTypeName, localCity;
        /** Home tab 1 社保公积金, 2 车房贷, 3 保单贷, 4 微粒贷. */
        public int tab;
        /** 2 open, 3 taken, 0 closed. */
        public int status;
        public boolean free;
        public int price, age, occupation, amount, deadline, salary, payMethod;
        public int uinsurance, houseFund, haveCar, haveHouse, cinsurance, creditCard, wld, sesamePoint;
    }

    public static class Purchase {
        public String id, applyId, couponId, createTime;
        public long userId;
        /** 1 抢单, 2 免单, 4 派单. */
        public int getType;
        /** 1 active, 0 expired, 2 returned. */
        public int status;
        public int lockStatus;
        public double price;
    }

    public static class Refund {
        public String id, applyId, reason, createTime;
        public long userId;
        public int reasonId;
        /** 0 under review. */
        public int state;
        public List<String> imgUrl = new ArrayList<>(), recordingUrl = new ArrayList<>();
    }

    public static class Coupon {
        public String id, createTime, expireTime;
        public long userId;
        /** 1 for buying orders, 2 for recharge. */
        public int category;
        /** 1 used, 0 unused. */
        public int valid;
        public int amount, validDays;
    }

    public static class Voucher {
        public String id, manageId;
        /** null = claimable by everyone. */
        public Long userId;
        /** tab 0 优惠券 / 1 抵扣券; type 1..4 kind; category of the coupon it turns into. */
        public int amount, days, type, validDays, tab, category;
    }

    public static class Meal {
        public int rechargeId, amount, present, status, type, vipLevel, itemShow;
        public String name, desc, summary;
    }

    public static class PayMethod {
        public int method, status;
        public String name;
    }

    public static class Reason {
        public int id, status;
        public String reason;
    }

    public static class Message {
        public String id, title, imgUrl, contentUrl, content, createTime;
        /** null = for everyone. */
        public Long userId;
        /** 0 system, 1 user. */
        public int type;
        public int status;
    }

    public static class Problem {
        public String id, title, content, createTime, modifyTime;
    }

    public static class WxEntry {
        public String content, id, title, type;
    }

    public static class Banner {
        public int id, sort, status;
        public String name, imgUrl, url, createTime;
    }

    public static class Flow {
        public long userId;
        /** 1 recharge/income, 0 spending. */
        public int type;
        public String desc, remark, createTime;
    }

    public static class PushItem {
        public int id;
        public String name;
    }

    public static class Popup {
        public String imgUrl, url;
    }

    public static class RechargeOrder {
        public String orderNo, couponId, clientIP, createTime;
        public long userId;
        public int setId, payType;
        public double amount;
        public boolean paid;
    }

    public static class Feedback {
        public String userId, title, text, createTime;
    }

    public List<Account> accounts = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Purchase> purchases = new ArrayList<>();
    public List<Refund> refunds = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<Voucher> vouchers = new ArrayList<>();
    public List<Meal> meals = new ArrayList<>();
    public List<PayMethod> payMethods = new ArrayList<>();
    public List<Reason> refundReasons = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Problem> problems = new ArrayList<>();
    public List<WxEntry> wxOfficial = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Flow> flows = new ArrayList<>();
    public List<PushItem> pushItems = new ArrayList<>();
    public List<String> placeholderImages = new ArrayList<>();
    public String businessQr;
    public Popup activity;
    public int freeQuotaPerDay;
    public List<RechargeOrder> rechargeOrders = new ArrayList<>();
    public List<Feedback> feedback = new ArrayList<>();
    public Map<String, String> smsCodes = new HashMap<>();
    /** Served at /files/<name>: uploads and placeholder images. */
    public Map<String, byte[]> files = new HashMap<>();
    private int seq = 1000;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Reads the seed, with "{base}" in it replaced by the server root (http://127.0.0.1:PORT). */
    static StubState load(String root) {
        String text;
        try (InputStream in = StubState.class.getResourceAsStream("/ydzy-seed.json")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of("stubs/server/src/main/resources/ydzy-seed.json"));
        } catch (IOException e) {
            throw new IllegalStateException("ydzy-seed.json not found", e);
        }
        StubState s = new Gson().fromJson(text.replace("{base}", root), StubState.class);
        for (String name : s.placeholderImages) s.files.put(name, png(name.hashCode() & 0xFFFFFF));
        return s;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String daysFromNow(int days) {
        return LocalDateTime.now().plusDays(days).format(TIME);
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    public Account account(long userId) {
        for (Account a : accounts) if (a.userId == userId) return a;
        return null;
    }

    public Account accountByPhone(String phone) {
        for (Account a : accounts) if (a.phone.equals(phone)) return a;
        return null;
    }

    public Order order(String applyId) {
        for (Order o : orders) if (o.applyId.equals(applyId)) return o;
        return null;
    }

    /** The user's latest purchase of the order, or null. */
    public Purchase purchase(long userId, String applyId) {
        Purchase found = null;
        for (Purchase p : purchases) if (p.userId == userId && p.applyId.equals(applyId)) found = p;
        return found;
    }

    static boolean expired(Coupon c) {
        return c.expireTime != null && c.expireTime.compareTo(now()) < 0;
    }

    /** Unused, unexpired coupons of the user; category 0 = any. */
    public List<Coupon> usableCoupons(long userId, int category) {
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : coupons) {
            if (c.userId == userId && c.valid == 0 && !expired(c) && (category == 0 || c.category == category)) list.add(c);
        }
        return list;
    }

    /** A tiny single-colour 8x8 PNG. */
    static byte[] png(int rgb) {
        int w = 8, h = 8, row = 1 + w * 3;
        byte[] raw = new byte[h * row];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * row + 1 + x * 3;
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        }
        try {
            ByteArrayOutputStream idat = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(idat)) {
                d.write(raw);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
