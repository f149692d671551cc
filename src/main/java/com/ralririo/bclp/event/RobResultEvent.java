package com.ralririo.bclp.event;

/**
 * 抢单完成通知
 */

public class RobResultEvent {

}
