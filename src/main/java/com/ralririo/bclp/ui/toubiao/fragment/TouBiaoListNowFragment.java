/*
 * Supplies the list request for this tab with four status names, and updates cached rows when a
 * success event names one of their tender numbers.
 */
package com.ralririo.bclp.ui.toubiao.fragment;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.TouBiaoSuccessEvent;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoListRequest;
import com.ralririo.bclp.ui.toubiao.bean.TouBiaoResult;


public class TouBiaoListNowFragment extends TouBiaoListBaseFragment {

    @Override
    public TouBiaoListRequest createRequest() {
        TouBiaoListRequest request = new TouBiaoListRequest();
        request.requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
        request.statusNames.add("未开始");
        request.statusNames.add("投标中");
        request.statusNames.add("已出价");
        request.statusNames.add("待评标");
        return request;
    }


    public void onEventMainThread(TouBiaoSuccessEvent event) {
        // Rows change in place with no adapter call, so they show on the next timer redraw or
        // reload. A row with a null tender number throws NullPointerException here.
        for (TouBiaoResult.TouBiao.TouBiaoInfo tenderEntity : resultList) {
            if (tenderEntity.getTenderNo().equals(event.tenderNo)) {
                tenderEntity.setStatus("20");
                tenderEntity.setStatusName("已出价");
            }
        }
    }
}
