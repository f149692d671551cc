package com.ralririo.bclp.event;

/**
 * 投标成功后，修改提交验证信息
 */

public class IdentifyChangedEvent {

}
