/*
 * Carries one tender number, set by the only constructor and then read or replaced through a
 * getter and setter.
 */
package com.ralririo.bclp.event;

/**
 * 竞价跟车成功删除竞价列表的数据
 */

public class JingJiaDeleteEvent {

    public String getTenderNo() {
        return tenderNo;
    }

    public void setTenderNo(String tenderNo) {
        this.tenderNo = tenderNo;
    }

    private String tenderNo;

    public JingJiaDeleteEvent(String tenderNo) {
        this.tenderNo = tenderNo;
    }
}
