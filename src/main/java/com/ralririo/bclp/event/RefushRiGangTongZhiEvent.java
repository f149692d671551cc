package com.ralririo.bclp.event;

/**
 * 监控到“接收司机报道操作按钮”点击事件后，消息状态变成已读，刷新日港通知界面
 */

public class RefushRiGangTongZhiEvent {
}
