// Part of the backend stand-in: the endpoints of the carrier's dispatch (ui/dispatch) and waybill (ui/waybill)
// screens, written from their RequestApi calls and result beans. Answers are computed from the store's
// carrierOrders (orders with sub-orders and what remains of them), carrierWaybills (created by save, with items,
// statuses and receipts), vehicleBankCards and vehicleLocations, and from the users and vehicles of seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

final class WaybillRoutes {

    static void register(BackendServer s) {
        s.route("bclp/order/getOrderBycarrierCode", r -> orders(s, r));
        s.route("bclp/order/updateForceFinish", r -> forceFinish(s, r));
        s.route("bclp/information/getVehicleForSelect", r -> vehicles(s, r));
        s.route("bclp/company/getDriverForSelect", r -> drivers(s, r));
        s.route("bclp/information/selectVehicleBankInfo", r -> bankCards(s, r));
        s.route("bclp/waybill/selectWaybillItem", r -> check(s, r));
        s.route("bclp/waybill/save", r -> save(s, r));
        s.route("bclp/waybill/getWaybillInfoByCompanyCode", r -> waybills(s, r));
        s.route("bclp/waybill/recall", r -> recall(s, r));
        s.route("bclp/waybill/getWaybillItemsByMainId", r -> items(s, r));
        s.route("bclp/waybill/update", r -> update(s, r));
        s.route("bclp/vehicleLocation/getNearestVehicleLocation", r -> nearestLocation(s, r));
        s.route("bclp/vehicleLocation/getWaybillStartTimeEndTimeDestinationAddress", r -> trackHead(s, r));
        s.route("bclp/vehicleLocation/getVehicleLocationPath", r -> path(s, r));
    }

    // ---- dispatch ----

