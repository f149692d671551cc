package com.ralririo.bclp.base;

/**
 * One shared composition of scheduler operators for streams.
 */
final class RxTransformerImpl implements io.reactivex.l {
    @Override
    public io.reactivex.k a(io.reactivex.j o) {
        return o.b(io.reactivex.h.a_2.a()).a(io.reactivex.a.b.b_2.a());
    }
}
