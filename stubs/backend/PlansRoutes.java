// Stand-in endpoints of the plans area (driver plans, ui/jiedan; fleet dispatch, ui/diaodu), written from
// RequestApi and the beans those screens parse. Store collections: "plans" (dispatch plans with their
// statuses DDZT10-80, slots, pick numbers and check-ins), "fleetOrders" (entrusted orders of a fleet with
// sub-orders and what remains of them), "staticCompanies" (shippers CYTYR and loading points CYZCD of a
// company), "regions" (DZDJ10/20/30) and "products"; drivers and vehicles come from "users" and "vehicles".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

final class PlansRoutes {
    private static final String[] STATUS_NAMES = {"DDZT10", "待接单", "DDZT20", "已接单", "DDZT30", "已完成", "DDZT40", "已拒绝",
            "DDZT50", "已签到", "DDZT60", "已超时", "DDZT70", "任务关闭", "DDZT80", "已取消"};
    private final BackendServer s;

    private PlansRoutes(BackendServer s) {
        this.s = s;
    }

    static void register(BackendServer s) {
        PlansRoutes p = new PlansRoutes(s);
        // Seed plans without a creation time were created when the server started.
        for (JsonObject plan : p.list("plans", x -> str(x, "createDate") == null)) plan.addProperty("createDate", p.time());
        s.route("trans/plan/getDriverPlanList", p::driverPlans);
        s.route("trans/plan/acceptDriverPlan", p::accept);
        s.route("trans/plan/rejectDriverPlan", p::reject);
        s.route("trans/plan/updateScheduledTime", p::updateScheduledTime);
        s.route("trans/plan/driverCheckIn", p::checkIn);
        s.route("trans/order/updatePickNo", p::updatePickNo);
        s.route("trans/order/selectVehicleOrderPage", p::fleetOrders);
        s.route("trans/order/insertDriverOfFleet", p::insertDriverOfFleet);
        s.route("trans/plan/selectFleetPlanList", p::fleetPlans);
        s.route("trans/plan/driverCancelPlan", r -> p.closePlan(r, false));
        s.route("trans/plan/cancelPlanToCDGC", r -> p.closePlan(r, true));
        s.route("trans/plan/getPlanModel", p::planModel);
        s.route("trans/plan/getEndPointInf", p::lastEndPoint);
        s.route("trans/order/addPlanAndOrderWT", p::addPlanAndOrder);
        s.route("system/staticCompany/getStaticCompanyByValueSetCodeTwo", r -> ok(wrap(p.list("staticCompanies",
                x -> eq(x, "companyId", r.param("requestCompanyId")) && eq(x, "valueSetCode", r.param("valueSetCode")))), "成功"));
        s.route("system/point/selectProvices", r -> ok(toArray(p.list("regions", x -> eq(x, "level", r.param("level"))
                && ("DZDJ10".equals(r.param("level")) || eq(x, "parentCode", r.param("parentCode"))))), "成功"));
        s.route("system/prodSpection/selectPriceOutToSplitProd", r -> ok(toArray(p.list("products",
                x -> eq(x, "companyId", r.param("requestCompanyId")))), "成功"));
        s.route("system/user/getDriverList", p::drivers);
        s.route("system/vehicleDriver/getVehicleList", r -> ok(wrap(p.list("vehicles", x -> eq(x, "driverId", r.param("driverId")))), "成功"));
    }

    // ---- driver plans ----

    /** The driver's plans in the statuses asked for, newest first, a page at a time. */
    private JsonObject driverPlans(BackendServer.Request r) {
        List<String> statuses = new ArrayList<>();
        if (r.params.has("planStatusList")) {
            for (JsonElement e : r.params.getAsJsonArray("planStatusList")) statuses.add(str(e.getAsJsonObject(), "planStatus"));
        }
        return ok(page(rows(list("plans", x -> eq(x, "driverId", r.param("requestUserId"))
                && (statuses.isEmpty() || statuses.contains(str(x, "planStatus"))) && contains(x, "planNo", r.param("planNo")))), r), "成功");
    }

