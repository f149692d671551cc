/*
 * Carries one refresh flag in a public field; the no-argument constructor leaves it false.
 */
package com.ralririo.bclp.event;

/**
 * "skt.pushMessage"的wx清单状态变成4或者5（解散），刷新排队任务界面
 */

public class RefushLineUpTaskEvent {

    public boolean refush;

    public RefushLineUpTaskEvent() {
        refush = false;
    }

    public RefushLineUpTaskEvent(boolean refush) {
        this.refush = refush;
    }
}
