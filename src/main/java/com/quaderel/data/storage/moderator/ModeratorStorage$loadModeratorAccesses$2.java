/*
 * A shared stateless instance whose invoke passes the loaded accesses to the answer step's
 * singleton and returns that step's result unchanged.
 */
package com.quaderel.data.storage.moderator;

/** ModeratorStorage's answer to a stored load: AlwaysTrueModeratorAccessesPredicate (true). */
public final class ModeratorStorage$loadModeratorAccesses$2 implements kotlin.jvm.functions.Function1 {
    public static final ModeratorStorage$loadModeratorAccesses$2 INSTANCE = new ModeratorStorage$loadModeratorAccesses$2();
    @Override
    public Object invoke(Object accesses) {
        return ((kotlin.jvm.functions.Function1) AlwaysTrueModeratorAccessesPredicate.INSTANCE).invoke(accesses);
    }
}