    /** Orders of the carrier (loginCode): status "10" those with something left to dispatch, "20" those dispatched from. */
    private static JsonObject orders(BackendServer s, BackendServer.Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : list(s, "carrierOrders")) {
            if (!String.valueOf(r.param("loginCode")).equals(BackendServer.str(o, "carrierCode"))) continue;
            boolean open = anySub(o, sub -> !isTrue(sub, "finished") && num(sub, "divisionWeight") > 0);
            boolean dispatched = anySub(o, sub -> num(sub, "dispatchedWeight") > 0);
            if ("10".equals(r.param("status")) ? !open : "20".equals(r.param("status")) && !dispatched) continue;
            if (!has(o, "orderNo", r.param("orderNo")) || !has(o, "consignorName", r.param("consignorName"))) continue;
            if (!anySub(o, sub -> has(sub, "orderItemNo", r.param("orderItemNo")) && has(sub, "loadingNo", r.param("loadingNo"))
                    && has(sub, "logisticsBusiNo", r.param("logisticsBusiNo")) && has(sub, "contractNo", r.param("contractNo"))
                    && (has(sub, "originName", r.param("originName")) || has(sub, "originAddress", r.param("originName")))
                    && (has(sub, "destinationName", r.param("destinationName")) || has(sub, "destinationAddress", r.param("destinationName"))))) {
                continue;
            }
            String day = String.valueOf(BackendServer.str(o, "receiptTime")).substring(0, 10);
            if (!empty(r.param("receiptTimeMin")) && day.compareTo(r.param("receiptTimeMin")) < 0) continue;
            if (!empty(r.param("receiptTimeMax")) && day.compareTo(r.param("receiptTimeMax")) > 0) continue;
            JsonObject copy = o.deepCopy();
            for (JsonElement sub : copy.getAsJsonArray("orderItems")) {
                JsonObject item = sub.getAsJsonObject();
                // A sub-order with nothing left is shown as sent, which the app reads as not dispatchable.
                if (isTrue(item, "finished") || num(item, "divisionWeight") <= 0) item.addProperty("isSend", "0");
            }
            found.add(copy);
        }
        JsonObject data = page(found, r);
        JsonObject out = new JsonObject();
        out.add("data", data.get("data"));
        out.add("total", data.get("total"));
        out.add("totalPages", data.get("totalPages"));
        return BackendServer.ok(out, "成功");
    }

    /** orderItemNo: comma-joined sub-order numbers, each closed with what it has left. */
    private static JsonObject forceFinish(BackendServer s, BackendServer.Request r) {
        List<JsonObject> subs = new ArrayList<>();
        for (String no : String.valueOf(r.param("orderItemNo")).split(",")) {
            JsonObject sub = sub(s, no.trim());
            if (sub == null) return BackendServer.fail("子委托单不存在：" + no);
            subs.add(sub);
        }
        for (JsonObject sub : subs) sub.addProperty("finished", true);
        return BackendServer.ok(null, "操作成功");
    }

    /** The company's vehicles whose plate contains vehicleNo, each with its driver. */
    private static JsonObject vehicles(BackendServer s, BackendServer.Request r) {
        JsonArray out = new JsonArray();
        for (JsonObject v : list(s, "vehicles")) {
            if (!String.valueOf(r.param("companyCode")).equals(BackendServer.str(v, "companyId"))) continue;
            if (!has(v, "vehicleNo", r.param("vehicleNo") == null ? null : r.param("vehicleNo").toUpperCase())) continue;
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("id", BackendServer.str(v, "rowid"));
            vehicle.addProperty("vehicleNo", BackendServer.str(v, "vehicleNo"));
            JsonObject driver = s.find("users", "userId", BackendServer.str(v, "driverId"));
            if (driver != null) {
                vehicle.addProperty("driverCode", BackendServer.str(driver, "userCode"));
                vehicle.addProperty("driverName", BackendServer.str(driver, "name"));
                vehicle.addProperty("driverPhone", BackendServer.str(driver, "mobile"));
            }
            out.add(vehicle);
        }
        return BackendServer.ok(out, "成功");
    }

    /** The company's drivers (role 50) whose name or mobile contains companyName; the plate's own driver first. */
    private static JsonObject drivers(BackendServer s, BackendServer.Request r) {
        if (empty(r.param("vehicleNo"))) return BackendServer.fail("请先输入车牌号");
        JsonObject vehicle = s.find("vehicles", "vehicleNo", r.param("vehicleNo").toUpperCase());
        JsonArray out = new JsonArray();
        for (JsonObject u : list(s, "users")) {
            boolean member = false;
            for (JsonElement m : u.getAsJsonArray("companies")) {
                JsonObject c = m.getAsJsonObject();
                member |= String.valueOf(r.param("companyCode")).equals(BackendServer.str(c, "companyId")) && "50".equals(BackendServer.str(c, "roleId"));
            }
            if (!member || !(has(u, "name", r.param("companyName")) || has(u, "mobile", r.param("companyName")))) continue;
            JsonObject driver = new JsonObject();
            driver.addProperty("companyCode", BackendServer.str(u, "userCode"));
            driver.addProperty("companyName", BackendServer.str(u, "name"));
            driver.addProperty("companyPhone", BackendServer.str(u, "mobile"));
            if (vehicle != null && BackendServer.str(u, "userId").equals(BackendServer.str(vehicle, "driverId"))) {
                JsonArray first = new JsonArray();
                first.add(driver);
                first.addAll(out);
                out = first;
            } else {
                out.add(driver);
            }
        }
        return BackendServer.ok(out, "成功");
    }

    private static JsonObject bankCards(BackendServer s, BackendServer.Request r) {
        JsonArray cards = new JsonArray();
        for (JsonObject c : list(s, "vehicleBankCards")) {
            if (String.valueOf(r.param("companyCode")).equals(BackendServer.str(c, "companyCode"))
                    && String.valueOf(r.param("vehicleNo")).toUpperCase().equals(BackendServer.str(c, "vehicleNo"))
                    && (empty(r.param("status")) || r.param("status").equals(BackendServer.str(c, "status")))) {
                cards.add(c.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", cards);
        return BackendServer.ok(data, "成功");
    }

    /** "0" when the dispatch can go ahead; otherwise a question about the vehicle's unfinished waybills. */
    private static JsonObject check(BackendServer s, BackendServer.Request r) {
        String error = allocationError(s, r);
        if (error != null) return BackendServer.fail(error);
        List<String> open = new ArrayList<>();
        for (JsonObject w : list(s, "carrierWaybills")) {
            if (String.valueOf(r.param("vehicleNo")).equals(BackendServer.str(w, "vehicleNo"))
                    && Arrays.asList("10", "20").contains(BackendServer.str(w, "status"))) {
                open.add(BackendServer.str(w, "waybillNo"));
            }
        }
        return open.isEmpty() ? BackendServer.ok("0", "")
                : BackendServer.ok(String.valueOf(open.size()), "车辆" + r.param("vehicleNo") + "还有未完成的运单" + String.join("、", open) + "，确定继续派车吗？");
    }

    /** Takes the allocated amounts off the sub-orders and creates a waybill (status 10) for the vehicle and driver. */
    private static JsonObject save(BackendServer s, BackendServer.Request r) {
        String error = allocationError(s, r);
        if (error != null) return BackendServer.fail(error);
        if (empty(r.param("driverCode"))) return BackendServer.fail("请选择运输司机");
        JsonArray waybills = array(s, "carrierWaybills");
        String id = "CW" + (waybills.size() + 1);
        String waybillNo = "YD" + new SimpleDateFormat("yyyyMMddHHmmss").format(s.now()) + (waybills.size() + 1);
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("waybillNo", waybillNo);
        w.addProperty("carrierCode", r.param("carrierCode"));
        w.addProperty("carrierName", r.param("carrierName"));
        w.addProperty("status", "10");
        w.addProperty("receiptStatus", "");
        w.addProperty("waybillItemSource", "10");
        w.addProperty("vehicleNo", r.param("vehicleNo"));
        w.addProperty("driverName", r.param("driverName"));
        w.addProperty("driverPhone", r.param("driverPhone"));
        w.addProperty("driverCode", r.param("driverCode"));
        w.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.now()));
        w.addProperty("warehouseOutTime", "");
        w.addProperty("totalPriceTaxNo", r.param("refTotalPrice"));
        w.addProperty("noReturnCount", "0");
        w.addProperty("receiptImage", "");
        w.addProperty("carrierRatio", r.param("carrierRatio"));
        w.addProperty("carrierTotalPriceTaxNo", r.param("carrierTotalPriceTaxNo"));
        w.addProperty("carrierBankCardNo", r.param("carrierBankCardNo"));
        JsonArray itemNos = new JsonArray(), origins = new JsonArray(), destinations = new JsonArray(), products = new JsonArray();
        JsonArray wayBillItems = new JsonArray(), items = new JsonArray(), allocations = new JsonArray();
        int n = 0;
        for (JsonElement e : r.params.getAsJsonArray("allocationInfoList")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject sub = sub(s, BackendServer.str(a, "orderItemNo"));
            double weight = num(a, "weight");
            double count = num(a, "num");
            sub.addProperty("divisionWeight", round(num(sub, "divisionWeight") - weight));
            sub.addProperty("divisionNo", (int) Math.max(0, num(sub, "divisionNo") - count));
            sub.addProperty("dispatchedWeight", round(num(sub, "dispatchedWeight") + weight));
            JsonObject order = orderOf(s, BackendServer.str(a, "orderItemNo"));
            w.addProperty("consignorName", BackendServer.str(order, "consignorName"));
            String itemNo = waybillNo + "-" + (++n);
            itemNos.add(itemNo);
            origins.add(name(BackendServer.str(sub, "originName")));
            destinations.add(name(BackendServer.str(sub, "destinationName")));
            JsonObject product = new JsonObject();
            product.addProperty("productType", BackendServer.str(sub, "productType"));
            product.addProperty("actWeight", String.valueOf(weight));
            product.addProperty("actNo", String.valueOf((int) count));
            products.add(product);
            JsonObject item = new JsonObject();
            item.addProperty("waybillItemNo", itemNo);
            for (String key : new String[]{"loadingNo", "logisticsBusiNo", "contractNo", "businessSource"}) {
                item.addProperty(key, BackendServer.str(sub, key) == null ? "" : BackendServer.str(sub, key));
            }
            wayBillItems.add(item);
            JsonObject info = item.deepCopy();
            info.addProperty("mainId", id);
            for (String key : new String[]{"originAddress", "destinationAddress", "consigneeName", "requiredDeliveryTime"}) {
                info.addProperty(key, BackendServer.str(sub, key) == null ? "" : BackendServer.str(sub, key));
            }
            info.addProperty("waybillItemNum", (int) count);
            info.addProperty("divisionWeight", weight);
            JsonArray productList = new JsonArray();
            productList.add(product.deepCopy());
            info.add("productTypeList", productList);
            items.add(info);
            allocations.add(a.deepCopy());
        }
        w.add("wayBillItemNos", itemNos);
        w.add("originNames", origins);
        w.add("destinationNames", destinations);
        w.add("productTypes", products);
        w.add("wayBillItems", wayBillItems);
        w.add("items", items);
        w.add("allocations", allocations);
        waybills.add(w);
        return BackendServer.ok(waybillNo, "派车成功");
    }

    private static String allocationError(BackendServer s, BackendServer.Request r) {
        if (empty(r.param("vehicleNo"))) return "请输入或选择运输车辆";
        JsonArray allocations = r.params.has("allocationInfoList") && r.params.get("allocationInfoList").isJsonArray()
                ? r.params.getAsJsonArray("allocationInfoList") : new JsonArray();
        if (allocations.size() == 0) return "请先选择委托单";
        for (JsonElement e : allocations) {
            JsonObject a = e.getAsJsonObject();
            JsonObject sub = sub(s, BackendServer.str(a, "orderItemNo"));
            if (sub == null || isTrue(sub, "finished")) return "子委托单" + BackendServer.str(a, "orderItemNo") + "已不能派单";
            if (num(a, "weight") <= 0 || num(a, "weight") > num(sub, "divisionWeight") + 1e-6) {
                return "子委托单" + BackendServer.str(a, "orderItemNo") + "待派重量不足";
            }
        }
        return null;
    }

    // ---- waybills ----

    /** Both the tab lists (a string map) and the searches (SearchWaybillCondition) come here. */
    private static JsonObject waybills(BackendServer s, BackendServer.Request r) {
        List<String> statuses = Arrays.asList(String.valueOf(r.param("appStatuses")).split(","));
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> all = list(s, "carrierWaybills");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject w = all.get(i);
            if (!String.valueOf(r.param("carrierCode")).equals(BackendServer.str(w, "carrierCode"))) continue;
            if (!statuses.contains(BackendServer.str(w, "status"))) continue;
            if (!has(w, "vehicleNo", r.param("vehicleNo")) || !has(w, "waybillNo", r.param("waybillNo"))) continue;
            if (!(has(w, "driverName", r.param("driverNameOrPhone")) || has(w, "driverPhone", r.param("driverNameOrPhone")))) continue;
            if (!(anyIn(w, "originNames", "oDName", r.param("originName")) || anyIn(w, "items", "originAddress", r.param("originName")))
                    || !(anyIn(w, "destinationNames", "oDName", r.param("destinationName")) || anyIn(w, "items", "destinationAddress", r.param("destinationName")))) continue;
            if (!anyIn(w, "wayBillItems", "loadingNo", r.param("loadingNo")) || !anyIn(w, "wayBillItems", "logisticsBusiNo", r.param("logisticsBusiNo"))
                    || !anyIn(w, "wayBillItems", "contractNo", r.param("contractNo"))) continue;
            String out = String.valueOf(BackendServer.str(w, "warehouseOutTime"));
            String day = out.length() >= 10 ? out.substring(0, 10) : "";
            String start = !empty(r.param("warehouseOutTimeStart")) ? r.param("warehouseOutTimeStart") : r.param("startTime");
            String end = !empty(r.param("warehouseOutTimeEnd")) ? r.param("warehouseOutTimeEnd") : r.param("endTime");
            if (!empty(start) && (day.isEmpty() || day.compareTo(start) < 0)) continue;
            if (!empty(end) && (day.isEmpty() || day.compareTo(end) > 0)) continue;
            JsonObject copy = w.deepCopy();
            copy.remove("items");
            copy.remove("allocations");
            copy.addProperty("receiptImage", urls(s, BackendServer.str(w, "receiptImage")));
            found.add(copy);
        }
        JsonObject data = page(found, r);
        JsonObject out = BackendServer.ok(data, "成功");
        out.add("total", data.get("total"));
        out.add("totalPages", data.get("totalPages"));
        return out;
    }

    /** Recalls the carrier's own waybills (source 10) not yet signed for; what they took goes back to the sub-orders. */
    private static JsonObject recall(BackendServer s, BackendServer.Request r) {
        JsonElement nos = r.params.get("waybillItemNos");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject w : list(s, "carrierWaybills")) {
            for (JsonElement no : w.getAsJsonArray("wayBillItemNos")) {
                if (nos != null && nos.isJsonArray() && nos.getAsJsonArray().contains(no) && !found.contains(w)) found.add(w);
            }
        }
        if (found.isEmpty()) return BackendServer.fail("运单不存在");
        for (JsonObject w : found) {
            if (!String.valueOf(r.param("loginCode")).equals(BackendServer.str(w, "carrierCode"))) return BackendServer.fail("不能撤回其他承运商的运单");
            if (!"10".equals(BackendServer.str(w, "waybillItemSource")) || !Arrays.asList("10", "20").contains(BackendServer.str(w, "status"))) {
                return BackendServer.fail("运单" + BackendServer.str(w, "waybillNo") + "不能撤回");
            }
        }
        for (JsonObject w : found) {
            w.addProperty("status", "recalled");
            w.addProperty("updateId", r.param("updateId"));
            if (!w.has("allocations")) continue;
            for (JsonElement e : w.getAsJsonArray("allocations")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject sub = sub(s, BackendServer.str(a, "orderItemNo"));
                sub.addProperty("divisionWeight", round(num(sub, "divisionWeight") + num(a, "weight")));
                sub.addProperty("divisionNo", (int) (num(sub, "divisionNo") + num(a, "num")));
                sub.addProperty("dispatchedWeight", round(num(sub, "dispatchedWeight") - num(a, "weight")));
            }
        }
        return BackendServer.ok(null, "撤回成功");
    }

    private static JsonObject items(BackendServer s, BackendServer.Request r) {
        JsonObject w = s.find("carrierWaybills", "id", r.param("mainId"));
        if (w == null) return BackendServer.fail("运单不存在");
        return BackendServer.ok(w.has("items") ? w.getAsJsonArray("items") : new JsonArray(), "成功");
    }

    /** The receipt of a loaded waybill (status "30" sent on first upload) or a changed receipt of a signed one. */
    private static JsonObject update(BackendServer s, BackendServer.Request r) {
        JsonObject w = s.find("carrierWaybills", "waybillNo", r.param("waybillNo"));
        if (w == null) return BackendServer.fail("运单不存在");
        if (empty(r.param("receiptImage"))) return BackendServer.fail("请上传回单图片");
        if ("30".equals(r.param("status")) ? !"20".equals(BackendServer.str(w, "status")) : !"30".equals(BackendServer.str(w, "status"))) {
            return BackendServer.fail("运单当前状态不能" + ("30".equals(r.param("status")) ? "上传" : "修改") + "回单");
        }
        w.addProperty("status", "30");
        w.addProperty("receiptStatus", "30");
        w.addProperty("receiptVerifyOpinion", "");
        w.addProperty("receiptImage", r.param("receiptImage"));
        w.addProperty("receiptName", r.param("receiptName"));
        w.addProperty("weightConsistency", r.param("weightConsistency"));
        w.addProperty("receiptTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.now()));
        return BackendServer.ok(null, "成功");
    }

    // ---- vehicle locations ----

    private static JsonObject nearestLocation(BackendServer s, BackendServer.Request r) {
        JsonObject latest = null;
        for (JsonObject l : list(s, "vehicleLocations")) {
            if (String.valueOf(r.param("vehicleNo")).equals(BackendServer.str(l, "vehicleNo"))
                    && (latest == null || BackendServer.str(l, "sendDate").compareTo(BackendServer.str(latest, "sendDate")) > 0)) {
                latest = l;
            }
        }
        if (latest == null) return BackendServer.ok(null, "暂无车辆位置信息");
        JsonObject out = latest.deepCopy();
        out.addProperty("createDate", BackendServer.str(latest, "sendDate"));
        out.addProperty("companyCode", r.param("companyCode"));
        return BackendServer.ok(out, "成功");
    }

    private static JsonObject trackHead(BackendServer s, BackendServer.Request r) {
        JsonObject w = s.find("carrierWaybills", "waybillNo", r.param("waybillNo"));
        if (w == null) return BackendServer.fail("运单不存在");
        List<String> places = new ArrayList<>();
        for (JsonElement e : w.has("items") ? w.getAsJsonArray("items") : new JsonArray()) {
            String place = BackendServer.str(e.getAsJsonObject(), "destinationAddress");
            if (place != null && !places.contains(place)) places.add(place);
        }
        JsonObject out = new JsonObject();
        out.addProperty("waybillNo", BackendServer.str(w, "waybillNo"));
        out.addProperty("waybillCreateDate", BackendServer.str(w, "createDate"));
        out.addProperty("receiptTime", BackendServer.str(w, "receiptTime"));
        out.addProperty("destinationAddress", String.join("、", places));
        return BackendServer.ok(out, "成功");
    }

    /** The vehicle's locations from the waybill's creation until its receipt (or now), oldest first. */
    private static JsonObject path(BackendServer s, BackendServer.Request r) {
        JsonObject w = s.find("carrierWaybills", "waybillNo", r.param("waybillNo"));
        if (w == null) return BackendServer.fail("运单不存在");
        String from = BackendServer.str(w, "createDate");
        String to = BackendServer.str(w, "receiptTime") != null ? BackendServer.str(w, "receiptTime")
                : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.now());
        List<JsonObject> points = new ArrayList<>();
        for (JsonObject l : list(s, "vehicleLocations")) {
            String at = BackendServer.str(l, "sendDate");
            if (String.valueOf(r.param("vehicleNo")).equals(BackendServer.str(l, "vehicleNo")) && at.compareTo(from) >= 0 && at.compareTo(to) <= 0) {
                points.add(l.deepCopy());
            }
        }
        points.sort((a, b) -> BackendServer.str(a, "sendDate").compareTo(BackendServer.str(b, "sendDate")));
        JsonArray out = new JsonArray();
        points.forEach(out::add);
        return BackendServer.ok(out, "成功");
    }

    // ---- helpers ----

    private static JsonArray array(BackendServer s, String collection) {
        if (!s.store().has(collection)) s.store().add(collection, new JsonArray());
        return s.store().getAsJsonArray(collection);
    }

    private static List<JsonObject> list(BackendServer s, String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(s, collection)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject sub(BackendServer s, String orderItemNo) {
        JsonObject order = orderOf(s, orderItemNo);
        if (order == null) return null;
        for (JsonElement e : order.getAsJsonArray("orderItems")) {
            if (e.getAsJsonObject().get("orderItemNo").getAsString().equals(orderItemNo)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject orderOf(BackendServer s, String orderItemNo) {
        for (JsonObject o : list(s, "carrierOrders")) {
            for (JsonElement e : o.getAsJsonArray("orderItems")) {
                if (e.getAsJsonObject().get("orderItemNo").getAsString().equals(orderItemNo)) return o;
            }
        }
        return null;
    }

    private static boolean anySub(JsonObject order, Predicate<JsonObject> test) {
        for (JsonElement e : order.getAsJsonArray("orderItems")) {
            if (test.test(e.getAsJsonObject())) return true;
        }
        return false;
    }

    /** True when the filter is empty or some element's key contains it. */
    private static boolean anyIn(JsonObject o, String array, String key, String filter) {
        if (empty(filter)) return true;
        for (JsonElement e : o.has(array) ? o.getAsJsonArray(array) : new JsonArray()) {
            if (has(e.getAsJsonObject(), key, filter)) return true;
        }
        return false;
    }

    /** True when the filter is empty or the value contains it. */
    private static boolean has(JsonObject o, String key, String filter) {
        return empty(filter) || String.valueOf(BackendServer.str(o, key)).contains(filter);
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static boolean isTrue(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static double num(JsonObject o, String key) {
        String v = BackendServer.str(o, key);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static double round(double v) {
        return Math.max(0, Math.round(v * 10000) / 10000.0);
    }

    private static JsonObject name(String place) {
        JsonObject o = new JsonObject();
        o.addProperty("oDName", place);
        o.addProperty("count", 1);
        return o;
    }

    /** Stored receipt paths become URLs of this server. */
    private static String urls(BackendServer s, String images) {
        if (empty(images)) return "";
        List<String> out = new ArrayList<>();
        for (String image : images.split(",")) out.add(image.startsWith("http") ? image : s.url() + image);
        return String.join(",", out);
    }

    /** One page (page from 1, length rows) of the found rows, with total and totalPages. */
    private static JsonObject page(List<JsonObject> found, BackendServer.Request r) {
        int length = empty(r.param("length")) ? 10 : (int) Double.parseDouble(r.param("length"));
        int page = empty(r.param("page")) ? 1 : (int) Double.parseDouble(r.param("page"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * length; i >= 0 && i < found.size() && i < page * length; i++) rows.add(found.get(i));
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.addProperty("total", found.size());
        data.addProperty("totalPages", length <= 0 ? 0 : (found.size() + length - 1) / length);
        return data;
    }
}
