/*
 * Pairs a list type (newest or history) with query info and a flag saying whether to run the
 * query. All fields are public and mutable.
 */
package com.ralririo.bclp.event;

import com.ralririo.bclp.ui.bid.bean.BidQueryInfo;

/**
 * 查询竞标时，监听
 */

public class BidSearchEvent {
    public static final int TYPE_HISTORY = 1;
    public static final int TYPE_NEWEST = 0;
    public int type;
    public BidQueryInfo bidQueryInfo;
    /**
     * Defaults to true, so the two-argument constructor always asks for the query to run.
     */
    public boolean exeQuery = true;

    public BidSearchEvent(int type, BidQueryInfo bidQueryInfo) {
        this.type = type;
        this.bidQueryInfo = bidQueryInfo;
    }

    public BidSearchEvent(int type, BidQueryInfo bidQueryInfo, boolean exeQuery) {
        this.type = type;
        this.bidQueryInfo = bidQueryInfo;
        this.exeQuery = exeQuery;
    }
}
