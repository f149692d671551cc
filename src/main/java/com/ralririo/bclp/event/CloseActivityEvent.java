package com.ralririo.bclp.event;

/**
 * 关闭当前非登录页面
 */

public class CloseActivityEvent {
}
