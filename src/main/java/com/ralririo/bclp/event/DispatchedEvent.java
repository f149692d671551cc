package com.ralririo.bclp.event;

/**
 *已调度界面刷新
 * 因为进入详情添加后左滑删除后  回到界面刷新  data.size 已经变为0   所以用这个事件进行刷新
 */

public class DispatchedEvent {

}
