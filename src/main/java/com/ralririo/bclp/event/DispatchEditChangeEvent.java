package com.ralririo.bclp.event;

/**
 * 选择司机车辆编辑取消事件
 */

public class DispatchEditChangeEvent {
}
