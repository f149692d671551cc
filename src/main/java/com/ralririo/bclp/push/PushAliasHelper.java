/*
 * Ties the push SDK to the logged-in user and filters incoming pushes. Binding registers the user
 * id both as the alias and as the only tag, and unbinding removes that alias. isPushValid decides
 * whether PushNotificationHelper shows a message. Binding and unbinding expect UserSession to
 * already hold a user.
 */
package com.ralririo.bclp.push;

import android.content.Context;

import com.ralririo.bclp.session.UserSession;
import com.ralririo.bclp.enviroment.EnviromentManager;
import com.ralririo.bclp.push.bean.PushInfo;
import com.ralririo.bclp.utils.DateUtil;
import com.ralririo.bclp.utils.DebugLog;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;

public class PushAliasHelper {
    public static PushInfo lastPushInfo;

    /**
     * 绑定别名
     *
     * @param context
     */
    public static boolean bindAliasAndTags(Context context) {
        // Both branches make the same SDK calls; debug mode only adds the user id to the log line.
        final boolean isDebug = EnviromentManager.Instance().getEnviroment().isDebugMode;
        boolean bindResult = false;
        if (isDebug) {
            bindResult = PushManager.getInstance().bindAlias(context, UserSession.getInstance().getUser().getUserId());
            String[] tagArray = new String[]{
                    UserSession.getInstance().getUser().getUserId()
            };
            Tag[] tags = new Tag[tagArray.length];

            for (int i = 0; i < tagArray.length; i++) {
                Tag t = new Tag();
                t.setName(tagArray[i]);
                tags[i] = t;
            }
            // The current time in milliseconds is passed as the request serial string. The int
            // result is logged but not returned.
            int result = PushManager.getInstance().setTag(context, tags,
                    "" + System.currentTimeMillis());
            DebugLog.verbose("bindResult", bindResult + ";tag:" + result + "userId:" + UserSession.getInstance().getUser().getUserId());
        } else {
            bindResult = PushManager.getInstance().bindAlias(context, UserSession.getInstance().getUser().getUserId());
            String[] tagArray = new String[]{
                    UserSession.getInstance().getUser().getUserId()
            };
            Tag[] tags = new Tag[tagArray.length];

            for (int i = 0; i < tagArray.length; i++) {
                Tag t = new Tag();
                t.setName(tagArray[i]);
                tags[i] = t;
            }
            int result = PushManager.getInstance().setTag(context, tags,
                    "" + System.currentTimeMillis());
            DebugLog.verbose("bindResult", bindResult + ";tag:" + result);
        }
        // Only the alias result is returned; the tag result does not affect it.
        return bindResult;
    }

    /**
     * 解绑别名
     *
     * @param context
     */
    public static boolean unBindAlias2(Context context) {
        final boolean isDebug = EnviromentManager.Instance().getEnviroment().isDebugMode;
        boolean unBindResult=false;
        if (isDebug) {
            // Unbinds the current session user id, so it only removes the alias bound earlier
            // while that same user is still in the session.
            unBindResult = PushManager.getInstance().unBindAlias(context, UserSession.getInstance().getUser().getUserId(), true);
            DebugLog.verbose("unBindResult", unBindResult + "");
        } else {
            unBindResult = PushManager.getInstance().unBindAlias(context, UserSession.getInstance().getUser().getUserId(), true);
            DebugLog.verbose("unBindResult", unBindResult + "");
        }
        return unBindResult;
    }

    /**
     * 检查通知是否有效
     *
     * @return
     */
    public static boolean isPushValid(PushInfo info) {
        // Expects a non-null type. The exact value robbedFaild rejects the push before any time
        // check.
        if (info.type.equals("robbedFaild")) {
            //抢单失败是不弹出推送的；
            return false;
        }
        String stringEndTime=info.endTime;
        if(stringEndTime != null)
        {
            // Parses with the pattern yyyy-MM-dd HH:mm and compares against the device clock, not
            // ServerClock. An end time one minute ahead leaves a positive difference and passes;
            // the current minute or earlier gives zero or less and fails.
            long etime=DateUtil.parseTime(stringEndTime, "yyyy-MM-dd HH:mm");
            if(etime-System.currentTimeMillis()>0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        // A push with no end time never expires.
        return true;
    }
}
