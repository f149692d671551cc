/*
 * RxJava success consumer that closes the loading dialog, logs the value as JSON and passes it to
 * onSuccess unless its code is 102.
 */
package com.ralririo.bclp.net;

import com.ralririo.bclp.event.EventBusUtil;
import com.ralririo.bclp.event.ReloginEvent;
import com.ralririo.bclp.responseresult.Result;
import com.ralririo.bclp.utils.DebugLog;
import com.ralririo.bclp.utils.DialogUtil;
import com.ralririo.bclp.utils.JsonUtil;

public abstract class ResultConsumer<T extends Result> implements io.reactivex.functions.Consumer {

    @Override
    public void accept(Object value) throws Exception {
        DialogUtil.cancelLoading();
        DebugLog.verbose("query result", JsonUtil.toJsonObject(value));
        // The emitted value must be a Result; anything else makes accept throw ClassCastException.
        Result result = (Result) value;
        // Code 102 posts a ReloginEvent and skips onSuccess, without the toast that ResultCallback
        // shows.
        if(result.getCode() == 102){
            EventBusUtil.postEvent(new ReloginEvent());
            return;
        }
        onSuccess((T) result);
    }

    public abstract void onSuccess(T result);
}
