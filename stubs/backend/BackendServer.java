package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's own HTTP backend (the placeholder hosts *.app.example, *.dev.example and
 * server.example), on the JDK's com.sun.net.httpserver at 127.0.0.1. It keeps users, coins, check-in
 * days, member flags, binds, likes and withdraw state in memory and answers each request from that
 * state; amounts, configs, tabs and the call-show list come from data/backend.json. start() sets the
 * system property app.api.ApiHost reads, so the app's base URLs point here; stop() clears it.
 * Answers use the app's envelope: {"status":0,"msg":"","model":...,"ext":{user}}; a refused request
 * gets status 1 and the message in "msg".
 */
public final class BackendServer {

    /** The setting the app's base URLs read (see app.api.ApiHost). */
    public static final String PROPERTY = "app.backend";

    private static HttpServer server;
    private static Backend backend;
    /** Each request received since start(): its path, a space and its (decoded) body. */
    private static final java.util.List<String> RECEIVED = new java.util.concurrent.CopyOnWriteArrayList<>();

    private BackendServer() {
    }

    /** Starts on 127.0.0.1 at the given port (0 = any free one), points the app at it and returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return port();
        }
        backend = new Backend(loadData());
        RECEIVED.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        System.setProperty(PROPERTY, baseUrl());
        return port();
    }

    public static void stop() {
        HttpServer running;
        synchronized (BackendServer.class) {
            // a request still in flight waits for this lock in handle(): stop the server outside it
            running = server;
            server = null;
            backend = null;
            System.clearProperty(PROPERTY);
        }
        if (running != null) {
            running.stop(0);
        }
    }

    /** The requests received since start(), oldest first (path, a space, body). */
    public static java.util.List<String> received() {
        return RECEIVED;
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Runs the stand-in alone: java backend.BackendServer [port]. */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at http://127.0.0.1:" + port + "/");
    }

