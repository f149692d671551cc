// The main screen's endpoints of the backend stand-in: the message centre (messages with a read state per
// receiver), the weighing QR record, and the carrier's cost and order totals computed from its waybills.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class MainRoutes {

    static void register(BackendServer s) {
        s.route("message/centreMessage/getMessage", r -> messages(s, r));
        s.route("message/centreMessage/markReadMessage", r -> {
            JsonArray ids = r.params.has("messageModelList") ? r.params.getAsJsonArray("messageModelList") : new JsonArray();
            int marked = 0;
            for (JsonElement id : ids) {
                marked += markRead(s, r.param("requestUserId"), BackendServer.str(id.getAsJsonObject(), "messageId"));
            }
            return marked == 0 ? BackendServer.fail("消息不存在") : BackendServer.ok(marked, "成功");
        });
        s.route("message/centreMessage/markReadAllMessage", r -> BackendServer.ok(markRead(s, r.param("requestUserId"), null), "成功"));
        s.route("info/code/save", r -> {
            for (String key : new String[]{"driverId", "businessNo", "plateNumber", "grossWeight", "tareWeight", "netWeight"}) {
                if (r.param(key) == null || r.param(key).isEmpty()) return BackendServer.fail("缺少" + key);
            }
            JsonArray codes = collection(s, "weighCodes");
            JsonObject code = r.params.deepCopy();
            code.addProperty("codeId", "QR" + (codes.size() + 1));
            codes.add(code);
            return BackendServer.ok(BackendServer.str(code, "codeId"), "保存成功");
        });
        s.route("bclp/user/getTotal", r -> total(s, r));
    }

    private static JsonArray collection(BackendServer s, String name) {
        if (!s.store().has(name)) s.store().add(name, new JsonArray());
        return s.store().getAsJsonArray(name);
    }

    /** The receiver's messages (of messageKind when given), newest first, one page of length. */
    private static JsonObject messages(BackendServer s, BackendServer.Request r) {
        String user = r.param("requestUserId");
        String kind = r.param("messageKind");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : collection(s, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (String.valueOf(user).equals(BackendServer.str(m, "receiveId"))
                    && (kind == null || kind.isEmpty() || kind.equals(BackendServer.str(m, "messageKind")))) {
                mine.add(m);
            }
        }
        mine.sort((a, b) -> String.valueOf(BackendServer.str(b, "sendTime")).compareTo(String.valueOf(BackendServer.str(a, "sendTime"))));
        int page = Math.max(1, Integer.parseInt(r.param("page") == null ? "1" : r.param("page")));
        int length = Integer.parseInt(r.param("length") == null ? "10" : r.param("length"));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * length; i < Math.min(mine.size(), page * length); i++) rows.add(mine.get(i));
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.addProperty("total", mine.size());
        return BackendServer.ok(data, "成功");
    }

    /** Sets the receiver's unread (RS20) messages to read (RS10): the one with messageId, or all when null. */
    private static int markRead(BackendServer s, String user, String messageId) {
        int marked = 0;
        for (JsonElement e : collection(s, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (String.valueOf(user).equals(BackendServer.str(m, "receiveId"))
                    && (messageId == null || messageId.equals(BackendServer.str(m, "messageId")))
                    && "RS20".equals(BackendServer.str(m, "receiveStatus"))) {
                m.addProperty("receiveStatus", "RS10");
                marked++;
            }
        }
        return marked;
    }

    /**
     * Totals over the carrier's waybills created between beginTime and endTime ("yyyy年MM月dd日", whole days).
     * dataType "1": count, weight, and from waybillFees the fee, the part settled (clearing) and received
     * (gathering). dataType "2": the weight not yet dispatched (status YDZT10) and the receipts not yet
     * returned (receiptStatus HDZT10).
     */
    private static JsonObject total(BackendServer s, BackendServer.Request r) {
        Date begin;
        Date end;
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy年MM月dd日");
            begin = day.parse(r.param("beginTime"));
            end = new Date(day.parse(r.param("endTime")).getTime() + 24L * 3600 * 1000);
        } catch (ParseException | NullPointerException e) {
            return BackendServer.fail("请选择正确的时间");
        }
        int count = 0;
        int notReturned = 0;
        double weight = 0;
        double notDispatched = 0;
        double fee = 0;
        double clearing = 0;
        double gathering = 0;
        for (JsonElement e : collection(s, "waybills")) {
            JsonObject w = e.getAsJsonObject();
            Date created;
            try {
                created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(BackendServer.str(w, "createDate"));
            } catch (ParseException | NullPointerException ex) {
                continue;
            }
            if (!String.valueOf(r.param("carrierCode")).equals(BackendServer.str(w, "companyId"))
                    || created.before(begin) || !created.before(end)) continue;
            double tons = w.has("actTotalWeight") ? w.get("actTotalWeight").getAsDouble() : 0;
            count++;
            weight += tons;
            if ("YDZT10".equals(BackendServer.str(w, "status"))) notDispatched += tons;
            if ("HDZT10".equals(BackendServer.str(w, "receiptStatus"))) notReturned++;
            JsonObject f = s.find("waybillFees", "waybillNo", BackendServer.str(w, "waybillNo"));
            if (f != null) {
                fee += f.get("totalFee").getAsDouble();
                clearing += f.get("clearing").getAsDouble();
                gathering += f.get("gathering").getAsDouble();
            }
        }
        JsonObject data = new JsonObject();
        if ("2".equals(r.param("dataType"))) {
            data.addProperty("notDispatchedWeight", number(notDispatched));
            data.addProperty("notReturnCount", String.valueOf(notReturned));
        } else {
            data.addProperty("totalCount", String.valueOf(count));
            data.addProperty("totalWeight", number(weight));
            data.addProperty("totalFee", number(fee));
            data.addProperty("clearing", number(clearing));
            data.addProperty("gathering", number(gathering));
        }
        return BackendServer.ok(data, "成功");
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 100) / 100.0);
    }
}
