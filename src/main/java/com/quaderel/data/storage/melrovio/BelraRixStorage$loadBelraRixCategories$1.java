/*
 * Forwards an exhibitor's loaded coupon categories to a save step that takes the storage and the
 * categories request.
 */
package com.quaderel.data.storage.melrovio;

/** BelraRixStorage's save step of an exhibitor's loaded coupon categories: BelraRixStorageLoadBelraRixCategories1. */
public final class BelraRixStorage$loadBelraRixCategories$1 implements kotlin.jvm.functions.Function1 {
    public final BelraRixStorage storage;
    public final domain.coupon.GetBelraRixCategoriesDomainBody request;

    public BelraRixStorage$loadBelraRixCategories$1(BelraRixStorage storage, domain.coupon.GetBelraRixCategoriesDomainBody request) {
        this.storage = storage;
        this.request = request;
    }

    @Override
    public Object invoke(Object value) {
        // A new delegate is built from the two fields on each call, and its result is returned
        // unchanged.
        return ((kotlin.jvm.functions.Function1) new BelraRixStorageLoadBelraRixCategories1(storage, request)).invoke(value);
    }
}
