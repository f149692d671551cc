/*
 * Receives callbacks from the igexin push SDK and acts only on transmitted message data; the other
 * callbacks just log or do nothing. A payload is decoded to text, checked, and parsed into a
 * PushInfo. It is then given the next shared notification id, shown through PushNotificationHelper
 * and broadcast as a PushEvent, in that order.
 */
package com.ralririo.bclp.push;

import android.content.Context;
import android.util.Log;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.PushEvent;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.utils.DebugLog;
import com.ralririo.bclp.utils.JsonUtil;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class MyIntentService extends GTIntentService {

    public Context appContext;
    /**
     * Holds the most recent decoded payload and is replaced on every non-null message.
     */
    private String lastPayload;

    public MyIntentService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("GTIntentService", "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        appContext = context;
        byte[] payload = msg.getPayload();
        if (payload != null) {
            // Decodes with the platform default charset, which is UTF-8 on Android.
            lastPayload = new String(payload);
            DebugLog.verbose("pushData", lastPayload + "----");
            // A plain substring test, not JSON validation: any payload that mentions both words is
            // parsed, and all others are dropped silently.
            if (lastPayload.contains("type") && lastPayload.contains("text")) {
                PushInfo pushInfo = JsonUtil.fromJson2(lastPayload, PushInfo.class);
                // Incrementing the static counter before assigning gives each message a fresh id,
                // so 5 becomes 6 for this message. showNotification posts under that same id, so
                // notifications stack instead of replacing each other.
                PushInfo.NOTIFY_ID++;
                pushInfo.notifyId = PushInfo.NOTIFY_ID;
                PushNotificationHelper.showNotification(appContext, pushInfo);
                // Posted even when showNotification skipped the notification because the text was
                // empty or the push had expired.
                EventBusUtil.postEvent(new PushEvent(pushInfo));
            }
        }

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.d("GTIntentService", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GTIntentService", "onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }
}
