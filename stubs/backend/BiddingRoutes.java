// Stand-in endpoints of the order bidding and grab hall (bclp/orderBid, bclp/orderRobbed, bclp/valueSet) and of
// price bidding and rob orders (tender/jjTender, tender/jjBid, tender/robbed), written from net/RequestApi and the
// beans the callbacks parse. Orders keep their time window in the store (seeded as minutes from the backend's
// start); each company's status is computed from the backend clock and its own offers, bids and robs, which the
// action endpoints add to the store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.reply;
import static backend.BackendServer.str;

final class BiddingRoutes {

    private static final Map<String, String> JJ_NAMES = Map.of("JJZZ10", "未开始", "JJZZ20", "竞价中", "JJZZ30", "已出价",
            "JJZZ40", "待确认", "JJZZ50", "竞价成功", "JJZZ60", "竞价失败");
    private static final Map<String, String> QD_NAMES = Map.of("QDZT10", "未开始", "QDZT20", "抢单中", "QDZT25", "已抢单",
            "QDZT30", "待确认", "QDZT40", "抢单成功", "QDZT50", "抢单失败");

    static void register(BackendServer s) {
        place(s, "orderBids", "tenderTimeStart", "tenderTimeEnd");
        place(s, "orderRobs", "robbedTimeStart", "robbedTimeEnd");
        place(s, "jjTenders", "tenderTimeStart", "tenderTimeEnd");
        place(s, "robOrders", "robbedTimeStart", "robbedTimeEnd");

        s.route("bclp/orderBid/getOrderBidList", r -> ok(page(r, bidRows(s, r, statuses(r, "tenderStatuss", "tenderStatus"))), "成功"));
        s.route("bclp/orderRobbed/selectOrderRobbedHall", r -> ok(page(r, grabRows(s, r, statuses(r, "robbedStatuss", "robbedStatus"))), "成功"));
        s.route("bclp/orderBid/getBidAndRobHistoryList", r -> {
            List<JsonObject> rows = bidRows(s, r, statuses(r, "tenderStatuss", "tenderStatus"));
            rows.addAll(grabRows(s, r, statuses(r, "robbedStatuss", "robbedStatus")));
            return ok(page(r, rows), "成功");
        });
        s.route("bclp/orderBid/getOrderBidDetailList", r -> details(s.find("orderBids", "orderNoTender", r.param("orderNoTender"))));
        s.route("bclp/orderRobbed/selectOrderRobbedDetails", r -> details(s.find("orderRobs", "orderNoRobbed", r.param("orderNoRobbed"))));
        s.route("bclp/orderBid/getCurBidData", r -> curBid(s, r));
        s.route("bclp/orderBid/orderBidPriceUpdateOrInsert", r -> offer(s, r));
        s.route("bclp/orderRobbed/updateRobbing", r -> grab(s, r));
        s.route("bclp/valueSet/getTheValueSet", r -> {
            JsonArray values = new JsonArray();
            for (JsonObject v : all(s, "valueSets")) {
                if (String.valueOf(r.param("valueSetCode")).equals(str(v, "valueSetCode"))) values.add(v);
            }
            return ok(values, "成功");
        });

        s.route("tender/jjTender/getJjTenderListForApp", r -> ok(page(r, jjRows(s, r)), "成功"));
        s.route("tender/jjBid/insertTjjBid", r -> jjBid(s, r));
        s.route("tender/robbed/getRobbedListForApp", r -> ok(page(r, robRows(s, r)), "成功"));
        s.route("tender/robbed/updateRob", r -> rob(s, r));
    }

    // ---- order bidding and grab hall ----

    /** 10 before the window, 20/25 in it (25 once the company offered), after it 30/40/50 for an offer, else gone. */
    static String bidStatus(BackendServer s, JsonObject order, String company) {
        JsonObject offer = s.find("orderBidOffers", "orderNoTender", str(order, "orderNoTender"), "bidderCompanyCode", company);
        Date now = s.now();
        if (now.before(time(order, "tenderTimeStart"))) return "10";
        if (now.before(time(order, "tenderTimeEnd"))) return offer == null ? "20" : "25";
        if (offer == null) return null;
        String winner = str(order, "winner");
        return winner == null ? "30" : winner.equals(company) ? "40" : "50";
    }

