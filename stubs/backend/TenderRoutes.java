// Stand-in endpoints of the tenders, written from net/RequestApi and the beans the callbacks parse: the tender
// hall (tender/tender, tender/bid: "tenders" with their models, "tenderBids" per bidding company) and tender bidding
// (bclp/tender: "bidTenders" with their invited carriers and price bands, "bidOffers" per carrier). Bid windows are
// seeded as minutes from the backend's start; each company's status is computed from the backend clock, its own
// bids and the tender's award, and the bid endpoints add to the store.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.BackendServer.str;

final class TenderRoutes {

    private static final Map<String, String> HALL_NAMES = Map.of("5", "未开始", "10", "投标中", "20", "已出价", "30", "待评标",
            "40", "成功中标", "50", "未中标", "60", "流标");

    static void register(BackendServer s) {
        place(s, "tenders");
        place(s, "bidTenders");
        s.route("tender/tender/getTenderListForBidderApp", r -> hallList(s, r));
        s.route("tender/bid/getBidInfoForApp", r -> hallBidInfo(s, r));
        s.route("tender/bid/insertBid", r -> hallBid(s, r));
        s.route("bclp/tender/selectBid", r -> bidList(s, r));
        s.route("bclp/tender/selectFlow", r -> flows(s, r));
        s.route("bclp/tender/selectTenderBid", r -> tenderBids(s, r));
        s.route("bclp/tender/addBidOfferPrice", r -> offer(s, r));
    }

    // ---- tender hall ----

    /** The company's status of a hall tender: 5 before the window, 10/20 in it (20 once bid), 30 after, 40/50/60 once awarded. */
    private static String hallStatus(BackendServer s, JsonObject t, String companyId) {
        String now = time(s.now());
        if (now.compareTo(str(t, "bidTimeStart")) < 0) return "5";
        if (now.compareTo(str(t, "bidTimeEnd")) < 0) return s.find("tenderBids", "tenderNo", str(t, "tenderNo"), "bidderCompanyId", companyId) == null ? "10" : "20";
        if (!t.has("winner")) return "30";
        return str(t, "winner").isEmpty() ? "60" : str(t, "winner").equals(companyId) ? "40" : "50";
    }

    private static JsonObject hallList(BackendServer s, BackendServer.Request r) {
        List<String> names = strings(r.params.get("statusNames"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : all(s, "tenders")) {
            String status = hallStatus(s, t, r.param("requestCompanyId"));
            if (!names.isEmpty() && !names.contains(HALL_NAMES.get(status))) continue;
            if (!blank(r.param("tenderNo")) && !r.param("tenderNo").equals(str(t, "tenderNo"))) continue;
            if (!matches(r, t, "originProvinceName", "originCityName", "originDistrictName", "destinationProvinceName",
                    "destinationCityName", "destinationDistrictName")) continue;
            if (!inRange(str(t, "publishTime"), r.param("publishTimeB"), r.param("publishTimeE"))) continue;
            JsonObject row = copy(t, "models", "winner");
            row.addProperty("status", status);
            row.addProperty("statusName", HALL_NAMES.get(status));
            row.addProperty("now", time(s.now()));
            JsonArray aggregates = new JsonArray();
            for (JsonElement m : t.getAsJsonArray("models")) {
                JsonObject a = m.getAsJsonObject().deepCopy();
                JsonObject flow = new JsonObject();
                flow.addProperty("flowNameStart", str(a, "flowNameStart"));
                flow.addProperty("flowNameEnd", str(a, "flowNameEnd"));
                JsonArray flows = new JsonArray();
                flows.add(flow);
                a.add("list", flows);
                a.addProperty("tenderNo", str(t, "tenderNo"));
                aggregates.add(a);
            }
            row.add("aggregateModelList", aggregates);
            rows.add(row);
        }
        rows.sort((a, b) -> str(b, "publishTime").compareTo(str(a, "publishTime")));
        return ok(page(r, rows), "成功");
    }

    /** The tender's models with the bidding company's own offer filled in. */
    private static JsonObject hallBidInfo(BackendServer s, BackendServer.Request r) {
        JsonObject t = s.find("tenders", "tenderNo", r.param("tenderNo"));
        if (t == null) return fail("未找到投标信息");
        String company = r.param("bidderCompanyId");
        String status = hallStatus(s, t, company);
        JsonObject bid = s.find("tenderBids", "tenderNo", str(t, "tenderNo"), "bidderCompanyId", company);
        JsonObject data = copy(t, "models", "winner");
        data.addProperty("status", status);
        data.addProperty("statusName", HALL_NAMES.get(status));
        data.addProperty("now", time(s.now()));
        JsonArray models = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("models")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("tenderNo", str(t, "tenderNo"));
            m.addProperty("bidderCompanyId", company);
            JsonObject own = bid == null ? null : byKey(bid.getAsJsonArray("models"), "aggregateNo", str(m, "aggregateNo"));
            m.addProperty("offerPriceTaxNo", own == null ? null : str(own, "offerPriceTaxNo"));
            m.addProperty("capacity", own == null ? null : str(own, "capacity"));
            models.add(m);
        }
        data.add("tBidModels", models);
        return ok(data, "成功");
    }

