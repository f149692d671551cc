/*
 * Carries one integer state, meant to be one of the two constants below, though any int is
 * accepted.
 */
package com.ralririo.bclp.event;

/**
 * 我的上报放歌页面跳转离队状态时间
 */

public class MyReportActivityEvent {
    public int state;

    public MyReportActivityEvent(int state) {
        this.state = state;
    }

    public final static int WAITING_LIST = 2;
    public final static int TAPE_ASSIGNMENT = 1;
}
