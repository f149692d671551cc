/*
 * Supplies the base list fragment with a new request filtered on status codes DDZT30, DDZT40 and
 * DDZT70. Loading, paging and the countdown all come from JieDanListBaseFragment.
 */
package com.ralririo.bclp.ui.jiedan.fragment;

import com.ralririo.bclp.ui.jiedan.bean.JieDanListRequest;

public class JieDanListHistoryFragment extends JieDanListBaseFragment {
    @Override
    public JieDanListRequest buildRequest() {
        // A new object on each call, so no page state carries over from the previous request.
        JieDanListRequest request = new JieDanListRequest();
        request.planStatusList.add(new JieDanListRequest.PlanStatus("DDZT30"));
        request.planStatusList.add(new JieDanListRequest.PlanStatus("DDZT40"));
        request.planStatusList.add(new JieDanListRequest.PlanStatus("DDZT70"));
        return request;
    }
}
