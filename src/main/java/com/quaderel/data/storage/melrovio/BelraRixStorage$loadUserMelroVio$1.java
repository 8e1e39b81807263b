/*
 * Forwards the user's loaded coupons to a save step bound to the storage, building that step anew
 * on every call and returning its result.
 */
package com.quaderel.data.storage.melrovio;

/** BelraRixStorage's save step of the user's loaded coupons: BelraRixStorageLoadUserMelroVio1. */
public final class BelraRixStorage$loadUserMelroVio$1 implements kotlin.jvm.functions.Function1 {
    public final BelraRixStorage storage;

    public BelraRixStorage$loadUserMelroVio$1(BelraRixStorage storage) {
        this.storage = storage;
    }

    @Override
    public Object invoke(Object value) {
        return ((kotlin.jvm.functions.Function1) new BelraRixStorageLoadUserMelroVio1(storage)).invoke(value);
    }
}
