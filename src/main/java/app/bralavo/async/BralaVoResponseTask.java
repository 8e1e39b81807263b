/*
 * Replaces a local thread row with a server response: run deletes the row by itemId on the calling
 * thread, then passes the response to a BackgroundTask of kind 2 on the storage's database
 * executor.
 */
package app.bralavo.async;

import app.agenda2.BackgroundTask;
import app.bralavo.model.BralaVoCommentWithUser;

import com.quaderel.data.storage.bralavo.BralaVoStorage;

import kotlin.jvm.internal.Intrinsics;

public final class BralaVoResponseTask implements Runnable {
    public final BralaVoStorage repository;
    public final int itemId;
    public final BralaVoCommentWithUser response;

    @Override
    public final void run() {
        BralaVoStorage bralaVoStorage = this.repository;
        Intrinsics.checkNotNullParameter(bralaVoStorage, "this$0");
        bralaVoStorage.bralaVoDao.deleteThreadById(this.itemId);
        BralaVoCommentWithUser bralaVoCommentWithUser = this.response;
        Intrinsics.checkNotNullExpressionValue(bralaVoCommentWithUser, "response");
        // The delete has already finished when this is queued, so the removal and what
        // BackgroundTask does with the response are not one transaction.
        bralaVoStorage.database.execute(new BackgroundTask(2, bralaVoStorage, bralaVoCommentWithUser));
    }

    public BralaVoResponseTask(BralaVoStorage bralaVoStorage, int itemId, BralaVoCommentWithUser bralaVoCommentWithUser) {
        this.repository = bralaVoStorage;
        this.itemId = itemId;
        this.response = bralaVoCommentWithUser;
    }
}