    /** The data file: -Dapp.backend.data=<file>, else the resource backend/data/backend.json, else stubs/backend/data/backend.json. */
    static JSONObject loadData() throws IOException {
        String file = System.getProperty(PROPERTY + ".data");
        byte[] bytes;
        InputStream in = file == null ? BackendServer.class.getResourceAsStream("data/backend.json") : null;
        if (in != null) {
            try (InputStream s = in) {
                bytes = s.readAllBytes();
            }
        } else {
            bytes = Files.readAllBytes(Paths.get(file != null ? file : "stubs/backend/data/backend.json"));
        }
        try {
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("bad data file: " + e.getMessage(), e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        String body;
        try {
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] raw = readAll(exchange.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty() && !text.startsWith("{")) {
                // the app's encoded bodies (app.ad.select.CipherUtil): Base64 of the JSON
                try {
                    String decoded = new String(java.util.Base64.getDecoder().decode(text), StandardCharsets.UTF_8).trim();
                    if (decoded.startsWith("{")) {
                        text = decoded;
                    }
                } catch (IllegalArgumentException notEncoded) {
                    // a plain form body
                }
            }
            RECEIVED.add(exchange.getRequestURI().getPath() + " " + text);
            if (text.startsWith("{")) {
                JSONObject json = new JSONObject(text);
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    params.put(key, json.optString(key));
                }
            } else {
                parseForm(text, params);
            }
            Backend b;
            synchronized (BackendServer.class) {
                b = backend;
            }
            JSONObject answer = b == null ? null : b.answer(exchange.getRequestURI().getPath(), params);
            if (answer == null) {
                code = 404;
                answer = new JSONObject().put("status", 404).put("msg", "no such endpoint");
            }
            body = answer.toString();
        } catch (JSONException e) {
            code = 400;
            body = "{\"status\":400,\"msg\":\"bad request\"}";
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Raised by a rule that refuses a request; the message goes back in "msg". */
    static final class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    /** One user of the stand-in. */
    static final class User {
        final int uid;
        final String token;
        final String shareCode;
        String openId;
        String nickname;
        String icon;
        String alipayCode;
        String boundShareCode;
        int coin;
        LocalDate lastCheckin;
        int keepDays;
        LocalDate redPacketDay;
        int redPacketTimes;
        LocalDate earnDay;
        int earnedToday;
        boolean newcomerTaken;
        LocalDate welcomeDay;
        LocalDate roundDay;
        int roundAwards;
        final Set<LocalDate> loginDates = new HashSet<>();
        final Map<String, String> memberFlags = new HashMap<>();
        final Map<String, Integer> events = new HashMap<>();
        final Map<Integer, Integer> withdrawn = new HashMap<>();
        final Set<Integer> likes = new HashSet<>();

        User(int uid) {
            this.uid = uid;
            this.token = "t" + Integer.toHexString(0x5f3759df ^ uid) + uid;
            this.shareCode = String.format(Locale.ROOT, "S%05d", uid);
        }
    }

    /** The state and the rules. Calls are serialised by answer(). */
    static final class Backend {
        private final JSONObject data;
        private final AtomicInteger nextUid = new AtomicInteger(1000);
        private final Map<String, User> byKey = new HashMap<>();
        private final Map<String, User> byShareCode = new HashMap<>();
        private final Map<String, Integer> multipleCodes = new HashMap<>();
        private final Map<String, User> multipleOwners = new HashMap<>();
        private final Set<String> usedWechatCodes = new HashSet<>();
        private final Map<Integer, Integer> likeCounts = new HashMap<>();
        private PrivateKey signKey;

        Backend(JSONObject data) {
            this.data = data;
        }

        synchronized JSONObject answer(String path, Map<String, String> p) throws JSONException {
            if ("/".equals(path)) {
                return adServer(p);
            }
            String route = route(path);
            if (route == null) {
                return null;
            }
            try {
                User u = user(p);
                u.loginDates.add(LocalDate.now());
                return ok(serve(route, u, p), u);
            } catch (Refused e) {
                return new JSONObject().put("status", 1).put("msg", e.getMessage());
            }
        }

        private static final String[] ROUTES = {
                "home/getcheckinsetting", "home/checkin", "charge/multipledo", "charge/home", "charge/welcome",
                "home/dofirst", "home/setmemberflag", "home/getappconfig", "home/getappjsonconfig",
                "home/pullupappconfigconfig2", "home/abtest", "v1/getuser", "v1/bindsharecode", "v1/othertabs",
                "home/recommend2summary0602", "withdraw/withdrawlist", "share/bindwechat", "share/bindalipay",
                "share/alipayrsasign", "weixin/getuserinfo", "show/label-group", "show/index",
                "show/show-list-search", "show/like-toggle", "channel/screen-status", "getthreedaynoinstalllist",
                "v1/blank", "video/index", "video/award-coin", "video/zhuan-quan-red-packet-coin",
                "video/zhuan-quan-red-packet-award", "ali/ali7-days-registration-withdraw-list",
                "alipayprivatekeyget"};

        /** The endpoint a path ends in, whatever host prefix (v2/, api/, v1/) the base URL put before it. */
        static String route(String path) {
            String lower = ("/" + path).toLowerCase(Locale.ROOT);
            for (String r : ROUTES) {
                if (lower.endsWith("/" + r)) {
                    return r;
                }
            }
            return null;
        }

        /** The user a request names by token, WeChat openid or device id; without any, this device's user. */
        private User user(Map<String, String> p) throws Refused {
            for (String k : new String[]{"_token", "token"}) {
                if (notEmpty(p.get(k))) {
                    User u = byKey.get("token:" + p.get(k));
                    if (u == null) {
                        throw new Refused("unknown user");
                    }
                    return u;
                }
            }
            String device = first(p, "deviceId", "device_id", "udid", "oaid");
            String key = "device:" + (device == null ? "local" : device);
            User u = byKey.get(key);
            if (u == null) {
                u = new User(nextUid.incrementAndGet());
                byKey.put(key, u);
                byKey.put("token:" + u.token, u);
                byShareCode.put(u.shareCode, u);
            }
            return u;
        }

        private JSONObject serve(String route, User u, Map<String, String> p) throws JSONException, Refused {
            JSONObject checkin = data.getJSONObject("checkin");
            LocalDate today = LocalDate.now();
            switch (route) {
                case "home/getcheckinsetting": {
                    JSONObject m = new JSONObject(checkin.getJSONObject("setting").toString());
                    JSONArray coins = checkin.getJSONArray("coinList");
                    int redTimes = today.equals(u.redPacketDay) ? u.redPacketTimes : 0;
                    m.put("checkinCoinList", coins).put("checkinList", coins)
                            .put("checkinKeepDays", keepDays(u)).put("ischeckin", !today.equals(u.lastCheckin))
                            .put("checkinTimes", redTimes).put("checkinRemain", checkin.getInt("redPacketTimesPerDay") - redTimes)
                            .put("firstStatus", u.newcomerTaken ? 0 : 1).put("firstReward", data.getJSONObject("newcomer").getInt("reward"))
                            .put("valid", true);
                    // the same rule under the names the newcomer series (model.AdRuleInfo) reads
                    JSONObject s = checkin.getJSONObject("setting");
                    boolean can = !today.equals(u.lastCheckin);
                    int day = Math.min(keepDays(u) + (can ? 1 : 0), coins.length());
                    long toMidnight = java.time.Duration.between(java.time.LocalDateTime.now(), today.plusDays(1).atStartOfDay()).getSeconds();
                    // the normal check-in is offered until it is taken; then the next one is at midnight
                    m.put("checkinCountdown", can ? 0 : toMidnight);
                    return m.put("enabled", s.getBoolean("checkinIsOpen")).put("open", !u.newcomerTaken)
                            .put("scheduled", s.getBoolean("isAutoEjectWindow")).put("showOnFirstRun", false)
                            .put("needsPermission", false).put("delaySeconds", s.optInt("delaySeconds", 0)).put("countdownSeconds", can ? 0 : toMidnight)
                            .put("dayLimit", coins.length()).put("dayCoins", coins).put("currentDay", Math.max(day, 1))
                            .put("continuousDays", keepDays(u)).put("canCheckIn", can)
                            .put("redPacketEnabled", false).put("remainingRedPackets", checkin.getInt("redPacketTimesPerDay") - redTimes)
                            .put("normalCoin", coins.getInt(Math.max(day, 1) - 1)).put("autoCountdown", s.getInt("checkinCountdown") > 0)
                            .put("adEnabled", true).put("feedEnabled", true).put("multipleCharge", s.getBoolean("isDoubleCheckin"))
                            .put("fullscreen", false).put("rewarded", true).put("closeButton", s.getBoolean("checkinCloseAD"))
                            .put("coinAmount", data.getJSONObject("newcomer").getInt("reward"))
                            .put("countdownEnabled", s.getInt("firstCountdown") > 0).put("countdown", s.getInt("firstCountdown"))
                            .put("closeButtonEnabled", true).put("videoMode", false);
                }
                case "home/checkin": {
                    int type = intParam(p, "checkinType");
                    int coin;
                    if (type == 0) {
                        if (today.equals(u.lastCheckin)) {
                            throw new Refused("今日已签到");
                        }
                        u.keepDays = today.minusDays(1).equals(u.lastCheckin) ? u.keepDays + 1 : 1;
                        u.lastCheckin = today;
                        JSONArray coins = checkin.getJSONArray("coinList");
                        coin = coins.getInt((u.keepDays - 1) % coins.length());
                    } else {
                        if (!today.equals(u.redPacketDay)) {
                            u.redPacketDay = today;
                            u.redPacketTimes = 0;
                        }
                        if (u.redPacketTimes >= checkin.getInt("redPacketTimesPerDay")) {
                            throw new Refused("今日签到红包已领完");
                        }
                        u.redPacketTimes++;
                        coin = checkin.getInt("redPacketCoin");
                    }
                    credit(u, coin);
                    int multiple = checkin.getInt("multiple");
                    String key = newMultipleCode(u, coin * (multiple - 1));
                    return new JSONObject().put("coin", coin).put("keepDays", u.keepDays)
                            .put("mutiple", new JSONObject().put("mutiple", multiple).put("key", key));
                }
                case "charge/multipledo": {
                    String code = required(p, "code");
                    Integer extra = multipleCodes.get(code);
                    if (extra == null || multipleOwners.get(code) != u) {
                        throw new Refused("翻倍奖励已领取或无效");
                    }
                    multipleCodes.remove(code);
                    multipleOwners.remove(code);
                    int before = u.coin;
                    credit(u, extra);
                    return new JSONObject().put("coin", extra).put("multipleAfterEntity", new JSONObject()
                            .put("beforeMultipleCoin", before).put("afterMultipleCoin", u.coin).put("totalCoin", u.coin));
                }
                case "charge/home":
                    return new JSONObject().put("welcome", today.equals(u.welcomeDay) ? 0 : 1);
                case "charge/welcome": {
                    if (today.equals(u.welcomeDay)) {
                        throw new Refused("今日已领取");
                    }
                    u.welcomeDay = today;
                    JSONObject w = data.getJSONObject("charge").getJSONObject("welcome");
                    int amount = w.getInt("mode");
                    credit(u, amount);
                    String key = newMultipleCode(u, amount * (checkin.getInt("multiple") - 1));
                    return new JSONObject().put("label", w.getString("label")).put("tag", w.getString("tag")).put("mode", amount)
                            .put("record", new JSONObject().put("code", amount).put("title", key).put("subtitle", w.getString("recordSubtitle"))
                                    .put("option", new JSONObject().put("value", amount).put("text", w.getString("optionText"))));
                }
                case "home/dofirst": {
                    if (u.newcomerTaken) {
                        throw new Refused("新人奖励已领取");
                    }
                    u.newcomerTaken = true;
                    int coin = data.getJSONObject("newcomer").getInt("reward");
                    credit(u, coin);
                    return new JSONObject().put("coin", coin);
                }
                case "home/setmemberflag": {
                    String type = required(p, "type");
                    String value = required(p, "value");
                    u.memberFlags.put(type, value);
                    return new JSONObject().put("type", type).put("value", value);
                }
                case "home/getappconfig":
                case "home/getappjsonconfig":
                case "home/pullupappconfigconfig2":
                    for (Iterator<String> it = data.getJSONObject("configs").keys(); it.hasNext(); ) {
                        String k = it.next();
                        if (k.equalsIgnoreCase(route)) {
                            return data.getJSONObject("configs").getJSONObject(k);
                        }
                    }
                    throw new Refused("no such config");
                case "home/abtest": {
                    String id = required(p, "testid");
                    JSONObject tests = data.getJSONObject("abtests");
                    if (!tests.has(id)) {
                        throw new Refused("no such test");
                    }
                    return new JSONObject().put("testid", id).put("parameters", tests.getString(id));
                }
                case "v1/getuser": {
                    String openId = first(p, "openId", "openid");
                    if (openId != null && !openId.equals(u.openId)) {
                        throw new Refused("unknown user");
                    }
                    return new JSONObject().put("id", String.valueOf(u.uid)).put("name", u.nickname).put("nickname", u.nickname)
                            .put("icon", u.icon).put("shareCode", u.boundShareCode).put("wechat", u.openId != null ? 1 : 0)
                            .put("alipay", u.alipayCode != null ? 1 : 0).put("isNewMember", !u.newcomerTaken)
                            .put("time", String.valueOf(System.currentTimeMillis() / 1000));
                }
                case "v1/bindsharecode": {
                    String code = required(p, "shareCode");
                    User inviter = byShareCode.get(code);
                    if (inviter == null) {
                        throw new Refused("分享码不存在");
                    }
                    if (inviter == u) {
                        throw new Refused("不能绑定自己的分享码");
                    }
                    if (u.boundShareCode != null) {
                        throw new Refused("已绑定分享码");
                    }
                    u.boundShareCode = code;
                    return new JSONObject().put("shareCode", code).put("inviter", inviter.uid);
                }
                case "v1/othertabs": {
                    JSONObject tabs = new JSONObject();
                    for (String flag : required(p, "flags").split(",")) {
                        if (data.getJSONObject("tabs").has(flag.trim())) {
                            tabs.put(flag.trim(), data.getJSONObject("tabs").get(flag.trim()));
                        }
                    }
                    return new JSONObject().put("tabs", tabs);
                }
                case "home/recommend2summary0602": {
                    String event = required(p, "statisticid") + "|" + required(p, "eventName");
                    u.events.merge(event, 1, Integer::sum);
                    return new JSONObject().put("count", u.events.get(event));
                }
                case "withdraw/withdrawlist":
                    return withdrawList(u);
                case "share/bindwechat": {
                    String openId = required(p, "openId");
                    User owner = byKey.get("openid:" + openId);
                    if (owner == u) {
                        throw new Refused("该微信号已绑定，无需重复绑定");
                    }
                    if (owner != null) {
                        throw new Refused("该微信号已绑定其他账号");
                    }
                    if (u.openId != null) {
                        byKey.remove("openid:" + u.openId);
                    }
                    u.openId = openId;
                    u.nickname = p.get("nickname");
                    u.icon = p.get("headImgUrl");
                    byKey.put("openid:" + openId, u);
                    return new JSONObject().put("openId", openId);
                }
                case "weixin/getuserinfo": {
                    String code = required(p, "code");
                    if (!usedWechatCodes.add(code)) {
                        throw new Refused("code已使用");
                    }
                    String openId = u.openId != null ? u.openId
                            : "o" + Integer.toHexString((String.valueOf(p.get("appId")) + u.uid).hashCode());
                    return new JSONObject().put("openid", openId).put("unionid", "u" + openId)
                            .put("nickname", u.nickname != null ? u.nickname : "用户" + u.uid).put("headimgurl", u.icon != null ? u.icon : "")
                            .put("sex", 0).put("province", "").put("city", "").put("country", "").put("language", "zh_CN");
                }
                case "share/bindalipay": {
                    String code = required(p, "code");
                    User owner = byKey.get("alipay:" + code);
                    if (owner != null && owner != u) {
                        throw new Refused("该支付宝已绑定其他账号");
                    }
                    u.alipayCode = code;
                    byKey.put("alipay:" + code, u);
                    return new JSONObject().put("alipay", 1);
                }
                case "share/alipayrsasign":
                    return new JSONObject().put("sign", sign(required(p, "content")));
                case "alipayprivatekeyget": {
                    // only the Alipay app id and pid the app reads: the signing key stays here (share/alipayrsasign signs)
                    JSONObject a = data.getJSONObject("alipay");
                    return new JSONObject().put("aliPayId", a.getString("aliPayId")).put("pid", a.getString("pid"));
                }
                case "show/label-group": {
                    JSONArray list = new JSONArray();
                    JSONArray labels = show().getJSONArray("labels");
                    for (int i = 0; i < labels.length(); i++) {
                        JSONObject l = labels.getJSONObject(i);
                        list.put(new JSONObject().put("label", l.getString("text")).put("labelid", l.getInt("id"))
                                .put("list", page(shows(u, l.getInt("id"), null), 1)));
                    }
                    return new JSONObject().put("list", list);
                }
                case "show/index": {
                    int label = intParam(p, "labelid");
                    int pn = intParam(p, "pn");
                    JSONArray labels = new JSONArray();
                    JSONArray ls = show().getJSONArray("labels");
                    for (int i = 0; i < ls.length(); i++) {
                        labels.put(new JSONObject().put("id", ls.getJSONObject(i).getInt("id")).put("text", ls.getJSONObject(i).getString("text")));
                    }
                    return new JSONObject().put("isOpenDetail", show().optBoolean("isOpenDetail")).put("label", labels)
                            .put("show", page(shows(u, label, null), pn));
                }
                case "show/show-list-search": {
                    String key = required(p, "key");
                    int pn = intParam(p, "pn");
                    JSONArray all = shows(u, 0, key);
                    JSONArray page = page(all, pn);
                    return new JSONObject().put("show", page).put("searchkeys", show().getJSONArray("searchkeys"))
                            .put("nextPage", pn * pageSize() < all.length());
                }
                case "show/like-toggle": {
                    int id = intParam(p, "showid");
                    JSONObject s = findShow(id);
                    if (s == null) {
                        throw new Refused("no such show");
                    }
                    boolean like = !u.likes.remove(id);
                    if (like) {
                        u.likes.add(id);
                    }
                    likeCounts.merge(id, like ? 1 : -1, Integer::sum);
                    return new JSONObject().put("showid", id).put("islike", like).put("count", s.getInt("likes") + likeCounts.get(id));
                }
                case "channel/screen-status": {
                    JSONObject status = data.getJSONObject("screenStatus");
                    String channel = p.get("channel");
                    return new JSONObject().put("isScreen", status.optBoolean(channel == null ? "default" : channel, status.getBoolean("default")));
                }
                case "getthreedaynoinstalllist":
                    return data.getJSONObject("noInstallApps");
                case "v1/blank":
                    return new JSONObject();
                case "video/index": {
                    JSONObject r = data.getJSONObject("round");
                    return new JSONObject().put("isOpen", r.getBoolean("open")).put("open", r.getBoolean("open")).put("roundpercount", r.getInt("roundpercount"));
                }
                case "video/award-coin": {
                    JSONObject r = data.getJSONObject("round");
                    if (!today.equals(u.roundDay)) {
                        u.roundDay = today;
                        u.roundAwards = 0;
                    }
                    u.roundAwards++;
                    credit(u, r.getInt("coin"));
                    boolean recommend = u.roundAwards < r.getInt("recommendPerDay");
                    return new JSONObject().put("coin", r.getInt("coin")).put("isRecommend", recommend).put("recommend", recommend);
                }
                case "video/zhuan-quan-red-packet-coin": {
                    JSONObject r = data.getJSONObject("round");
                    return new JSONObject().put("iszhuanquan", r.getBoolean("open")).put("coin", r.getInt("dramaCoin")).put("yuanbao", r.getInt("yuanbao"));
                }
                case "video/zhuan-quan-red-packet-award": {
                    JSONObject r = data.getJSONObject("round");
                    int coin = r.getInt("dramaCoin");
                    credit(u, coin);
                    JSONObject m = new JSONObject().put("coin", coin).put("yuanbao", r.getInt("yuanbao")).put("iszhuanquan", true);
                    if (intParam(p, "type") == 2) {
                        int multiple = checkin.getInt("multiple");
                        m.put("multiple", new JSONObject().put("multiple", multiple).put("multiplecode", newMultipleCode(u, coin * (multiple - 1))));
                    }
                    return m;
                }
                case "ali/ali7-days-registration-withdraw-list": {
                    JSONArray amounts = data.getJSONObject("withdraw").getJSONArray("dayAmounts");
                    JSONArray list = new JSONArray();
                    int days = u.loginDates.size();
                    for (int i = 0; i < amounts.length(); i++) {
                        list.put(new JSONObject().put("day", i + 1).put("money", amounts.getDouble(i))
                                .put("status", i < days ? (u.withdrawn.containsKey(-(i + 1)) ? 2 : 1) : 0)
                                .put("alipayEveryDayWithdrawEnum", i < days ? (u.withdrawn.containsKey(-(i + 1)) ? 2 : 3) : 0));
                    }
                    return new JSONObject().put("loginDays", days).put("currentDay", Math.max(1, Math.min(days, list.length()))).put("list", list);
                }
                default:
                    throw new Refused("no such endpoint");
            }
        }

        private JSONObject withdrawList(User u) throws JSONException {
            JSONObject w = data.getJSONObject("withdraw");
            int days = u.loginDates.size();
            JSONObject additional = new JSONObject().put("loginday", days).put("needlogindays", w.getInt("needLoginDays"))
                    .put("ischeck", LocalDate.now().equals(u.lastCheckin)).put("viewcount", u.roundAwards);
            JSONArray list = new JSONArray();
            JSONArray tasks = w.getJSONArray("tasks");
            for (int i = 0; i < tasks.length(); i++) {
                JSONObject t = tasks.getJSONObject(i);
                int remain = t.getInt("limit") - u.withdrawn.getOrDefault(i, 0);
                boolean views = u.roundAwards >= t.getInt("needviewcount");
                list.put(new JSONObject().put("coin", t.getInt("coin")).put("remain", remain).put("isMeetViewCount", views)
                        .put("status", remain > 0 && views && u.coin >= t.getInt("coin") ? 1 : 0)
                        .put("drawtypesupport", new JSONObject().put("weixin", u.openId != null).put("zhifubao", u.alipayCode != null))
                        .put("additional", new JSONObject(additional.toString()).put("needviewcount", t.getInt("needviewcount"))));
            }
            return new JSONObject().put("bind", new JSONObject().put("wechat", u.openId != null ? 1 : 0).put("alipay", u.alipayCode != null ? 1 : 0))
                    .put("additional", additional).put("wechat", u.openId != null ? 1 : 0).put("todayVideoTime", u.roundAwards).put("list", list);
        }

        private JSONObject show() throws JSONException {
            return data.getJSONObject("show");
        }

        private int pageSize() throws JSONException {
            return show().getInt("pageSize");
        }

        private JSONObject findShow(int id) throws JSONException {
            JSONArray all = show().getJSONArray("shows");
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getInt("id") == id) {
                    return all.getJSONObject(i);
                }
            }
            return null;
        }

        /** The shows of a label (0 = all) whose title or nickname holds the keyword (null = any), with this user's likes. */
        private JSONArray shows(User u, int label, String keyword) throws JSONException {
            JSONArray all = show().getJSONArray("shows");
            JSONArray out = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject s = all.getJSONObject(i);
                boolean inLabel = label == 0 || s.getInt("labelId") == label;
                boolean matches = keyword == null || s.getString("title").contains(keyword) || s.getString("nickname").contains(keyword);
                if (inLabel && matches) {
                    int id = s.getInt("id");
                    out.put(new JSONObject().put("id", id).put("labelId", s.getInt("labelId")).put("title", s.getString("title"))
                            .put("nickname", s.getString("nickname")).put("cover", s.getString("cover"))
                            .put("detailcover", s.getString("detailcover")).put("video", s.getString("video"))
                            .put("star", new JSONObject().put("islike", u.likes.contains(id))
                                    .put("count", s.getInt("likes") + likeCounts.getOrDefault(id, 0))));
                }
            }
            return out;
        }

