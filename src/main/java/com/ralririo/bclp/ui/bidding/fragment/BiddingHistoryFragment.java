/*
 * Sets up the history tab: listType 3 with the user's company as bidder, tender statuses "40" and
 * "50", robbed status "40" and order type "20". History rows get no countdown timer, and the list
 * reloads from page 1 when a push targets appPage 1.
 */
package com.ralririo.bclp.ui.bidding.fragment;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.BiddingPushEvent;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.ui.bidding.bean.SearchBiddingCondition;

import java.util.ArrayList;
import java.util.List;

public class BiddingHistoryFragment extends BiddingBaseFragment {

    @Override
    public SearchBiddingCondition createCondition() {
        SearchBiddingCondition condition = new SearchBiddingCondition();
        // Needs a logged-in user when the condition is built, because getUser() is dereferenced.
        condition.bidderCompanyCode = UserSession.getInstance().getUser().getCompanyId();
        condition.bidderCompanyType = "10";
        condition.listType = 3;
        List list = new ArrayList();
        list.add("40");
        condition.robbedStatuss = list; // 抢单状态 -- 已经中标
        List list1 = new ArrayList();
        list1.add("40");
        // 竞价历史 -- 竞价未中标
        list1.add("50");
        condition.tenderStatuss = list1;
        condition.orderType = "20";
        return condition;
    }

    @Override
    protected boolean shouldStartTimer() {
        // Returning false keeps handleResult from starting the countdown timer, so history rows
        // stay static.
        return false;
    }


    public void onEventMainThread(BiddingPushEvent event) {
        // 竞价的业务处理
        PushInfo info = event.pushInfo;
        // appPage 1 消息跳转到历史页面
        if (info != null) {
            // appPage 1 is the value BiddingFragment maps to the history tab.
            if (info.appPage == 1) {
                refresh();
            }
        }
    }

}