    /** Keeps the company's offer per model, replacing an earlier one; only while the window is open. */
    private static JsonObject hallBid(BackendServer s, BackendServer.Request r) {
        JsonObject t = s.find("tenders", "tenderNo", r.param("tenderNo"));
        if (t == null) return fail("未找到投标信息");
        String company = r.param("requestCompanyId");
        String status = hallStatus(s, t, company);
        if (!"10".equals(status) && !"20".equals(status)) return fail("当前标的不在投标时间内");
        JsonArray sent = r.params.has("tBidModels") ? r.params.getAsJsonArray("tBidModels") : new JsonArray();
        JsonArray models = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("models")) {
            JsonObject m = byKey(sent, "aggregateNo", str(e.getAsJsonObject(), "aggregateNo"));
            if (m == null || blank(str(m, "offerPriceTaxNo")) || blank(str(m, "capacity"))) return fail("请填写每一项的投标价和运力");
            if (Double.parseDouble(str(m, "offerPriceTaxNo")) > Double.parseDouble(str(e.getAsJsonObject(), "markedPriceTaxNo"))) {
                return fail("出价不可超过拦标价");
            }
            JsonObject own = new JsonObject();
            own.addProperty("aggregateNo", str(m, "aggregateNo"));
            own.addProperty("offerPriceTaxNo", str(m, "offerPriceTaxNo"));
            own.addProperty("capacity", str(m, "capacity"));
            models.add(own);
        }
        JsonObject bid = s.find("tenderBids", "tenderNo", str(t, "tenderNo"), "bidderCompanyId", company);
        if (bid == null) {
            bid = new JsonObject();
            bid.addProperty("tenderNo", str(t, "tenderNo"));
            bid.addProperty("bidderCompanyId", company);
            list(s, "tenderBids").add(bid);
        }
        bid.addProperty("requestUserId", r.param("requestUserId"));
        bid.add("models", models);
        return ok(null, "投标成功");
    }

    // ---- tender bidding (bclp/tender) ----

    /** The carrier's status: 10 in the window (60 once offered), 20 after it, 30/50 once awarded, 40 when nobody won. */
    private static String bidStatus(BackendServer s, JsonObject t, String carrier) {
        if (time(s.now()).compareTo(str(t, "bidTimeEnd")) < 0) return offers(s, t, carrier).isEmpty() ? "10" : "60";
        if (!t.has("winner")) return "20";
        return str(t, "winner").isEmpty() ? "40" : str(t, "winner").equals(carrier) ? "30" : "50";
    }

    private static List<JsonObject> offers(BackendServer s, JsonObject t, String carrier) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(s, "bidOffers")) {
            if (str(t, "id").equals(str(o, "mainId")) && (carrier == null || carrier.equals(str(o, "carrierCode")))) out.add(o);
        }
        return out;
    }

    private static List<JsonObject> invited(BackendServer s, String carrier) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all(s, "bidTenders")) {
            if (strings(t.get("carriers")).contains(carrier)) out.add(t);
        }
        return out;
    }

    private static JsonObject bidList(BackendServer s, BackendServer.Request r) {
        String carrier = r.param("carrierCode");
        List<String> statuses = strings(r.params.get("statuses"));
        List<String> starts = strings(r.params.get("flowStart"));
        List<String> ends = strings(r.params.get("flowEnd"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : invited(s, carrier)) {
            String status = bidStatus(s, t, carrier);
            if (!statuses.isEmpty() && !statuses.contains(status)) continue;
            if (!blank(r.param("tenderNo")) && !r.param("tenderNo").equals(str(t, "tenderNo"))) continue;
            if (!starts.isEmpty() && !starts.contains(str(t, "flowNameStart"))) continue;
            if (!ends.isEmpty() && !ends.contains(str(t, "flowNameEnd"))) continue;
            if (!inRange(str(t, "publishTime"), r.param("publishTimeStart"), r.param("publishTimeEnd"))) continue;
            List<JsonObject> own = offers(s, t, carrier);
            JsonObject row = copy(t, "carriers", "specs", "winner", "isOfferPrice");
            row.addProperty("bidStatus", status);
            row.addProperty("curSysDateTime", time(s.now()));
            row.addProperty("bidCount", String.valueOf(own.size()));
            row.addProperty("offerPrice", own.isEmpty() ? "" : str(own.get(0), "offerPrice"));
            row.addProperty("capacity", own.isEmpty() ? "" : str(own.get(0), "capacity"));
            List<JsonObject> won = t.has("winner") ? offers(s, t, str(t, "winner")) : new ArrayList<>();
            row.addProperty("bidPrice", won.isEmpty() ? "" : str(won.get(0), "offerPrice"));
            // The detail header names the places: the start flow's city and the end flow as the one destination.
            row.addProperty("originCityName", str(t, "flowNameStart"));
            JsonObject destination = new JsonObject();
            destination.addProperty("cityName", str(t, "flowNameEnd"));
            destination.addProperty("flowNameEnd", str(t, "flowNameEnd"));
            JsonArray destinations = new JsonArray();
            destinations.add(destination);
            row.add("tenderDestinations", destinations);
            rows.add(row);
        }
        rows.sort((a, b) -> str(b, "publishTime").compareTo(str(a, "publishTime")));
        return ok(page(r, rows), "成功");
    }

    /** The carrier's distinct flow starts (type 2) or ends (type 1). */
    private static JsonObject flows(BackendServer s, BackendServer.Request r) {
        String key = "2".equals(r.param("type")) ? "flowNameStart" : "flowNameEnd";
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject t : invited(s, r.param("consignorCode"))) {
            if (blank(str(t, key)) || seen.contains(str(t, key))) continue;
            seen.add(str(t, key));
            JsonObject flow = new JsonObject();
            flow.addProperty(key, str(t, key));
            out.add(flow);
        }
        return ok(out, "成功");
    }

    /**
     * With carrierCode (an open tender): the carrier's rows to fill in, one per price band or one in all, carrying
     * its earlier offer. Without: every carrier's offers with its result and, for the winner, the winning price.
     */
    private static JsonObject tenderBids(BackendServer s, BackendServer.Request r) {
        JsonObject t = s.find("bidTenders", "id", r.param("mainId"));
        if (t == null) return fail("未找到投标信息");
        JsonArray data = new JsonArray();
        String carrier = r.param("carrierCode");
        if (!blank(carrier)) {
            List<JsonObject> own = offers(s, t, carrier);
            JsonArray specs = t.has("specs") ? t.getAsJsonArray("specs") : null;
            for (JsonElement e : specs == null ? single() : specs) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                row.addProperty("mainId", str(t, "id"));
                row.addProperty("tenderNo", str(t, "tenderNo"));
                row.addProperty("carrierCode", carrier);
                row.addProperty("status", bidStatus(s, t, carrier));
                JsonObject offer = specs == null ? (own.isEmpty() ? null : own.get(0)) : byKey(own, "specId", str(row, "specId"));
                if (specs == null) row.addProperty("id", offer == null ? "" : str(offer, "id"));
                if (offer != null) {
                    row.addProperty("offerPrice", str(offer, "offerPrice"));
                    row.addProperty("capacity", str(offer, "capacity"));
                }
                data.add(row);
            }
        } else {
            for (JsonObject o : offers(s, t, null)) {
                JsonObject row = o.deepCopy();
                String status = bidStatus(s, t, str(o, "carrierCode"));
                row.addProperty("status", status);
                JsonObject spec = t.has("specs") ? byKey(t.getAsJsonArray("specs"), "specId", str(o, "specId")) : null;
                if (spec != null) for (Map.Entry<String, JsonElement> f : spec.entrySet()) if (!row.has(f.getKey())) row.add(f.getKey(), f.getValue());
                if ("30".equals(status)) {
                    row.addProperty("bidPrice", str(o, "offerPrice"));
                    row.addProperty("distributionRatio", "100");
                }
                data.add(row);
            }
        }
        JsonObject reply = ok(data, "成功");
        reply.addProperty("isOfferPrice", t.has("isOfferPrice") && t.get("isOfferPrice").getAsBoolean());
        return reply;
    }

    private static JsonArray single() {
        JsonArray a = new JsonArray();
        a.add(new JsonObject());
        return a;
    }

    /** Keeps the carrier's offers (a row's id names the band or the earlier offer it replaces); only while the tender is open. */
    private static JsonObject offer(BackendServer s, BackendServer.Request r) {
        JsonArray prices = r.params.has("body") ? r.params.getAsJsonArray("body") : new JsonArray();
        if (prices.size() == 0) return fail("请先出价");
        for (JsonElement e : prices) {
            JsonObject p = e.getAsJsonObject();
            JsonObject t = s.find("bidTenders", "id", str(p, "mainId"));
            if (t == null) return fail("未找到投标信息");
            if (!"10".equals(bidStatus(s, t, str(p, "carrierCode"))) && !"60".equals(bidStatus(s, t, str(p, "carrierCode")))) {
                return fail("当前招标已经结束，不可再次出价");
            }
            if (blank(str(p, "offerPrice")) || Double.parseDouble(str(p, "offerPrice")) <= 0) return fail("出价必须大于0");
            if (!blank(str(t, "markedPrice")) && Double.parseDouble(str(p, "offerPrice")) > Double.parseDouble(str(t, "markedPrice"))) {
                return fail("出价不能大于拦标价");
            }
        }
        for (JsonElement e : prices) {
            JsonObject p = e.getAsJsonObject();
            JsonObject t = s.find("bidTenders", "id", str(p, "mainId"));
            boolean band = t.has("specs") && byKey(t.getAsJsonArray("specs"), "id", str(p, "id")) != null;
            JsonObject o = null;
            for (JsonObject earlier : offers(s, t, str(p, "carrierCode"))) {
                if (band ? str(p, "id").equals(str(earlier, "specId")) : str(earlier, "id").equals(str(p, "id"))) o = earlier;
            }
            if (o == null) {
                o = new JsonObject();
                o.addProperty("id", "BO" + (list(s, "bidOffers").size() + 1));
                list(s, "bidOffers").add(o);
            }
            for (String key : Arrays.asList("mainId", "tenderNo", "carrierCode", "carrierName", "bidderCode", "bidderName",
                    "bidderTime", "offerPrice", "capacity", "settleType")) o.addProperty(key, str(p, key));
            if (band) o.addProperty("specId", str(p, "id"));
        }
        return ok("出价成功", "成功");
    }

    // ---- helpers ----

    /** Turns each record's startMin/endMin (minutes from now) into bidTimeStart/bidTimeEnd. */
    private static void place(BackendServer s, String collection) {
        for (JsonObject o : all(s, collection)) {
            if (o.has("startMin")) o.addProperty("bidTimeStart", time(new Date(s.now().getTime() + o.get("startMin").getAsLong() * 60000)));
            if (o.has("endMin")) o.addProperty("bidTimeEnd", time(new Date(s.now().getTime() + o.get("endMin").getAsLong() * 60000)));
        }
    }

    private static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
    }

    private static JsonArray list(BackendServer s, String collection) {
        if (!s.store().has(collection)) s.store().add(collection, new JsonArray());
        return s.store().getAsJsonArray(collection);
    }

    private static List<JsonObject> all(BackendServer s, String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(s, collection)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = o.deepCopy();
        for (String key : drop) c.remove(key);
        c.remove("startMin");
        c.remove("endMin");
        return c;
    }

    private static JsonObject byKey(Iterable<?> items, String key, String value) {
        for (Object e : items) {
            JsonObject o = e instanceof JsonElement ? ((JsonElement) e).getAsJsonObject() : (JsonObject) e;
            if (value != null && value.equals(str(o, key))) return o;
        }
        return null;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    private static boolean blank(String v) {
        return v == null || v.isEmpty();
    }

    /** Every place name sent (non-empty) equals the tender's. */
    private static boolean matches(BackendServer.Request r, JsonObject t, String... keys) {
        for (String key : keys) if (!blank(r.param(key)) && !r.param(key).equals(str(t, key))) return false;
        return true;
    }

    /** publishTime's day lies within the dates sent (either may be empty). */
    private static boolean inRange(String time, String from, String to) {
        String day = time == null ? "" : time.substring(0, Math.min(10, time.length()));
        return (blank(from) || day.compareTo(from) >= 0) && (blank(to) || day.compareTo(to) <= 0);
    }

    private static JsonObject page(BackendServer.Request r, List<JsonObject> rows) {
        int length = blank(r.param("length")) ? 10 : Integer.parseInt(r.param("length"));
        int page = blank(r.param("page")) ? 1 : Integer.parseInt(r.param("page"));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * length; i < Math.min(rows.size(), page * length); i++) data.add(rows.get(i));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("total", rows.size());
        return out;
    }
}
