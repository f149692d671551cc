package com.ralririo.bclp.utils;

import java.util.Date;

/**
 * The server's clock: keeps the offset between the server time last reported and the device
 * clock, so that countdowns do not depend on a wrong phone clock.
 */
public class ServerClock {

    private static final ServerClock instance = new ServerClock();
    private volatile long offset;

    public static ServerClock getInstance() {
        return instance;
    }

    public void setServerTime(long serverTimeMillis) {
        offset = serverTimeMillis - System.currentTimeMillis();
    }

    /** The server's present time; the device time until the server time is known. */
    public long currentTimeMillis() {
        return System.currentTimeMillis() + offset;
    }

    public Date now() {
        return new Date(currentTimeMillis());
    }
}
