/*
 * RxJava error consumer that closes the loading dialog and passes the error, cast to T, to
 * onError.
 */
package com.ralririo.bclp.net;

import com.ralririo.bclp.utils.DialogUtil;

public abstract class ErrorConsumer<T extends Throwable> implements io.reactivex.functions.Consumer {
    @Override
    public void accept(Object throwable) throws Exception {
        DialogUtil.cancelLoading();
        // The loading dialog is cancelled first, so it closes even if onError throws.
        onError((T) throwable);
    }

    public abstract void onError(T throwable);
}
