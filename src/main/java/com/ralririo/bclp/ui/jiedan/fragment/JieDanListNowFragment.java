/*
 * Supplies the base list fragment with a request filtered on DDZT10, DDZT20 and DDZT50. These
 * include the DDZT10 entries the countdown sweeps out and the DDZT20 entry saved as the latest
 * sign order.
 */
package com.ralririo.bclp.ui.jiedan.fragment;

import com.ralririo.bclp.ui.jiedan.bean.JieDanListRequest;

public class JieDanListNowFragment extends JieDanListBaseFragment {
    @Override
    public JieDanListRequest buildRequest() {
        JieDanListRequest request = new JieDanListRequest();
        request.planStatusList.add(new JieDanListRequest.PlanStatus("DDZT10"));
        request.planStatusList.add(new JieDanListRequest.PlanStatus("DDZT20"));
        request.planStatusList.add(new JieDanListRequest.PlanStatus("DDZT50"));
        return request;
    }
}
