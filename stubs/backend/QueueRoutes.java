// Stand-in endpoints of queueing at the works (disp/entryQueueTask/*, for ui/lineUp) and the RG queue
// (rg-dispatch/*, for ui/rigangpaidui and its history in ui/history), written from net/RequestApi and the result
// beans the callbacks parse: queue tasks per driver ("lineUpTasks", "rgTasks") with statuses, queue numbers and
// the process messages recorded on each change, the drivers' task histories, packing data, material gates with
// their queues, bound cars, track points, deals, notices and QR codes, all kept in the store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

final class QueueRoutes {

    /** Line-up statuses of a task still in the queue (LineUpCurrent.isCurrentTask). */
    private static final List<String> CURRENT = Arrays.asList("01", "10", "20", "27", "30", "40");
    private static final String RG = "disp_queueDetailStatus_";

    private QueueRoutes() {
    }

    static void register(BackendServer s) {
        s.route("disp/entryQueueTask/getPackingData", r -> one(s, "lineUpPacking", "enterpriseId", r.param("enterpriseId"), "该公司暂无排队配置"));
        s.route("disp/entryQueueTask/getQueuingSituation", r -> gates(s, r));
        s.route("disp/entryQueueTask/insertPickTask", r -> insertTask(s, r, "TP01"));
        s.route("disp/entryQueueTask/insertDeliveryTask", r -> insertTask(s, r, "TP02"));
        s.route("disp/entryQueueTask/getQueueNo", r -> queueNo(s, r));
        s.route("disp/entryQueueTask/reset", r -> reset(s, r));
        s.route("disp/entryQueueTask/bindLicense", r -> bindCar(s, r));
        s.route("disp/entryQueueTask/getUserHisByPhone", r -> history(s, r, "lineUpTasks"));
        s.route("disp/entryQueueTask/getUserProByTaskId", r -> progress(s, r, "lineUpTasks"));
        s.route("trans/waybillDriver/getAppSetLocationByUserId", r -> track(s, r));
        s.route("rg-dispatch/procure/procureDeal/getByDealNo", r -> one(s, "rgDeals", "dealNo", r.param("dealNo"), "业务号不存在"));
        s.route("rg-dispatch/queue/entryQueue/insert", r -> rgInsert(s, r));
        s.route("rg-dispatch/queue/entryQueue/getQueueNo", r -> rgQueueNo(s, r));
        s.route("rg-dispatch/queue/entryQueue/acquireEstimatedTime", r -> rgEstimate(s, r));
        s.route("rg-dispatch/queue/entryQueue/reset", r -> rgReset(s, r));
        s.route("rg-dispatch/queue/entryQueue/emptyVoice", r -> rgEmptyVoice(s, r));
        s.route("rg-dispatch/queue/entryQueue/getQRCodeByTaskId", r -> rgQrCode(s, r));
        s.route("rg-dispatch/factory/message/pullMessage", r -> notices(s, r));
        s.route("rg-dispatch/queue/entryQueue/getUserHisByPhone", r -> history(s, r, "rgTasks"));
        s.route("rg-dispatch/queue/entryQueue/getUserProByTaskId", r -> progress(s, r, "rgTasks"));
    }

    // ---- store helpers ----

    private static JsonArray array(BackendServer s, String collection) {
        if (!s.store().has(collection)) s.store().add(collection, new JsonArray());
        return s.store().getAsJsonArray(collection);
    }

    private static List<JsonObject> all(BackendServer s, String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s, collection)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject one(BackendServer s, String collection, String key, String value, String missing) {
        JsonObject found = s.find(collection, key, value);
        return found == null ? fail(missing) : ok(found, "成功");
    }

