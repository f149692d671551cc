/*
 * Turns a parsed PushInfo into a system notification and files it with the matching in-app message
 * store. showNotification filters the push and builds a tap intent to MainActivity that carries
 * the PushInfo. It then stores the message, posts refresh events by type, makes sure a
 * notification channel exists on Android 8 and later, and posts the notification. The two cancel
 * methods remove posted notifications by id or all at once.
 */
package com.ralririo.bclp.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.RefushLineUpMesEvent;
import com.ralririo.bclp.event.RefushLineUpTaskEvent;
import com.ralririo.bclp.event.RefushRiGangPaiDuiMesEvent;
import com.ralririo.bclp.event.RefushRiGangPaiDuiTaskEvent;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.ui.lineUp.message.LineUpMessageStore;
import com.ralririo.bclp.ui.main.MainActivity;
import com.ralririo.bclp.ui.rigangpaidui.service.PushMessageStore;
import com.ralririo.bclp.utils.ServerClock;
import com.cy.ganggang.bclp.R;

import java.util.UUID;

public class PushNotificationHelper {
    /**
     * 展示一个通知
     *
     * @param context
     * @param pushInfo
     */
    public static void showNotification(Context context, PushInfo pushInfo) {
        // Null input, or a push without text, returns before anything is stored, posted or shown.
        if (pushInfo == null || TextUtils.isEmpty(pushInfo.text)) {
            return;
        }
        //通知是否有效
        boolean isAdjest = PushAliasHelper.isPushValid(pushInfo);
        if (!isAdjest) {
            return;
        }

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(context, MainActivity.class);
        notificationIntent.putExtra("push_info", pushInfo);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // A random request code keeps each PendingIntent distinct, so FLAG_UPDATE_CURRENT does not
        // overwrite the push_info extra of an older notification still on screen.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                UUID.randomUUID().hashCode(),
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The exact type codes and XXGL go to the line-up store, and any type containing
        // disp_queueDetailStatus goes to the other store. Every other type is only shown. Storing
        // and refresh events happen before the notification is built.
        if ("20".equals(pushInfo.type) ||
                "30".equals(pushInfo.type) ||
                "40".equals(pushInfo.type) ||
                "50".equals(pushInfo.type) ||"01".equals(pushInfo.type) ) {
            LineUpMessageStore.addMessage(pushInfo);
            EventBusUtil.postEvent(new RefushLineUpTaskEvent(true));
            EventBusUtil.postEvent(new RefushLineUpMesEvent());
        }else if ("XXGL".equals(pushInfo.type)){
            LineUpMessageStore.addMessage(pushInfo);
            EventBusUtil.postEvent(new RefushLineUpTaskEvent(true));
            EventBusUtil.postEvent(new RefushLineUpMesEvent());
        }else if (pushInfo.type.contains("disp_queueDetailStatus")){
            PushMessageStore.addPush(pushInfo);
            EventBusUtil.postEvent(new RefushRiGangPaiDuiTaskEvent(true));
            EventBusUtil.postEvent(new RefushRiGangPaiDuiMesEvent());
        }
        //兼容8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel id must match the one given to the builder below. Android allows
            // recreating an existing channel on each call, but its importance cannot change after
            // the first creation.
            NotificationChannel notificationChannel = new NotificationChannel("com.jczh.www",
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.canBypassDnd();
            notificationChannel.setBypassDnd(true);
            notificationChannel.canShowBadge();
            notificationChannel.setShowBadge(true);
            // A null sound makes this channel silent on Android 8 and later, whatever the builder
            // defaults request.
            notificationChannel.setSound(null,null);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // On Android 8 and later the channel settings decide sound, lights and vibration;
        // setDefaults(-1) is DEFAULT_ALL and applies only on older versions. A missing title falls
        // back to a fixed one, and the timestamp comes from ServerClock.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "com.jczh.www")
                        .setAutoCancel(true)
                        .setContentTitle(TextUtils.isEmpty(pushInfo.title) ? "消息提醒" : pushInfo.title)
                        .setContentText(pushInfo.text)
                        .setContentIntent(contentIntent)
                        .setSmallIcon(R.mipmap.logo)
                        .setColor(Color.parseColor("#0097F9"))
                        .setWhen(ServerClock.getInstance().currentTimeMillis())
                        .setLights(Color.BLUE, 300, 0)
                        .setDefaults(-1);


        // Uses the shared static id, which equals pushInfo.notifyId when called right after
        // MyIntentService increments it. A repeated id would replace the earlier notification.
        mNotificationManager.notify(PushInfo.NOTIFY_ID, mBuilder.build());
    }

    /**
     * 清除全部通知
     *
     * @param context
     */
    public static void cancelAllNotifications(Context context) {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app posted, not only push ones.
        mNotificationManager.cancelAll();
    }

    /**
     * 清除一个通知
     *
     * @param context
     * @param notiId
     */
    public static void cancelNotification(Context context, int notiId) {
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Pass the notifyId stored on a PushInfo to remove that push's notification; an id that is
        // not showing has no effect.
        mNotificationManager.cancel(notiId);
    }
}
