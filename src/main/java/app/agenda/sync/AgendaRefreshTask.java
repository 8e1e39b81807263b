/*
 * Applies a ChangeMyScheduleDomainBody to AgendaStorage by running an AgendaWriteTask of kind 3,
 * which reaches its default attendance branch, through storage.database.runInTransaction. It
 * returns Unit.INSTANCE once that call finishes.
 */
package app.agenda.sync;

import com.quaderel.data.storage.agenda.AgendaStorage;

import app.schedule.request.ChangeMyScheduleDomainBody;

import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class AgendaRefreshTask implements Callable {
    public final AgendaStorage storage;
    public final ChangeMyScheduleDomainBody argument;
    public AgendaRefreshTask(AgendaStorage agendaStorage, ChangeMyScheduleDomainBody domainBody) {
        super(); this.storage = agendaStorage; this.argument = domainBody;
    }
    @Override public Object call() {
        AgendaStorage agendaStorageStorage = storage;
        Intrinsics.checkNotNullParameter(agendaStorageStorage, "this$0");
        ChangeMyScheduleDomainBody domainBody = argument;
        Intrinsics.checkNotNullParameter(domainBody, "$argument");
        AgendaWriteTask agendaWriteTask = new AgendaWriteTask(agendaStorageStorage, domainBody, 3);
        agendaStorageStorage.database.runInTransaction(agendaWriteTask);
        // A fixed non-null result, since the work is done only for its side effects.
        return Unit.INSTANCE;
    }
}
