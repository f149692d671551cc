/*
 * Carries one WeexJSCallInfo as an event, exposed through a public mutable field.
 */
package com.ralririo.bclp.event;

import com.ralririo.bclp.weex.bean.WeexJSCallInfo;

public class WeexJSCallEvent {
    public WeexJSCallInfo info;

    public WeexJSCallEvent(WeexJSCallInfo info) {
        this.info = info;
    }
}
