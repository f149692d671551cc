/*
 * Carries one tender number in a public field set at construction.
 */
package com.ralririo.bclp.event;

/**
 * 投标成功的事件
 */

public class TouBiaoSuccessEvent {
        //刷新投标列表页面UI情况
        public TouBiaoSuccessEvent(String tenderNo) {
            this.tenderNo = tenderNo;
        }

        public String tenderNo;
}
