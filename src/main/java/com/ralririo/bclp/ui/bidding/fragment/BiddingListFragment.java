/*
 * Sets up the bidding-hall tab (listType 1, STATUS_BIDDING, ORDER_TYPE_BIDDING, the user's company
 * as bidder with type "10"). It keeps the rows current from events. A success event replaces the
 * matching row, matched by tender order number. Finish and cancel events remove that row.
 * Returning to the foreground, or a push for appPage 0, reloads page 1.
 */
package com.ralririo.bclp.ui.bidding.fragment;

import com.ralririo.bclp.base.MultiItem;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.event.BiddingCancelEvent;
import com.ralririo.bclp.event.BiddingFinishEvent;
import com.ralririo.bclp.event.BiddingPushEvent;
import com.ralririo.bclp.event.BiddingSuccessEvent;
import com.ralririo.bclp.event.ForegroundChangedEvent;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult.DataBean.BiddingInfo;
import com.ralririo.bclp.ui.bidding.bean.SearchBiddingCondition;
import com.ralririo.bclp.utils.JsonUtil;

public class BiddingListFragment extends BiddingBaseFragment {

    @Override
    public SearchBiddingCondition createCondition() {
        SearchBiddingCondition condition = new SearchBiddingCondition();
        condition.bidderCompanyCode = UserSession.getInstance().getUser().getCompanyId();
        condition.bidderCompanyType = "10";
        condition.listType = 1; // 根据不同的页面定义
        condition.tenderStatus = SearchBiddingCondition.STATUS_BIDDING; // 根据不同的页面定义
        condition.orderType = SearchBiddingCondition.ORDER_TYPE_BIDDING; // 根据不同的页面定义
        return condition;
    }

    /**
     * 竞价成功通知
     *
     * @param event
     */
    public void onEventMainThread(BiddingSuccessEvent event) {
        // 竞价的业务处理
        for (int i = 0; i < biddingList.size(); i++) {
            // Rows are matched by tender order number, and only the first match is replaced.
            if (biddingList.get(i) instanceof BiddingInfo) {
                if (event.biddingInfo.getOrderNoTender().equals(((BiddingInfo) biddingList.get(i)).getOrderNoTender())) {
                    // The row is replaced with a copy of the event's object, which the sending screen
                    // keeps ticking, so its countdown must be recomputed before notifying.
                    biddingList.set(i, JsonUtil.fromJson2(JsonUtil.toJson2(event.biddingInfo), BiddingInfo.class));
                    biddingList.get(i).setCountDownTime();
                    listAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 竞价结束通知，从列表中移除
     */
    public void onEventMainThread(BiddingFinishEvent event) {
        // 竞价的业务处理
        for (MultiItem model : biddingList) {
            if (model instanceof BiddingInfo) {
                if (event.biddingInfo.getOrderNoTender().equals(((BiddingInfo) model).getOrderNoTender())) {
                    // The break right after remove is needed. Continuing the for-each over a list
                    // that was just changed would throw ConcurrentModificationException.
                    biddingList.remove(model);
                    listAdapter.setData(biddingList);
                    break;
                }
            }
        }
    }

    /**
     * 回到前台时刷新列表
     */
    public void onEventMainThread(ForegroundChangedEvent event) {
        // Only the move to the foreground triggers a reload; going to the background is ignored.
        if (event.isForeground) {
            refresh();
        }
    }

    /**
     * 竞价取消通知，从列表中移除
     */
    public void onEventMainThread(BiddingCancelEvent event) {
        // 竞价的业务处理
        for (MultiItem model : biddingList) {
            if (model instanceof BiddingInfo) {
                // Same removal as for a finish event, but the bidding info is read through
                // getBiddingInfo(). The break after remove is needed for the same reason.
                if (event.getBiddingInfo().getOrderNoTender().equals(((BiddingInfo) model).getOrderNoTender())) {
                    biddingList.remove(model);
                    listAdapter.setData(biddingList);
                    break;
                }
            }
        }
    }


    public void onEventMainThread(BiddingPushEvent event) {
        // 竞价的业务处理
        PushInfo info = event.pushInfo;
        // appPage 0 消息跳转到竞价页面
        if (info != null) {
            // appPage 0 is the value BiddingFragment maps to the bidding tab.
            if (info.appPage == 0) {
                refresh();
            }
        }
    }


}
