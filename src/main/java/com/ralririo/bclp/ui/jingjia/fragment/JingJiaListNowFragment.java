/*
 * A bid list filtered to tender statuses JJZZ10, JJZZ20, JJZZ30 and JJZZ40 for the signed-in user,
 * keeping the base countdown on. It also applies single-record updates that arrive through
 * JingJiaRefushEvent, so a row changes without a reload.
 */
package com.ralririo.bclp.ui.jingjia.fragment;

import com.ralririo.bclp.event.JingJiaRefushEvent;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaListRequest;
import com.ralririo.bclp.ui.jingjia.bean.JingJiaResult;

public class JingJiaListNowFragment extends JingJiaListBaseFragment {

    @Override
    public JingJiaListRequest createRequest() {
        JingJiaListRequest request = new JingJiaListRequest();
        // The bidder id is chosen as in the history list: the user id for company type YHLX20 and
        // the company id otherwise.
        if ("YHLX20".equals(UserSession.getInstance().getUser().getUserCompanyType())) {
            request.bidderCompanyId = UserSession.getInstance().getUser().getUserId();
        } else {
            request.bidderCompanyId = UserSession.getInstance().getUser().getCompanyId();
        }
        request.requestCompanyId = UserSession.getInstance().getUser().getCompanyId();
        request.requestUserId = UserSession.getInstance().getUser().getUserId();
        request.tenderStatuss.add("JJZZ10");
        request.tenderStatuss.add("JJZZ20");
        request.tenderStatuss.add("JJZZ30");
        request.tenderStatuss.add("JJZZ40");
        return request;
    }


    /**
     * Updates in place, so the record keeps its position and countdown fields. Only the first
     * match changes, and an event with no matching tender number changes nothing.
     */
    public void onEventMainThread(JingJiaRefushEvent event) {
        for (JingJiaResult.JingJiaList.JingJiaInfo info : jingJiaInfos) {
            if (event.getInfo().getTenderNo().equals(info.getTenderNo())) {
                //刷新对象  出价状态、出价列车及车次、报价含税、报价不含税、车号
                info.setTenderStatus(event.getInfo().getTenderStatus());
                info.setTenderStatusName(event.getInfo().getTenderStatusName());
                info.setOfferPriceTax(event.getInfo().getOfferPriceTax());
                info.setOfferPriceTaxNo(event.getInfo().getOfferPriceTaxNo());
                info.setOfferTrainNum(event.getInfo().getOfferTrainNum());
                info.setVehicleNo(event.getInfo().getVehicleNo());
                // Only fields changed, so redrawing is enough and the list is not handed over
                // again through setData.
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
