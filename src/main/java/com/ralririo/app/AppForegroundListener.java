/*
 * Mirrors foreground and background transitions into the application: each transition sets its
 * foreground flag and posts a ForegroundChangedEvent carrying the new state.
 */
package com.ralririo.app;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.ForegroundChangedEvent;
import com.ralririo.bclp.utils.AppInitializer;
import com.ralririo.bclp.utils.ForegroundDetector;

class AppForegroundListener implements ForegroundDetector.ForegroundListener{

    final BaseApplication application;

    AppForegroundListener(BaseApplication application){
        this.application = application;
    }

    @Override
    public void onBackground() {
        application.foreground = false;

        EventBusUtil.postEvent(new ForegroundChangedEvent(false));
    }

    @Override
    public void onForeground() {
        application.foreground = true;

        // initVoiceEngine is called on each return to the foreground, ahead of the event and the
        // user-task request.
        AppInitializer.initVoiceEngine(BaseApplication.appContext);
        EventBusUtil.postEvent(new ForegroundChangedEvent(true));
        application.getUserTask();

    }
}
