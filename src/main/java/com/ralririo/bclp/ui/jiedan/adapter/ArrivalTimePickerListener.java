/*
 * Turns the arrival-time slot chosen in the picker into an updateScheduledTime request for one
 * plan. The slot string is split into start and end timestamps and joined with the plan's
 * companyId and planNo and the logged-in user's ids. The request goes out with a
 * ScheduleSubmitCallback, which reports the reply.
 */
package com.ralririo.bclp.ui.jiedan.adapter;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.ui.jiedan.bean.JieDanResult;

import java.util.HashMap;
import java.util.Map;

class ArrivalTimePickerListener extends cn.qqtheme.framework.picker.q.a_2 {
    final JieDanListAdapter adapter;
    final JieDanResult.JieDan.JieDanInfo info;
    final String[] slots;

    ArrivalTimePickerListener(JieDanListAdapter jieDanListAdapter, JieDanResult.JieDan.JieDanInfo jieDanInfo, String[] strings) {
        adapter = jieDanListAdapter;
        info = jieDanInfo;
        slots = strings;
    }

    /**
     * Assumes index points into slots; the listener is built with the same array that
     * showArrivalTimePicker hands to the picker, so the two stay aligned.
     */
    @Override
    public void b(int index, String s) {
        Map<String, String> param = new HashMap();
        param.put("companyId", info.getCompanyId());
        param.put("planNo", info.getPlanNo());
        // Slots have the 23-character form "yyyy-MM-dd HH:00--HH:00". For "yyyy-MM-dd
        // 14:00--16:00", chars 0-16 give the start "yyyy-MM-dd 14:00". The end is the date prefix
        // (chars 0-11) plus chars 18-23, giving "yyyy-MM-dd 16:00", so the end always takes the
        // start's date.
        param.put("scheduledStartTime", slots[index].substring(0, 16));
        param.put("scheduledEndTime", slots[index].substring(0, 11) + slots[index].substring(18, 23));
        param.put("requestCompanyId", UserSession.getInstance().getUser().getCompanyId());
        param.put("requestUserId", UserSession.getInstance().getUser().getUserId());
        param.put("requestCompanyType", UserSession.getInstance().getUser().getUserCompanyType());
        RequestApi.updateScheduledTime(adapter.context, param, new ScheduleSubmitCallback(this, adapter.context, new GsonParser()));
    }
}