        /** Page pn (from 1) of the list. */
        private JSONArray page(JSONArray all, int pn) throws JSONException {
            JSONArray out = new JSONArray();
            int size = pageSize();
            for (int i = Math.max(0, (pn - 1) * size); i < Math.min(all.length(), pn * size); i++) {
                out.put(all.get(i));
            }
            return out;
        }

        private String newMultipleCode(User u, int extra) {
            String code = "m" + u.uid + "-" + (multipleCodes.size() + multipleOwners.size() + nextUid.incrementAndGet());
            multipleCodes.put(code, extra);
            multipleOwners.put(code, u);
            return code;
        }

        /** Signs the content with a key made for this run (SHA256withRSA, base64). */
        private String sign(String content) throws Refused {
            try {
                if (signKey == null) {
                    KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
                    gen.initialize(2048);
                    signKey = gen.generateKeyPair().getPrivate();
                }
                Signature s = Signature.getInstance("SHA256withRSA");
                s.initSign(signKey);
                s.update(content.getBytes(StandardCharsets.UTF_8));
                return Base64.getEncoder().encodeToString(s.sign());
            } catch (java.security.GeneralSecurityException e) {
                throw new Refused("sign failed");
            }
        }

        /** Adds coins to the balance and to what the user earned today. */
        private static void credit(User u, int coin) {
            LocalDate today = LocalDate.now();
            if (!today.equals(u.earnDay)) {
                u.earnDay = today;
                u.earnedToday = 0;
            }
            u.coin += coin;
            u.earnedToday += coin;
        }