    private static List<JsonObject> bidRows(BackendServer s, BackendServer.Request r, List<String> statuses) {
        String company = r.param("bidderCompanyCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : all(s, "orderBids")) {
            String status = o.has("cancelled") ? null : bidStatus(s, o, company);
            if (status == null || !statuses.contains(status) || !matches(r, o, "orderNoTender", "tenderTimeStart", "publishTime")) continue;
            JsonObject row = row(o);
            row.addProperty("tenderStatus", status);
            row.addProperty("curTime", now(s));
            row.addProperty("lowOfferPriceTax", lowest(s, o, "offerPriceTax"));
            row.addProperty("lowOfferPriceTaxNo", lowest(s, o, "offerPriceTaxNo"));
            JsonObject offer = s.find("orderBidOffers", "orderNoTender", str(o, "orderNoTender"), "bidderCompanyCode", company);
            if (offer != null) {
                row.addProperty("offerPriceTax", str(offer, "offerPriceTax"));
                row.addProperty("offerPriceTaxNo", str(offer, "offerPriceTaxNo"));
                row.addProperty("offerVehicleTimes", str(offer, "offerVehicleTimes"));
                row.addProperty("settleTypeFee", str(offer, "offerPriceTax") != null ? "10" : "20");
                for (String suffix : Arrays.asList("Tax", "TaxNo")) {
                    row.addProperty("referTotalPrice" + suffix, referTotal(o, str(offer, "offerPrice" + suffix)));
                }
            }
            rows.add(row);
        }
        return rows;
    }

    /** The order's robber sees it as won (40); nobody else sees a taken or ended order. */
    private static List<JsonObject> grabRows(BackendServer s, BackendServer.Request r, List<String> statuses) {
        String company = first(r, "robberCompanyCode", "bidderCompanyCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : all(s, "orderRobs")) {
            String robber = str(o, "robberCompanyCode");
            Date now = s.now();
            String status = robber != null ? (robber.equals(company) ? "40" : null)
                    : now.before(time(o, "robbedTimeStart")) ? "10" : now.before(time(o, "robbedTimeEnd")) ? "20" : null;
            if (status == null || !statuses.contains(status) || !matches(r, o, "orderNoRobbed", "robbedTimeStart", "orderRobbedCreateDate")) continue;
            JsonObject row = row(o);
            row.addProperty("robbedStatus", status);
            row.addProperty("nowDate", now(s));
            rows.add(row);
        }
        return rows;
    }

    /** The search fields of SearchBiddingCondition: numbers and names contain the text, dates fall in the ranges. */
    private static boolean matches(BackendServer.Request r, JsonObject o, String number, String timeField, String createField) {
        for (String key : Arrays.asList(number, "consignorName", "logisticsBusiNo", "contractNo", "originName", "destinationName")) {
            if (!contains(r, key, str(o, key))) return false;
        }
        String sources = r.param("businessSource");
        if (!empty(sources) && !Arrays.asList(sources.split(",")).contains(str(o, "businessSource"))) return false;
        return within(str(o, timeField), first(r, "tenderTimeStart", "robbedTimeStartMin"), first(r, "tenderTimeEnd", "robbedTimeStartMax"))
                && within(str(o, createField), first(r, "publishTimeStart", "orderRobbedCreateDateMin"), first(r, "publishTimeEnd", "orderRobbedCreateDateMax"));
    }

    /** The lowest offer of all companies on the order, "" when nobody offered that kind of price. */
    private static String lowest(BackendServer s, JsonObject order, String key) {
        Double low = null;
        for (JsonObject offer : all(s, "orderBidOffers")) {
            if (str(order, "orderNoTender").equals(str(offer, "orderNoTender")) && str(offer, key) != null) {
                double price = Double.parseDouble(str(offer, key));
                low = low == null ? price : Math.min(low, price);
            }
        }
        return low == null ? "" : String.format("%.2f", low);
    }

    private static JsonObject curBid(BackendServer s, BackendServer.Request r) {
        JsonObject order = s.find("orderBids", "orderNoTender", r.param("orderNoTender"));
        if (order == null) return fail("竞价单不存在");
        JsonObject own = s.find("orderBidOffers", "orderNoTender", str(order, "orderNoTender"), "bidderCompanyCode", r.param("bidderCompanyCode"));
        JsonObject brief = new JsonObject();
        for (String key : Arrays.asList("settleType", "planTotalNo", "planTotalWeight")) brief.addProperty(key, str(order, key));
        for (String suffix : Arrays.asList("Tax", "TaxNo")) {
            String price = own == null ? null : str(own, "offerPrice" + suffix);
            brief.addProperty("lowOfferPrice" + suffix, lowest(s, order, "offerPrice" + suffix));
            brief.addProperty("offerPrice" + suffix, price == null ? "" : price);
            brief.addProperty("referTotalPrice" + suffix, referTotal(order, price));
        }
        return ok(brief, "成功");
    }

