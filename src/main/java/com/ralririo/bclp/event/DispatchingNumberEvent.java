/*
 * Carries one integer total in a public field set at construction.
 */
package com.ralririo.bclp.event;

public class DispatchingNumberEvent {
    public DispatchingNumberEvent(int total) {
        this.total = total;
    }
    public int total;
}
