package com.ralririo.bclp.event;

import de.greenrobot.event.EventBus;

/**
 * 事件总线工具: posts an event to the default EventBus.
 */
public class EventBusUtil {

    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
