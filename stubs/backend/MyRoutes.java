// Stand-in endpoints of the mine tab and verification areas (ui/my, ui/bankcard, ui/identify), written from
// RequestApi and the beans those screens parse. Store collections: "vehicles" (a driver's vehicles, one of
// them his default), "users" and their company memberships (drivers are role 50; a manager's driver list,
// additions and removals are of the company of his session), "banks", "fleetFollows" (carriers a company
// follows), "sourceCompanies" with their business segments and "segmentFollows", "messageSettings",
// "companyBankCards" and "companyVerifies".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

final class MyRoutes {
    private static final String[] KINDS = {"CX01", "翻斗", "CX02", "半挂", "CX03", "罐车", "CX04", "其他", "CX05", "拖拉机",
            "CX06", "板车", "CX07", "集装箱", "CX08", "机动车"};
    private static final String[] AUTH = {"RZZT10", "未认证", "RZZT20", "认证中", "RZZT40", "认证失败", "RZZT90", "已认证"};
    private final BackendServer s;

    private MyRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        MyRoutes m = new MyRoutes(s);
        s.route("system/vehicleDriver/getUserVehicle", r -> m.vehiclePage(m.list("vehicles", x -> eq(x, "driverId", r.param("requestUserId"))), r));
        s.route("system/vehicleDriver/getUserVehicleV2", r -> m.vehiclePage(m.list("vehicles", x -> eq(x, "vehicleNo", r.param("vehicleNo"))), r));
        s.route("system/vehicleDriver/followVehicle", r -> ok(s.find("vehicles", "vehicleNo", r.param("vehicleNo")) != null ? "SFCZ10" : "SFCZ20", "成功"));
        s.route("system/vehicleDriver/addUserVehicle", m::addVehicle);
        s.route("system/vehicleDriver/updateUserVehicle", m::updateVehicle);
        s.route("rg-dispatch/queue/userTruck/updateTruckKind", m::updateTruckKind);
        s.route("system/driverVehicle/deleteDriverVehicle", m::deleteVehicles);
        s.route("system/driverVehicle/updateDefaultVehicle", m::defaultVehicle);
        s.route("system/bank/selectBankV2", r -> ok(page(m.list("banks", x -> contains(x, "bankName", r.param("bankName"))), r), "成功"));
        s.route("system/user/getAllStatusDriver", r -> ok(page(m.drivers(r), r), "成功"));
        s.route("system/companyUser/deleteCompanyUser", m::removeDriver);
        s.route("system/user/getDriverByMobileAndName", m::searchDrivers);
        s.route("system/companyUser/addDriver", m::addDriver);
        s.route("system/user/appRegisterV3", m::registerDriver);
        s.route("system/company/appGetFleet", m::fleet);
        s.route("system/company/appfollowFleet", m::follow);
        s.route("system/messageSet/appGetMessage", r -> ok(m.messageSetting(r), "成功"));
        s.route("system/messageSet/appSetMessage", r -> {
            m.messageSetting(r).addProperty("isBidding", r.param("isBidding"));
            return ok(null, "设置成功");
        });
        s.route("bclp/companyBank/getCompanyBanks", r -> ok(toArray(m.list("companyBankCards", x -> eq(x, "companyCode", r.param("companyCode")))), "成功"));
        s.route("bclp/companyBank/addCompanyBank", m::addBankCard);
        s.route("bclp/companyBank/updateCompanyBank", m::updateBankCard);
        s.route("system/user/authDriverApp", m::auth);
        s.route("system/user/getDriverAuthInfo", m::driverAuth);
        s.route("bclp/companyVerify/getCompanyVerify", r -> {
            JsonObject v = s.last("companyVerifies", "userId", r.param("userId"));
            return v == null ? fail("暂无认证信息") : ok(v, "成功");
        });
    }

    // ---- vehicles ----

    /** CarInfoResult nests the page one level deeper than the other lists: data.data.data; bankCode is the bank's name. */
    private JsonObject vehiclePage(List<JsonObject> vehicles, BackendServer.Request r) {
        List<JsonObject> cars = new ArrayList<>();
        for (JsonObject v : vehicles) {
            JsonObject car = v.deepCopy();
            car.addProperty("vehicleKindName", name(KINDS, str(v, "vehicleKind")));
            if (str(v, "defaultVehicleNo") == null) car.addProperty("defaultVehicleNo", "0");
            JsonObject bank = s.find("banks", "bankId", str(v, "bankId"));
            if (bank != null) car.addProperty("bankCode", str(bank, "bankName"));
            cars.add(car);
        }
        JsonObject extra = new JsonObject();
        extra.addProperty("code", 100);
        extra.add("data", page(cars, r));
        return ok(extra, "成功");
    }

    private JsonObject addVehicle(BackendServer.Request r) {
        String check = checkVehicle(r);
        if (check != null) return fail(check);
        if (s.find("vehicles", "vehicleNo", r.param("vehicleNo")) != null) return fail("该车牌号已被添加");
        boolean first = list("vehicles", x -> eq(x, "driverId", r.param("requestUserId"))).isEmpty();
        JsonObject v = copyParams(r, new JsonObject());
        v.addProperty("rowid", "V" + UUID.randomUUID().toString().substring(0, 8));
        v.addProperty("driverId", r.param("requestUserId"));
        v.addProperty("companyId", r.param("requestCompanyId"));
        v.addProperty("isMeAdd", "10");
        v.addProperty("defaultVehicleNo", first ? "1" : "0");
        v.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.now()));
        s.store().getAsJsonArray("vehicles").add(v);
        return ok(null, "添加成功");
    }

    /** Another driver's vehicle (绑定 on the duplicate-plate prompt) is bound to the requester as a vehicle of its own. */
    private JsonObject updateVehicle(BackendServer.Request r) {
        JsonObject v = s.find("vehicles", "rowid", r.param("rowid"), "driverId", r.param("requestUserId"));
        JsonObject other = v == null ? s.find("vehicles", "rowid", r.param("rowid")) : null;
        if (v == null && other == null) return fail("车辆不存在");
        if (!String.valueOf(r.param("vehicleNo")).equals(str(v != null ? v : other, "vehicleNo"))) return fail("车牌号不可修改");
        String check = checkVehicle(r);
        if (check != null) return fail(check);
        if (v == null) {
            v = other.deepCopy();
            v.addProperty("rowid", "V" + UUID.randomUUID().toString().substring(0, 8));
            v.addProperty("driverId", r.param("requestUserId"));
            v.addProperty("companyId", r.param("requestCompanyId"));
            v.addProperty("isMeAdd", "20");
            v.addProperty("defaultVehicleNo", "0");
            s.store().getAsJsonArray("vehicles").add(v);
        }
        copyParams(r, v);
        return ok(null, "修改成功");
    }

    /** The plate, type and the weights and sizes within the ranges the form checks; a single settlement needs its account. */
    private static String checkVehicle(BackendServer.Request r) {
        if (r.param("vehicleNo") == null || !r.param("vehicleNo").matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{4,9}")) return "车牌号格式不正确";
        if (name(KINDS, r.param("vehicleKind")) == null) return "请选择车型";
        String[][] ranges = {{"totalWeight", "100"}, {"capacity", "100"}, {"truckWeight", "100"}, {"vehicleLength", "25"},
                {"vehicleWidth", "5"}, {"vehicleHeight", "10"}};
        for (String[] range : ranges) {
            double value = num(r.param(range[0]));
            if (!(value > 0 && value <= Double.parseDouble(range[1]))) return range[0] + "超出范围";
        }
        if ("DCJS10".equals(r.param("isSingle")) && (empty(r.param("settleName")) || empty(r.param("bankCode"))
                || r.param("bankAccount") == null || !r.param("bankAccount").matches("\\d{16,19}"))) return "单车结算账户信息不完整";
        return null;
    }

    private static JsonObject copyParams(BackendServer.Request r, JsonObject v) {
        for (String key : new String[]{"vehicleNo", "kind", "vehicleKind", "totalWeight", "capacity", "truckWeight", "vehicleLength",
                "vehicleWidth", "vehicleHeight", "axleNum", "emissionStand", "isSingle", "settleName", "bankAccount", "drivingPhotos"}) {
            if (r.params.has(key)) v.addProperty(key, r.param(key));
        }
        if (r.params.has("bankCode")) v.addProperty("bankId", r.param("bankCode"));
        return v;
    }

    /** The queue side keeps each truck's kind: the RG users driving that truck take it. */
    private JsonObject updateTruckKind(BackendServer.Request r) {
        if (empty(r.param("truckKind"))) return fail("车辆类型不正确");
        for (JsonObject u : list("rgUsers", x -> eq(x, "truckNo", r.param("truckNo")))) {
            u.addProperty("truckKind", r.param("truckKind"));
            u.addProperty("truckKindName", r.param("truckKindName"));
        }
        return ok(null, "修改成功");
    }

    /** Removes the listed vehicles of the driver; a vehicle he added himself (isMeAdd "10") stays. */
    private JsonObject deleteVehicles(BackendServer.Request r) {
        String driver = r.param("requestUserId");
        JsonArray models = r.params.has("tDriverVehicleModelsList") ? r.params.getAsJsonArray("tDriverVehicleModelsList") : new JsonArray();
        if (models.size() == 0) return fail("请选择车辆");
        List<JsonObject> gone = new ArrayList<>();
        for (JsonElement e : models) {
            JsonObject v = s.find("vehicles", "rowid", str(e.getAsJsonObject(), "rowid"), "driverId", driver);
            if (v == null) return fail("车辆不存在");
            if ("10".equals(str(v, "isMeAdd"))) return fail("自增车辆不允许删除");
            gone.add(v);
        }
        JsonArray vehicles = s.store().getAsJsonArray("vehicles");
        for (JsonObject v : gone) vehicles.remove(v);
        List<JsonObject> left = list("vehicles", x -> eq(x, "driverId", driver));
        if (!left.isEmpty() && left.stream().noneMatch(x -> eq(x, "defaultVehicleNo", "1"))) left.get(0).addProperty("defaultVehicleNo", "1");
        return ok("删除成功", "删除成功");
    }

    private JsonObject defaultVehicle(BackendServer.Request r) {
        JsonObject v = s.find("vehicles", "vehicleNo", r.param("vehicleNo"), "driverId", r.param("driverId"));
        if (v == null || !eq(v, "driverId", r.param("requestUserId"))) return fail("车辆不存在");
        for (JsonObject x : list("vehicles", x -> eq(x, "driverId", r.param("driverId")))) x.addProperty("defaultVehicleNo", "0");
        v.addProperty("defaultVehicleNo", "1");
        return ok(null, "设置成功");
    }

    // ---- drivers ----

    /** The company of the session when the user is a member of it and not one of its drivers (he manages its drivers), else null. */
    private String managedCompany(BackendServer.Request r, String userId) {
        String company = s.sessionCompany(r);
        JsonObject u = s.find("users", "userId", userId);
        if (u == null || company == null) return null;
        for (JsonElement m : u.getAsJsonArray("companies")) {
            if (eq(m.getAsJsonObject(), "companyId", company) && !eq(m.getAsJsonObject(), "roleId", "50")) return company;
        }
        return null;
    }

    private static boolean drives(JsonObject user, String companyId) {
        for (JsonElement m : user.getAsJsonArray("companies")) {
            if (eq(m.getAsJsonObject(), "roleId", "50") && (companyId == null || eq(m.getAsJsonObject(), "companyId", companyId))) return true;
        }
        return false;
    }

    /** The drivers of the session's company, for the user who manages it. */
    private List<JsonObject> drivers(BackendServer.Request r) {
        String company = managedCompany(r, r.param("userId"));
        List<JsonObject> out = new ArrayList<>();
        if (company == null) return out;
        for (JsonObject u : list("users", x -> drives(x, company))) out.add(driverInfo(u));
        return out;
    }

    private static JsonObject driverInfo(JsonObject u) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"userId", "name", "mobile", "loginName", "cardId", "authStatus", "status", "userType"}) {
            d.addProperty(key, str(u, key));
        }
        d.addProperty("driverId", str(u, "userId"));
        d.addProperty("authStatusName", name(AUTH, str(u, "authStatus")));
        return d;
    }

    /** Removes the driver from the session's company. */
    private JsonObject removeDriver(BackendServer.Request r) {
        String company = s.sessionCompany(r);
        JsonObject u = s.find("users", "userId", r.param("userId"));
        if (u == null || company == null || !drives(u, company)) return fail("该司机不属于本公司");
        JsonArray memberships = u.getAsJsonArray("companies");
        for (int i = memberships.size() - 1; i >= 0; i--) {
            if (eq(memberships.get(i).getAsJsonObject(), "companyId", company)) memberships.remove(i);
        }
        return ok(null, "删除成功");
    }

    /** Drivers whose name contains the one asked for and who do not yet drive for the session's company. */
    private JsonObject searchDrivers(BackendServer.Request r) {
        if (empty(r.param("name"))) return fail("请输入司机姓名");
        String company = s.sessionCompany(r);
        JsonArray out = new JsonArray();
        for (JsonObject u : list("users", x -> drives(x, null) && contains(x, "name", r.param("name")) && !drives(x, company))) {
            out.add(driverInfo(u));
        }
        return ok(out, "成功");
    }

    /** Makes the driver a driver of the session's company too. */
    private JsonObject addDriver(BackendServer.Request r) {
        String company = s.sessionCompany(r);
        JsonObject u = s.find("users", "userId", r.param("userId"));
        if (u == null) return fail("司机不存在");
        if (company == null) return fail("无权添加司机");
        if (drives(u, company)) return fail("该司机已在本公司");
        JsonObject membership = new JsonObject();
        membership.addProperty("companyId", company);
        membership.addProperty("roleId", "50");
        u.getAsJsonArray("companies").add(membership);
        return ok(null, "添加成功");
    }

    /** A new driver of the session's company, which the requesting user manages, logging in with the last six digits of his mobile. */
    private JsonObject registerDriver(BackendServer.Request r) {
        String mobile = r.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
        if (empty(r.param("name"))) return fail("请输入司机姓名");
        if (s.user(mobile) != null) return fail("该手机号已注册");
        String company = managedCompany(r, r.param("requestUserId"));
        if (company == null) return fail("无权添加司机");
        String userId = String.format("U%04d", s.store().getAsJsonArray("users").size() + 1);
        JsonObject u = new JsonObject();
        u.addProperty("userId", userId);
        u.addProperty("userCode", userId);
        u.addProperty("loginName", mobile);
        u.addProperty("mobile", mobile);
        u.addProperty("password", mobile.substring(5));
        u.addProperty("name", r.param("name"));
        u.addProperty("authStatus", "RZZT10");
        u.addProperty("status", "10");
        u.addProperty("userType", "10");
        JsonArray memberships = new JsonArray();
        JsonObject membership = new JsonObject();
        membership.addProperty("companyId", company);
        membership.addProperty("roleId", "50");
        memberships.add(membership);
        u.add("companies", memberships);
        s.store().getAsJsonArray("users").add(u);
        return ok(null, "添加成功");
    }

    // ---- followed carriers and companies ----

    /** status fleet: the carriers the company follows; all: carriers by name; source: shippers with segments and follow flags. */
    private JsonObject fleet(BackendServer.Request r) {
        String me = r.param("requestCompanyId");
        JsonArray out = new JsonArray();
        if ("source".equals(r.param("status"))) {
            for (JsonObject c : list("sourceCompanies", x -> true)) {
                JsonObject company = c.deepCopy();
                for (JsonElement e : company.getAsJsonArray("busiSegmentModels")) {
                    JsonObject segment = e.getAsJsonObject();
                    segment.addProperty("companyId", str(c, "companyId"));
                    segment.addProperty("isFollow", s.find("segmentFollows", "userId", r.param("requestUserId"), "companyId", str(c, "companyId"),
                            "segmentId", str(segment, "segmentId")) != null ? "10" : "20");
                }
                out.add(company);
            }
            return ok(out, "成功");
        }
        boolean followed = "fleet".equals(r.param("status"));
        for (JsonObject c : list("companies", x -> eq(x, "companyType", "YHLX10") && !eq(x, "companyId", me)
                && contains(x, "companyName", r.param("companyName"))
                && (s.find("fleetFollows", "companyId", me, "fleetCompanyId", str(x, "companyId")) != null) == followed)) {
            out.add(c.deepCopy());
        }
        return ok(out, "成功");
    }

    /** With a status: follow ("insert") or unfollow ("delete") carriers; without: the user's followed segments are replaced. */
    private JsonObject follow(BackendServer.Request r) {
        String me = r.param("requestCompanyId");
        JsonArray models = r.params.has("tCompanyModels") ? r.params.getAsJsonArray("tCompanyModels") : new JsonArray();
        if (models.size() == 0) return fail("请选择公司");
        if (r.param("status") == null) {
            JsonArray follows = array("segmentFollows");
            for (int i = follows.size() - 1; i >= 0; i--) {
                if (eq(follows.get(i).getAsJsonObject(), "userId", r.param("requestUserId"))) follows.remove(i);
            }
            for (JsonElement e : models) {
                JsonObject model = e.getAsJsonObject();
                if (!model.has("busiSegmentModels")) continue;
                for (JsonElement seg : model.getAsJsonArray("busiSegmentModels")) {
                    JsonObject f = new JsonObject();
                    f.addProperty("userId", r.param("requestUserId"));
                    f.addProperty("companyId", str(model, "companyId"));
                    f.addProperty("segmentId", str(seg.getAsJsonObject(), "segmentId"));
                    follows.add(f);
                }
            }
            return ok(null, "关注成功");
        }
        for (JsonElement e : models) {
            String fleet = str(e.getAsJsonObject(), "companyId");
            JsonObject f = s.find("fleetFollows", "companyId", me, "fleetCompanyId", fleet);
            if ("insert".equals(r.param("status")) && f == null && s.find("companies", "companyId", fleet) != null) {
                f = new JsonObject();
                f.addProperty("companyId", me);
                f.addProperty("fleetCompanyId", fleet);
                array("fleetFollows").add(f);
            } else if ("delete".equals(r.param("status")) && f != null) {
                array("fleetFollows").remove(f);
            }
        }
        return ok(null, "insert".equals(r.param("status")) ? "关注成功" : "已取消关注");
    }

    /** The user's setting in the company; bidding messages are on ("10") until set. */
    private JsonObject messageSetting(BackendServer.Request r) {
        JsonObject m = s.find("messageSettings", "companyId", r.param("requestCompanyId"), "operatorId", r.param("requestUserId"));
        if (m == null) {
            m = new JsonObject();
            m.addProperty("companyId", r.param("requestCompanyId"));
            m.addProperty("operatorId", r.param("requestUserId"));
            m.addProperty("isBidding", "10");
            array("messageSettings").add(m);
        }
        return m;
    }

    // ---- company bank cards ----

    private static String checkCard(BackendServer.Request r) {
        if (r.param("bankCard") == null || !r.param("bankCard").matches("\\d{16,}")) return "银行卡号不能少于16位";
        if (empty(r.param("bankName")) || empty(r.param("bankCardName"))) return "请填写开户行和持卡人";
        return null;
    }

    private JsonObject addBankCard(BackendServer.Request r) {
        String check = checkCard(r);
        if (check != null) return fail(check);
        if (s.find("companyBankCards", "companyCode", r.param("companyCode"), "bankCard", r.param("bankCard")) != null) return fail("该银行卡已添加");
        JsonObject card = r.params.deepCopy();
        card.addProperty("id", "BC" + UUID.randomUUID().toString().substring(0, 8));
        card.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.now()));
        array("companyBankCards").add(card);
        return ok("添加成功", "成功");
    }

    private JsonObject updateBankCard(BackendServer.Request r) {
        JsonObject card = s.find("companyBankCards", "id", r.param("id"), "companyCode", r.param("companyCode"));
        if (card == null) return fail("银行卡不存在");
        String check = checkCard(r);
        if (check != null) return fail(check);
        for (String key : new String[]{"bankCard", "bankCardName", "bankName", "typeInvoice", "typePayee", "typePayer", "updateId"}) {
            card.addProperty(key, r.param(key));
        }
        return ok("修改成功", "成功");
    }

    // ---- verification ----

    /** busiLicenseHave marks a company verification (pending "0" until reviewed); otherwise a driver's, pending RZZT20. */
    private JsonObject auth(BackendServer.Request r) {
        if (r.param("busiLicenseHave") != null) {
            if (empty(r.param("companyName")) || empty(r.param("creditCode")) || empty(r.param("companyPhone")) || empty(r.param("busiLicense"))) {
                return fail("认证信息不完整");
            }
            JsonObject v = r.params.deepCopy();
            v.addProperty("verifyStatus", "0");
            v.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.now()));
            array("companyVerifies").add(v);
            return ok("提交认证信息成功", "成功");
        }
        JsonObject u = s.find("users", "userId", r.param("userId"));
        if (u == null) return fail("用户不存在");
        if (empty(r.param("driverName")) || empty(r.param("cardId")) || empty(r.param("cardPhoto")) || empty(r.param("driverPhoto"))) {
            return fail("认证信息不完整");
        }
        u.addProperty("name", r.param("driverName"));
        u.addProperty("cardId", r.param("cardId"));
        u.addProperty("cardPhoto", r.param("cardPhoto"));
        u.addProperty("driverPhoto", r.param("driverPhoto"));
        u.addProperty("authStatus", "RZZT20");
        u.remove("rejectReason");
        return ok("提交认证信息成功", "成功");
    }

    private JsonObject driverAuth(BackendServer.Request r) {
        JsonObject u = s.find("users", "userId", r.param("userId"));
        if (u == null) return fail("用户不存在");
        JsonObject d = new JsonObject();
        for (String key : new String[]{"userId", "mobile", "authStatus", "cardId", "cardPhoto", "driverPhoto", "rejectReason", "status"}) {
            d.addProperty(key, str(u, key));
        }
        d.addProperty("driverName", str(u, "name"));
        JsonArray out = new JsonArray();
        out.add(d);
        return ok(out, "成功");
    }

    // ---- helpers ----

    private JsonArray array(String collection) {
        if (!s.store().has(collection)) s.store().add(collection, new JsonArray());
        return s.store().getAsJsonArray(collection);
    }

    private List<JsonObject> list(String collection, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(collection)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** One page {data, total, totalPages} of the rows, by the page and length sent (1 and 10 when absent). */
    private static JsonObject page(List<JsonObject> all, BackendServer.Request r) {
        int length = empty(r.param("length")) ? 10 : (int) num(r.param("length"));
        int page = empty(r.param("page")) ? 1 : Math.max(1, (int) num(r.param("page")));
        JsonObject out = new JsonObject();
        out.add("data", toArray(all.subList(Math.min(all.size(), (page - 1) * length), Math.min(all.size(), page * length))));
        out.addProperty("total", all.size());
        out.addProperty("totalPages", (all.size() + length - 1) / length);
        return out;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) out.add(row.deepCopy());
        return out;
    }

    private static String name(String[] pairs, String code) {
        for (int i = 0; i < pairs.length; i += 2) if (pairs[i].equals(code)) return pairs[i + 1];
        return null;
    }

    private static boolean eq(JsonObject o, String key, String value) {
        return value != null && value.equals(str(o, key));
    }

    private static boolean contains(JsonObject o, String key, String part) {
        return empty(part) || String.valueOf(str(o, key)).contains(part);
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }
}
