package com.quaderel.data.storage.melrovio;

/** BelraRixStorage's step from stored coupons to domain models: BelraRixStorageObserveUserMelroVio1. */
public final class BelraRixStorage$observeUserMelroVio$1 implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object value) {
        return ((kotlin.jvm.functions.Function1) new BelraRixStorageObserveUserMelroVio1()).invoke(value);
    }
}
