package com.ralririo.bclp.ui.bidding.bean;

import com.ralririo.bclp.responseresult.Result;

/**
 * Reply to a bidding offer: data is the server's message for the user.
 */
public class BidPriceResult extends Result {
    private String data;

    public String getData() {
        return data;
    }
}