    /** An offered unit price times the order's planned weight, "" without an offer. */
    private static String referTotal(JsonObject order, String price) {
        return price == null ? "" : String.format("%.2f", Double.parseDouble(price) * Double.parseDouble(str(order, "planTotalWeight")));
    }

    /** A new offer or a change of the company's offer, inside the window and the order's price and vehicle limits. */
    private static JsonObject offer(BackendServer s, BackendServer.Request r) {
        JsonObject order = s.find("orderBids", "orderNoTender", r.param("orderNoTender"));
        if (order == null) return fail("竞价单不存在");
        if (order.has("cancelled")) return reply(103, "该竞价单已取消", null);
        String status = bidStatus(s, order, r.param("bidderCompanyCode"));
        if (!"20".equals(status) && !"25".equals(status)) return fail("不在竞价时间内");
        String tax = r.param("offerPriceTax");
        String taxNo = r.param("offerPriceTaxNo");
        if (tax == null && taxNo == null) return fail("请填写有效价格");
        if (tax != null && !inRange(tax, str(order, "lowerPriceTax"), str(order, "ceilingPriceTax"))) return fail("含税出价超出价格上下限");
        if (taxNo != null && !inRange(taxNo, str(order, "lowerPriceTaxNo"), str(order, "ceilingPriceTaxNo"))) return fail("不含税出价超出价格上下限");
        int times = count(r.param("offerVehicleTimes"));
        if (times < 1 || times > count(str(order, "totalVehicleTimes"))) return fail("车次数无效");
        JsonObject offer = s.find("orderBidOffers", "orderNoTender", str(order, "orderNoTender"), "bidderCompanyCode", r.param("bidderCompanyCode"));
        String done = offer == null ? "出价成功" : "修改出价成功";
        if (offer == null) {
            offer = new JsonObject();
            list(s, "orderBidOffers").add(offer);
        }
        for (String key : Arrays.asList("orderNoTender", "bidderCompanyCode", "bidderCompanyName", "bidderCode", "offerPriceTax", "offerPriceTaxNo", "offerVehicleTimes")) {
            offer.addProperty(key, r.param(key));
        }
        return ok(done, "成功");
    }

    private static JsonObject grab(BackendServer s, BackendServer.Request r) {
        JsonObject order = s.find("orderRobs", "orderNoRobbed", r.param("orderNoRobbed"));
        if (order == null) return fail("抢单不存在");
        if (order.has("robberCompanyCode")) return fail("该单已被抢");
        Date now = s.now();
        if (now.before(time(order, "robbedTimeStart")) || !now.before(time(order, "robbedTimeEnd"))) return reply(-1, "不在抢单时间内", null);
        order.addProperty("robberCompanyCode", r.param("robberCompanyCode"));
        order.addProperty("robberCompanyName", r.param("robberCompanyName"));
        order.addProperty("loginCode", r.param("loginCode"));
        return ok(null, "抢单成功");
    }

    // ---- price bidding (tender/jjTender) and rob orders (tender/robbed) ----