    private static String now(BackendServer s) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.now());
    }

    /** Adds a process message to the task, newest first as the process list shows them. */
    private static void progress(BackendServer s, JsonObject task, String desc) {
        if (!task.has("progress")) task.add("progress", new JsonArray());
        JsonObject p = new JsonObject();
        p.addProperty("rec_create_time", now(s));
        p.addProperty("update_desc", desc);
        JsonArray list = new JsonArray();
        list.add(p);
        list.addAll(task.getAsJsonArray("progress"));
        task.add("progress", list);
    }

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String empty(String value) {
        return value == null ? "" : value;
    }

    // ---- line-up queue (disp/) ----

    /** The gates of the material, each with the number of trucks queued at it. */
    private static JsonObject gates(BackendServer s, BackendServer.Request r) {
        JsonObject packing = s.find("lineUpPacking", "enterpriseId", r.param("enterpriseId"));
        JsonArray out = new JsonArray();
        for (JsonObject m : all(s, "lineUpMatGates")) {
            if (!str(m, "matCode").equals(r.param("matCode")) || packing == null) continue;
            for (JsonElement g : packing.getAsJsonArray("gate")) {
                String code = str(g.getAsJsonObject(), "item_code");
                if (!code.equals(str(m, "gateCode"))) continue;
                int queued = 0;
                for (JsonObject t : all(s, "lineUpTasks")) {
                    if (code.equals(str(t, "gateCode")) && CURRENT.contains(str(t, "status"))) queued++;
                }
                JsonObject gate = new JsonObject();
                gate.addProperty("door", str(g.getAsJsonObject(), "item_cname"));
                gate.addProperty("gateCode", code);
                gate.addProperty("message", "排队" + queued + "辆");
                out.add(gate);
            }
        }
        return ok(out, "成功");
    }

    /** A new task, or the given one (reset to 00) edited; a driver has one current task at a time. */
    private static JsonObject insertTask(BackendServer s, BackendServer.Request r, String transportType) {
        String phone = r.param("driverPhone");
        if (empty(r.param("dealId")).isEmpty() || empty(r.param("truckNo")).isEmpty() || empty(phone).isEmpty()) {
            return fail("任务信息不完整");
        }
        JsonObject task = r.param("taskId") == null ? null : s.find("lineUpTasks", "taskId", r.param("taskId"));
        for (JsonObject t : all(s, "lineUpTasks")) {
            if (phone.equals(str(t, "driverPhone")) && CURRENT.contains(str(t, "status")) && t != task) return fail("您已有排队中的任务");
        }
        if (task == null) {
            task = new JsonObject();
            task.addProperty("taskId", String.format("LT%04d", array(s, "lineUpTasks").size() + 1));
            task.addProperty("recCreateTime", now(s));
            array(s, "lineUpTasks").add(task);
        }
        for (String key : r.params.keySet()) {
            if (!key.equals("taskId")) task.add(key, r.params.get(key));
        }
        task.addProperty("transportType", transportType);
        task.addProperty("transportTypeName", "TP01".equals(transportType) ? "提货" : "送货");
        task.addProperty("status", "10");
        task.addProperty("statusName", "待取号");
        task.addProperty("queueNo", "");
        progress(s, task, ("TP01".equals(transportType) ? "提货" : "送货") + "任务已提交，进厂大门：" + empty(r.param("gateName")));
        return ok(null, "提交成功");
    }

    /** Numbers a task that is ready (10): its place in the works' queue and in its kind's. */
    private static JsonObject queueNo(BackendServer s, BackendServer.Request r) {
        JsonObject task = s.find("lineUpTasks", "taskId", r.param("taskId"));
        if (task == null) return fail("任务不存在");
        if (!"10".equals(str(task, "status"))) return fail("当前状态不能取号");
        int numbered = 0, kindNumbered = 0, ahead = 0, kindAhead = 0;
        for (JsonObject t : all(s, "lineUpTasks")) {
            if (!empty(str(t, "queueNo")).isEmpty() && empty(str(task, "enterpriseId")).equals(str(t, "enterpriseId"))) {
                boolean sameKind = empty(str(task, "kindCode")).equals(str(t, "kindCode"));
                numbered++;
                if (sameKind) kindNumbered++;
                if ("20".equals(str(t, "status"))) {
                    ahead++;
                    if (sameKind) kindAhead++;
                }
            }
        }
        task.addProperty("queueNo", String.valueOf(numbered + 1));
        task.addProperty("kindQueueNo", String.valueOf(kindNumbered + 1));
        task.addProperty("queueCount", String.valueOf(ahead));
        task.addProperty("kindQueueCount", String.valueOf(kindAhead));
        task.addProperty("forecastTime", String.valueOf(ahead * 10));
        task.addProperty("status", "20");
        task.addProperty("statusName", "已取号");
        progress(s, task, "已取号，排队号" + (numbered + 1));
        return ok(task, "取号成功");
    }

    private static JsonObject reset(BackendServer s, BackendServer.Request r) {
        JsonObject task = s.find("lineUpTasks", "taskId", r.param("taskId"));
        if (task == null) return fail("任务不存在");
        if (!CURRENT.contains(str(task, "status")) || "40".equals(str(task, "status"))) return fail("当前状态不能修改");
        task.addProperty("status", "00");
        task.addProperty("statusName", "已终止");
        task.addProperty("queueNo", "");
        progress(s, task, "司机终止任务，修改装载信息");
        return ok(null, "终止成功");
    }

    /** One bound car per driver and works; a plate belongs to one driver. */
    private static JsonObject bindCar(BackendServer s, BackendServer.Request r) {
        String truckNo = empty(r.param("truckNo"));
        String userCode = empty(r.param("userCode"));
        JsonObject car = null;
        for (JsonObject c : all(s, "lineUpCars")) {
            if (truckNo.equals(str(c, "truckNo")) && !userCode.equals(str(c, "userCode"))) return fail("该车牌已被其他司机绑定");
            if (userCode.equals(str(c, "userCode")) && empty(r.param("enterpriseId")).equals(str(c, "enterpriseId"))) car = c;
        }
        if (car == null) {
            car = new JsonObject();
            array(s, "lineUpCars").add(car);
        }
        for (String key : r.params.keySet()) car.add(key, r.params.get(key));
        return ok(truckNo + "绑定成功", "成功");
    }

    /** A company sent (the RG endpoints send one) must be the task's. */
    private static boolean ofCompany(BackendServer.Request r, JsonObject task) {
        return r.param("companyId") == null || r.param("companyId").equals(str(task, "companyId"));
    }

    /** The driver's tasks, current and past, newest first, a page (from 1) of length at a time, without their messages. */
    private static JsonObject history(BackendServer s, BackendServer.Request r, String collection) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject t : all(s, collection)) {
            if (empty(r.param("driverPhone")).equals(str(t, "driverPhone")) && ofCompany(r, t)) {
                JsonObject row = t.deepCopy();
                row.remove("progress");
                mine.add(0, row);
            }
        }
        int length = (int) number(r.param("length"));
        int page = Math.max(1, (int) number(r.param("page")));
        JsonArray rows = new JsonArray();
        for (int k = (page - 1) * length; k < Math.min(mine.size(), page * length); k++) rows.add(mine.get(k));
        JsonObject data = new JsonObject();
        data.add("data", rows);
        JsonObject reply = ok(data, "成功");
        reply.addProperty("total", mine.size());
        reply.addProperty("totalPages", length == 0 ? 0 : (mine.size() + length - 1) / length);
        return reply;
    }

    /** The process messages recorded on the task, newest first. */
    private static JsonObject progress(BackendServer s, BackendServer.Request r, String collection) {
        JsonObject task = s.find(collection, "taskId", r.param("taskId"));
        if (task == null || !ofCompany(r, task)) return fail("任务不存在");
        return ok(task.has("progress") ? task.get("progress") : new JsonArray(), "成功");
    }

    /** The user's location points between the two times (an empty end is open). */
    private static JsonObject track(BackendServer s, BackendServer.Request r) {
        String start = empty(r.param("startTime"));
        String end = empty(r.param("endTime"));
        JsonArray out = new JsonArray();
        for (JsonObject p : all(s, "lineUpLocations")) {
            String at = str(p, "createDate");
            if (empty(r.param("requestUserId")).equals(str(p, "userId")) && at.compareTo(start) >= 0 && (end.isEmpty() || at.compareTo(end) <= 0)) {
                out.add(p);
            }
        }
        return out.size() == 0 ? ok(null, "暂无轨迹") : ok(out, "成功");
    }

    // ---- RG queue (rg-dispatch/) ----

    private static boolean rgCurrent(JsonObject t) {
        return !(RG + "00").equals(str(t, "status")) && !(RG + "50").equals(str(t, "status"));
    }

    private static JsonObject rgInsert(BackendServer s, BackendServer.Request r) {
        String phone = empty(r.param("driverPhone"));
        JsonObject deal = s.find("rgDeals", "dealNo", r.param("dealId"));
        if (deal == null) return fail("业务号不存在");
        if (number(r.param("grassWeight")) <= number(r.param("tareWeight"))) return fail("毛重必须大于皮重");
        JsonObject task = r.param("taskId") == null ? null : s.find("rgTasks", "taskId", r.param("taskId"));
        for (JsonObject t : all(s, "rgTasks")) {
            if (phone.equals(str(t, "driverPhone")) && rgCurrent(t) && t != task) return fail("您已有排队中的任务");
        }
        if (task == null) {
            task = new JsonObject();
            task.addProperty("taskId", String.format("RG%04d", array(s, "rgTasks").size() + 1));
            task.addProperty("recCreateTime", now(s));
            array(s, "rgTasks").add(task);
        }
        for (String key : r.params.keySet()) {
            if (!key.equals("taskId")) task.add(key, r.params.get(key));
        }
        task.addProperty("status", RG + "10");
        task.addProperty("statusName", "待取号");
        task.addProperty("qeueNo", "");
        task.addProperty("kindQueueNo", "");
        task.addProperty("voice", "1");
        JsonObject user = s.find("rgUsers", "mobile", phone, "companyId", r.param("companyId"));
        if (user != null && "0".equals(str(user, "bk1"))) {
            user.addProperty("bk1", "1");
            user.addProperty("truckNo", r.param("truckNo"));
            user.addProperty("truckKind", r.param("truckKind"));
            user.addProperty("truckKindName", r.param("truckKindName"));
        }
        progress(s, task, "排队成功，进厂大门：" + empty(r.param("gateName")));
        return ok(null, "排队成功");
    }

    private static JsonObject rgQueueNo(BackendServer s, BackendServer.Request r) {
        JsonObject task = s.find("rgTasks", "taskId", r.param("taskId"));
        if (task == null) return fail("任务不存在");
        if (!(RG + "10").equals(str(task, "status"))) return fail("当前状态不能取号");
        int numbered = 0, kindNumbered = 0, kindAhead = 0, subAhead = 0;
        for (JsonObject t : all(s, "rgTasks")) {
            if (empty(str(t, "qeueNo")).isEmpty()) continue;
            boolean sameKind = empty(str(task, "matCode")).equals(str(t, "matCode"));
            numbered++;
            if (sameKind) kindNumbered++;
            if ((RG + "20").equals(str(t, "status")) && sameKind) {
                kindAhead++;
                if (empty(str(task, "subKindCode")).equals(str(t, "subKindCode"))) subAhead++;
            }
        }
        task.addProperty("qeueNo", String.valueOf(numbered + 1));
        task.addProperty("kindQueueNo", String.valueOf(kindNumbered + 1));
        task.addProperty("kindQueueCount", kindAhead);
        task.addProperty("subKindQueueCount", subAhead);
        task.addProperty("status", RG + "20");
        task.addProperty("statusName", "已取号");
        progress(s, task, "已取号，排队号" + (numbered + 1));
        return ok(null, "取号成功");
    }

    /** Minutes until entry: ten for each truck of the kind ahead and ten for this one; "0" before a number. */
    private static JsonObject rgEstimate(BackendServer s, BackendServer.Request r) {
        JsonObject task = s.find("rgTasks", "taskId", r.param("taskId"));
        if (task == null) return fail("任务不存在");
        if (empty(str(task, "qeueNo")).isEmpty()) return ok("0", "成功");
        return ok(String.valueOf((task.get("kindQueueCount").getAsInt() + 1) * 10), "成功");
    }

    private static JsonObject rgReset(BackendServer s, BackendServer.Request r) {
        JsonObject task = s.find("rgTasks", "taskId", r.param("taskId"), "companyId", r.param("companyId"));
        if (task == null) return fail("任务不存在");
        if (!rgCurrent(task) || (RG + "40").equals(str(task, "status"))) return fail("当前状态不能重新排队");
        task.addProperty("status", RG + "00");
        task.addProperty("statusName", "已终止");
        task.addProperty("qeueNo", "");
        progress(s, task, "司机终止任务");
        return ok(null, "终止成功");
    }

    private static JsonObject rgEmptyVoice(BackendServer s, BackendServer.Request r) {
        JsonObject task = s.find("rgTasks", "taskId", r.param("taskId"));
        if (task == null) return fail("任务不存在");
        task.addProperty("voice", "0");
        return ok(null, "成功");
    }

    /** The entry code names the task, truck and deal, only once the works has called the truck in (35). */
    private static JsonObject rgQrCode(BackendServer s, BackendServer.Request r) {
        JsonObject task = s.find("rgTasks", "taskId", r.param("taskId"), "companyId", r.param("companyId"));
        if (task == null) return fail("任务不存在");
        if (!(RG + "35").equals(str(task, "status"))) return fail("未到入厂时间");
        return ok(str(task, "taskId") + "," + str(task, "truckNo") + "," + str(task, "dealId"), "成功");
    }

    /** The works' notices for the company; none is data null. */
    private static JsonObject notices(BackendServer s, BackendServer.Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject n : all(s, "rgNotices")) {
            if (empty(r.param("companyId")).equals(str(n, "companyId"))) out.add(n);
        }
        return out.size() == 0 ? ok(null, "暂无通知") : ok(out, "成功");
    }
}
