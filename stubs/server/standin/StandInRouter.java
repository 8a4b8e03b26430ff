// Stands in for the app's backend: the routes, data and state behind BackendStandIn. Every answer is built
// from seed.json, the state earlier requests left and the request itself, in the JSON shapes of the app's
// own classes (BaseResponse code/message/data, BasePageResponse, the beans under com/pririrex/ydl/page/*/data).
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class StandInRouter {

    // Codes of the app's BaseCodeStatus.
    static final int OK = 0, SERVER_ERROR = -1, GENERAL_ERROR = -2, NOT_LOGINED = -3, INCORRECT_PARAMETER = -4, REPEATED_REQUEST = -9;
    static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Part {
        String name, fileName, contentType;
        byte[] data;
    }

    static final class Req {
        String method, path;
        final Map<String, String> query = new HashMap<>(), vars = new HashMap<>(), headers = new HashMap<>();
        JsonObject body = new JsonObject();
        final List<Part> parts = new ArrayList<>();
        Account user;

        String q(String k) {
            String v = query.get(k);
            return v == null ? "" : v;
        }

        int qi(String k, int def) {
            try {
                return Integer.parseInt(q(k).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String b(String k) {
            JsonElement e = body.get(k);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A field of the {"darennewbase": {...}} wrapper the chat bodies use, or of the body itself. */
        String inner(String k) {
            JsonElement w = body.get("darennewbase");
            if (w != null && w.isJsonObject() && w.getAsJsonObject().has(k) && !w.getAsJsonObject().get(k).isJsonNull()) {
                return w.getAsJsonObject().get(k).getAsString();
            }
            return b(k);
        }
    }

    interface Handler {
        Object handle(Req r);
    }

    static final class Route {
        final String service, method;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final boolean login;
        final Handler handler;

        Route(String service, String method, String path, boolean login, Handler handler) {
            this.service = service;
            this.method = method;
            this.login = login;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(sb, "([^/]+)");
            }
            m.appendTail(sb);
            pattern = Pattern.compile(sb.toString());
        }
    }

    static final class Account {
        String id, phone, nickname, introduction, headshot;
        int hasPassword, wx, diamonds, logins;
        boolean expert, isNew, giftTaken;
        long created, giftTime;
        final Set<String> follows = new LinkedHashSet<>(), videos = new LinkedHashSet<>();
        final Set<Integer> buys = new LinkedHashSet<>(), schemeFollows = new LinkedHashSet<>(), matchFollows = new LinkedHashSet<>();
        final Set<Integer> readNotices = new HashSet<>(), claimedQuests = new HashSet<>();
        final List<JsonObject> coupons = new ArrayList<>(), capital = new ArrayList<>(), packages = new ArrayList<>(), chat = new ArrayList<>(), orders = new ArrayList<>();
        final Map<Integer, String> push = new HashMap<>();
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final JsonObject seed;
    private final String base;
    private final long anchor;
    private final List<Route> routes = new ArrayList<>();
    private final Map<Integer, JsonObject> matches = new LinkedHashMap<>(), leagues = new HashMap<>(), schemes = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> couponTypes = new HashMap<>(), packages = new LinkedHashMap<>(), notices = new LinkedHashMap<>();
    private final Map<String, JsonObject> experts = new LinkedHashMap<>(), videos = new LinkedHashMap<>(), issues = new LinkedHashMap<>();
    private final Map<Integer, String> jcIssue = new HashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, Part> uploads = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<JsonObject> leaveWords = new ArrayList<>();
    private final Random random = new Random();
    private String lastSmsPhone, resetPhone;
    private int nextId = 900_000, lastUserId = 30000, activations;

    StandInRouter(Path seedFile, String base) {
        this.base = base;
        try {
            seed = JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stand-in seed not readable: " + seedFile.toAbsolutePath(), e);
        }
        anchor = System.currentTimeMillis() / (5 * MIN) * (5 * MIN);
        for (JsonElement e : seed.getAsJsonArray("leagues")) leagues.put(i(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("matches")) matches.put(i(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("experts")) experts.put(s(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("schemes")) schemes.put(i(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("issues")) issues.put(s(e, "issue"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("couponTypes")) couponTypes.put(i(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("packages")) packages.put(i(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("notices")) notices.put(i(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("videos")) videos.put(s(e, "id"), e.getAsJsonObject());
        numberJcIssues();
        for (JsonElement e : seed.getAsJsonArray("accounts")) accounts.add(seedAccount(e.getAsJsonObject()));
        routes();
    }

    String smsCode(String phone) {
        synchronized (this) {
            return smsCodes.get(phone);
        }
    }

    // ------------------------------------------------------------------------------------------ dispatch

    synchronized Reply handle(String method, String rawPath, String rawQuery, Map<String, String> headers, byte[] body) {
        String path = decode(rawPath).replaceAll("/{2,}", "/");
        if ("GET".equals(method) && path.startsWith("/img/") && path.endsWith(".png")) {
            return new Reply(200, "image/png", png(path.substring(5, path.length() - 4)));
        }
        if ("GET".equals(method) && path.startsWith("/upload/") && uploads.containsKey(path.substring(8))) {
            Part p = uploads.get(path.substring(8));
            return new Reply(200, p.contentType, p.data);
        }
        Req r = new Req();
        r.method = method;
        r.path = path;
        r.headers.putAll(headers);
        if (rawQuery != null) {
            for (String kv : rawQuery.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                r.query.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
            }
        }
        String type = headers.getOrDefault("content-type", "");
        if (type.startsWith("multipart/")) {
            r.parts.addAll(multipart(type, body));
        } else if (body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: the handlers see an empty body
            }
        }
        String token = headers.get("auth-token");
        r.user = token == null ? null : tokens.get(token);
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            for (int k = 0; k < route.names.size(); k++) r.vars.put(route.names.get(k), m.group(k + 1));
            try {
                if (route.login && r.user == null) throw new ApiError(NOT_LOGINED, "未获取到token");
                return json(200, OK, "请求成功", route.handler.handle(r));
            } catch (ApiError e) {
                return json(200, e.code, e.getMessage(), null);
            } catch (RuntimeException e) {
                return json(200, SERVER_ERROR, "服务端出现异常: " + e, null);
            }
        }
        return json(404, SERVER_ERROR, "接口不存在: " + method + " " + path, null);
    }

    private Reply json(int status, int code, String message, Object data) {
        JsonObject o = o("code", code, "message", message, "data", data);
        String text = gson.toJson(o).replace("{base}", base);
        return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private void on(String service, String method, String path, boolean login, Handler h) {
        routes.add(new Route(service, method, path, login, h));
    }

    private void routes() {
        final boolean PUBLIC = false, LOGIN = true;
        // SystemApiService
        on("System", "GET", "/api/v1/system/app/version/check", PUBLIC, r -> seed.get("version"));
        on("System", "GET", "/api/v1/user/public/ad/placement/list", PUBLIC, this::ads);
        on("System", "GET", "/api/v2/public/cache/common/{key}", PUBLIC, r -> seed.getAsJsonObject("cache").has(r.vars.get("key"))
                ? seed.getAsJsonObject("cache").get(r.vars.get("key")) : new JsonArray());
        on("System", "GET", "/api/v1/system/app/config/get", PUBLIC, r -> seed.get("appConfig"));
        on("System", "POST", "/api/v1/user/cancel_out", PUBLIC, this::cancelOut);
        on("System", "GET", "/api/v1/public/track/activate", PUBLIC, r -> ++activations > 0);
        // UserApiService
        on("User", "POST", "/api/v1/user/public/sms", PUBLIC, this::sms);
        on("User", "POST", "/api/v1/user/public/password/sms", PUBLIC, this::checkSms);
        on("User", "POST", "/api/v2/user/public/login", PUBLIC, this::login);
        on("User", "POST", "/api/v2/user/public/password", PUBLIC, this::resetPassword);
        on("User", "PUT", "/api/v2/user/password", LOGIN, r -> (r.user.hasPassword = 1) == 1);
        on("User", "POST", "/api/v1/user/phone", LOGIN, this::bindPhone);
        on("User", "POST", "/api/v1/user/wx", LOGIN, this::bindWx);
        on("User", "PUT", "/api/v1/user/headshot", LOGIN, this::headshot);
        on("User", "PUT", "/api/v1/user/nickname", LOGIN, this::nickname);
        on("User", "PUT", "/api/v1/user/introduction", LOGIN, this::introduction);
        on("User", "GET", "/api/v1/public/burial/user", LOGIN, r -> registerData(r.user));
        on("User", "GET", "/api/v1/user/info", LOGIN, r -> userData(r.user));
        on("User", "GET", "/api/v1/notice/page/info", LOGIN, this::messageSummary);
        on("User", "GET", "/api/v1/notice/user/list/system", LOGIN, this::messageList);
        on("User", "POST", "/api/v1/notice/user/receive", LOGIN, this::readNotices);
        on("User", "GET", "/api/v1/public/subscribe/expirys", PUBLIC, this::subscribeExpirys);
        on("User", "GET", "/api/v1/user/app/config", LOGIN, r -> pushSettings(r.user));
        on("User", "POST", "/api/v1/user/app/config/{id}", LOGIN, this::changePushSetting);
        on("User", "GET", "/api/v1/public/subscribe/config/list/6", PUBLIC, this::newPersonView);
        on("User", "GET", "/api/v1/activity/top_up/online/qualification", PUBLIC,
                r -> o("canJoin", r.user != null && r.user.isNew && count(r.user, "TOP_UP") == 0));
        // ActivityApiService
        on("Activity", "POST", "/api/v1.4/activity/temp/new_user/gift", LOGIN, this::registrationGift);
        on("Activity", "GET", "/api/v1.4/activity/temp/new_user/exist", PUBLIC, this::registrationExist);
        on("Activity", "POST", "/app-api/home/pop", PUBLIC, r -> parseInt(r.b("count"), 0) < seed.get("homePopLimit").getAsInt());
        on("Activity", "GET", "/api/v1/activity/lh_zq_expert", PUBLIC, this::yesterdayStar);
        // Mine asks for this signed out too: nothing waits to be claimed then.
        on("Activity", "GET", "/api/v1/activity/wait_complete_count", PUBLIC,
                r -> r.user == null ? 0 : quests(r.user).stream().filter(q -> i(q, "status") == 0).count());
        on("Activity", "GET", "/api/v2/activity/new_user/online/qualification", PUBLIC, this::newPersonPrice);
        on("Activity", "GET", "/api/v1/activity/quest/list", LOGIN, r -> quests(r.user));
        on("Activity", "POST", "/api/v1/activity/quest/award/{id}", LOGIN, this::questAward);
        on("Activity", "GET", "/api/v1/activity/temp/new_user/activity2", PUBLIC, this::oneDollar);
        on("Activity", "GET", "/api/v1/activity/new_user/top_up", PUBLIC, r -> topUpRule());
        on("Activity", "GET", "/api/v1/user/coupon/valid/list", LOGIN, this::validCoupons);
        on("Activity", "GET", "/api/v1/user/coupon/list", LOGIN, this::couponList);
        on("Activity", "GET", "/api/v2/public/commodity_package_classify/list/default", PUBLIC, this::shop);
        on("Activity", "GET", "/api/v2/user/commodity_package/list/buy", LOGIN, this::shopBought);
        // AiModelApiService
        on("AiModel", "POST", "/api/v2/public/subscribe/lp/common", PUBLIC, r -> o("data", aiModels()));
        // ExpertApiService
        on("Expert", "GET", "/api/v1/public/expert/good_at", PUBLIC, this::familiarLeagues);
        on("Expert", "POST", "/api/v1/user/follow/{id}", LOGIN, r -> followExpert(r, true));
        on("Expert", "DELETE", "/api/v1/user/follow/{id}", LOGIN, r -> followExpert(r, false));
        on("Expert", "POST", "/api/v1/user/follow/recommend/{id}", LOGIN, r -> followScheme(r, true));
        on("Expert", "DELETE", "/api/v1/user/follow/recommend/{id}", LOGIN, r -> followScheme(r, false));
        on("Expert", "GET", "/api/v1/public/expert/model/follow", PUBLIC, this::followedExpertsBrief);
        on("Expert", "GET", "/api/v1/public/expert/model/recommend", PUBLIC, this::recommendForecasts);
        on("Expert", "GET", "/api/v1/public/recommend/detail", PUBLIC, this::schemeIsHistory);
        on("Expert", "GET", "/api/v1/public/expert/model/follow/sale", PUBLIC, this::hotSaleForecasts);
        on("Expert", "GET", "/api/v2/user/follow/expert/list", LOGIN, this::followedExperts);
        on("Expert", "GET", "/api/v1/public/expert/model/top", PUBLIC, r -> expertTopCard());
        on("Expert", "GET", "/api/v4/public/expert/detail", PUBLIC, this::expertDetail);
        on("Expert", "GET", "/api/v2/user/recommend/buyed/list", LOGIN, this::purchasedSchemes);
        on("Expert", "GET", "/api/v1/user/recommend/sold/list", LOGIN, this::salesRecords);
        on("Expert", "GET", "/api/v1/user/recommend/list", LOGIN, this::myRecommends);
        on("Expert", "GET", "/api/v1/user/follow/fans/list", LOGIN, this::fans);
        on("Expert", "GET", "/api/v1/public/opinion/article/buy/list", PUBLIC, this::boughtVideos);
        // HomeApiService (cache/common/USER_PAGE_BANNER is the System route above)
        on("Home", "GET", "/api/v3/public/homepage/info", PUBLIC, this::homePage);
        on("Home", "GET", "/api/v3/public/homepage/saleing_recommend_list", PUBLIC, this::homeExperts);
        // MatchApiService, MatchRefreshApiService
        on("Match", "GET", "/api/v1.1/public/homepage/score", PUBLIC, this::matchList);
        on("Match", "GET", "/api/v1/public/issue/list", PUBLIC, this::issueList);
        on("Match", "GET", "/api/v1/public/homepage/score/sfc", PUBLIC, this::fourteen);
        on("Match", "GET", "/api/v1/user/collection/{matchType}/list", LOGIN, this::followedMatches);
        on("Match", "POST", "/api/v1/user/collection/{matchType}/{id}", LOGIN, r -> followMatch(r, true));
        on("Match", "DELETE", "/api/v1/user/collection/{matchType}/{id}", LOGIN, r -> followMatch(r, false));
        on("MatchRefresh", "GET", "/forward/i/live/football/status", PUBLIC, r -> refresh("zq"));
        on("MatchRefresh", "GET", "/forward/i/live/basketball/status", PUBLIC, r -> refresh("lq"));
        // OnlineCustomerApiService
        on("OnlineCustomer", "POST", "/api/v1/user/chat/list", LOGIN, this::chatList);
        on("OnlineCustomer", "POST", "/api/v1/user/chat/send", LOGIN, this::chatSend);
        on("OnlineCustomer", "POST", "/api/v1/user/public/chat/add_comment", PUBLIC, this::leaveWord);
        on("OnlineCustomer", "PUT", "/api/v1/user/customer_service/img", LOGIN, r -> upload(r, "chat"));
        // PayApiService
        on("Pay", "POST", "/api/v1/user/wallet/pay/accredit", LOGIN, this::payOrder);
        on("Pay", "GET", "/api/v1.1/user/wallet/capital/list", LOGIN, this::accountDetail);
        // ReminderApiService (its read receipt shares /api/v1/notice/user/receive with UserApiService.readNotice)
        on("Reminder", "GET", "/api/v1/notice/user/push", LOGIN, this::reminders);
        // SearchApiService
        on("Search", "GET", "/api/v1/public/search/hot_words/{type}", PUBLIC,
                r -> seed.getAsJsonObject("hotWords").has(r.vars.get("type")) ? seed.getAsJsonObject("hotWords").get(r.vars.get("type")) : new JsonArray());
        on("Search", "POST", "/api/v1/public/search/feature/{type}", PUBLIC, this::search);
    }

    // ------------------------------------------------------------------------------------------ system

    private Object ads(Req r) {
        int avType = r.qi("avType", -1), pPage = r.qi("pPage", -1);
        JsonArray ads = new JsonArray();
        List<JsonObject> all = list(seed.getAsJsonArray("ads"));
        all.sort(Comparator.comparingInt(a -> i(a, "sort")));
        for (JsonObject a : all) {
            if (avType >= 0 && i(a, "avType") != avType || pPage >= 0 && i(a, "pPage") != pPage) continue;
            JsonObject ad = a.deepCopy();
            ad.addProperty("router", a.get("router").toString());
            ad.addProperty("trigger", a.get("trigger").toString());
            ads.add(ad);
        }
        Account u = r.user;
        JsonObject fact = u == null ? o("payCount", 0, "paySum", 0, "topUpCount", 0, "topUpSum", 0, "activityCount", 0, "channel", "", "os", 1)
                : o("userId", u.id, "payCount", count(u, "CONSUMPTION"), "paySum", -sum(u, "CONSUMPTION"), "topUpCount", count(u, "TOP_UP"),
                "topUpSum", sum(u, "TOP_UP"), "signTime", u.created, "activityCount", u.giftTaken ? 1 : 0, "channel", "official", "os", 1,
                "signChannel", "official", "signOs", 1, "derive", "");
        return o("ad", ads, "fact", fact);
    }

    private Object cancelOut(Req r) {
        String token = r.q("auth-token").isEmpty() ? r.headers.getOrDefault("auth-token", "") : r.q("auth-token");
        Account u = tokens.get(token);
        if (u == null) throw new ApiError(NOT_LOGINED, "未获取到token");
        tokens.values().removeIf(a -> a == u);
        accounts.remove(u);
        return true;
    }

    // ------------------------------------------------------------------------------------------ user

    private Object sms(Req r) {
        String phone = r.b("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(INCORRECT_PARAMETER, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        if (r.b("smsType").isEmpty() || r.b("smsType").equals("1")) lastSmsPhone = phone;
        // The code is printed to the server's standard output and kept for smsCode(), in place of
        // being sent to the phone as a text message. A test or a tester reads it from there, and
        // the login route then accepts it for the last phone that asked with smsType 1.
        System.out.println("[stand-in] SMS code for " + phone + " (smsType " + r.b("smsType") + "): " + code);
        return true;
    }

    private Object checkSms(Req r) {
        String phone = r.b("phone"), code = smsCodes.get(phone);
        if (code == null || !code.equals(r.b("smsCode"))) throw new ApiError(GENERAL_ERROR, "验证码错误");
        verified.add(phone + "#" + r.b("smsType"));
        if (r.b("smsType").equals("2")) resetPhone = phone;
        return true;
    }

    /** The body is encrypted with a key the app hides (it arrives as data: null): signs in the phone that last asked for a login code (smsType 1). */
    private Object login(Req r) {
        String phone = lastSmsPhone;
        if (phone == null) throw new ApiError(GENERAL_ERROR, "请先获取验证码");
        lastSmsPhone = null;
        Account u = accountByPhone(phone);
        boolean created = u == null;
        if (created) u = newAccount(phone);
        u.logins++;
        String token = "tk" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return o("token", token, "user", userData(u), "isNew", created);
    }

    private Object resetPassword(Req r) {
        // Encrypted like login: resets the password of the phone that last passed checkSms with smsType 2.
        Account u = resetPhone != null && verified.remove(resetPhone + "#2") ? accountByPhone(resetPhone) : null;
        if (u == null) throw new ApiError(INCORRECT_PARAMETER, "请先验证手机号");
        u.hasPassword = 1;
        return true;
    }

    private Object bindPhone(Req r) {
        String phone = r.b("phone");
        if (!verified.remove(phone + "#4")) throw new ApiError(INCORRECT_PARAMETER, "请先验证手机号");
        Account other = accountByPhone(phone);
        if (other != null && other != r.user) throw new ApiError(GENERAL_ERROR, "该手机号已绑定其他账号");
        r.user.phone = phone;
        return true;
    }

    private Object bindWx(Req r) {
        if (r.b("code").isEmpty()) throw new ApiError(INCORRECT_PARAMETER, "参数不正确");
        r.user.wx = 1;
        return true;
    }

    private Object headshot(Req r) {
        r.user.headshot = upload(r, "head-" + r.user.id);
        return true;
    }

    private String upload(Req r, String prefix) {
        Part p = r.parts.stream().filter(x -> x.fileName != null).findFirst().orElse(null);
        if (p == null || p.data.length == 0) throw new ApiError(INCORRECT_PARAMETER, "请选择图片");
        String name = prefix + "-" + (++nextId) + (p.contentType.contains("png") ? ".png" : ".jpg");
        uploads.put(name, p);
        return "{base}upload/" + name;
    }

    private Object nickname(Req r) {
        String n = r.b("nickname").trim();
        if (n.isEmpty() || n.length() > 12) throw new ApiError(INCORRECT_PARAMETER, "昵称长度为1-12个字符");
        r.user.nickname = n;
        return true;
    }

    private Object introduction(Req r) {
        String n = r.b("introduction").trim();
        if (n.length() > 100) throw new ApiError(INCORRECT_PARAMETER, "简介不能超过100个字符");
        r.user.introduction = n;
        return true;
    }

    private JsonObject userData(Account u) {
        JsonObject e = u.expert ? experts.get(u.id) : null;
        return o("balance", String.valueOf(u.diamonds), "channel", "official", "couponCount", u.coupons.stream().filter(c -> couponState(c) == 0).count(),
                "diamonds", String.valueOf(u.diamonds), "fansCount", fansOf(u).size(), "followCount", u.follows.size(), "freezeDiamonds", "0",
                "freezeMomey", "0", "goodAtInfo", e == null ? "" : String.join("、", goodAt(e)), "hasPassword", u.hasPassword,
                "hasWxOpenId", u.wx, "headshot", u.headshot, "id", u.id, "introduction", u.introduction, "isExpert", u.expert ? 1 : 0,
                "momey", String.valueOf(u.diamonds), "nickname", u.nickname, "os", 1, "phone", mask(u.phone),
                "recommendCount", e == null ? 0 : schemesOf(e, 0).size(), "status", 1, "userLevel", e == null ? new JsonArray() : e.get("level"));
    }

    private JsonObject registerData(Account u) {
        return o("is_newuser", u.isNew, "logintime", u.logins, "signup_time", time(u.created), "tuCount", (double) count(u, "TOP_UP"),
                "tuSum", (double) sum(u, "TOP_UP"), "isplay", count(u, "CONSUMPTION") > 0, "cspCount", (double) count(u, "CONSUMPTION"),
                "cspSum", (double) -sum(u, "CONSUMPTION"));
    }

    private List<JsonObject> noticesFor(Account u, int category) {
        long now = now();
        return notices.values().stream().filter(n -> (category < 0 || i(n, "cat") == category) && at(n, "t") <= now)
                .sorted(Comparator.comparingLong(n -> -at(n, "t"))).collect(Collectors.toList());
    }

    private Object messageSummary(Req r) {
        String[][] keys = {{"recommendInfo", "recommendMsg"}, {"systemInfo", "systemMsg"}, {"ifficialInfo", "ifficialMsg"}};
        JsonObject out = new JsonObject();
        for (int cat = 0; cat < 3; cat++) {
            List<JsonObject> list = noticesFor(r.user, cat);
            JsonObject info = o(keys[cat][1] + "UnreadCount", list.stream().filter(n -> !r.user.readNotices.contains(i(n, "id"))).count());
            if (!list.isEmpty()) {
                JsonObject n = list.get(0);
                info.add(keys[cat][1], o("id", i(n, "id"), "message", s(n, "message"), "messageType", i(n, "type"), "title", s(n, "title")));
            }
            out.add(keys[cat][0], info);
        }
        return out;
    }

    private Object messageList(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : noticesFor(r.user, r.qi("messageCategory", 1))) {
            JsonObject item = o("createdTime", time(at(n, "t")), "id", i(n, "id"), "message", s(n, "message"), "messageCategory", i(n, "cat"),
                    "messageType", i(n, "type"), "title", s(n, "title"), "receiveId", r.user.readNotices.contains(i(n, "id")) ? r.user.id : null);
            if (n.has("scheme") && schemes.containsKey(i(n, "scheme"))) item.add("detail", messageDetail(schemes.get(i(n, "scheme"))));
            items.add(item);
        }
        return page(items, r.qi("page", 1), r.qi("limit", 10));
    }

    private JsonObject messageDetail(JsonObject sc) {
        JsonArray fs = new JsonArray();
        for (JsonObject m : schemeMatches(sc)) {
            fs.add(o("guestTeam", s(m, "a"), "homeTeam", s(m, "h"), "league", leagueShort(m), "matchId", i(m, "id"), "matchTime", time(kickoff(m)), "recommendId", i(sc, "id")));
        }
        Integer red = isRed(sc);
        return o("createdTime", time(at(sc, "ct")), "gameCategory", gameCategory(sc), "gameNames", gameNames(sc), "isRed", red == null ? -1 : red,
                "issue", issueOf(sc), "price", String.valueOf(i(sc, "price")), "recommendId", i(sc, "id"), "recommendSportlotteryForecast", fs,
                "slogan", slogan(sc), "status", onSale(sc) ? 1 : 2, "stopSaleTime", time(stopSale(sc)), "text", "", "title", title(sc), "userId", s(sc, "e"));
    }

    /** No body (the message list): every notice of the user is read. {"noticeIdList": [...]} (reminders): those. */
    private Object readNotices(Req r) {
        if (r.body.has("noticeIdList") && r.body.get("noticeIdList").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("noticeIdList")) r.user.readNotices.add(e.getAsInt());
        } else {
            for (JsonObject n : noticesFor(r.user, -1)) r.user.readNotices.add(i(n, "id"));
        }
        return new JsonObject();
    }

    private Object reminders(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : noticesFor(r.user, -1)) {
            if (i(n, "push") != 1 || r.user.readNotices.contains(i(n, "id"))) continue;
            long unread = noticesFor(r.user, i(n, "cat")).stream().filter(x -> !r.user.readNotices.contains(i(x, "id"))).count();
            out.add(o("messageStyle", i(n, "style"), "id", i(n, "id"), "title", s(n, "title"), "message", s(n, "message"),
                    "messageType", i(n, "type"), "messageCategory", i(n, "cat"), "isForeverDisabled", false, "unreadCount", unread));
        }
        return out;
    }

    private JsonArray pushSettings(Account u) {
        JsonArray out = seed.getAsJsonArray("pushSettings").deepCopy();
        for (JsonElement top : out) {
            applyPush(u, top.getAsJsonObject());
            for (JsonElement sub : top.getAsJsonObject().getAsJsonArray("sub")) applyPush(u, sub.getAsJsonObject());
        }
        return out;
    }

    private void applyPush(Account u, JsonObject setting) {
        if (u.push.containsKey(i(setting, "id"))) setting.addProperty("v", u.push.get(i(setting, "id")));
    }

    private Object changePushSetting(Req r) {
        int id = parseInt(r.vars.get("id"), -1);
        boolean known = false;
        for (JsonElement top : seed.getAsJsonArray("pushSettings")) {
            known |= i(top, "id") == id;
            for (JsonElement sub : top.getAsJsonObject().getAsJsonArray("sub")) known |= i(sub, "id") == id;
        }
        if (!known || r.q("value").isEmpty()) throw new ApiError(INCORRECT_PARAMETER, "参数不正确");
        r.user.push.put(id, r.q("value"));
        return true;
    }

    private Object newPersonView(Req r) {
        if (r.user != null && !r.user.isNew) return new JsonObject();
        JsonObject sub = seed.getAsJsonObject("newPersonSubscribe").deepCopy();
        sub.addProperty("startTime", time(anchor - DAY));
        sub.addProperty("endTime", time(anchor + sub.remove("days").getAsInt() * DAY));
        return o("subscribe", sub);
    }

    // ------------------------------------------------------------------------------------------ activity

    private Object registrationExist(Req r) {
        Account u = r.user;
        return o("isNewUserDownload", true, "isNewUser", u == null || u.isNew, "isParticipate", u != null && u.giftTaken,
                "participateTime", u != null && u.giftTaken ? time(u.giftTime) : "", "activitySubscribeTime", time(anchor - DAY),
                "activityInfo", seed.get("registration"));
    }

    private Object registrationGift(Req r) {
        if (!r.user.isNew) throw new ApiError(GENERAL_ERROR, "该活动仅限新用户参与");
        if (r.user.giftTaken) throw new ApiError(REPEATED_REQUEST, "请勿重复请求");
        r.user.giftTaken = true;
        r.user.giftTime = now();
        grant(r.user, seed.getAsJsonArray("newUserGift"), now());
        return true;
    }

    private Object yesterdayStar(Req r) {
        JsonObject best = null;
        JsonObject bestStats = null;
        for (JsonObject e : experts.values()) {
            JsonObject st = stats(e, 1, 0);
            if (bestStats == null || i(st, "winCounts") > i(bestStats, "winCounts")) {
                best = e;
                bestStats = st;
            }
        }
        return o("userId", s(best, "id"), "nickname", s(best, "nickname"), "headshot", headshot(best), "streak", i(bestStats, "winCounts"),
                "isPush", true, "text", s(best, "nickname") + "近期" + i(bestStats, "winCounts") + "连红，今日方案已更新");
    }

    private Object newPersonPrice(Req r) {
        JsonObject p = seed.getAsJsonObject("newPersonPrice");
        boolean canJoin = r.user == null || r.user.isNew && r.user.buys.isEmpty();
        return o("canJoin", canJoin, "ruleData", o("discount", o("data", p.get("discount")), "reward", o("data", p.get("reward"))));
    }

    private List<JsonObject> quests(Account u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("quests")) {
            JsonObject q = e.getAsJsonObject();
            int kind = i(q, "kind");
            boolean done = kind == 1 ? u.wx == 1 : kind == 2 ? u.phone != null : kind == 3 ? count(u, "TOP_UP") > 0 : count(u, "CONSUMPTION") > 0;
            int status = !done ? -1 : u.claimedQuests.contains(i(q, "id")) ? 1 : 0;
            out.add(o("id", i(q, "id"), "title", s(q, "title"), "description", s(q, "description"), "remark", s(q, "remark"),
                    "completeCount", done ? 1 : 0, "waitCount", status == 0 ? 1 : 0, "awardType", s(q, "awardType"),
                    "award", o("value", i(q, "award")), "status", status, "kind", kind));
        }
        return out;
    }

    private Object questAward(Req r) {
        int id = parseInt(r.vars.get("id"), -1);
        JsonObject q = quests(r.user).stream().filter(x -> i(x, "id") == id).findFirst().orElseThrow(() -> new ApiError(INCORRECT_PARAMETER, "任务不存在"));
        if (i(q, "status") != 0) throw new ApiError(GENERAL_ERROR, i(q, "status") == 1 ? "奖励已领取" : "任务未完成");
        r.user.claimedQuests.add(id);
        int value = i(q.getAsJsonObject("award"), "value");
        r.user.diamonds += value;
        r.user.capital.add(o("type", "OTHER", "title", "任务奖励-" + s(q, "title"), "value", value, "time", now()));
        return true;
    }

    private Object oneDollar(Req r) {
        JsonObject d = seed.getAsJsonObject("oneDollar").deepCopy();
        d.addProperty("isShow", r.user == null || r.user.isNew && count(r.user, "TOP_UP") == 0);
        return d;
    }

    private JsonObject topUpRule() {
        JsonObject rule = seed.getAsJsonObject("topUpRule");
        long start = anchor + i(rule, "topUpStartDays") * DAY, end = anchor + i(rule, "topUpEndDays") * DAY;
        return o("activityRuleText", s(rule, "activityRuleText"), "ratio", i(rule, "ratio"), "topUpStartTime", time(start), "topUpEndTime", time(end),
                "activityRule", rule.get("activityRule"), "isTopUpActivity", now() >= start && now() < end);
    }

    // ------------------------------------------------------------------------------------------ coupons, shop

    private void grant(Account u, JsonArray templates, long from) {
        for (JsonElement e : templates) {
            JsonObject t = e.getAsJsonObject();
            long start = from + (long) (t.get("from").getAsDouble() * MIN);
            u.coupons.add(o("rid", ++nextId, "coupon", i(t, "coupon"), "from", start, "to", start + i(t, "days") * DAY,
                    "used", t.has("used") && t.get("used").getAsBoolean(), "created", Math.min(start, now())));
        }
    }

    /** 0 to use (canUse once started), 1 used, -1 expired. */
    private int couponState(JsonObject c) {
        return c.get("used").getAsBoolean() ? 1 : now() > c.get("to").getAsLong() ? -1 : 0;
    }

    private JsonObject couponFields(JsonObject c) {
        JsonObject t = couponTypes.get(i(c, "coupon"));
        double min = t.get("min").getAsDouble();
        return o("couponBatchId", "B" + i(t, "id"), "couponDiscount", t.get("discount").getAsDouble(), "couponEndTime", time(c.get("to").getAsLong()),
                "couponMaxMoney", t.get("max").getAsDouble(), "couponMinMoney", min, "couponMoneyLimitText", min > 0 ? "满" + (int) min + "可用" : "无门槛",
                "couponName", s(t, "name"), "couponRulesDescription", s(t, "rules"), "couponType", i(t, "type"),
                "couponTypeText", i(t, "type") == 1 ? "抵扣券" : "折扣券", "redirectSingleValue", s(t, "redirectValue"), "redirectType", i(t, "redirectType"));
    }

    private Object couponList(Req r) {
        int status = r.qi("couponStatus", 0);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : r.user.coupons) {
            if (couponState(c) != status) continue;
            JsonObject t = couponTypes.get(i(c, "coupon"));
            JsonObject item = couponFields(c);
            item.addProperty("couponId", String.valueOf(i(t, "id")));
            item.addProperty("couponRecordId", String.valueOf(i(c, "rid")));
            item.addProperty("couponStartTime", time(c.get("from").getAsLong()));
            item.addProperty("couponCreatedTime", time(c.get("created").getAsLong()));
            item.addProperty("capitalType", s(t, "capitalType"));
            item.addProperty("consumptionSourceType", s(t, "sourceType"));
            item.addProperty("couponCount", 1);
            item.add("couponScopeTypeList", t.get("scope"));
            item.addProperty("canUse", status == 0 && now() >= c.get("from").getAsLong());
            item.addProperty("isUnlimited", false);
            if (status == 1) item.addProperty("couponUseTime", time(c.get("from").getAsLong() + HOUR));
            items.add(item);
        }
        items.sort(Comparator.comparing(x -> s(x, "couponEndTime")));
        return page(items, r.qi("page", 1), r.qi("limit", 15));
    }

    private Object validCoupons(Req r) {
        String capitalType = r.q("capitalType");
        double amount = parseDouble(r.q("sourceValue"), 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.user.coupons) {
            JsonObject t = couponTypes.get(i(c, "coupon"));
            if (couponState(c) != 0 || now() < c.get("from").getAsLong() || !s(t, "capitalType").equals(capitalType)
                    || !r.q("sourceType").isEmpty() && !r.q("sourceType").equals(s(t, "sourceType")) || amount < t.get("min").getAsDouble()) continue;
            JsonObject item = couponFields(c);
            double off = i(t, "type") == 1 ? t.get("discount").getAsDouble() : Math.min(t.get("max").getAsDouble(), amount * (1 - t.get("discount").getAsDouble()));
            item.addProperty("couponDiscountValue", Math.round(off * 100) / 100.0);
            item.addProperty("couponId", i(t, "id"));
            item.addProperty("couponRecordId", i(c, "rid"));
            out.add(item);
        }
        return out;
    }

    private Object shop(Req r) {
        JsonArray out = new JsonArray();
        boolean tabs = !r.query.containsKey("typeId");
        int typeId = r.qi("typeId", -1);
        for (JsonElement e : seed.getAsJsonArray("shopTypes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (!tabs && i(t, "typeId") != typeId) continue;
            if (!tabs) {
                JsonArray list = new JsonArray();
                for (JsonObject p : packages.values()) {
                    if (i(p, "typeId") != typeId) continue;
                    JsonObject pk = p.deepCopy();
                    pk.remove("typeId");
                    pk.addProperty("startTime", time(anchor - 10 * DAY));
                    pk.addProperty("endTime", time(anchor + 60 * DAY));
                    list.add(pk);
                }
                t.add("packageList", list);
            }
            out.add(t);
        }
        return out;
    }

    /** The AI models the signed-in user's bought packages still cover (id = the model's product type). */
    private Object subscribeExpirys(Req r) {
        Map<Integer, Long> ends = new LinkedHashMap<>();
        for (JsonObject b : r.user == null ? new ArrayList<JsonObject>() : r.user.packages) {
            for (JsonElement bc : packages.get(i(b, "pkg")).getAsJsonArray("bindingConfig")) {
                if (!bc.getAsJsonObject().has("aiConfigs")) continue;
                for (JsonElement ai : bc.getAsJsonObject().getAsJsonArray("aiConfigs")) {
                    ends.merge(i(ai, "productType"), b.get("time").getAsLong() + i(ai, "receivedDays") * DAY, Math::max);
                }
            }
        }
        JsonArray out = new JsonArray();
        ends.forEach((id, end) -> {
            if (end > now()) out.add(o("id", id, "expiry", time(end)));
        });
        return o("subscribeExpirys", out);
    }

    private Object shopBought(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : r.user.packages) {
            JsonObject p = packages.get(i(b, "pkg"));
            long bought = b.get("time").getAsLong();
            int used = i(b, "used");
            boolean valid = now() < bought + 30 * DAY;
            JsonArray coupons = new JsonArray();
            int all = 0;
            for (JsonElement bc : p.getAsJsonArray("bindingConfig")) {
                if (!bc.getAsJsonObject().has("couponConfigs")) continue;
                for (JsonElement cc : bc.getAsJsonObject().getAsJsonArray("couponConfigs")) {
                    JsonObject t = couponTypes.get(i(cc, "couponId"));
                    int n = i(cc, "count");
                    all += n;
                    coupons.add(o("cName", s(cc, "name"), "cType", i(t, "type"), "cDescription", s(t, "name"), "cRulesDescription", s(t, "rules"),
                            "cbStartTime", time(bought), "cbEndTime", time(bought + 30 * DAY), "cDiscount", t.get("discount").getAsString(),
                            "cMinMoney", t.get("min").getAsString(), "cMaxMoney", t.get("max").getAsString(), "cIsScopeLimit", t.getAsJsonArray("scope").size() > 0 ? 1 : 0,
                            "cCapitalType", s(t, "capitalType"), "cConsumptionSourceType", s(t, "sourceType"),
                            "cCouponScopeType", strings(t.getAsJsonArray("scope")),
                            "cRedirectType", i(t, "redirectType"), "cRedirectSingleValue", s(t, "redirectValue"), "allCount", n,
                            "notUseCount", n - Math.min(used, n), "useCount", Math.min(used, n), "status", valid ? 1 : -1));
                }
            }
            String typeName = list(seed.getAsJsonArray("shopTypes")).stream().filter(t -> i(t, "typeId") == i(p, "typeId"))
                    .map(t -> s(t, "typeName")).findFirst().orElse("");
            out.add(o("woId", i(b, "wo"), "buyTime", time(bought), "packageName", s(p, "name"), "packageTypeName", typeName,
                    "bindingConfig", p.get("bindingConfig"), "allCount", all, "allNotUseCount", all - Math.min(used, all), "allUseCount", Math.min(used, all),
                    "availableCount", valid ? all - Math.min(used, all) : 0, "status", !valid ? -1 : all > 0 && used >= all ? -2 : 0, "imgUrlConfig", p.get("imgUrlConfig"), "coupons", coupons));
        }
        return slice(out, r.qi("page", 1), r.qi("limit", 15));
    }

    // ------------------------------------------------------------------------------------------ pay

    /** Makes an order that is never paid: nothing here or elsewhere marks it paid or credits the account. */
    private Object payOrder(Req r) {
        String type = r.b("type");
        double money = parseDouble(r.b("money"), 0);
        if (!type.equals("ALI_PAY") && !type.equals("WX_PAY")) throw new ApiError(INCORRECT_PARAMETER, "不支持的支付方式");
        if (money <= 0) throw new ApiError(INCORRECT_PARAMETER, "充值金额不正确");
        JsonObject info = r.body.has("payOrderInfo") && r.body.get("payOrderInfo").isJsonObject() ? r.body.getAsJsonObject("payOrderInfo") : new JsonObject();
        int rid = info.has("couponRecordId") && !info.get("couponRecordId").isJsonNull() ? info.get("couponRecordId").getAsInt() : 0;
        if (rid != 0) {
            boolean usable = r.user.coupons.stream().anyMatch(c -> i(c, "rid") == rid && couponState(c) == 0
                    && "TOP_UP".equals(s(couponTypes.get(i(c, "coupon")), "capitalType")) && money >= couponTypes.get(i(c, "coupon")).get("min").getAsDouble());
            if (!usable) throw new ApiError(GENERAL_ERROR, "优惠券不可用");
        }
        String orderNo = "YD" + now() + (++nextId);
        r.user.orders.add(o("orderNo", orderNo, "type", type, "money", money, "status", "WAIT_PAY", "created", now()));
        if (type.equals("ALI_PAY")) {
            // Unlike an Alipay app-payment order string, this one carries no app_id, method or
            // sign fields. Only the app can read it, and Alipay would not start a payment from it.
            return "out_trade_no=" + orderNo + "&subject=钻石充值&total_amount=" + String.format("%.2f", money) + "&trade_status=WAIT_BUYER_PAY";
        }
        JsonObject wx = seed.getAsJsonObject("weChatPay");
        JsonObject order = o("appid", s(wx, "appId"), "partnerid", s(wx, "partnerId"), "prepayid", "wx" + orderNo, "noncestr", UUID.randomUUID().toString().replace("-", ""),
                "timestamp", String.valueOf(now() / 1000), "package", "Sign=WXPay", "packageX", "Sign=WXPay");
        // The stand-in signs with no merchant key: an MD5 of the order's fields in key order, which WeChat would not accept.
        StringBuilder fields = new StringBuilder();
        order.keySet().stream().sorted().forEach(k -> fields.append(fields.length() == 0 ? "" : "&").append(k).append('=').append(s(order, k)));
        order.addProperty("sign", md5(fields.toString()));
        return order;
    }

    private static String md5(String text) {
        try {
            return String.format("%032X", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object accountDetail(Req r) {
        String type = r.q("capitalType").trim(), month = r.q("data");
        SimpleDateFormat ym = new SimpleDateFormat("yyyy-MM");
        List<JsonObject> inMonth = r.user.capital.stream().filter(c -> month.isEmpty() || ym.format(new Date(c.get("time").getAsLong())).equals(month))
                .sorted(Comparator.comparingLong(c -> -c.get("time").getAsLong())).collect(Collectors.toList());
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : inMonth) {
            if (!type.isEmpty() && !s(c, "type").equals(type) || r.q("capitalType").equals(" ") && !s(c, "type").equals("OTHER")) continue;
            int v = i(c, "value");
            items.add(o("plusOrMinus", v > 0, "time", time(c.get("time").getAsLong()), "title", s(c, "title"), "valueText", (v > 0 ? "+" : "") + v + "钻"));
        }
        JsonObject summary = o("consumptionSum", sumOf(inMonth, "CONSUMPTION"), "drawSum", sumOf(inMonth, "DRAW"), "incomeSum", sumOf(inMonth, "INCOME"),
                "otherSum", sumOf(inMonth, "OTHER"), "topUpSum", sumOf(inMonth, "TOP_UP"));
        Account u = r.user;
        return o("data", page(items, r.qi("page", 1), r.qi("limit", 15)), "summary", summary,
                "userWallet", o("balance", String.valueOf(u.diamonds), "diamonds", String.valueOf(u.diamonds), "freezeDiamonds", "0", "freezeMomey", "0",
                        "freezeReward", "0", "momey", String.valueOf(u.diamonds), "reward", String.valueOf(u.diamonds)));
    }

    private String sumOf(List<JsonObject> list, String type) {
        return String.valueOf(Math.abs(list.stream().filter(c -> s(c, "type").equals(type)).mapToInt(c -> i(c, "value")).sum()));
    }

    // ------------------------------------------------------------------------------------------ chat

    private JsonObject chatMessage(Account u, boolean self, String content, int contentType, long time) {
        JsonObject kf = seed.getAsJsonObject("service");
        return o("id", ++nextId, "content", content, "contentType", contentType, "createdTime", time(time), "userId", u.id, "type", self ? 1 : 2,
                "sendId", self ? u.id : s(kf, "id"), "sendNickname", self ? u.nickname : s(kf, "nickname"), "sendAvatar", self ? u.headshot : s(kf, "avatar"),
                "receiveId", self ? "" : u.id, "receiveNickname", self ? s(kf, "nickname") : u.nickname, "receiveAvatar", self ? s(kf, "avatar") : u.headshot);
    }

    /**
     * Newest first, PageSize a page; "latest" answers the bare list, "history" OnlineMsgData with the pages
     * older than the latest one (history page 1 follows latest page 1).
     */
    private Object chatList(Req r) {
        List<JsonObject> all = new ArrayList<>(r.user.chat);
        all.sort(Comparator.comparingInt(m -> -i(m, "id")));
        boolean history = "history".equals(r.inner("DataType"));
        List<JsonObject> items = slice(all, parseInt(r.inner("PageIndex"), 1) + (history ? 1 : 0), parseInt(r.inner("PageSize"), 20));
        return history ? o("queryTotalCount", all.size(), "items", items) : items;
    }

    private Object chatSend(Req r) {
        String content = r.inner("content");
        int contentType = parseInt(r.inner("contentType"), 0);
        if (content.trim().isEmpty()) throw new ApiError(INCORRECT_PARAMETER, "消息内容不能为空");
        r.user.chat.add(chatMessage(r.user, true, content, contentType, now()));
        // The answer is the seed's fixed chatAutoReply text, stamped one second after the user's
        // message, in place of a reply from a person. Its later time makes it sort after the
        // user's message when chatList orders the messages newest first.
        r.user.chat.add(chatMessage(r.user, false, s(seed, "chatAutoReply"), 0, now() + 1000));
        return new JsonObject();
    }

    private Object leaveWord(Req r) {
        String content = r.inner("content");
        if (content.trim().isEmpty()) throw new ApiError(INCORRECT_PARAMETER, "留言内容不能为空");
        leaveWords.add(o("name", r.inner("name"), "phone", r.inner("phone"), "content", content, "time", now()));
        return new JsonObject();
    }

    // ------------------------------------------------------------------------------------------ matches

    private long kickoff(JsonObject m) {
        return at(m, "t");
    }

    private static boolean football(JsonObject m) {
        return "zq".equals(s(m, "g"));
    }

    private String leagueShort(JsonObject m) {
        return s(leagues.get(i(m, "lg")), "short");
    }

    private static String logo(String team) {
        return "{base}img/team-" + Integer.toHexString(team.hashCode()) + ".png";
    }

    private static String rank(String team) {
        return String.valueOf(1 + Math.abs(team.hashCode() % 16));
    }

    /**
     * {state, home, guest, home half, guest half, minute} from the kickoff and the clock. Football: 0 before,
     * 1 first half, 2 half time, 3 second half, -1 over; the score counts the seed's goal minutes played so far.
     * Basketball: 1-4 quarters, 50 half time; the score is the played share of the seed's final points.
     */
    private int[] live(JsonObject m) {
        // Scores, periods and minutes are worked out from the clock and the seed's goal minutes or
        // final points, with no live data feed. The same match reports the same state to every
        // caller at the same moment.
        long e = Math.floorDiv(now() - kickoff(m), MIN);
        if (football(m)) {
            int state = e < 0 ? 0 : e < 47 ? 1 : e < 62 ? 2 : e < 110 ? 3 : -1;
            int pm = state == 0 ? -1 : state == 1 ? (int) Math.min(45, e + 1) : state == 2 ? 45 : state == 3 ? (int) Math.min(90, e - 16) : 90;
            JsonArray g = m.getAsJsonArray("goals");
            return new int[]{state, goals(g.get(0), pm), goals(g.get(1), pm), goals(g.get(0), Math.min(pm, 45)), goals(g.get(1), Math.min(pm, 45)), Math.max(pm, 0)};
        }
        int state = e < 0 ? 0 : e < 25 ? 1 : e < 50 ? 2 : e < 65 ? 50 : e < 90 ? 3 : e < 115 ? 4 : -1;
        double p = state == 0 ? 0 : e < 50 ? e / 100.0 : e < 65 ? 0.5 : e < 115 ? 0.5 + (e - 65) / 100.0 : 1;
        JsonArray pts = m.getAsJsonArray("pts");
        int h = pts.get(0).getAsInt(), g = pts.get(1).getAsInt();
        int quarterMinute = state >= 1 && state <= 4 ? (int) (12 - (e - (state <= 2 ? 0 : 15)) % 25 * 12 / 25) : 0;
        return new int[]{state, (int) Math.round(h * p), (int) Math.round(g * p), (int) Math.round(h * Math.min(p, .5)), (int) Math.round(g * Math.min(p, .5)), quarterMinute};
    }

    private static int goals(JsonElement minutes, int upTo) {
        int n = 0;
        for (JsonElement e : minutes.getAsJsonArray()) if (e.getAsInt() <= upTo) n++;
        return n;
    }

    /** The minute of a live match; the app puts the period (上半场, 第1节, 中场) before it itself. */
    private String minuteText(JsonObject m, int[] l) {
        if (l[0] == 0 || l[0] == 2 && football(m) || l[0] == 50) return "";
        if (l[0] == -1) return "完";
        return l[5] + "'";
    }

    private void numberJcIssues() {
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        for (JsonObject m : matches.values()) {
            if (!m.has("zc")) byDay.computeIfAbsent(s(m, "g") + day.format(new Date(kickoff(m))), k -> new ArrayList<>()).add(m);
        }
        String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        for (List<JsonObject> list : byDay.values()) {
            list.sort(Comparator.comparingLong(this::kickoff).thenComparingInt(m -> i(m, "id")));
            for (int k = 0; k < list.size(); k++) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(kickoff(list.get(k)));
                jcIssue.put(i(list.get(k), "id"), week[c.get(Calendar.DAY_OF_WEEK) - 1] + String.format("%03d", k + 1));
            }
        }
    }

    private String matchIssue(JsonObject m) {
        return m.has("zc") ? s(m, "zc") : jcIssue.get(i(m, "id"));
    }

    private long startOfToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private long onSaleCount(JsonObject m) {
        return schemes.values().stream().filter(sc -> onSale(sc) && schemeMatches(sc).contains(m)).count();
    }

    private JsonObject matchItem(JsonObject m, Account v, boolean more) {
        int[] l = live(m);
        String h = s(m, "h"), a = s(m, "a"), when = time(kickoff(m));
        JsonArray sp = m.getAsJsonArray("sp");
        JsonObject o = o("matchId", i(m, "id"), "scheduleId", i(m, "id"), "status", l[0], "leagueId", i(m, "lg"), "league", leagueShort(m),
                "leagueNameV", s(leagues.get(i(m, "lg")), "name"), "sportteryLeague", leagueShort(m), "issue", matchIssue(m),
                "bdIssue", m.has("bd") ? new SimpleDateFormat("yyMMdd").format(new Date(kickoff(m))) : null, "issueShortName", matchIssue(m),
                "round", "常规赛", "isHot", i(m, "hot"), "isImportant", i(m, "hot"), "hasContent", "1", "startTime", when, "matchTime", when,
                "homeTeamId", Math.abs(h.hashCode() % 100000), "guestTeamId", Math.abs(a.hashCode() % 100000), "home", h, "guest", a, "homeNameV", h,
                "guestNameV", a, "sportteryHome", h, "sportteryGuest", a, "homeRank", rank(h), "guestRank", rank(a), "homeLogo", logo(h), "guestLogo", logo(a),
                "homeScore", l[1], "guestScore", l[2], "homeHalfScore", l[3], "guestHalfScore", l[4], "homeRedCard", 0, "guestRedCard", 0,
                "homeYellow", 0, "guestYellow", 0, "dureTime", minuteText(m, l), "liveState", l[0] > 0 || l[0] == 50 ? 1 : 0,
                "orderRecommendCount", onSaleCount(m), "season", new SimpleDateFormat("yyyy").format(new Date(kickoff(m))),
                "lastUpdateTime", time(now()), "isOvertime", false, "remainTime", football(m) || l[5] == 0 ? "" : l[5] + ":00", "turn", football(m) ? 0 : Math.max(l[0] % 50, 0),
                "collectionStatus", v != null && v.matchFollows.contains(i(m, "id")) ? 1 : 0, "neutral", 0, "animation", 0, "animationManual", 0,
                "deleted", 0, "description", "", "position", "", "color", "#" + Integer.toHexString(0x3070c0 + i(m, "lg") * 0x151515));
        if (more && football(m)) {
            o.addProperty("spf_3", sp.get(0).getAsDouble());
            o.addProperty("spf_1", sp.get(1).getAsDouble());
            o.addProperty("spf_0", sp.get(2).getAsDouble());
        } else if (more) {
            o.addProperty("sf_1", sp.get(0).getAsDouble());
            o.addProperty("sf_2", sp.get(1).getAsDouble());
        }
        return o;
    }

    /** gameType zq/lq; gameCategoryType "" all, jczq, bd, jclq; status 1 live, 2 not started, 3 over, anything else all. */
    private Object matchList(Req r) {
        String g = r.q("gameType"), cat = r.q("gameCategoryType"), status = r.q("status");
        long from = startOfToday() - 2 * DAY, to = startOfToday() + 4 * DAY;
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : sortedMatches()) {
            int st = live(m)[0];
            if (!g.isEmpty() && !g.equals(s(m, "g")) || kickoff(m) < from || kickoff(m) >= to) continue;
            if (cat.equals("jczq") && (!football(m) || m.has("zc")) || cat.equals("bd") && !m.has("bd") || cat.equals("jclq") && football(m)) continue;
            if (status.equals("1") && !(st > 0) || status.equals("2") && st != 0 || status.equals("3") && st != -1) continue;
            items.add(matchItem(m, r.user, "true".equals(r.q("isMore"))));
        }
        return page(items, r.qi("page", 1), r.qi("limit", 15));
    }

    private List<JsonObject> sortedMatches() {
        List<JsonObject> all = new ArrayList<>(matches.values());
        all.sort(Comparator.comparingLong(this::kickoff).thenComparingInt(m -> i(m, "id")));
        return all;
    }

    private Object followedMatches(Req r) {
        String g = matchType(r.vars.get("matchType"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject m : sortedMatches()) {
            if (r.user.matchFollows.contains(i(m, "id")) && g.equals(s(m, "g"))) items.add(matchItem(m, r.user, false));
        }
        return page(items, r.qi("page", 1), r.qi("limit", 15));
    }

    private static String matchType(String type) {
        if ("football".equals(type)) return "zq";
        if ("basketball".equals(type)) return "lq";
        throw new ApiError(INCORRECT_PARAMETER, "参数不正确");
    }

    private Object followMatch(Req r, boolean follow) {
        JsonObject m = matches.get(parseInt(r.vars.get("id"), -1));
        if (m == null || !matchType(r.vars.get("matchType")).equals(s(m, "g"))) throw new ApiError(INCORRECT_PARAMETER, "比赛不存在");
        if (follow) r.user.matchFollows.add(i(m, "id"));
        else r.user.matchFollows.remove(i(m, "id"));
        return true;
    }

    /** The latest issues, newest first (the app's left arrow steps to the next, older one); flag marks the current one (the oldest not yet over). */
    private Object issueList(Req r) {
        List<JsonObject> all = new ArrayList<>(issues.values());
        all.sort(Comparator.comparing(x -> s(x, "issue")));
        JsonObject current = all.stream().filter(x -> !issueOver(x)).findFirst().orElse(all.get(all.size() - 1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : all) out.add(0, o("issue", s(x, "issue"), "flag", x == current));
        return out.subList(0, Math.min(out.size(), Math.max(r.qi("limit", out.size()), 1)));
    }

    private boolean issueOver(JsonObject issue) {
        for (JsonElement id : issue.getAsJsonArray("matches")) if (live(matches.get(id.getAsInt()))[0] != -1) return false;
        return true;
    }

    private Object fourteen(Req r) {
        JsonObject issue = issues.get(r.q("issue"));
        if (issue == null) issue = issues.values().stream().filter(x -> !issueOver(x)).findFirst().orElseThrow(() -> new ApiError(INCORRECT_PARAMETER, "期号不存在"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement id : issue.getAsJsonArray("matches")) {
            JsonObject m = matches.get(id.getAsInt());
            int[] l = live(m);
            double[] p = probabilities(m);
            items.add(o("guest", s(m, "a"), "guestCorner", 0, "guestHalfScore", l[4], "guestId", Math.abs(s(m, "a").hashCode() % 100000), "guestLogo", logo(s(m, "a")),
                    "guestRed", 0, "guestScore", l[2], "guestYellow", 0, "home", s(m, "h"), "homeCorner", 0, "homeHalfScore", l[3],
                    "homeId", Math.abs(s(m, "h").hashCode() % 100000), "homeLogo", logo(s(m, "h")), "homeRed", 0, "homeScore", l[1], "homeYellow", 0,
                    "issue", s(issue, "issue"), "league", leagueShort(m), "leagueId", i(m, "lg"), "matchId", i(m, "id"), "matchTime", time(kickoff(m)),
                    "orderRecommendCount", onSaleCount(m), "spf_3", (int) Math.round(p[0] * 100), "spf_1", (int) Math.round(p[1] * 100),
                    "spf_0", (int) Math.round(p[2] * 100), "startTime", time(kickoff(m)), "status", l[0]));
        }
        boolean over = issueOver(issue);
        JsonArray bonus = issue.getAsJsonArray("bonus");
        return o("issue", s(issue, "issue"), "isDraw", over, "matchList", slice(items, r.qi("page", 1), r.qi("limit", 14)),
                "bonusInfo", o("amidithion", over ? bonus : new JsonArray(), "bonus14_1", over && bonus.size() > 0 ? bonus.get(0) : null,
                        "bonus14_2", over && bonus.size() > 1 ? bonus.get(1) : null));
    }

    private Object refresh(String g) {
        long from = startOfToday() - DAY, to = now() + DAY;
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (JsonObject m : sortedMatches()) {
            if (!g.equals(s(m, "g")) || kickoff(m) < from || kickoff(m) > to) continue;
            int[] l = live(m);
            String[] states = {"未开赛", "上半场", "中场", "下半场", "第四节"};
            String display = l[0] == -1 ? "完场" : l[0] == 50 ? "中场" : football(m) ? states[l[0]] : l[0] == 0 ? "未开赛" : "第" + l[0] + "节";
            JsonObject model = o("leagueName", s(leagues.get(i(m, "lg")), "name"), "league", leagueShort(m), "label", "", "displayState", display,
                    "time", minuteText(m, l), "turn", football(m) ? 0 : Math.max(l[0] % 50, 0), "homeScore", l[1], "guestScore", l[2], "homeHalfScore", l[3],
                    "guestHalfScore", l[4], "matchId", String.valueOf(i(m, "id")), "matchState", l[0], "hasSignal", l[0] > 0, "hasHighlights", l[0] == -1,
                    "hot", i(m, "hot") == 1);
            byDate.computeIfAbsent(day.format(new Date(kickoff(m))), k -> new JsonArray()).add(o("type", football(m) ? "football" : "basketball", "model", model));
        }
        List<JsonObject> out = new ArrayList<>();
        byDate.forEach((d, ms) -> out.add(o("date", d, "matches", ms)));
        return out;
    }

    /** Outcome chances from the odds: 1/sp, normalised (home, draw, away; basketball home, away). */
    private static double[] probabilities(JsonObject m) {
        JsonArray sp = m.getAsJsonArray("sp");
        double[] p = new double[sp.size()];
        double total = 0;
        for (int k = 0; k < p.length; k++) total += p[k] = 1 / sp.get(k).getAsDouble();
        for (int k = 0; k < p.length; k++) p[k] /= total;
        return p;
    }

    // ------------------------------------------------------------------------------------------ AI models

    private JsonObject aiModels() {
        List<JsonObject> up = sortedMatches().stream().filter(m -> football(m) && !m.has("zc") && live(m)[0] == 0).limit(6).collect(Collectors.toList());
        JsonObject stats = seed.getAsJsonObject("aiStats");
        JsonArray tags = seed.getAsJsonArray("aiTags");
        JsonArray tag3 = new JsonArray(), cold4 = new JsonArray(), kill5 = new JsonArray(), pair6 = new JsonArray();
        for (int k = 0; k < up.size(); k++) {
            JsonObject m = up.get(k);
            double[] p = probabilities(m);
            JsonArray sp = m.getAsJsonArray("sp");
            int id = i(m, "id");
            JsonArray items = new JsonArray();
            for (int t = 0; t < 2; t++) items.add(o("draw", t, "id", t + 1, "name", tags.get((id + t * 3) % tags.size()).getAsString()));
            tag3.add(o("aiData", o("items", items), "matchIfo", matchInfo(m)));
            int cold = p[0] < p[2] ? 0 : 2;
            JsonArray choices = new JsonArray();
            String[] keys = {"3", "1", "0"};
            for (int t = 0; t < 3; t++) {
                choices.add(o("key", keys[t], "occupancy", (int) Math.round(p[t] * 100), "r1", t + 1, "r2", sp.get(t).getAsDouble(), "isChoose", t == cold));
            }
            cold4.add(o("aiData", o("allPoint", 100, "items", choices), "matchIfo", matchInfo(m)));
            int kill = p[0] <= p[1] && p[0] <= p[2] ? 0 : p[1] <= p[2] ? 1 : 2;
            kill5.add(o("aiData", o("h", sp.get(0).getAsString(), "d", sp.get(1).getAsString(), "a", sp.get(2).getAsString(),
                    "hprobability", Math.round(p[0] * 100) + "%", "dprobability", Math.round(p[1] * 100) + "%", "aprobability", Math.round(p[2] * 100) + "%",
                    "homeName", s(m, "h"), "awayName", s(m, "a"), "KilNum", keys[kill], "guest_result", "", "matchId", id), "matchIfo", matchInfo(m)));
            if (k < 4) {
                pair6.add(o("aiData", o("ccId", "cc" + (k / 2 + 1), "groupTag", k / 2 == 0 ? "A" : "B", "issue", matchIssue(m), "lastIssue", matchIssue(m),
                        "matchId", id, "tag", k % 2), "matchIfo", matchInfo(m)));
            }
        }
        return o("3", o("stat", stats.get("3"), "matchsData", tag3), "4", o("stat", stats.get("4"), "matchsData", cold4),
                "5", o("stat", stats.get("5"), "matchsData", kill5), "6", o("matchsData", pair6));
    }

    private JsonObject matchInfo(JsonObject m) {
        int[] l = live(m);
        String h = s(m, "h"), a = s(m, "a");
        return o("awayCorner", 0, "awayFormation", "4-4-2", "awayHalfScore", l[4], "awayId", Math.abs(a.hashCode() % 100000), "awayLogo", logo(a),
                "awayName", a, "awayRankCn", "第" + rank(a), "awayRed", 0, "awayScore", l[2], "awayYellow", 0, "bdBsIssue", "", "bdsfBsIssue", "",
                "homeCorner", 0, "homeFormation", "4-3-3", "homeHalfScore", l[3], "homeId", Math.abs(h.hashCode() % 100000), "homeLogo", logo(h),
                "homeName", h, "homeRankCn", "第" + rank(h), "homeRed", 0, "homeScore", l[1], "homeYellow", 0, "jczqBsIssue", matchIssue(m),
                "leagueId", i(m, "lg"), "leagueName", leagueShort(m), "matchId", i(m, "id"), "matchTime", time(kickoff(m)), "startTime", time(kickoff(m)),
                "state", l[0], "subLeagueChs", "", "subLeagueId", "", "zc14BsIssue", "", "zc4BsIssue", "", "zc6BsIssue", "");
    }

    // ------------------------------------------------------------------------------------------ schemes

    private List<JsonObject> schemeMatches(JsonObject sc) {
        JsonArray ids = i(sc, "kind") == 3 ? issues.get(s(sc, "issue")).getAsJsonArray("matches") : sc.getAsJsonArray("m");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids) out.add(matches.get(id.getAsInt()));
        return out;
    }

    private long stopSale(JsonObject sc) {
        return schemeMatches(sc).stream().mapToLong(this::kickoff).min().orElse(anchor) - 10 * MIN;
    }

    private boolean onSale(JsonObject sc) {
        return now() < stopSale(sc);
    }

    private int pick(JsonObject sc, int k) {
        return sc.getAsJsonArray("pick").get(k).getAsInt();
    }

    /** The winning number of a finished match for the scheme's play (3 home, 1 draw, 0 away; handicap plays add rq / rf). */
    private int winning(JsonObject sc, JsonObject m) {
        int[] l = live(m);
        int gp = i(sc, "gameplay");
        if (football(m)) {
            int h = l[1] + (gp == 16 ? rq(m) : 0);
            return h > l[2] ? 3 : h == l[2] ? 1 : 0;
        }
        return l[1] + (gp == 18 ? m.get("rf").getAsDouble() : 0) > l[2] ? 3 : 0;
    }

    private int correct(JsonObject sc) {
        List<JsonObject> ms = schemeMatches(sc);
        int n = 0;
        for (int k = 0; k < ms.size(); k++) if (live(ms.get(k))[0] == -1 && winning(sc, ms.get(k)) == pick(sc, k)) n++;
        return n;
    }

    /** Null until every match is over; then 1 red, 0 not. 14-match schemes: red from 13 right (任九: 9). */
    private Integer isRed(JsonObject sc) {
        List<JsonObject> ms = schemeMatches(sc);
        for (JsonObject m : ms) if (live(m)[0] != -1) return null;
        int ok = correct(sc);
        if (i(sc, "kind") == 3) return ok >= (i(sc, "passway") == 12 ? 9 : 13) ? 1 : 0;
        return ok == ms.size() ? 1 : 0;
    }

    /** 14-match prize: 1 first (14 right), 2 second (13 right, 十四场 only), else 0. */
    private int award(JsonObject sc) {
        if (i(sc, "kind") != 3 || isRed(sc) == null) return 0;
        int ok = correct(sc);
        return ok == 14 ? 1 : ok == 13 && i(sc, "passway") == 13 ? 2 : 0;
    }

    private double spOf(JsonObject sc, JsonObject m, int pick) {
        JsonArray sp = m.getAsJsonArray("sp");
        int idx = football(m) ? (pick == 3 ? 0 : pick == 1 ? 1 : 2) : (pick == 3 ? 0 : 1);
        return sp.get(Math.min(idx, sp.size() - 1)).getAsDouble();
    }

    /** The scheme's combined odds (14-match: a fixed return per prize level). */
    private double odds(JsonObject sc) {
        if (i(sc, "kind") == 3) return award(sc) == 1 ? 100 : award(sc) == 2 ? 12 : 2;
        List<JsonObject> ms = schemeMatches(sc);
        double o = 1;
        for (int k = 0; k < ms.size(); k++) o *= spOf(sc, ms.get(k), pick(sc, k));
        return Math.round(o * 100) / 100.0;
    }

    private Set<Integer> tags(JsonObject sc) {
        Set<Integer> t = new HashSet<>(Arrays.asList(i(sc, "kind"), i(sc, "lottery"), i(sc, "passway"), i(sc, "gameplay")));
        if (i(sc, "lc") == 1) t.add(14);
        return t;
    }

    /** tag 0: any; 24 (全部): football or basketball; else one of the scheme's kind, lottery, passway, gameplay, 14 临场. */
    private boolean hasTag(JsonObject sc, int tag) {
        return tag == 0 || (tag == 24 ? i(sc, "kind") <= 2 : tags(sc).contains(tag));
    }

    private static int kindOf(String gameType) {
        return "zq".equals(gameType) ? 1 : "lq".equals(gameType) ? 2 : "sfc".equals(gameType) ? 3 : 0;
    }

    /** The expert's schemes with the tag, newest first. */
    private List<JsonObject> schemesOf(JsonObject e, int tag) {
        return schemes.values().stream().filter(sc -> s(sc, "e").equals(s(e, "id")) && hasTag(sc, tag) && at(sc, "ct") <= now())
                .sorted(Comparator.comparingLong(sc -> -at(sc, "ct"))).collect(Collectors.toList());
    }

    private List<JsonObject> onSaleOf(JsonObject e, int tag) {
        return schemesOf(e, tag).stream().filter(this::onSale).collect(Collectors.toList());
    }

    /** The seed's title template (zq, lq or sfc) filled with the first match's teams and league or the issue. */
    private String title(JsonObject sc) {
        JsonObject titles = seed.getAsJsonObject("titles");
        if (i(sc, "kind") == 3) return titles.getAsJsonArray("sfc").get(i(sc, "passway") == 13 ? 0 : 1).getAsString().replace("{i}", s(sc, "issue"));
        JsonObject m = schemeMatches(sc).get(0);
        return titles.getAsJsonArray(s(m, "g")).get(i(sc, "title")).getAsString().replace("{h}", s(m, "h")).replace("{a}", s(m, "a"))
                .replace("{lgs}", leagueShort(m));
    }

    /** Football handicap from the odds: -1 for a clear favourite at home, +1 away, else 0. */
    private static int rq(JsonObject m) {
        JsonArray sp = m.getAsJsonArray("sp");
        return sp.get(0).getAsDouble() < 2 ? -1 : sp.get(2).getAsDouble() < 2.3 ? 1 : 0;
    }

    private String slogan(JsonObject sc) {
        JsonArray sl = seed.getAsJsonArray("slogans");
        return sl.get(i(sc, "id") % sl.size()).getAsString();
    }

    private String issueOf(JsonObject sc) {
        return i(sc, "kind") == 3 ? s(sc, "issue") : matchIssue(schemeMatches(sc).get(0));
    }

    private static String gameCategory(JsonObject sc) {
        int l = i(sc, "lottery");
        return l == 4 ? "jczq" : l == 5 ? "jclq" : l == 6 ? "sfc" : "bd";
    }

    private static String gameName(JsonObject sc) {
        int gp = i(sc, "gameplay");
        String pre = i(sc, "lottery") == 7 ? "bd" : "jczq";
        return gp == 15 ? pre + "_spf" : gp == 16 ? pre + "_rqspf" : gp == 17 ? "jclq_sf" : gp == 18 ? "jclq_rfsf" : i(sc, "passway") == 13 ? "sfc14" : "sfc9";
    }

    private static String gameNames(JsonObject sc) {
        int gp = i(sc, "gameplay");
        return gp == 15 ? "胜平负" : gp == 16 ? "让球胜平负" : gp == 17 ? "胜负" : gp == 18 ? "让分胜负" : i(sc, "passway") == 13 ? "十四场" : "任九";
    }

    private static String categoryText(JsonObject sc) {
        int l = i(sc, "lottery"), p = i(sc, "passway");
        return (l == 4 ? "竞足" : l == 5 ? "竞篮" : l == 6 ? "胜负彩" : "北单") + "·" + (p == 10 ? "单关" : p == 11 ? "串关" : p == 12 ? "任九" : "十四场");
    }

    private static String pickText(JsonObject sc, int pick) {
        int gp = i(sc, "gameplay");
        if (gp == 16) return pick == 3 ? "让胜" : pick == 1 ? "让平" : "让负";
        if (gp == 18) return pick == 3 ? "让分主胜" : "让分客胜";
        return pick == 3 ? "主胜" : pick == 1 ? "平" : "客胜";
    }

    private static String concede(JsonObject sc, JsonObject m) {
        int gp = i(sc, "gameplay");
        return gp == 16 ? String.valueOf(rq(m)) : gp == 18 ? m.get("rf").getAsString() : "0";
    }

    private static String originalSp(JsonObject m) {
        return strings(m.getAsJsonArray("sp")).stream().collect(Collectors.joining(","));
    }

    /** The pick is shown for free, bought, the viewer's own and no-longer-on-sale schemes only. */
    private boolean reveal(JsonObject sc, Account v) {
        return i(sc, "price") == 0 || !onSale(sc) || v != null && (v.buys.contains(i(sc, "id")) || v.id.equals(s(sc, "e")));
    }

    private int isFree(JsonObject sc, Account v) {
        return i(sc, "price") == 0 || v != null && v.buys.contains(i(sc, "id")) ? 1 : 0;
    }

    private JsonObject pickItems(JsonObject sc, JsonObject m, int pick) {
        double sp = spOf(sc, m, pick);
        return o("Items", Arrays.asList(o("Sp", sp, "Extra", o("AttachSps", new JsonArray()), "Number", pick, "BfHomeScore", 0, "BfGuestScore", 0,
                "FinalSp", sp, "FullScore", "", "WinningNumber", 0)));
    }

    private JsonObject resultItems(JsonObject sc, JsonObject m) {
        int[] l = live(m);
        int win = winning(sc, m);
        return o("Items", Arrays.asList(o("FinalSp", spOf(sc, m, win), "FullScore", l[1] + ":" + l[2], "WinningNumber", win, "Number", win,
                "SfcIssue", m.has("zc") ? s(m, "zc") : null, "SfcMatchId", (long) i(m, "id"), "SfcGameName", m.has("zc") ? gameName(sc) : null,
                "Extra", o("AttachSps", new JsonArray()), "BfHomeScore", l[1], "BfGuestScore", l[2], "Sp", spOf(sc, m, win))));
    }

    /** HomeForecastBean per match of the scheme. */
    private JsonArray forecasts(JsonObject sc, Account v) {
        boolean show = reveal(sc, v);
        List<JsonObject> ms = schemeMatches(sc);
        JsonArray out = new JsonArray();
        for (int k = 0; k < ms.size(); k++) {
            JsonObject m = ms.get(k);
            boolean over = live(m)[0] == -1;
            int win = over ? winning(sc, m) : -1;
            out.add(o("recommendId", i(sc, "id"), "matchId", i(m, "id"), "newMatchId", i(m, "id"), "fjMatchId", i(m, "id"), "issue", matchIssue(m),
                    "gameName", gameName(sc), "gameCategory", gameCategory(sc), "homeTeam", s(m, "h"), "guestTeam", s(m, "a"), "homeLogo", logo(s(m, "h")),
                    "guestLogo", logo(s(m, "a")), "league", leagueShort(m), "leagueId", i(m, "lg"), "matchTime", time(kickoff(m)), "isGift", 0,
                    "issueShortName", k + 1, "issueShortSort", matchIssue(m), "text", show ? pickText(sc, pick(sc, k)) : null,
                    "userForecast", show ? pickItems(sc, m, pick(sc, k)) : null, "result", over ? resultItems(sc, m) : null, "originalSp", originalSp(m),
                    "concede", concede(sc, m), "WinNum", over ? win : null, "isWin", over && show ? (win == pick(sc, k) ? 1 : -1) : null));
        }
        return out;
    }

    /** MatchAgainstData; sc null: a match without a scheme (home page recommendations). */
    private JsonObject matchAgainst(JsonObject sc, JsonObject m, int k, Account v) {
        int[] l = live(m);
        boolean show = sc != null && reveal(sc, v), over = l[0] == -1;
        return o("matchId", i(m, "id"), "homeTeam", s(m, "h"), "guestTeam", s(m, "a"), "homeScore", l[1], "guestScore", l[2], "homeLogo", logo(s(m, "h")),
                "guestLogo", logo(s(m, "a")), "league", leagueShort(m), "matchTime", time(kickoff(m)), "type", s(m, "g"), "state", l[0],
                "recommendCount", onSaleCount(m), "isGift", 0, "gameName", sc == null ? null : gameName(sc),
                "isWin", sc != null && over && show ? (winning(sc, m) == pick(sc, k) ? 1 : -1) : 0,
                "userForecast", show ? pickItems(sc, m, pick(sc, k)) : null, "result", sc != null && over ? resultItems(sc, m) : null,
                "originalSp", originalSp(m), "concede", sc == null ? "0" : concede(sc, m));
    }

    /** SchemeData / HomeRecommendBean. */
    private JsonObject schemeData(JsonObject sc, Account v) {
        Integer red = isRed(sc);
        List<JsonObject> ms = schemeMatches(sc);
        return o("recommendId", i(sc, "id"), "expertId", s(sc, "e"), "title", title(sc), "slogan", slogan(sc), "isFree", isFree(sc, v),
                "salePrice", String.valueOf(i(sc, "price")), "displayPrice", String.valueOf(i(sc, "display")), "createdTime", time(at(sc, "ct")),
                "stopSaleTime", time(stopSale(sc)), "lotteryTime", time(kickoff(ms.get(ms.size() - 1)) + 2 * HOUR), "kind", i(sc, "kind"),
                "lottery", i(sc, "lottery"), "passway", i(sc, "passway"), "approach", i(sc, "lc") == 1 ? 14 : 0, "gameplay", i(sc, "gameplay"),
                "issue", issueOf(sc), "returnRate", red == null ? null : red == 1 ? (int) Math.round(odds(sc) * 100) : 0, "isRed", red,
                "award", award(sc), "forecast", forecasts(sc, v), "tagText", categoryText(sc));
    }

    /** SchemeRecommendResponse. */
    private JsonObject schemeResponse(JsonObject sc, Account v) {
        JsonArray info = new JsonArray();
        List<JsonObject> ms = schemeMatches(sc);
        for (int k = 0; k < ms.size(); k++) info.add(matchAgainst(sc, ms.get(k), k, v));
        String text = i(sc, "kind") == 3 && reveal(sc, v) ? strings(sc.getAsJsonArray("pick")).stream().collect(Collectors.joining(" ")) : "";
        return o("recommendId", i(sc, "id"), "userId", s(sc, "e"), "salePrice", String.valueOf(i(sc, "price")), "displayPrice", String.valueOf(i(sc, "display")),
                "title", title(sc), "createdTime", time(at(sc, "ct")), "isRed", isRed(sc), "isBuy", isFree(sc, v), "gameCategoryText", categoryText(sc),
                "sportlotteryForecastInfo", info, "text", text, "issue", issueOf(sc), "award", award(sc), "gameNames", gameNames(sc),
                "stopSaleTime", time(stopSale(sc)), "status", 1, "gameCategory", gameCategory(sc), "extensionAttr", i(sc, "lc") == 1 ? 1 : 0,
                "lottery", i(sc, "lottery"));
    }

    private Object schemeIsHistory(Req r) {
        JsonObject sc = schemes.get(parseInt(r.q("recommendId"), -1));
        if (sc == null) throw new ApiError(INCORRECT_PARAMETER, "方案不存在");
        Integer red = isRed(sc);
        return onSale(sc) ? new JsonObject() : o("isRed", red == null ? -1 : red);
    }

    private Object followScheme(Req r, boolean follow) {
        int id = parseInt(r.vars.get("id"), -1);
        if (!schemes.containsKey(id)) throw new ApiError(INCORRECT_PARAMETER, "方案不存在");
        if (follow) r.user.schemeFollows.add(id);
        else r.user.schemeFollows.remove(id);
        return true;
    }

    // ------------------------------------------------------------------------------------------ experts

    private JsonObject expert(String id) {
        JsonObject e = experts.get(id);
        if (e == null) throw new ApiError(GENERAL_ERROR, "专家不存在");
        return e;
    }

    private static String headshot(JsonObject e) {
        return "{base}img/expert-" + s(e, "id") + ".png";
    }

    private List<Integer> kinds(JsonObject e) {
        return schemesOf(e, 0).stream().map(sc -> i(sc, "kind")).distinct().sorted().collect(Collectors.toList());
    }

    private List<String> goodAt(JsonObject e) {
        return schemesOf(e, 0).stream().map(sc -> i(sc, "kind") == 3 ? "胜负彩" : s(leagues.get(i(schemeMatches(sc).get(0), "lg")), "name"))
                .distinct().limit(3).collect(Collectors.toList());
    }

    private int returnRate(List<JsonObject> decided) {
        return decided.isEmpty() ? 0 : (int) Math.round(decided.stream().mapToDouble(sc -> isRed(sc) == 1 ? odds(sc) : 0).sum() * 100 / decided.size());
    }

    private List<JsonObject> decided(JsonObject e, int tag, long from, long to) {
        return schemesOf(e, tag).stream().filter(sc -> isRed(sc) != null && stopSale(sc) >= from && stopSale(sc) < to)
                .sorted(Comparator.comparingLong(this::stopSale)).collect(Collectors.toList());
    }

    /** Figures over the expert's schemes with the tag made in the last `days` days (0: all), from their results. */
    private JsonObject stats(JsonObject e, int tag, int days) {
        long from = days > 0 ? now() - days * DAY : Long.MIN_VALUE;
        List<JsonObject> all = schemesOf(e, tag).stream().filter(sc -> at(sc, "ct") >= from).collect(Collectors.toList());
        List<JsonObject> done = all.stream().filter(sc -> isRed(sc) != null).sorted(Comparator.comparingLong(this::stopSale)).collect(Collectors.toList());
        int hits = 0, streak = 0, max = 0, v1 = 0, v2 = 0;
        for (JsonObject sc : done) {
            boolean red = isRed(sc) == 1;
            hits += red ? 1 : 0;
            streak = red ? streak + 1 : 0;
            max = Math.max(max, streak);
            v1 += award(sc) == 1 ? 1 : 0;
            v2 += award(sc) == 2 ? 1 : 0;
        }
        return o("winCounts", streak, "maxWinCounts", max, "published", all.size(), "decided", done.size(), "hits", hits, "hitRate", done.isEmpty() ? 0 : hits * 100 / done.size(),
                "hitShare", done.isEmpty() ? 0 : hits / (double) done.size(),
                "returnRate", returnRate(done), "returnRatePeriod", days, "yestReturnRate", returnRate(decided(e, tag, now() - DAY, now())),
                "userId", s(e, "id"), "tagId", tag, "period", days, "v1", v1, "v2", v2);
    }

    /** Return rate over the 30 days up to each of the last 7 days. */
    private JsonArray returnList(JsonObject e, int tag) {
        JsonArray out = new JsonArray();
        SimpleDateFormat md = new SimpleDateFormat("MM-dd");
        for (int d = 6; d >= 0; d--) {
            long end = startOfToday() + DAY - d * DAY;
            out.add(o("date", md.format(new Date(end - DAY)), "returnRate", returnRate(decided(e, tag, end - 30 * DAY, end)), "day", 7 - d));
        }
        return out;
    }

    private List<JsonObject> rankedExperts(int tag, int days) {
        Map<String, Integer> rate = new HashMap<>();
        for (JsonObject e : experts.values()) rate.put(s(e, "id"), i(stats(e, tag, days), "returnRate"));
        return experts.values().stream().filter(e -> !schemesOf(e, tag).isEmpty())
                .sorted(Comparator.comparingInt((JsonObject e) -> -rate.get(s(e, "id"))).thenComparing(e -> s(e, "id"))).collect(Collectors.toList());
    }

    private int fansCount(JsonObject e) {
        return i(e, "fans") + (int) accounts.stream().filter(a -> a.follows.contains(s(e, "id"))).count();
    }

    private JsonObject headInfo(JsonObject e) {
        return o("userId", s(e, "id"), "nickname", s(e, "nickname"), "introduction", s(e, "intro"), "headshot", headshot(e), "expertTag", e.get("level"),
                "saleingCount", onSaleOf(e, 0).size());
    }

    /** HomeExpertBean: the expert's record for a tag. */
    private JsonObject lotteryRecord(JsonObject e, int tag) {
        JsonObject st = stats(e, tag, 0);
        JsonObject level = e.getAsJsonArray("level").get(0).getAsJsonObject();
        return o("expertType", tag == 2 ? "lq" : tag == 3 ? "sfc" : "zq", "userId", s(e, "id"), "nickname", s(e, "nickname"), "headshot", headshot(e),
                "recommendHitRate", st.get("hitShare"), "recommendRedCount", i(st, "hits"), "recommendCount", i(st, "published"),
                "recommendStreak", i(st, "winCounts"), "maxRecommendStreak", i(st, "maxWinCounts"), "level", i(level, "level"),
                "levelName", s(level, "levelName"), "levelType", i(level, "levelType"), "tagName", tag == 2 ? "篮球" : tag == 3 ? "胜负彩" : "足球",
                "award1", i(st, "v1"), "award2", i(st, "v2"), "saleingRecommendCount", onSaleOf(e, tag).size(), "nowSaleCount", onSaleOf(e, tag).size(),
                "recommendRor", i(st, "returnRate") / 100.0, "recommendRorLatitude", 2, "recommendRorTag", "0");
    }

    /** ExpertRankSaleDetailsData. */
    private JsonObject rankSale(JsonObject e, int tag, Account v) {
        JsonObject st = stats(e, tag, 0), week = stats(e, tag, 7);
        return o("userId", s(e, "id"), "nickname", s(e, "nickname"), "introduction", s(e, "intro"), "isExpert", 1, "headshot", headshot(e),
                "expertTag", e.get("level"), "rankRecommendHitRate", week.get("hitShare"), "recommendHitRate", st.get("hitShare"),
                "rankRecommendRedCount", i(week, "hits"), "recommendRedCount", i(st, "hits"), "rankRecommendCount", i(week, "published"),
                "recommendCount", i(st, "published"), "rankMaxRecommendStreak", i(week, "maxWinCounts"), "recommendStreak", i(st, "winCounts"),
                "maxRecommendStreak", i(st, "maxWinCounts"), "saleingRecommendCount", onSaleOf(e, tag).size(), "popularity", i(e, "popularity"),
                "isFollow", v != null && v.follows.contains(s(e, "id")) ? 1 : 0, "expertGoodAt", goodAt(e), "all_award_1", i(st, "v1"),
                "all_award_2", i(st, "v2"), "recommendRor", i(st, "returnRate") / 100.0, "recommendRorLatitude", 2, "recommendRorTag", "0");
    }

    /** ExpertFollowForecastData / ExpertRecommendForecastData: the figures, the expert and the forecast of the newest on-sale scheme. */
    private JsonObject expertForecast(JsonObject e, int tag, int days, Account v, Object extension) {
        JsonObject out = stats(e, tag, days);
        List<JsonObject> sale = onSaleOf(e, tag);
        out.addProperty("expertId", s(e, "id"));
        out.addProperty("nickname", s(e, "nickname"));
        out.addProperty("headshot", headshot(e));
        out.addProperty("waters", 0);
        out.add("forecast", sale.isEmpty() ? new JsonArray() : forecasts(sale.get(0), v));
        if (extension != null) out.add("extension", gson.toJsonTree(extension));
        return out;
    }

    private Object familiarLeagues(Req r) {
        JsonObject e = expert(r.q("expertId"));
        Map<String, List<JsonObject>> byLeague = new LinkedHashMap<>();
        for (JsonObject sc : schemesOf(e, kindOf(r.q("gameType")))) {
            if (isRed(sc) == null) continue;
            String league = i(sc, "kind") == 3 ? "胜负彩" : s(leagues.get(i(schemeMatches(sc).get(0), "lg")), "name");
            byLeague.computeIfAbsent(league, k -> new ArrayList<>()).add(sc);
        }
        List<JsonObject> out = new ArrayList<>();
        byLeague.forEach((league, list) -> {
            list.sort(Comparator.comparingLong(this::stopSale));
            int red = 0, streak = 0, max = 0;
            for (JsonObject sc : list) {
                boolean hit = isRed(sc) == 1;
                red += hit ? 1 : 0;
                streak = hit ? streak + 1 : 0;
                max = Math.max(max, streak);
            }
            out.add(o("recommendCount", (float) list.size(), "countRecommendHitRate", (float) (red * 100 / list.size()), "maxRecommendStreak", max,
                    "dayRecommendStreak", streak, "countRecommendRedCount", red, "countRecommendCount", list.size(), "leagueName", league));
        });
        return out;
    }

    private Object followExpert(Req r, boolean follow) {
        String id = r.vars.get("id");
        if (!experts.containsKey(id)) throw new ApiError(INCORRECT_PARAMETER, "只能关注专家");
        if (id.equals(r.user.id)) throw new ApiError(GENERAL_ERROR, "不能关注自己");
        if (follow) r.user.follows.add(id);
        else r.user.follows.remove(id);
        return true;
    }

    private Object followedExpertsBrief(Req r) {
        List<JsonObject> out = new ArrayList<>();
        if (r.user == null) return out;
        for (String id : r.user.follows) {
            JsonObject e = experts.get(id);
            if (e != null) out.add(o("userId", id, "nickname", s(e, "nickname"), "headshot", headshot(e), "count", String.valueOf(onSaleOf(e, 0).size())));
        }
        return out;
    }

    /** Experts with schemes on sale, best return over `period` days first. */
    private Object recommendForecasts(Req r) {
        int days = Math.max(parseInt(r.q("period"), 7), 1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : rankedExperts(0, days)) {
            if (!onSaleOf(e, 0).isEmpty() && out.size() < 10) out.add(expertForecast(e, 0, days, r.user, o("day", days)));
        }
        return out;
    }

    /** Experts by the copies sold of their on-sale schemes (isSsc is accepted, not used). */
    private Object hotSaleForecasts(Req r) {
        List<JsonObject> list = experts.values().stream().filter(e -> !onSaleOf(e, 0).isEmpty())
                .sorted(Comparator.comparingInt((JsonObject e) -> -onSaleOf(e, 0).stream().mapToInt(sc -> i(sc, "sold")).sum()).thenComparing(e -> s(e, "id")))
                .limit(10).collect(Collectors.toList());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list) out.add(expertForecast(e, 0, 7, r.user, null));
        return out;
    }

    private Object followedExperts(Req r) {
        int tag = r.qi("tagId", 0), limit = Math.max(r.qi("limit", 15), 1);
        List<JsonObject> all = new ArrayList<>();
        for (String id : r.user.follows) {
            JsonObject e = experts.get(id);
            if (e != null && !schemesOf(e, tag).isEmpty()) all.add(expertForecast(e, tag, 0, r.user, null));
        }
        return o("data", o("list", slice(all, r.qi("page", 1), limit), "totalPage", (all.size() + limit - 1) / limit));
    }

    private JsonObject expertTopCard() {
        JsonArray data = new JsonArray();
        for (JsonObject e : rankedExperts(24, 7).stream().limit(3).collect(Collectors.toList())) {
            JsonObject week = stats(e, 24, 7);
            int a = i(week, "published"), x = i(week, "hits"), h = i(week, "returnRate");
            // the hit rate as the app's rank rules define it (hits / schemes published in the 7 days); the return is over the decided ones
            JsonObject params = o("n", 7, "a", a, "x", x, "y", a == 0 ? 0 : x * 100 / a, "z", i(week, "decided"), "h", h, "b", h, "c", Math.max(0, h - 100),
                    "f", i(week, "winCounts"), "g", i(week, "maxWinCounts"));
            data.add(o("expertInfo", o("expertId", s(e, "id"), "nickname", s(e, "nickname"), "headshot", headshot(e)), "params", params,
                    "stats", returnList(e, 24)));
        }
        return o("data", data, "template", seed.get("expertTopTemplate"));
    }

    private Object expertDetail(Req r) {
        JsonObject e = expert(r.q("expertId"));
        JsonArray core = new JsonArray(), rankTag = new JsonArray();
        for (int tag : kinds(e)) {
            JsonObject st = stats(e, tag, 0);
            List<JsonObject> all = schemesOf(e, tag);
            List<JsonObject> sale = new ArrayList<>(), history = new ArrayList<>();
            for (JsonObject sc : all) (onSale(sc) ? sale : history).add(schemeData(sc, r.user));
            JsonArray redList = new JsonArray();
            List<JsonObject> done = decided(e, tag, Long.MIN_VALUE, Long.MAX_VALUE);
            for (JsonObject sc : done.subList(Math.max(0, done.size() - 10), done.size())) redList.add(isRed(sc));
            JsonObject data = o("winCounts", i(st, "winCounts"), "maxWinCounts", i(st, "maxWinCounts"), "published", i(st, "published"), "hits", i(st, "hits"),
                    "hitRate", i(st, "hitRate"), "returnRate", i(st, "returnRate"), "returnRatePeriod", 0, "yestReturnRate", i(st, "yestReturnRate"),
                    "v1", i(st, "v1"), "v2", i(st, "v2"), "award", i(st, "v1") + i(st, "v2"), "issue", all.isEmpty() ? "" : issueOf(all.get(0)));
            core.add(o("tagId", tag, "stats", o("data", data, "redList", redList, "returnList", returnList(e, tag)), "saleing", sale,
                    "history", page(history, 1, 20)));
            List<JsonObject> ranked = rankedExperts(tag, 30);
            rankTag.add(o("rank", ranked.indexOf(e) + 1, "rankType", 4));
        }
        JsonObject base = o("expertInfo", o("introduction", s(e, "intro"), "expertId", s(e, "id"), "nickname", s(e, "nickname"), "headshot", headshot(e)),
                "rankTag", rankTag, "fansCount", fansCount(e), "isFollow", r.user != null && r.user.follows.contains(s(e, "id")),
                "recommendCount", schemesOf(e, 0).size());
        return o("tab", kinds(e), "base", base, "core", core);
    }

    private Object purchasedSchemes(Req r) {
        int kind = kindOf(r.q("gameType"));
        List<JsonObject> items = new ArrayList<>();
        List<JsonObject> bought = r.user.buys.stream().map(schemes::get).filter(sc -> sc != null && (kind == 0 || i(sc, "kind") == kind))
                .sorted(Comparator.comparingLong(sc -> -at(sc, "ct"))).collect(Collectors.toList());
        for (JsonObject sc : bought) {
            JsonObject e = experts.get(s(sc, "e"));
            items.add(o("recommend", schemeResponse(sc, r.user), "expertInfo", headInfo(e), "expertLevel", e.getAsJsonArray("level").get(0),
                    "lotteryRecord", lotteryRecord(e, i(sc, "kind"))));
        }
        return page(items, r.qi("page", 1), r.qi("limit", 15));
    }

    /** Sales of the signed-in expert's schemes: a record per copy sold (up to 3 a scheme), buyers from the nickname pool. */
    private Object salesRecords(Req r) {
        List<JsonObject> items = new ArrayList<>();
        JsonArray pool = seed.getAsJsonArray("nicknamePool");
        if (r.user.expert) {
            for (JsonObject sc : schemesOf(experts.get(r.user.id), 0)) {
                for (int k = 0; k < Math.min(i(sc, "sold"), 3); k++) {
                    int n = (i(sc, "id") + k * 7) % pool.size();
                    Integer red = isRed(sc);
                    items.add(o("userId", "u" + (40001 + n), "recommendId", i(sc, "id"), "createdAt", time(at(sc, "ct") + (k + 1) * 37 * MIN),
                            "headshot", "{base}img/user-u" + (40001 + n) + ".png", "title", title(sc), "nickname", pool.get(n).getAsString(),
                            "value", i(sc, "price") + "钻", "gameCategoryText", categoryText(sc),
                            "statusText", onSale(sc) ? "销售中" : red == null ? "待开奖" : red == 1 ? "已红" : "未中"));
                }
            }
        }
        items.sort(Comparator.comparing((JsonObject x) -> s(x, "createdAt")).reversed());
        return page(items, r.qi("page", 1), r.qi("limit", 15));
    }

    /** The signed-in expert's schemes; status 0 all, 1 on sale, 2 awaiting results, 3 settled. */
    private Object myRecommends(Req r) {
        List<JsonObject> mine = r.user.expert ? schemesOf(experts.get(r.user.id), kindOf(r.q("gameType"))) : new ArrayList<>();
        String status = r.q("status");
        List<JsonObject> items = new ArrayList<>();
        int sold = 0, amount = 0;
        for (JsonObject sc : mine) {
            boolean sale = onSale(sc), settled = isRed(sc) != null;
            sold += i(sc, "sold");
            amount += i(sc, "sold") * i(sc, "price");
            if (status.equals("1") && !sale || status.equals("2") && (sale || settled) || status.equals("3") && !settled) continue;
            items.add(schemeResponse(sc, r.user));
        }
        return o("data", page(items, r.qi("page", 1), r.qi("limit", 15)), "summary", o("soldCount", sold, "soldPeopleCount", sold, "soldAmount", String.valueOf(amount)));
    }

    /** Followers of the signed-in user: the seed's (fansOf<id>) and the accounts that follow them. */
    private List<JsonObject> fansOf(Account u) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject seeded = seed.has("fansOf" + u.id) ? seed.getAsJsonObject("fansOf" + u.id) : null;
        if (seeded != null) {
            for (JsonElement id : seeded.getAsJsonArray("experts")) {
                JsonObject e = experts.get(id.getAsString());
                out.add(o("userId", s(e, "id"), "nickname", s(e, "nickname"), "headshot", headshot(e), "isFollow", u.follows.contains(s(e, "id")) ? 1 : 0,
                        "isExpert", 1, "expertTag", e.get("level")));
            }
            JsonArray users = seeded.getAsJsonArray("users");
            for (int k = 0; k < users.size(); k++) {
                out.add(o("userId", "u" + (40001 + k), "nickname", users.get(k).getAsString(), "headshot", "{base}img/user-u" + (40001 + k) + ".png",
                        "isFollow", 0, "isExpert", 0, "expertTag", new JsonArray()));
            }
        }
        for (Account a : accounts) {
            if (a.follows.contains(u.id)) {
                out.add(o("userId", a.id, "nickname", a.nickname, "headshot", a.headshot, "isFollow", u.follows.contains(a.id) ? 1 : 0,
                        "isExpert", a.expert ? 1 : 0, "expertTag", a.expert ? experts.get(a.id).get("level") : new JsonArray()));
            }
        }
        return out;
    }

    private Object fans(Req r) {
        return page(fansOf(r.user), r.qi("page", 1), r.qi("limit", 15));
    }

    private Object boughtVideos(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            if (r.user == null || !r.user.videos.contains(s(v, "id"))) continue;
            JsonObject e = experts.get(s(v, "e"));
            items.add(o("userId", s(e, "id"), "nickname", s(e, "nickname"), "headshot", headshot(e), "id", s(v, "id"), "title", s(v, "title"),
                    "content", s(v, "content"), "price", s(v, "price"), "cutOffTime", time(at(v, "ct") + 2 * DAY), "createdAt", time(at(v, "ct")),
                    "introduction", s(e, "intro")));
        }
        return page(items, r.qi("page", 1), r.qi("limit", 10));
    }

    // ------------------------------------------------------------------------------------------ home, search

    private Object homePage(Req r) {
        JsonObject h = seed.getAsJsonObject("home");
        JsonArray recommend = new JsonArray();
        sortedMatches().stream().filter(m -> football(m) && i(m, "hot") == 1 && live(m)[0] != -1 && kickoff(m) < now() + 2 * DAY).limit(6)
                .forEach(m -> recommend.add(matchAgainst(null, m, 0, r.user)));
        JsonObject expertMap = new JsonObject();
        for (JsonElement t : h.getAsJsonArray("postTab")) {
            int tag = t.getAsInt(), sort = 0;
            JsonArray list = new JsonArray();
            for (JsonObject e : rankedExperts(tag, 30)) {
                if (sort == 6) break;
                JsonObject st = stats(e, tag, 30);
                JsonObject v = o("userId", s(e, "id"), "nickname", s(e, "nickname"), "headshot", headshot(e), "topHeadShot", headshot(e),
                        "count", onSaleOf(e, tag).size(), "tag", kinds(e).stream().map(k -> k == 1 ? "足球" : k == 2 ? "篮球" : "胜负彩").collect(Collectors.toList()),
                        "sort", ++sort);
                for (String k : Arrays.asList("winCounts", "maxWinCounts", "published", "hits", "hitRate", "returnRate", "returnRatePeriod", "yestReturnRate")) {
                    v.add(k, st.get(k));
                }
                list.add(v);
            }
            expertMap.add(String.valueOf(tag), list);
        }
        return o("logo", h.get("logo"), "tool", h.get("tool"), "postTab", h.get("postTab"), "recommendMatch", recommend, "expert", expertMap, "tags", h.get("tags"));
    }

    /** HomeExpertBeanNew: experts with schemes on sale under the tag, best 30-day return first, with those schemes. */
    private Object homeExperts(Req r) {
        int tag = parseInt(r.q("tagId"), 0);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject e : rankedExperts(tag, 30)) {
            List<JsonObject> sale = onSaleOf(e, tag);
            if (sale.isEmpty()) continue;
            JsonArray recs = new JsonArray();
            for (JsonObject sc : sale) recs.add(schemeData(sc, r.user));
            items.add(o("expertId", s(e, "id"), "nickname", s(e, "nickname"), "headshot", headshot(e), "stats", stats(e, tag, 30), "recommends", recs,
                    "saleCount", sale.size()));
        }
        return page(items, r.qi("page", 1), r.qi("limit", 15));
    }

    /** expert: by nickname; team: experts with a scheme on a team; match: experts with a scheme in a league. */
    private Object search(Req r) {
        String type = r.vars.get("type"), words = r.q("words").trim();
        if (words.isEmpty()) throw new ApiError(INCORRECT_PARAMETER, "请输入搜索内容");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : experts.values()) {
            boolean hit = false;
            if ("expert".equals(type)) {
                hit = s(e, "nickname").contains(words);
            } else {
                for (JsonObject sc : schemesOf(e, 0)) {
                    for (JsonObject m : schemeMatches(sc)) {
                        JsonObject lg = leagues.get(i(m, "lg"));
                        hit |= "team".equals(type) ? s(m, "h").contains(words) || s(m, "a").contains(words)
                                : s(lg, "name").contains(words) || s(lg, "short").contains(words);
                    }
                }
            }
            if (!hit) continue;
            List<Integer> kinds = kinds(e);
            out.add(o("userId", s(e, "id"), "nickname", s(e, "nickname"), "headshot", headshot(e), "saleingCount", onSaleOf(e, 0).size(),
                    "userLevel", e.get("level"), "footballLotteryRecord", kinds.contains(1) ? rankSale(e, 1, r.user) : null,
                    "basketballLotteryRecord", kinds.contains(2) ? rankSale(e, 2, r.user) : null));
        }
        return out;
    }

    // ------------------------------------------------------------------------------------------ accounts

    private Account seedAccount(JsonObject a) {
        Account u = new Account();
        u.id = s(a, "id");
        u.phone = s(a, "phone");
        u.nickname = s(a, "nickname");
        u.introduction = s(a, "introduction");
        u.expert = a.has("expert");
        u.headshot = u.expert ? headshot(experts.get(u.id)) : "{base}img/user-" + u.id + ".png";
        u.diamonds = i(a, "diamonds");
        u.hasPassword = i(a, "hasPassword");
        u.wx = i(a, "wx");
        u.created = anchor - 400 * DAY;
        for (JsonElement e : a.getAsJsonArray("follows")) u.follows.add(e.getAsString());
        for (JsonElement e : a.getAsJsonArray("bought")) u.buys.add(e.getAsInt());
        for (JsonElement e : a.getAsJsonArray("videos")) u.videos.add(e.getAsString());
        for (JsonElement e : a.getAsJsonArray("matchFollows")) u.matchFollows.add(e.getAsInt());
        grant(u, a.getAsJsonArray("coupons"), anchor);
        for (JsonElement e : a.getAsJsonArray("capital")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("time", at(c, "t"));
            u.capital.add(c);
        }
        for (JsonElement e : a.getAsJsonArray("packages")) {
            u.packages.add(o("pkg", i(e, "pkg"), "used", i(e, "used"), "time", at(e.getAsJsonObject(), "t"), "wo", ++nextId));
        }
        JsonArray qa = seed.getAsJsonArray("chatQA");
        for (int k = 0, n = i(a, "chat"); k < n; k++) {
            String text = qa.get(k / 2 % qa.size()).getAsJsonArray().get(k % 2).getAsString();
            u.chat.add(chatMessage(u, k % 2 == 0, text, 0, anchor - (n - k) * 10 * MIN));
        }
        return u;
    }

    private Account newAccount(String phone) {
        Account u = new Account();
        u.id = String.valueOf(++lastUserId);
        u.phone = phone;
        u.nickname = "用户" + phone.substring(7);
        u.introduction = "";
        u.headshot = "{base}img/user-" + u.id + ".png";
        u.isNew = true;
        u.created = now();
        grant(u, seed.getAsJsonArray("newUserCoupons"), now());
        for (JsonElement e : seed.getAsJsonArray("chatWelcome")) u.chat.add(chatMessage(u, false, e.getAsString(), 0, now()));
        accounts.add(u);
        return u;
    }

    private Account accountByPhone(String phone) {
        return accounts.stream().filter(a -> phone.equals(a.phone)).findFirst().orElse(null);
    }

    private static int count(Account u, String type) {
        return (int) u.capital.stream().filter(c -> type.equals(c.get("type").getAsString())).count();
    }

    private static int sum(Account u, String type) {
        return u.capital.stream().filter(c -> type.equals(c.get("type").getAsString())).mapToInt(c -> c.get("value").getAsInt()).sum();
    }

    private static String mask(String phone) {
        return phone == null ? "" : phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    // ------------------------------------------------------------------------------------------ helpers

    private long now() {
        return System.currentTimeMillis();
    }

    /** Seed times are minutes from the anchor (the server's start, to 5 minutes). */
    private long at(JsonObject o, String key) {
        return anchor + (long) (o.get(key).getAsDouble() * MIN);
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            if (v == null) continue;
            o.add((String) kv[k], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return o;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    private static int i(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static String s(JsonElement o, String k) {
        JsonElement e = o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int parseInt(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static double parseDouble(String v, double def) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String decode(String v) {
        return URLDecoder.decode(v.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static <T> List<T> slice(List<T> all, int page, int limit) {
        page = Math.max(page, 1);
        limit = limit <= 0 ? 15 : limit;
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    /** BasePageResponse: page, limit, total, totalPage, list. */
    private JsonObject page(List<?> all, int page, int limit) {
        page = Math.max(page, 1);
        limit = limit <= 0 ? 15 : limit;
        return o("page", page, "limit", limit, "total", all.size(), "totalPage", (all.size() + limit - 1) / limit, "list", slice(all, page, limit));
    }

    /** A solid PNG named img/<name>.png, <name> ending in -WxH for a size (120x120 otherwise), its colour from the name. */
    private byte[] png(String name) {
        // Every image path under img/ is answered with a flat single-colour PNG worked out from
        // its name, in place of a real team logo, headshot or banner. The colour depends only on
        // the name, so a given name always gets the same colour.
        return images.computeIfAbsent(name, n -> {
            Matcher m = Pattern.compile("-(\\d{1,4})x(\\d{1,4})$").matcher(n);
            boolean sized = m.find();
            int w = sized ? Integer.parseInt(m.group(1)) : 120, h = sized ? Integer.parseInt(m.group(2)) : 120;
            BufferedImage img = new BufferedImage(Math.max(w, 1), Math.max(h, 1), BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65535f, 0.35f, 0.9f);
            for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    private static List<Part> multipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return parts;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            if (next < 0 || start >= body.length) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            Matcher nm = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            p.name = nm.find() ? nm.group(1) : "";
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            p.fileName = fm.find() ? fm.group(1) : null;
            Matcher tm = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            p.contentType = tm.find() ? tm.group(1).trim() : "application/octet-stream";
            p.data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int k = Math.max(from, 0); k <= data.length - pat.length; k++) {
            for (int j = 0; j < pat.length; j++) if (data[k + j] != pat[j]) continue outer;
            return k;
        }
        return -1;
    }
}
