/*
 * A shared stateless instance that passes the stored exhibitor to the answer step's singleton and
 * returns that step's result unchanged.
 */
package com.quaderel.data.storage.moderator;

/** ModeratorStorage's answer to a stored sold-out change: AlwaysTrueExhibitorPredicate (true). */
public final class ModeratorStorage$setExhibitorSoldOutStatus$2 implements kotlin.jvm.functions.Function1 {
    public static final ModeratorStorage$setExhibitorSoldOutStatus$2 INSTANCE = new ModeratorStorage$setExhibitorSoldOutStatus$2();
    @Override
    public Object invoke(Object exhibitor) {
        return ((kotlin.jvm.functions.Function1) AlwaysTrueExhibitorPredicate.INSTANCE).invoke(exhibitor);
    }
}
