package com.ralririo.bclp.event;

/**
 * 接单完成事件   ，用于已接单 列表界面刷新列表
 */

public class JieDanResultEvent {
}
