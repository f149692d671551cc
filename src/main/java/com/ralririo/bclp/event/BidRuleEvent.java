/*
 * Carries no data; the type itself is the whole signal.
 */
package com.ralririo.bclp.event;

public class BidRuleEvent { //展现竞标规则Dialog的时候，点击我同意，开启抢单功能
}
