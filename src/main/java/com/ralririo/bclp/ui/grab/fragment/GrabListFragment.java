/*
 * Keeps the grab-order list of a bidding screen in step with grab outcomes. createCondition
 * supplies the base query filter for the inherited list loading, scoped to the logged-in user's
 * company. Grab result events and "robbedFaild" pushes drop an order from biddingList. A "robbed"
 * push instead queries that single order and hands it to GrabQueryCallback, which adds it to the
 * top. Both handlers work on the biddingList and listAdapter that come from BiddingBaseFragment.
 */
package com.ralririo.bclp.ui.grab.fragment;

import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;
import com.ralririo.bclp.event.GrabingResultEvent;
import com.ralririo.bclp.event.PushEvent;
import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.ralririo.bclp.ui.bidding.bean.SearchBiddingCondition;
import com.ralririo.bclp.ui.bidding.fragment.BiddingBaseFragment;

import java.util.ArrayList;

public class GrabListFragment extends BiddingBaseFragment {
    @Override
    public SearchBiddingCondition createCondition() {
        SearchBiddingCondition condition = new SearchBiddingCondition();
        condition.robberCompanyCode = UserSession.getInstance().getUser().getCompanyId();
        condition.robbedType = "10";
        condition.robbedStatus = "10,15,20";
        condition.listType = 2;
        return condition;
    }

    public void onEventMainThread(GrabingResultEvent event) {
        int state = event.state;
        // States 1 and 3 both remove the order; any other state leaves the list unchanged.
        if (state == 1) {
            removeRobbedOrder(event.orderRobbedNo);
        } else if (state == 3) {
            removeRobbedOrder(event.orderRobbedNo);
        }
    }

    /**
     * 移除对应运单的数据
     */
    private void removeRobbedOrder(String orderNoRobbed) {
        // Matching uses getOrderNoRobbed().equals, so an entry with a null order number would
        // throw here. Only the first match is removed, and the break right after the removal keeps
        // the loop from going on over a list it has just changed, which would throw
        // ConcurrentModificationException.
        for (BiddingResult.DataBean.BiddingInfo info : biddingList) {
            if (info.getOrderNoRobbed().equals(orderNoRobbed)) {
                // When the match is the only element, a fresh empty list replaces biddingList
                // instead of removing from it; either way the adapter is handed the list again.
                if (biddingList != null && biddingList.size() == 1) {
                    biddingList = new ArrayList<>();
                } else {
                    biddingList.remove(info);
                }
                listAdapter.setData(biddingList);
                break;
            }
        }
    }

    /**
     * 查询抢单的运单
     * @param orderNoRobbed 订单号
     */
    private void queryRobbedOrder(String orderNoRobbed) {
        // Looks up one order by its number with the same company, type and status filter as
        // createCondition, but without listType.
        SearchBiddingCondition condition = new SearchBiddingCondition();
        condition.robberCompanyCode = UserSession.getInstance().getUser().getCompanyId();
        condition.robbedType = "10";
        condition.robbedStatus = "10,15,20";
        condition.orderNoRobbed = orderNoRobbed;
        RequestApi.selectOrderRobbedHall(getActivity(), condition, new GrabQueryCallback(this, activity, new GsonParser(), orderNoRobbed));
    }

    public void onEventMainThread(PushEvent event) {
        if (event.pushInfo != null) {
            // Push types other than "robbed" and "robbedFaild" are ignored; a success is fetched
            // from the server rather than built from the push, while a failure only removes the
            // order locally.
            switch (event.pushInfo.type) {
                case "robbed":// 抢单成功
                    queryRobbedOrder(event.pushInfo.orderRobbedNo);
                    break;
                case "robbedFaild":// 抢单失败
                    removeRobbedOrder(event.pushInfo.orderRobbedNo);
                    break;
            }
        }
    }
}
