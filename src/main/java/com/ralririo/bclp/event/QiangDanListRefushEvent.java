package com.ralririo.bclp.event;

/**
 * 进入抢单后刷新抢单列表
 */

public class QiangDanListRefushEvent {
}