    private static List<JsonObject> jjRows(BackendServer s, BackendServer.Request r) {
        String bidder = r.param("bidderCompanyId");
        List<String> statuses = statuses(r, "tenderStatuss", "tenderStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : all(s, "jjTenders")) {
            JsonObject bid = s.find("jjBids", "tenderNo", str(o, "tenderNo"), "bidderCompanyId", bidder);
            Date now = s.now();
            String winner = str(o, "winner");
            String status = now.before(time(o, "tenderTimeStart")) ? "JJZZ10" : now.before(time(o, "tenderTimeEnd")) ? (bid == null ? "JJZZ20" : "JJZZ30")
                    : bid == null ? null : winner == null ? "JJZZ40" : winner.equals(bidder) ? "JJZZ50" : "JJZZ60";
            if (status == null || !statuses.isEmpty() && !statuses.contains(status) || !contains(r, "tenderNo", str(o, "tenderNo"))
                    || !contains(r, "companyName", str(o, "consignorCompanyName")) || !onRoute(r, o.getAsJsonArray("jjTenderItemModels"))
                    || !within(str(o, "publishTime"), r.param("publishTimeB"), r.param("publishTimeE"))
                    || !within(str(o, "tenderTimeStart"), r.param("tenderTimeStartB"), r.param("tenderTimeStartE"))) continue;
            JsonObject row = row(o);
            row.addProperty("tenderStatus", status);
            row.addProperty("tenderStatusName", JJ_NAMES.get(status));
            row.addProperty("now", now(s));
            if (bid != null) {
                for (String key : Arrays.asList("offerPriceTax", "offerPriceTaxNo", "offerTrainNum", "vehicleNo")) row.add(key, bid.get(key));
            }
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject jjBid(BackendServer s, BackendServer.Request r) {
        JsonObject tender = s.find("jjTenders", "tenderNo", r.param("tenderNo"));
        if (tender == null) return fail("竞价单不存在");
        Date now = s.now();
        if (now.before(time(tender, "tenderTimeStart")) || !now.before(time(tender, "tenderTimeEnd"))) return fail("不在竞价时间内");
        String suffix = "10".equals(str(tender, "settleType")) ? "Tax" : "TaxNo";
        String price = r.param("offerPrice" + suffix);
        if (price == null || !inRange(price, str(tender, "lowerPrice" + suffix), str(tender, "ceilingPrice" + suffix))) return fail("出价须在价格上下限之间");
        int trains = count(r.param("offerTrainNum"));
        if (trains < 1 || trains > count(str(tender, "planTotalNo"))) return fail("车次数无效");
        JsonObject bid = s.find("jjBids", "tenderNo", r.param("tenderNo"), "bidderCompanyId", r.param("bidderCompanyId"));
        if (bid == null) {
            bid = new JsonObject();
            list(s, "jjBids").add(bid);
        }
        for (String key : Arrays.asList("tenderNo", "bidderCompanyId", "requestUserId", "offerPriceTax", "offerPriceTaxNo", "offerTrainNum", "vehicleNo")) {
            bid.addProperty(key, r.param(key));
        }
        return ok(null, "出价成功");
    }

    private static List<JsonObject> robRows(BackendServer s, BackendServer.Request r) {
        String robber = r.param("robberCompanyId");
        List<String> statuses = statuses(r, "robbedStatuss", "robbedStatus");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : all(s, "robOrders")) {
            JsonObject rob = s.last("robs", "robbedNo", str(o, "robbedNo"), "robberCompanyId", robber);
            Date now = s.now();
            String status = now.before(time(o, "robbedTimeStart")) ? "QDZT10" : now.before(time(o, "robbedTimeEnd")) ? (rob == null ? "QDZT20" : "QDZT25")
                    : rob == null ? null : str(rob, "result") == null ? "QDZT30" : str(rob, "result");
            String settleType = r.param("settleType");
            if (status == null || !statuses.isEmpty() && !statuses.contains(status) || !contains(r, "robbedNo", str(o, "robbedNo")) || !contains(r, "pickNo", str(o, "pickNo"))
                    || !empty(settleType) && !settleType.equals(str(o, "settleType"))
                    || !within(str(o, "publishTime"), r.param("publishTimeB"), r.param("publishTimeE"))) continue;
            JsonObject row = row(o);
            row.addProperty("robbedStatus", status);
            row.addProperty("robbedStatusName", QD_NAMES.get(status));
            row.addProperty("now", now(s));
            if (rob != null) {
                row.add("vehicleNo", rob.get("vehicleNo"));
                row.add("weight", rob.get("weight"));
            }
            rows.add(row);
        }
        return rows;
    }

    /** One rob of a train; a loop rob order (QTLX30) may be robbed again while trains are left. */
    private static JsonObject rob(BackendServer s, BackendServer.Request r) {
        JsonObject order = s.find("robOrders", "robbedNo", r.param("robbedNo"));
        if (order == null) return fail("抢单不存在");
        Date now = s.now();
        if (now.before(time(order, "robbedTimeStart")) || !now.before(time(order, "robbedTimeEnd"))) return fail("不在抢单时间内");
        if (!"QTLX30".equals(str(order, "robbedType")) && s.find("robs", "robbedNo", r.param("robbedNo"), "robberCompanyId", r.param("robberCompanyId")) != null) {
            return fail("您已抢过该单");
        }
        int left = count(str(order, "surplusTrainNum"));
        if (left < 1) return fail("车次已抢完");
        JsonObject rob = new JsonObject();
        for (String key : Arrays.asList("robbedNo", "robberCompanyId", "requestUserId", "vehicleNo", "weight")) rob.addProperty(key, r.param(key));
        list(s, "robs").add(rob);
        order.addProperty("surplusTrainNum", String.valueOf(left - 1));
        return ok(null, "抢单成功");
    }

    // ---- helpers ----

    /** Seeded "startMin"/"endMin" (minutes from now) become the window's start and end times. */
    private static void place(BackendServer s, String collection, String startField, String endField) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:00");
        for (JsonObject o : all(s, collection)) {
            if (o.has("startMin")) o.addProperty(startField, format.format(new Date(s.now().getTime() + o.get("startMin").getAsLong() * 60000)));
            if (o.has("endMin")) o.addProperty(endField, format.format(new Date(s.now().getTime() + o.get("endMin").getAsLong() * 60000)));
        }
    }

