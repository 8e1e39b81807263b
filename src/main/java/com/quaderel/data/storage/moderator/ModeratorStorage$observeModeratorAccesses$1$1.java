/*
 * A two-argument combine step used as a shared instance: it passes the exhibitors and the
 * speakers, in that order, to the combiner's singleton as a Function2 and returns its result.
 */
package com.quaderel.data.storage.moderator;

/** ModeratorStorage's combine step of the moderated exhibitors and speakers: ModeratorAccessesCombiner. */
public final class ModeratorStorage$observeModeratorAccesses$1$1 implements functions.SessionSelectionChangeCallback {
    public static final ModeratorStorage$observeModeratorAccesses$1$1 INSTANCE = new ModeratorStorage$observeModeratorAccesses$1$1();
    @Override
    public Object invoke(Object bravano, Object speakers) {
        return ((kotlin.jvm.functions.Function2) ModeratorAccessesCombiner.INSTANCE).invoke(bravano, speakers);
    }
}
