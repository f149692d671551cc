package com.ralririo.bclp.event;

/**
 * 验证信息点击提交按钮后，事件广播
 */

public class IdentifySubmittedEvent {
}
