/*
 * Carries an integer event type and an integer index; the one-argument constructor leaves index at
 * 0, so a zero index may mean either unset or position zero.
 */
package com.ralririo.bclp.ui.diaodu.bean;

public class DispatcheOrderEvent {
    private int eventType;
    private int index;

    public DispatcheOrderEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public int getIndex() {
        return index;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public DispatcheOrderEvent(int eventType, int index) {
        this.eventType = eventType;
        this.index = index;
    }
}