    /** A new plan, still within its 30 minutes, taken with a vehicle and an arrival slot. */
    private JsonObject accept(BackendServer.Request r) {
        JsonObject plan = driverPlan(r);
        if (plan == null) return fail("调度单不存在");
        if (!"DDZT10".equals(str(plan, "planStatus"))) return fail("该调度单已处理");
        if (parse(str(plan, "createDate")) + 1800000L < s.now().getTime()) {
            plan.addProperty("planStatus", "DDZT60");
            return fail("该调度单已超时");
        }
        if (empty(r.param("vehicleNo")) || empty(r.param("scheduledStartTime"))) return fail("请选择车辆和预计到厂时间");
        plan.addProperty("planStatus", "DDZT20");
        plan.addProperty("vehicleNo", r.param("vehicleNo"));
        setSlot(plan, r);
        return ok(null, "接单成功");
    }

    private JsonObject updateScheduledTime(BackendServer.Request r) {
        JsonObject plan = driverPlan(r);
        if (plan == null) return fail("调度单不存在");
        if (!"DDZT20".equals(str(plan, "planStatus"))) return fail("只有已接单的调度单可以修改预计到厂时间");
        setSlot(plan, r);
        return ok(null, "修改成功");
    }

    private JsonObject checkIn(BackendServer.Request r) {
        JsonObject plan = driverPlan(r);
        if (plan == null) return fail("调度单不存在");
        if (!"DDZT20".equals(str(plan, "planStatus"))) return fail("只有已接单的调度单可以签到");
        plan.addProperty("planStatus", "DDZT50");
        plan.addProperty("vehicleNo", r.param("vehicleNo"));
        plan.addProperty("isCheckIn", "1");
        return ok(null, "签到成功");
    }

    /** A rejected plan's weight goes back to its sub-orders, as a closed one's does. */
    private JsonObject reject(BackendServer.Request r) {
        JsonObject reply = driverAction(r, "DDZT10", "DDZT40", "已拒绝接单");
        if (reply.get("code").getAsInt() == 100) giveBack(driverPlan(r));
        return reply;
    }

    private JsonObject driverAction(BackendServer.Request r, String from, String to, String done) {
        JsonObject plan = driverPlan(r);
        if (plan == null) return fail("调度单不存在");
        if (!from.equals(str(plan, "planStatus"))) return fail("该调度单已处理");
        plan.addProperty("planStatus", to);
        return ok(null, done);
    }

