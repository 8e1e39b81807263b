package com.quaderel.data.storage.moderator;

/** ModeratorStorage's save step of loaded accesses: LoadModeratorAccessesCallback (syncs the stored moderator rows). */
public final class ModeratorStorage$loadModeratorAccesses$1 implements kotlin.jvm.functions.Function1 {
    public final ModeratorStorage storage;

    public ModeratorStorage$loadModeratorAccesses$1(ModeratorStorage storage) {
        this.storage = storage;
    }
    @Override
    public Object invoke(Object accesses) {
        return ((kotlin.jvm.functions.Function1) new LoadModeratorAccessesCallback(storage)).invoke(accesses);
    }
}
