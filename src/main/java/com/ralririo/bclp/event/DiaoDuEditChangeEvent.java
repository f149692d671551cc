package com.ralririo.bclp.event;

/**
 * 调度编辑取消事件
 */

public class DiaoDuEditChangeEvent {

}
