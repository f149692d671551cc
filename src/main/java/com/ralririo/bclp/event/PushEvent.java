/*
 * Wraps one push info object in a public field set at construction.
 */
package com.ralririo.bclp.event;

import com.ralririo.bclp.push.bean.PushInfo;

public class PushEvent {
    public PushInfo pushInfo;

    public PushEvent(PushInfo pushInfo) {
        this.pushInfo = pushInfo;
    }
}
