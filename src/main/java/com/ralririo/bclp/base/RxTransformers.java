/*
 * Returns a new RxTransformerImpl on each call; the raw type lets it fit any element type.
 */
package com.ralririo.bclp.base;

public class RxTransformers {
    public static <T> io.reactivex.ObservableTransformer<T, T> defaultTransformer() {
        return new RxTransformerImpl();
    }
}
