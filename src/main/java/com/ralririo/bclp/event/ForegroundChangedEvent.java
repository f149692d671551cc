package com.ralririo.bclp.event;

public class ForegroundChangedEvent {
    public boolean isForeground;

    /**
     * The flag is stored as given and can be reassigned by any receiver.
     */
    public ForegroundChangedEvent(boolean isForeground) {
        this.isForeground = isForeground;
    }
}
