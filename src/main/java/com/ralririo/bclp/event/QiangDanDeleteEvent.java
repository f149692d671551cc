/*
 * Carries one robbed-order number, set by the only constructor and then read or replaced through a
 * getter and setter.
 */
package com.ralririo.bclp.event;

/**
 * 抢单跟车成功删除竞价列表的数据
 */

public class QiangDanDeleteEvent {

    public String getRobbedNo() {
        return robbedNo;
    }

    public void setRobbedNo(String robbedNo) {
        this.robbedNo = robbedNo;
    }

    private String robbedNo;

    public QiangDanDeleteEvent(String robbedNo) {
        this.robbedNo = robbedNo;
    }
}