    /** Every plan model names a plan of the request; each takes the 8-character delivery-notice number. */
    private JsonObject updatePickNo(BackendServer.Request r) {
        JsonArray models = r.params.has("planModels") ? r.params.getAsJsonArray("planModels") : new JsonArray();
        if (models.size() == 0) return fail("没有调度单");
        List<JsonObject> plans = new ArrayList<>();
        for (JsonElement e : models) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "pickNo") == null || str(m, "pickNo").length() != 8) return fail("发货通知单号须为八位");
            JsonObject plan = s.find("plans", "planNo", str(m, "planNo"), "companyId", str(m, "companyId"));
            if (plan == null) return fail("调度单不存在");
            plans.add(plan);
        }
        for (int i = 0; i < plans.size(); i++) plans.get(i).addProperty("pickNo", str(models.get(i).getAsJsonObject(), "pickNo"));
        return ok(null, "提交成功");
    }

    private JsonObject driverPlan(BackendServer.Request r) {
        JsonObject plan = s.find("plans", "planNo", r.param("planNo"), "companyId", r.param("companyId"));
        String user = r.param("requestUserId");
        return plan == null || user != null && !user.equals(str(plan, "driverId")) ? null : plan;
    }

    private static void setSlot(JsonObject plan, BackendServer.Request r) {
        String start = r.param("scheduledStartTime");
        String end = r.param("scheduledEndTime");
        plan.addProperty("scheduledStartTime", start);
        plan.addProperty("scheduledEndTime", end);
        plan.addProperty("scheduledTime", start + "--" + (end == null ? "" : end.substring(end.indexOf(' ') + 1)));
    }

    // ---- fleet orders and plans ----

    /** The fleet's entrusted orders in the statuses asked for, filtered by the search fields. */
    private JsonObject fleetOrders(BackendServer.Request r) {
        List<String> statuses = new ArrayList<>();
        if (r.params.has("statusList")) {
            for (JsonElement e : r.params.getAsJsonArray("statusList")) statuses.add(str(e.getAsJsonObject(), "status"));
        }
        return ok(page(list("fleetOrders", x -> eq(x, "carrierCompanyId", r.param("requestCompanyId"))
                && (statuses.isEmpty() || statuses.contains(str(x, "status")))
                && contains(x, "orderNo", r.param("orderNo")) && contains(x, "consignorCompanyName", r.param("consignorCompanyName"))
                && anyItem(x, "startPointName", r.param("startPointName")) && anyItem(x, "endPointName", r.param("endPointName"))
                && inDays(str(x, "createDate"), r.param("createDateBegin"), r.param("createDateEnd"))), r), "成功");
    }

    /**
     * One plan for the driver per order, from the checked sub-orders; each sub-order gives up the weight and
     * count sent, never more than remains.
     */
    private JsonObject insertDriverOfFleet(BackendServer.Request r) {
        JsonArray drivers = r.params.has("tTenderPriceModelList") ? r.params.getAsJsonArray("tTenderPriceModelList") : new JsonArray();
        JsonArray orders = r.params.has("tOrderModelList") ? r.params.getAsJsonArray("tOrderModelList") : new JsonArray();
        if (drivers.size() != 1) return fail("请选择一个司机");
        JsonObject driver = drivers.get(0).getAsJsonObject();
        if (empty(str(driver, "userId")) || empty(str(driver, "vehicleNo"))) return fail("请选择司机和车辆");
        if (orders.size() == 0) return fail("请选择委托单");
        for (JsonElement o : orders) {
            JsonObject order = s.find("fleetOrders", "orderNo", str(o.getAsJsonObject(), "orderNo"), "carrierCompanyId", r.param("requestCompanyId"));
            if (order == null) return fail("委托单不存在");
            for (JsonElement i : o.getAsJsonObject().getAsJsonArray("tOrderItemModels")) {
                JsonObject sent = i.getAsJsonObject();
                JsonObject item = item(order, str(sent, "orderItemNo"));
                if (item == null) return fail("子委托单不存在");
                double w = num(str(sent, "inputWeight"));
                if (w <= 0 || w > num(str(item, "totalWeightItem")) + 1e-9 || num(str(sent, "planQuantity")) > num(str(item, "totalSheetItem")))
                    return fail("子委托单" + str(item, "orderItemNo") + "的派车量超过待派量");
            }
        }
        JsonObject company = s.find("companies", "companyId", r.param("requestCompanyId"));
        JsonObject vehicle = s.find("vehicles", "vehicleNo", str(driver, "vehicleNo"));
        for (JsonElement o : orders) {
            JsonObject order = s.find("fleetOrders", "orderNo", str(o.getAsJsonObject(), "orderNo"), "carrierCompanyId", r.param("requestCompanyId"));
            JsonObject plan = newPlan(r.param("requestCompanyId"), str(order, "orderNo"));
            copy(order, plan, "consignorCompanyId", "consignorCompanyName", "orderSource", "orderSourceName", "startLatitude", "startLongitude", "remark");
            plan.addProperty("requireTime", str(order, "businessTime"));
            plan.addProperty("carrierCompanyName", company == null ? null : str(company, "companyName"));
            setDriver(plan, str(driver, "userId"), str(driver, "name"), str(driver, "mobile"), str(driver, "vehicleNo"));
            plan.addProperty("truckWeight", vehicle == null ? "" : str(vehicle, "capacity"));
            double weight = 0;
            int count = 0;
            JsonArray items = new JsonArray();
            for (JsonElement i : o.getAsJsonObject().getAsJsonArray("tOrderItemModels")) {
                JsonObject item = item(order, str(i.getAsJsonObject(), "orderItemNo"));
                double w = num(str(i.getAsJsonObject(), "inputWeight"));
                int q = (int) num(str(i.getAsJsonObject(), "planQuantity"));
                move(order, item, w, q);
                weight += w;
                count += q;
                JsonObject planItem = planItem(plan, str(item, "productName"), w, str(item, "specDesc"));
                copy(item, planItem, "orderItemNo", "startPoint", "endPoint", "startPointName", "endPointName");
                planItem.addProperty("planQuantity", String.valueOf(q));
                planItem.addProperty("startLocationName", str(item, "startPointName"));
                planItem.addProperty("parentCompanyId", str(order, "companyId"));
                items.add(planItem);
            }
            finish(plan, items, weight);
            plan.addProperty("planQuantity", String.valueOf(count));
        }
        return ok(null, "派车成功");
    }

    /** The fleet's plans, newest first, filtered by the search fields and the comma list of statuses. */
    private JsonObject fleetPlans(BackendServer.Request r) {
        List<String> statuses = empty(r.param("planStatus")) ? new ArrayList<>() : Arrays.asList(r.param("planStatus").split(","));
        return ok(page(rows(list("plans", x -> eq(x, "companyId", r.param("requestCompanyId"))
                && (statuses.isEmpty() || statuses.contains(str(x, "planStatus"))) && contains(x, "planNo", r.param("planNo"))
                && contains(x, "consignorCompanyName", r.param("consignorCompanyName")) && contains(x, "startPointName", r.param("startPointName"))
                && contains(x, "endPointName", r.param("endPointName")) && inDays(str(x, "createDate"), r.param("startTime"), r.param("endTime")))), r), "成功");
    }

    /** Closes a fleet plan that is new, accepted or checked in; its weight goes back to the sub-orders. */
    private JsonObject closePlan(BackendServer.Request r, boolean chengDu) {
        JsonObject plan = s.find("plans", "planNo", r.param("planNo"), "companyId", r.param("companyId"));
        if (plan == null || !eq(plan, "companyId", r.param("requestCompanyId"))) return fail("调度单不存在");
        if (chengDu != "WTLY70".equals(str(plan, "orderSource"))) return fail(chengDu ? "该调度单不是成都委托" : "成都委托的调度单请由成都关闭");
        if (!Arrays.asList("DDZT10", "DDZT20", "DDZT50").contains(str(plan, "planStatus"))) return fail("该调度单不能关闭");
        plan.addProperty("planStatus", "DDZT70");
        giveBack(plan);
        return ok(null, "任务已关闭");
    }

    private void giveBack(JsonObject plan) {
        JsonObject order = s.find("fleetOrders", "orderNo", str(plan, "orderNo"), "carrierCompanyId", str(plan, "companyId"));
        for (JsonElement e : items(plan)) {
            JsonObject item = order == null ? null : item(order, str(e.getAsJsonObject(), "orderItemNo"));
            if (item != null) move(order, item, -num(str(e.getAsJsonObject(), "planWeight")), -(int) num(str(e.getAsJsonObject(), "planQuantity")));
        }
    }

    /** The plan as the dispatch form reads it back: its driver and its items with loading point and destination. */
    private JsonObject planModel(BackendServer.Request r) {
        JsonObject plan = s.find("plans", "planNo", r.param("planNo"), "companyId", r.param("companyId"));
        if (plan == null) return fail("调度单不存在");
        JsonObject model = plan.deepCopy();
        model.addProperty("businessTime", str(plan, "requireTime"));
        JsonObject driver = new JsonObject();
        driver.addProperty("driverId", str(plan, "driverId"));
        driver.addProperty("driverName", str(plan, "driver"));
        driver.addProperty("mobile", str(plan, "mobile"));
        driver.addProperty("vehicleNo", str(plan, "vehicleNo"));
        model.add("tPlanDriver", driver);
        model.add("tPlanItems", items(plan));
        return ok(model, "成功");
    }

    /** The destination of the company's latest plan that has one. */
    private JsonObject lastEndPoint(BackendServer.Request r) {
        List<JsonObject> plans = list("plans", x -> eq(x, "companyId", r.param("requestCompanyId")));
        plans.sort((a, b) -> String.valueOf(str(b, "createDate")).compareTo(String.valueOf(str(a, "createDate"))));
        for (JsonObject plan : plans) {
            for (JsonElement e : items(plan)) {
                JsonObject item = e.getAsJsonObject();
                if (str(item, "endProvinceCode") == null) continue;
                JsonObject end = new JsonObject();
                for (String level : new String[]{"Province", "City", "District"}) {
                    end.addProperty(level.toLowerCase() + "Code", str(item, "end" + level + "Code"));
                    end.addProperty(level.toLowerCase() + "Name", str(item, "end" + level + "Name"));
                }
                return ok(end, "成功");
            }
        }
        return ok(null, "暂无卸点");
    }

    /** A new entrusted plan for one driver and vehicle, from the shipper, loading point, destination and goods rows. */
    private JsonObject addPlanAndOrder(BackendServer.Request r) {
        JsonObject driver = r.params.has("planDriver") && r.params.get("planDriver").isJsonObject() ? r.params.getAsJsonObject("planDriver") : null;
        JsonArray goods = r.params.has("tOrderItemModels") ? r.params.getAsJsonArray("tOrderItemModels") : new JsonArray();
        if (driver == null || s.find("users", "userId", str(driver, "driverId")) == null) return fail("请选择司机");
        if (empty(str(driver, "vehicleNo"))) return fail("请选择车辆");
        if (empty(r.param("consignorCompanyId")) || goods.size() == 0) return fail("请填写托运人和货物");
        for (JsonElement e : goods) {
            if (empty(str(e.getAsJsonObject(), "productName")) || num(str(e.getAsJsonObject(), "totalWeight")) <= 0) return fail("请填写品名和参考运量");
        }
        JsonObject company = s.find("companies", "companyId", r.param("requestCompanyId"));
        JsonObject plan = newPlan(r.param("requestCompanyId"), String.format("WT%04d", s.store().getAsJsonArray("plans").size() + 1));
        JsonObject user = s.find("users", "userId", str(driver, "driverId"));
        setDriver(plan, str(driver, "driverId"), str(driver, "driverName"), str(user, "mobile"), str(driver, "vehicleNo"));
        copy(r.params, plan, "consignorCompanyId", "consignorCompanyName", "remark");
        plan.addProperty("requireTime", r.param("businessTime"));
        plan.addProperty("orderSource", "WTLY10");
        plan.addProperty("orderSourceName", "车队委托");
        plan.addProperty("carrierCompanyName", company == null ? null : str(company, "companyName"));
        JsonObject vehicle = s.find("vehicles", "vehicleNo", str(driver, "vehicleNo"));
        plan.addProperty("truckWeight", vehicle == null ? "" : str(vehicle, "capacity"));
        double weight = 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            double w = num(str(g, "totalWeight"));
            weight += w;
            JsonObject item = planItem(plan, str(g, "productName"), w, str(g, "specDesc"));
            copy(g, item, "startPoint", "startLocationName", "endProvinceCode", "endCityCode", "endDistrictCode");
            item.addProperty("endProvinceName", str(g, "provinceName"));
            item.addProperty("endCityName", str(g, "cityName"));
            item.addProperty("endDistrictName", str(g, "districtName"));
            item.addProperty("startPointName", str(g, "startLocationName"));
            item.addProperty("endPointName", String.valueOf(str(g, "provinceName")) + str(g, "cityName") + (str(g, "districtName") == null ? "" : str(g, "districtName")));
            items.add(item);
        }
        JsonObject point = find("staticCompanies", x -> eq(x, "valueSetCode", "CYZCD") && eq(x, "value", str(items.get(0).getAsJsonObject(), "startPoint")));
        if (point != null) copy(point, plan, "startLatitude", "startLongitude");
        finish(plan, items, weight);
        return ok(null, "调度单已生成");
    }

    private JsonObject drivers(BackendServer.Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : list("users", x -> x.has("companies"))) {
            for (JsonElement m : u.getAsJsonArray("companies")) {
                if (!eq(m.getAsJsonObject(), "companyId", r.param("requestCompanyId")) || !eq(m.getAsJsonObject(), "roleId", "50")) continue;
                JsonObject d = new JsonObject();
                copy(u, d, "userId", "name", "mobile", "loginName", "authStatus", "status", "userType");
                d.addProperty("driverId", str(u, "userId"));
                d.addProperty("ownerCompanyId", r.param("requestCompanyId"));
                out.add(d);
            }
        }
        return ok(page(out, r), "成功");
    }

    // ---- helpers ----

    private JsonObject newPlan(String companyId, String orderNo) {
        JsonObject plan = new JsonObject();
        plan.addProperty("planNo", String.format("JH%04d", s.store().getAsJsonArray("plans").size() + 1));
        while (s.find("plans", "planNo", str(plan, "planNo")) != null) plan.addProperty("planNo", str(plan, "planNo") + "1");
        plan.addProperty("companyId", companyId);
        plan.addProperty("orderNo", orderNo);
        plan.addProperty("planStatus", "DDZT10");
        plan.addProperty("createDate", time());
        s.store().getAsJsonArray("plans").add(plan);
        return plan;
    }

    private static void setDriver(JsonObject plan, String id, String name, String mobile, String vehicleNo) {
        plan.addProperty("driverId", id);
        plan.addProperty("driver", name);
        plan.addProperty("mobile", mobile);
        plan.addProperty("vehicleNo", vehicleNo);
    }

    private static JsonObject planItem(JsonObject plan, String product, double weight, String spec) {
        JsonObject item = new JsonObject();
        item.addProperty("companyId", str(plan, "companyId"));
        item.addProperty("planNo", str(plan, "planNo"));
        item.addProperty("orderNo", str(plan, "orderNo"));
        item.addProperty("productName", product);
        item.addProperty("prodName", product);
        item.addProperty("specDesc", spec);
        item.addProperty("planWeight", text(weight));
        item.addProperty("totalWeight", text(weight));
        return item;
    }

    /** Plan-level names, weight and products from its items. */
    private static void finish(JsonObject plan, JsonArray items, double weight) {
        plan.add("planItems", items);
        plan.addProperty("planWeight", text(weight));
        JsonObject first = items.get(0).getAsJsonObject();
        plan.addProperty("startPointName", str(first, "startPointName"));
        plan.addProperty("endPointName", str(first, "endPointName"));
        List<String> products = new ArrayList<>();
        List<String> specs = new ArrayList<>();
        for (JsonElement e : items) {
            products.add(str(e.getAsJsonObject(), "productName"));
            specs.add(String.valueOf(str(e.getAsJsonObject(), "specDesc")));
        }
        plan.addProperty("prodnames", String.join(",", products));
        plan.addProperty("prodName", String.join(",", products));
        plan.addProperty("specDesc", String.join(",", specs));
    }

    /**
     * Moves weight and count of a sub-order from what remains to what is dispatched (back when negative).
     * The order's totalSheet is its whole count (总件数), as its totalWeight and transWeight together are.
     */
    private static void move(JsonObject order, JsonObject item, double w, int q) {
        add(item, "totalWeightItem", -w);
        add(item, "transWeightItem", w);
        add(item, "totalSheetItem", -q);
        add(item, "transSheetItem", q);
        add(order, "totalWeight", -w);
        add(order, "transWeight", w);
        add(order, "transSheet", q);
        boolean left = false;
        for (JsonElement e : order.getAsJsonArray("tOrderItemModelList")) left |= num(str(e.getAsJsonObject(), "totalWeightItem")) > 0;
        order.addProperty("status", !left ? "ETST30" : num(str(order, "transWeight")) > 0 ? "ETST20" : "ETST10");
    }

    private static JsonArray items(JsonObject plan) {
        return plan.has("planItems") ? plan.getAsJsonArray("planItems") : new JsonArray();
    }

    private static JsonObject item(JsonObject order, String orderItemNo) {
        for (JsonElement e : order.getAsJsonArray("tOrderItemModelList")) {
            if (eq(e.getAsJsonObject(), "orderItemNo", orderItemNo)) return e.getAsJsonObject();
        }
        return null;
    }

    private static void add(JsonObject o, String key, double delta) {
        o.addProperty(key, text(num(str(o, key)) + delta));
    }

    /** Rows as the list beans read them: the status name, the creation time as departure time and the required time as delivery time. */
    private static List<JsonObject> rows(List<JsonObject> plans) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : plans) {
            JsonObject row = p.deepCopy();
            int i = Arrays.asList(STATUS_NAMES).indexOf(str(p, "planStatus"));
            row.addProperty("planStatusName", i < 0 ? "" : STATUS_NAMES[i + 1]);
            row.addProperty("departureTime", str(p, "createDate"));
            row.addProperty("tomorrowDateTime", str(p, "requireTime"));
            out.add(row);
        }
        return out;
    }

    /** Newest first (by createDate), then the page asked for by page/length: {data, total, totalPages}. */
    private static JsonObject page(List<JsonObject> all, BackendServer.Request r) {
        all.sort((a, b) -> String.valueOf(str(b, "createDate")).compareTo(String.valueOf(str(a, "createDate"))));
        int length = empty(r.param("length")) ? 10 : (int) num(r.param("length"));
        int page = empty(r.param("page")) ? 1 : (int) num(r.param("page"));
        JsonObject out = new JsonObject();
        out.add("data", toArray(all.subList(Math.min(all.size(), (page - 1) * length), Math.min(all.size(), page * length))));
        out.addProperty("total", all.size());
        out.addProperty("totalPages", (all.size() + length - 1) / length);
        return out;
    }

    private static JsonObject wrap(List<JsonObject> list) {
        JsonObject out = new JsonObject();
        out.add("data", toArray(list));
        return out;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private List<JsonObject> list(String collection, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        if (!s.store().has(collection)) return out;
        for (JsonElement e : s.store().getAsJsonArray(collection)) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String collection, Predicate<JsonObject> keep) {
        List<JsonObject> l = list(collection, keep);
        return l.isEmpty() ? null : l.get(0);
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k).deepCopy());
    }

    private static boolean anyItem(JsonObject order, String key, String part) {
        if (empty(part)) return true;
        for (JsonElement e : order.getAsJsonArray("tOrderItemModelList")) if (contains(e.getAsJsonObject(), key, part)) return true;
        return false;
    }

    /** The date part of time within [from, to] (either may be empty); dates compare as yyyy-MM-dd. */
    private static boolean inDays(String time, String from, String to) {
        String day = time == null ? "" : time.substring(0, Math.min(10, time.length()));
        return (empty(from) || day.compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                && (empty(to) || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    private static boolean eq(JsonObject o, String key, String value) {
        return value != null && value.equals(str(o, key));
    }

    private static boolean contains(JsonObject o, String key, String part) {
        return empty(part) || str(o, key) != null && str(o, key).contains(part);
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    private static double num(String v) {
        try {
            return empty(v) ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String text(double v) {
        return new BigDecimal(v).setScale(3, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }

    private String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.now());
    }

    private static long parse(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
