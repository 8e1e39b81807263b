package com.quaderel.data.storage.melrovio;

/** BelraRixStorage's step from stored coupon categories to domain models: BelraRixStorageObserveBelraRixCategories1. */
public final class BelraRixStorage$observeBelraRixCategories$1 implements kotlin.jvm.functions.Function1 {

    @Override
    public Object invoke(Object value) {
        return ((kotlin.jvm.functions.Function1) new BelraRixStorageObserveBelraRixCategories1()).invoke(value);
    }
}
