/*
 * A selectable search-filter option held as public fields. It reports view type 0 so lists can
 * tell it apart from type-1 rows.
 */
package com.ralririo.bclp.ui.bidding.bean;

import com.ralririo.bclp.base.MultiItem;

public class BiddingSearchConditionSelectItem extends MultiItem {
    public boolean select = false;
    public String name = "";
    public String bidStatus = ""; //  是否参与竞价
    public String grabStatus = ""; //是否抢单
    public String code = "";
    @Override
    public int getItemViewType() {
        return 0;
    }
}
