package com.ralririo.bclp.event;

/**
 * 用户重新登录
 */

public class ReloginEvent {
}