    static JsonArray list(BackendServer s, String collection) {
        if (!s.store().has(collection)) s.store().add(collection, new JsonArray());
        return s.store().getAsJsonArray(collection);
    }

    private static List<JsonObject> all(BackendServer s, String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(s, collection)) out.add(e.getAsJsonObject());
        return out;
    }

    /** A copy without the store's own fields. */
    private static JsonObject row(JsonObject o) {
        JsonObject row = o.deepCopy();
        for (String key : Arrays.asList("details", "winner", "startMin", "endMin")) row.remove(key);
        return row;
    }

    private static JsonObject details(JsonObject order) {
        return order == null ? fail("订单不存在") : ok(order.has("details") ? order.get("details") : new JsonArray(), "成功");
    }

    /** {data, total, totalPages} of the requested 1-based page. */
    private static JsonObject page(BackendServer.Request r, List<JsonObject> rows) {
        int length = r.param("length") == null ? 10 : Integer.parseInt(r.param("length"));
        int page = r.param("page") == null ? 1 : Integer.parseInt(r.param("page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * length; i < Math.min(rows.size(), page * length); i++) data.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("total", rows.size());
        out.addProperty("totalPages", (rows.size() + length - 1) / length);
        return out;
    }

    /** The statuses asked for, as a JSON list or as a comma-separated string. */
    private static List<String> statuses(BackendServer.Request r, String listKey, String stringKey) {
        List<String> out = new ArrayList<>();
        JsonElement e = r.params.get(listKey);
        if (e != null && e.isJsonArray() && e.getAsJsonArray().size() > 0) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        } else if (r.param(stringKey) != null) {
            out.addAll(Arrays.asList(r.param(stringKey).split(",")));
        }
        return out;
    }

    private static String first(BackendServer.Request r, String key, String other) {
        return empty(r.param(key)) ? r.param(other) : r.param(key);
    }

    private static boolean contains(BackendServer.Request r, String key, String value) {
        return empty(r.param(key)) || String.valueOf(value).contains(r.param(key));
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    /** Any leg of the order starts and ends where asked (text contained). */
    private static boolean onRoute(BackendServer.Request r, JsonArray legs) {
        for (JsonElement leg : legs == null ? new JsonArray() : legs) {
            if (contains(r, "startPoint", str(leg.getAsJsonObject(), "startPoint")) && contains(r, "endPoint", str(leg.getAsJsonObject(), "endPoint"))) return true;
        }
        return empty(r.param("startPoint")) && empty(r.param("endPoint"));
    }

    /** The day of value ("yyyy-MM-dd ...") lies in [from, to]; an empty bound is open. */
    private static boolean within(String value, String from, String to) {
        String day = value == null ? "" : value.substring(0, Math.min(10, value.length()));
        return (empty(from) || day.compareTo(from) >= 0) && (empty(to) || day.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0);
    }

    private static boolean inRange(String price, String lower, String ceiling) {
        try {
            double p = Double.parseDouble(price);
            return p > 0 && (lower == null || p >= Double.parseDouble(lower)) && (ceiling == null || p <= Double.parseDouble(ceiling));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static int count(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Date time(JsonObject o, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(o, key));
        } catch (ParseException | NullPointerException e) {
            throw new IllegalStateException("bad time " + key + " in " + o, e);
        }
    }

    private static String now(BackendServer s) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.now());
    }
}