        private int keepDays(User u) {
            LocalDate today = LocalDate.now();
            return today.equals(u.lastCheckin) || today.minusDays(1).equals(u.lastCheckin) ? u.keepDays : 0;
        }

        private JSONObject ok(Object model, User u) throws JSONException {
            double perYuan = data.getDouble("coinsPerYuan");
            long now = System.currentTimeMillis();
            JSONObject ext = new JSONObject().put("uid", String.valueOf(u.uid)).put("token", u.token).put("coin", u.coin)
                    .put("cash", Math.floor(u.coin / perYuan * 100) / 100).put("ltype", u.openId != null ? 1 : 0)
                    .put("systime", String.valueOf(now / 1000)).put("ts", String.valueOf(now)).put("today", LocalDate.now().equals(u.earnDay) ? u.earnedToday : 0)
                    .put("sc", u.shareCode);
            return new JSONObject().put("status", 0).put("msg", "").put("model", model).put("ext", ext);
        }

        private static String required(Map<String, String> p, String name) throws Refused {
            String v = p.get(name);
            if (!notEmpty(v)) {
                throw new Refused("missing " + name);
            }
            return v;
        }

        private static int intParam(Map<String, String> p, String name) throws Refused {
            try {
                return Integer.parseInt(required(p, name).trim());
            } catch (NumberFormatException e) {
                throw new Refused("bad " + name);
            }
        }

