/*
 * Carries a start and an end time as strings, stored unparsed and not checked against each other.
 */
package com.ralririo.bclp.event;

/**
 * 编辑上报时间传递
 */

public class ReportTimeEvent {
    public ReportTimeEvent(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String startTime;
    public String endTime;
}
