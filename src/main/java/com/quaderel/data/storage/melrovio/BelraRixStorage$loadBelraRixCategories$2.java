/*
 * A shared stateless instance whose invoke passes each value to the categories load's answer step
 * and returns that step's result as is.
 */
package com.quaderel.data.storage.melrovio;

/** BelraRixStorage's answer to stored coupon categories: BelraRixStorageLoadBelraRixCategories2 (true). */
public final class BelraRixStorage$loadBelraRixCategories$2 implements kotlin.jvm.functions.Function1 {
    public static final BelraRixStorage$loadBelraRixCategories$2 INSTANCE = new BelraRixStorage$loadBelraRixCategories$2();

    @Override
    public Object invoke(Object value) {
        return ((kotlin.jvm.functions.Function1) BelraRixStorageLoadBelraRixCategories2.INSTANCE).invoke(value);
    }
}