        private static String first(Map<String, String> p, String... names) {
            for (String n : names) {
                if (notEmpty(p.get(n))) {
                    return p.get(n);
                }
            }
            return null;
        }

        private static boolean notEmpty(String s) {
            return s != null && !s.isEmpty() && !"null".equals(s);
        }

        /**
         * The ad server (app.api.ApiClient). The app hides its endpoint paths, so its calls (config with the
         * device report, login, server time, init) all come to the root: one answer serves them, the ad config
         * and the device user's id in "model", the user in "ext", the server time under the hidden (empty) key,
         * and the data file's "extra" entries (the announcement, when there is one).
         */
        private JSONObject adServer(Map<String, String> p) throws JSONException {
            JSONObject ads = data.getJSONObject("adServer");
            User u;
            try {
                u = user(p);
            } catch (Refused e) {
                return new JSONObject().put("status", 1).put("msg", e.getMessage());
            }
            JSONObject model = new JSONObject(ads.getJSONObject("config").toString()).put("id", String.valueOf(u.uid))
                    .put("isNewMember", !u.newcomerTaken).put("time", LocalDate.now().toString());
            JSONObject answer = ok(model, u).put("", new JSONObject().put("", System.currentTimeMillis()));
            JSONObject extra = ads.optJSONObject("extra");
            for (Iterator<String> it = extra == null ? null : extra.keys(); it != null && it.hasNext(); ) {
                String key = it.next();
                answer.put(key, extra.get(key));
            }
            return answer;
        }
    }
}
