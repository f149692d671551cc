/*
 * Sends the estimated-time request for one task. The parameters are the common set from build()
 * plus taskId. The reply is parsed with GsonParser and passed to the caller's listener through
 * TaskRequestCallback.
 */
package com.ralririo.bclp.ui.rigangpaidui.service;

import android.content.Context;

import com.ralririo.bclp.net.CommonParams;
import com.ralririo.bclp.net.GsonParser;
import com.ralririo.bclp.net.RequestApi;

import java.util.Map;

public class TaskApi extends CommonParams {

    public static void requestTask(Context context, String taskId, ResultListener callback) {
        Map<String, Object> params = build();
        params.put("taskId", taskId);
        RequestApi.acquireEstimatedTime(context, params, new TaskRequestCallback(context, new GsonParser(), callback));
    }
}
