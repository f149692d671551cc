// Stand-in for the app's backend, which can't be had: a small HTTP server (JDK com.sun.net.httpserver) on
// 127.0.0.1 that answers the endpoints the app calls, written from net/RequestApi and the result beans the
// callbacks parse. Every reply is {"code":100|101|102,"msg":...,"data":...}; each answer is computed from the
// request and an in-memory store seeded from stubs/backend/seed.json. Every request is recorded for tests.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class BackendServer {

    /** One request as the backend received it: method, normalised path, parsed params/body and headers. */
    public static final class Request {
        public final String method;
        public final String path;
        public final JsonObject params;
        public final Map<String, String> headers;

        Request(String method, String path, JsonObject params, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.headers = headers;
        }

        /** A param as a string (a JSON primitive's value, otherwise its JSON text), null when absent. */
        public String param(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private final JsonObject db;
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, Function<Request, JsonObject>> routes = new HashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Sessions: every token login handed out → its user and the company chosen at that login; each user's latest token; tokens ended by loginOut. */
    private final Map<String, String> tokenUsers = new ConcurrentHashMap<>();
    private final Map<String, String> tokenCompanies = new ConcurrentHashMap<>();
    private final Map<String, String> userTokens = new ConcurrentHashMap<>();
    private final java.util.Set<String> endedTokens = ConcurrentHashMap.newKeySet();
    private final Random random = new Random();
    private long clockOffset;
    private HttpServer server;

    public BackendServer() {
        db = loadSeed();
        routes.put("bclp/userAccess/appStart", r -> access(r, "start"));
        routes.put("bclp/userAccess/appInstall", r -> access(r, "install"));
        routes.put("system/appversion/getAppVersionLatest", this::appVersionLatest);
        routes.put("tender/tender/getNow", r -> ok(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now()), "成功"));
        routes.put("system/user/login", this::login);
        routes.put("system/user/loginOut", this::loginOut);
        routes.put("system/appuserform/getAppUserFormArea", this::userFormArea);
        routes.put("disp/entryQueueTask/getUserInfoByUserCode",
                r -> one(find("lineUpUsers", "userCode", r.param("userCode"), "enterpriseId", r.param("enterpriseId")), "未找到排队用户"));
        routes.put("disp/entryQueueTask/getUserInfoByPhone", r -> ok(last("lineUpTasks", "driverPhone", r.param("driverPhone")), "成功"));
        routes.put("rg-dispatch/queue/entryQueue/getUserInfoByUserCode",
                r -> one(find("rgUsers", "userCode", r.param("userCode"), "companyId", r.param("companyId")), "未找到排队用户"));
        routes.put("rg-dispatch/queue/entryQueue/getPackingData",
                r -> one(find("rgPacking", "companyId", r.param("companyId")), "未找到厂区配置"));
        routes.put("rg-dispatch/queue/entryQueue/getTaskByUser",
                r -> ok(last("rgTasks", "driverPhone", r.param("driverPhone"), "companyId", r.param("companyId")), "成功"));
        routes.put("system/user/sendVerificationCode", this::sendCode);
        routes.put("system/user/appRegisterV2", this::register);
        routes.put("system/user/appUpdatePassword", this::resetPassword);
        routes.put("system/user/updatePwd", this::updatePwd);
        routes.put("bclp/user/updateUserPhone", this::updatePhone);
        routes.put("system/user/uploadImg", this::upload);
        routes.put("bclp/common/uploadImg", this::upload);
        // Each area's endpoints are added by its own routes class in this package.
        PlansRoutes.register(this);
        TenderRoutes.register(this);
        MyRoutes.register(this);
        WaybillRoutes.register(this);
        MainRoutes.register(this);
        QueueRoutes.register(this);
        BiddingRoutes.register(this);
    }

    /** Adds an endpoint; the area routes classes of this package call it. */
    void route(String path, Function<Request, JsonObject> handler) {
        routes.put(path, handler);
    }

    // ---- lifecycle and what tests read ----

    public synchronized void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL as the app's environment wants it, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Every request received, oldest first. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The requests received on one path (normalised, e.g. "system/user/login"). */
    public List<Request> requests(String path) {
        List<Request> out = new ArrayList<>();
        for (Request r : requests) if (r.path.equals(normalise(path))) out.add(r);
        return out;
    }

    /** The live store (collections named as in seed.json). */
    public JsonObject store() {
        return db;
    }

    /** The last verification code sent to a mobile, null if none is pending. */
    public String sentCode(String mobile) {
        return codes.get(mobile);
    }

    /** Sets the latest version record for Android (appOs CZXT20) that getAppVersionLatest answers with. */
    public synchronized void setLatestVersion(String versionNum, String remark, boolean force) {
        JsonObject v = find("appVersions", "appOs", "CZXT20");
        if (v == null) {
            v = new JsonObject();
            v.addProperty("appOs", "CZXT20");
            v.addProperty("appAddress", "files/bclp.apk");
            db.getAsJsonArray("appVersions").add(v);
        }
        v.addProperty("versionNum", versionNum);
        v.addProperty("remark", remark);
        v.addProperty("isForceUpdate", force ? "1" : "0");
    }

    /** Sets the backend clock ("yyyy-MM-dd HH:mm:ss") that tender/tender/getNow reports. */
    public void setNow(String time) throws ParseException {
        clockOffset = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() - System.currentTimeMillis();
    }

    /** Serves bytes on GET at the returned URL (e.g. putFile("files/bclp.apk", apk) for the update download). */
    public String putFile(String path, byte[] bytes) {
        files.put(normalise(path), bytes);
        return url() + normalise(path);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Backend stand-in listening on " + backend.url());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = normalise(ex.getRequestURI().getPath());
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = headers.getOrDefault("content-type", "");
            JsonObject params = type.contains("multipart/form-data") ? multipart(body, type, path)
                    : "GET".equals(ex.getRequestMethod()) ? query(ex.getRequestURI().getRawQuery()) : json(body);
            Request r = new Request(ex.getRequestMethod(), path, params, headers);
            requests.add(r);
            if ("GET".equals(r.method) && files.containsKey(path)) {
                send(ex, 200, "application/octet-stream", files.get(path));
                return;
            }
            // Only tokens this server handed out are checked (tests may save a session by hand): an ended
            // one is refused with HTTP 401, one replaced by a later login of its user answers code 102.
            String token = headers.get("token");
            if (token != null && endedTokens.contains(token)) {
                send(ex, 401, "text/plain", "token expired".getBytes(StandardCharsets.UTF_8));
                return;
            }
            boolean replaced = token != null && tokenUsers.containsKey(token) && !token.equals(userTokens.get(tokenUsers.get(token)));
            Function<Request, JsonObject> route = routes.get(path);
            JsonObject reply;
            synchronized (this) {
                reply = replaced ? reply(102, "您的账号已在其他设备登录，请重新登录", null) : route == null ? null : route.apply(r);
            }
            if (reply == null) {
                send(ex, 404, "application/json;charset=utf-8", GSON.toJson(fail("no such endpoint: " + path)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** "/system//user/updatePwd" and "trans/plan/getPlanModel " become "system/user/updatePwd", "trans/plan/getPlanModel". */
    static String normalise(String path) {
        return path.trim().replaceAll("/+", "/").replaceAll("^/|/$", "");
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        JsonElement e = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        if (e.isJsonObject()) return e.getAsJsonObject();
        JsonObject o = new JsonObject();
        if (!e.isJsonNull()) o.add("body", e);
        return o;
    }

    private static JsonObject query(String raw) {
        JsonObject o = new JsonObject();
        if (raw == null) return o;
        for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            o.addProperty(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return o;
    }

    /** Text parts become params; a file part becomes param name → file name, its bytes kept under "_file". */
    private JsonObject multipart(byte[] body, String type, String path) {
        JsonObject o = new JsonObject();
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceAll("\r\n$", "");
            String name = head.replaceAll("(?s).*[; ]name=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=\"")) {
                String fileName = new String(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                o.addProperty(name, fileName);
                o.addProperty("_fileName", fileName);
                o.addProperty("_file", UUID.randomUUID() + "");
                files.put("pending/" + o.get("_file").getAsString(), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                o.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return o;
    }

    // ---- replies and store helpers ----

    static JsonObject reply(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(Object data, String msg) {
        return reply(100, msg, data);
    }

    static JsonObject fail(String msg) {
        return reply(101, msg, null);
    }

    private static JsonObject one(JsonObject found, String missing) {
        return found == null ? fail(missing) : ok(found, "成功");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private List<JsonObject> all(String collection, String... keyValues) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = db.has(collection) ? db.getAsJsonArray(collection) : new JsonArray();
        next:
        for (JsonElement e : array) {
            for (int i = 0; i < keyValues.length; i += 2) {
                if (!String.valueOf(keyValues[i + 1]).equals(str(e.getAsJsonObject(), keyValues[i]))) continue next;
            }
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject find(String collection, String... keyValues) {
        List<JsonObject> l = all(collection, keyValues);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject last(String collection, String... keyValues) {
        List<JsonObject> l = all(collection, keyValues);
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    Date now() {
        return new Date(System.currentTimeMillis() + clockOffset);
    }

    private static JsonObject loadSeed() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            String file = System.getProperty("backend.seed", "stubs/backend/seed.json");
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend seed not found", e);
        }
    }

    /**
     * The company of the request's session: the one chosen at the login that handed out its token; for a token
     * this server did not hand out (tests may save a session by hand), the company the app names in the
     * requestCompanyId header of each request of the session.
     */
    String sessionCompany(Request r) {
        String token = r.headers.get("token");
        String company = token == null ? null : tokenCompanies.get(token);
        return company != null ? company : r.headers.get("requestcompanyid");
    }

    JsonObject user(String loginNameOrMobile) {
        JsonObject u = find("users", "loginName", loginNameOrMobile);
        return u != null ? u : find("users", "mobile", loginNameOrMobile);
    }

    // ---- handlers ----

    private JsonObject access(Request r, String kind) {
        JsonObject log = new JsonObject();
        log.addProperty("kind", kind);
        log.addProperty("deviceNo", r.headers.get("device-no"));
        log.addProperty("version", r.headers.get("version"));
        log.addProperty("time", now().getTime());
        if (!db.has("accessLog")) db.add("accessLog", new JsonArray());
        db.getAsJsonArray("accessLog").add(log);
        return ok(null, "记录成功");
    }

    private JsonObject appVersionLatest(Request r) {
        JsonObject latest = null;
        for (JsonObject v : all("appVersions", "appOs", r.param("appOs"))) {
            if (latest == null || versionNumber(str(v, "versionNum")) > versionNumber(str(latest, "versionNum"))) latest = v;
        }
        if (latest == null) return ok(null, "暂无版本");
        JsonObject v = latest.deepCopy();
        String address = str(v, "appAddress");
        if (address != null && !address.startsWith("http")) v.addProperty("appAddress", url() + normalise(address));
        return ok(v, "成功");
    }

    private static long versionNumber(String v) {
        String digits = v == null ? "" : v.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** One UserBean per company of the user (only companyId's when given); a token only when it is a single company. */
    private JsonObject login(Request r) {
        JsonObject u = user(r.param("loginName"));
        if (u == null || !String.valueOf(r.param("password")).equals(str(u, "password"))) return fail("用户名或密码错误");
        String companyId = r.param("companyId");
        JsonArray list = new JsonArray();
        for (JsonElement m : u.getAsJsonArray("companies")) {
            JsonObject membership = m.getAsJsonObject();
            if (companyId != null && !companyId.isEmpty() && !companyId.equals(str(membership, "companyId"))) continue;
            JsonObject bean = u.deepCopy();
            bean.remove("password");
            bean.remove("companies");
            bean.addProperty("id", str(u, "userId"));
            bean.addProperty("roleId", str(membership, "roleId"));
            JsonObject company = find("companies", "companyId", str(membership, "companyId"));
            bean.addProperty("companyId", str(company, "companyId"));
            bean.addProperty("companyName", str(company, "companyName"));
            bean.addProperty("companyType", str(company, "companyType"));
            bean.addProperty("userCompanyType", str(company, "companyType"));
            list.add(bean);
        }
        if (list.size() == 0) return fail("该用户不属于所选公司");
        String token = list.size() == 1 ? UUID.randomUUID().toString().replace("-", "") : "";
        for (JsonElement bean : list) {
            bean.getAsJsonObject().addProperty("token", token);
        }
        if (!token.isEmpty()) {
            tokenUsers.put(token, str(u, "userId"));
            tokenCompanies.put(token, str(list.get(0).getAsJsonObject(), "companyId"));
            userTokens.put(str(u, "userId"), token);
        }
        return ok(list, "登录成功");
    }

    /** Ends the session of the token sent: later requests with it get HTTP 401. */
    private JsonObject loginOut(Request r) {
        if (r.headers.get("token") != null && tokenUsers.containsKey(r.headers.get("token"))) endedTokens.add(r.headers.get("token"));
        return ok(null, "退出成功");
    }

    /** The role's forms grouped by area (SSQY20, SSQY30, ...), in seed order. */
    private JsonObject userFormArea(Request r) {
        JsonObject areas = new JsonObject();
        for (JsonObject f : all("userForms", "roleId", r.param("roleId"))) {
            String area = str(f, "areaId");
            if (!areas.has(area)) areas.add(area, new JsonArray());
            JsonObject bean = f.deepCopy();
            bean.addProperty("companyId", r.param("companyId"));
            bean.addProperty("sortId", String.valueOf(areas.getAsJsonArray(area).size() + 1));
            areas.getAsJsonArray(area).add(bean);
        }
        return ok(areas, "成功");
    }

    /** type "2" (reset) needs a registered mobile; otherwise (register, new phone) an unregistered one. */
    private JsonObject sendCode(Request r) {
        String mobile = r.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
        boolean registered = user(mobile) != null;
        if ("2".equals(r.param("type")) && !registered) return fail("该手机号未注册");
        if (!"2".equals(r.param("type")) && registered) return fail("该手机号已注册");
        codes.put(mobile, String.format("%06d", random.nextInt(1000000)));
        return ok("验证码已发送", "验证码已发送");
    }

    private boolean takeCode(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(codes.get(mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    /** A new driver (role 50, not yet authenticated) with a company of his own. */
    private JsonObject register(Request r) {
        String mobile = r.param("mobile");
        String code = r.param("code") != null ? r.param("code") : r.param("textCode");
        if (user(mobile) != null) return fail("该手机号已注册");
        if (!takeCode(mobile, code)) return fail("验证码错误");
        int n = db.getAsJsonArray("users").size() + 1;
        String userId = String.format("U%04d", n);
        String name = r.param("name") != null ? r.param("name") : mobile;
        JsonObject company = new JsonObject();
        company.addProperty("companyId", String.format("C%04d", 1000 + n));
        company.addProperty("companyName", name);
        company.addProperty("companyType", "YHLX20");
        db.getAsJsonArray("companies").add(company);
        JsonObject u = new JsonObject();
        u.addProperty("userId", userId);
        u.addProperty("userCode", userId);
        u.addProperty("loginName", mobile);
        u.addProperty("mobile", mobile);
        u.addProperty("password", r.param("password"));
        u.addProperty("name", name);
        u.addProperty("cardId", r.param("cardId"));
        u.addProperty("authStatus", "RZZT10");
        u.addProperty("status", "10");
        u.addProperty("userType", r.param("userType") != null ? r.param("userType") : "10");
        JsonObject membership = new JsonObject();
        membership.addProperty("companyId", str(company, "companyId"));
        membership.addProperty("roleId", "50");
        JsonArray companies = new JsonArray();
        companies.add(membership);
        u.add("companies", companies);
        db.getAsJsonArray("users").add(u);
        return ok("注册成功", "注册成功");
    }

    private JsonObject resetPassword(Request r) {
        JsonObject u = user(r.param("mobile"));
        if (u == null) return fail("该手机号未注册");
        if (!takeCode(r.param("mobile"), r.param("code"))) return fail("验证码错误");
        u.addProperty("password", r.param("password"));
        return ok("密码修改成功", "密码修改成功");
    }

    private JsonObject updatePwd(Request r) {
        JsonObject u = find("users", "userId", r.param("userId"));
        if (u == null) return fail("用户不存在");
        if (!String.valueOf(r.param("passwordOld")).equals(str(u, "password"))) return fail("原密码错误");
        u.addProperty("password", r.param("password"));
        return ok("密码修改成功", "密码修改成功");
    }

    private JsonObject updatePhone(Request r) {
        String mobile = r.param("mobile");
        JsonObject u = find("users", "userCode", r.param("userCode"));
        if (u == null) u = find("users", "userId", r.param("id"));
        if (u == null) return fail("用户不存在");
        if (user(mobile) != null) return fail("该手机号已被使用");
        if (!takeCode(mobile, r.param("textCode"))) return fail("验证码错误");
        if (String.valueOf(str(u, "mobile")).equals(str(u, "loginName"))) u.addProperty("loginName", mobile);
        u.addProperty("mobile", mobile);
        return ok("手机号修改成功", "手机号修改成功");
    }

    /** Keeps the uploaded file and answers its URL (UploadPicResult data). */
    private JsonObject upload(Request r) {
        String id = r.param("_file");
        if (id == null) return fail("未收到文件");
        String dir = r.param("directoryName") != null ? r.param("directoryName") : "upload";
        String name = String.valueOf(r.param("_fileName"));
        String path = "files/" + dir + "/" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        files.put(path, files.remove("pending/" + id));
        return ok(url() + path, "上传成功");
    }
}
