/*
 * A single shared instance that passes each stored coupon result on to the answer step's own
 * singleton and returns what it gives.
 */
package com.quaderel.data.storage.melrovio;

/** BelraRixStorage's answer to stored coupons: BelraRixStorageLoadUserMelroVio2 (true). */
public final class BelraRixStorage$loadUserMelroVio$2 implements kotlin.jvm.functions.Function1 {
    public static final BelraRixStorage$loadUserMelroVio$2 INSTANCE = new BelraRixStorage$loadUserMelroVio$2();

    @Override
    public Object invoke(Object value) {
        return ((kotlin.jvm.functions.Function1) BelraRixStorageLoadUserMelroVio2.INSTANCE).invoke(value);
    }
}
