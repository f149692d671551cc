/*
 * Bidding list whose query is supplied from outside: it has no condition of its own, loads once
 * searchWithCondition provides one, and patches a single row in place when a BiddingSuccessEvent
 * arrives.
 */
package com.ralririo.bclp.ui.bidding.fragment;

import com.ralririo.bclp.event.BiddingSuccessEvent;
import com.ralririo.bclp.ui.bidding.bean.BiddingResult;
import com.ralririo.bclp.ui.bidding.bean.SearchBiddingCondition;
import com.ralririo.bclp.utils.JsonUtil;

import java.util.List;

public class BiddingSearchResultFragment extends BiddingBaseFragment {

    @Override
    public SearchBiddingCondition createCondition() {
        return null;
    }

    /**
     * Takes the condition built by BiddingSearchActivity and loads its first page.
     */
    public void searchWithCondition(SearchBiddingCondition condition) {
        searchCondition = condition;
        // The condition is assigned before refresh() so that the reload uses it.
        refresh();
    }

    /**
     * EventBus 接收消息
     *
     * @param event BiddingSuccessEvent
     */
    public void onEventMainThread(BiddingSuccessEvent event) {
        // Scans rows in order for one whose order number equals the event's; a null list or no
        // match leaves everything unchanged.
        int i = 0;
        while (true) {
            List<BiddingResult.DataBean.BiddingInfo> list = biddingList;
            if (list == null || i >= list.size()) {
                return;
            }
            // instanceof is false for a null entry, so null rows are skipped.
            if (biddingList.get(i) instanceof BiddingResult.DataBean.BiddingInfo) {
                BiddingResult.DataBean.BiddingInfo info = biddingList.get(i);
                if (event.biddingInfo.getOrderNoTender().equals(info.getOrderNoTender())) {
                    // The event's info is round-tripped through JsonUtil into a new BiddingInfo,
                    // and setCountDownTime is called on it before the adapter redraws.
                    biddingList.set(i, JsonUtil.fromJson2(JsonUtil.toJson2(event.biddingInfo), BiddingResult.DataBean.BiddingInfo.class));
                    biddingList.get(i).setCountDownTime();
                    listAdapter.notifyDataSetChanged();
                    // 只替换当前这条数据
                    return;
                }
            }
            i++;
        }
    }

}
