package tasks;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.velvelix.BralavoDao;

import com.quaderel.data.storage.bralavo.BralaVoStorage;

import java.util.Collections;
import java.util.concurrent.Callable;

import kotlin.Unit;

import requests.DeleteChannelRequest;
import requests.DeleteCommentRequest;
import requests.EditCommentRequest;

/**
 * The social wall storage's local-only database steps, run when the resulting Single is subscribed
 * (kind picks the step): 3 removes a channel, 4 writes a comment's new text, 5 removes a comment that
 * only this device knows. Each answers Unit.
 */
public final class RequestCallable implements Callable<Object> {
    public final int kind;
    public final BralaVoStorage storage;
    public final Object request;

    public RequestCallable(int kind, BralaVoStorage storage, Object request) {
        this.kind = kind;
        this.storage = storage;
        this.request = request;
    }

    @Override
    public Object call() {
        BralavoDao dao = storage.bralaVoDao;
        switch (kind) {
            case 3: {
                DeleteChannelRequest channel = (DeleteChannelRequest) request;
                dao.deleteChannels(Collections.singletonList(channel.channelId));
                return Unit.INSTANCE;
            }
            case 4: {
                EditCommentRequest edit = (EditCommentRequest) request;
                RoomDatabase db = dao.database;
                db.assertNotSuspendingTransaction();
                // deleteAllStatement is "UPDATE bralavo_comments SET comment_message = ? WHERE comment_id = ? AND threadId = ?"
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                statement.bindString(1, edit.text);
                statement.bindLong(2, edit.commentId);
                statement.bindLong(3, edit.threadId);
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    dao.deleteAllStatement.release(statement);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                DeleteCommentRequest comment = (DeleteCommentRequest) request;
                // BralavoDao's thread-delete statement is the comment delete (DELETE FROM bralavo_comments ...)
                dao.deleteThreadById(comment.commentId);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No social wall step of kind " + kind);
        }
    }
}
