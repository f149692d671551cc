/*
 * Transformer that subscribes upstream on RxJava's io scheduler and delivers results on the
 * Android main thread.
 */
package com.ralririo.bclp.base;

final class RxTransformerImpl implements io.reactivex.ObservableTransformer {
    @Override
    public io.reactivex.ObservableSource apply(io.reactivex.Observable o) {
        return o.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
