/*
 * Forwards the updated exhibitor to a save step bound to the storage; a new step is built on each
 * call and its result is returned as is.
 */
package com.quaderel.data.storage.moderator;

/** ModeratorStorage's save step of the updated exhibitor: UpdateExhibitorSoldOutStatus. */
public final class ModeratorStorage$setExhibitorSoldOutStatus$1 implements kotlin.jvm.functions.Function1 {
    public final ModeratorStorage storage;

    public ModeratorStorage$setExhibitorSoldOutStatus$1(ModeratorStorage storage) {
        this.storage = storage;
    }
    @Override
    public Object invoke(Object exhibitor) {
        return ((kotlin.jvm.functions.Function1) new UpdateExhibitorSoldOutStatus(storage)).invoke(exhibitor);
    }
}
