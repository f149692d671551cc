package com.ralririo.bclp.event;

import com.ralririo.bclp.ui.bid.bean.BidStatus;

import java.util.List;

/**
 * 将侧滑设置为Visible
 */

public class OpenDrawerEvent {
    /**
     * No constructor sets this list, so it is null until the poster assigns it.
     */
    public List<BidStatus> bidStatusList;
    /**
     * The list that asked (BidSearchEvent.TYPE_NEWEST or TYPE_HISTORY); the drawer's search goes back to it.
     */
    public int type;
}
