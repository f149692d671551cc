/*
 * Carries no data; the explicit constructor adds nothing to the default one.
 */
package com.ralririo.bclp.event;

public class CloseHintEvent {
    //更换车辆信息和分享图片，二维码都用到这个事件，更新图片
    public CloseHintEvent() {
    }
}
