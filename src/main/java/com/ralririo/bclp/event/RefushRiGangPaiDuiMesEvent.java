package com.ralririo.bclp.event;

/**
 * 监控到“接收司机报道操作按钮”点击事件后，状态变成已读，刷新日港消息界面
 */

public class RefushRiGangPaiDuiMesEvent {
}
