/*
 * Carries a grab result state and the related order number.
 */
package com.ralririo.bclp.event;

/**
 * 抢单成功或者失败以事件传播
 */

public class GrabingResultEvent {
    /**
     * state is meant to hold one of these three codes, but the constructor accepts any int
     * unchecked.
     */
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int EXPIRED = 3;

    public GrabingResultEvent(int state, String orderRobbedNo) {
        this.state = state;
        this.orderRobbedNo = orderRobbedNo;
    }

    public int state;
    public String orderRobbedNo;

}
