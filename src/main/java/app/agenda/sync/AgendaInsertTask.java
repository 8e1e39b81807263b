/*
 * Writes one AgendaSessionInsertModel into the DAOs of an AgendaStorage, with kind choosing
 * between two write sequences. Kind 0 upserts event days, sessions and speakers. For speaker joins
 * and for tickets, it first runs a shared statement bound with componentId and then upserts the
 * new rows. Any other kind upserts sessions, replaces the my-session rows for the id inside a
 * transaction, and then runs the attendance DAO's shared statement for that id. Each step begins
 * only after the step before it returns.
 */
package app.agenda.sync;

import com.quaderel.data.storage.agenda.AgendaStorage;

import app.agenda.AgendaDao;
import app.agenda.MySessionDao;
import app.agenda.SessionAttendanceDao;
import app.agenda.SessionSpeakerJoinDao;
import app.agenda.SessionTicketDao;
import app.data.model.AgendaSessionInsertModel;
import app.data.model.SessionDB;

import room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AgendaInsertTask implements Runnable {
    public final AgendaStorage storage;
    public final AgendaSessionInsertModel model;
    /**
     * Bound as componentId in kind 0. Every other kind reads it as the event id.
     */
    public final int componentId;
    /**
     * 0 selects the full insert; any other value takes the default branch.
     */
    public final int kind;

    public AgendaInsertTask(AgendaStorage agendaStorage, AgendaSessionInsertModel agendaSessionInsertModel, int componentId, int kind) {
        super(); this.kind = kind;
        this.storage = agendaStorage;
        this.model = agendaSessionInsertModel;
        this.componentId = componentId;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AgendaStorage storage = this.storage;
                AgendaSessionInsertModel model = this.model;
                int componentId = this.componentId;
                // Fails fast when storage is null. The model is not checked here, so a null model
                // fails at its first field read.
                Intrinsics.checkNotNullParameter(storage, "this$0");
                List eventDays = model.eventDays;
                storage.eventDayDao.upsertAll(eventDays);

                storage.sessionDao.upsertAll(model.sessions);
                storage.speakerDao.upsertAll(model.speakers);
                SessionSpeakerJoinDao sessionSpeakerJoinDao = storage.speakerSessionJoinDao;
                RoomDatabase roomDatabase = sessionSpeakerJoinDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = sessionSpeakerJoinDao.deleteBySessionIdStatement;
                // acquire hands out the DAO's reusable compiled statement. The finally block
                // releases it so it is returned for reuse even when the update throws.
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                // The statement's only parameter, 1-based, gets componentId.
                supportSQLiteStatement.bindLong(1, (long) componentId);
                // The transaction is marked successful only after executeUpdateDelete returns, and
                // the finally block ends it either way. The upserts above are separate calls and
                // are not part of this transaction.
                roomDatabase.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }
                // Runs after the statement, so the join rows written here are not affected by it.
                sessionSpeakerJoinDao.upsertAll(model.speakerSessionJoin);
                SessionTicketDao sessionTicketDao = storage.sessionTicketDao;
                RoomDatabase roomDatabase2 = sessionTicketDao.database;
                roomDatabase2.assertNotSuspendingTransaction();
                // Same acquire, bind, transaction and release pattern as the join step, again
                // bound with componentId, before the tickets are upserted.
                SharedSQLiteStatement sharedSQLiteStatement2 = sessionTicketDao.ticketsLiveProvider;
                SupportSQLiteStatement statement = sharedSQLiteStatement2.acquire();
                statement.bindLong(1, (long) componentId);
                roomDatabase2.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                    sharedSQLiteStatement2.release(statement);
                }
                sessionTicketDao.upsertAll(model.tickets);
            }
            break;
            default: {
                AgendaStorage storage = this.storage;
                AgendaSessionInsertModel agendaSessionInsertModel = this.model;
                // In this branch the componentId field carries the event id.
                int eventId = this.componentId;
                Intrinsics.checkNotNullParameter(storage, "this$0");
                Intrinsics.checkNotNullParameter(agendaSessionInsertModel, "$agendaSessionInsertModel");
                AgendaDao agendaDao = storage.sessionDao;
                List<SessionDB> sessions = agendaSessionInsertModel.sessions;
                agendaDao.upsertAll(sessions);
                MySessionDao mySessionDao = storage.mySessionDao;
                RoomDatabase roomDatabase = mySessionDao.database;
                // Only replaceMySessions runs inside this transaction. The session upsert above
                // was already issued on its own.
                roomDatabase.beginTransaction();
                try {
                    MySessionDao.replaceMySessions(mySessionDao, eventId, sessions);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }

                SessionAttendanceDao eventAttendanceDao = storage.attendanceDao;
                RoomDatabase attendanceDatabase = eventAttendanceDao.database;
                attendanceDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = eventAttendanceDao.deleteByEventQuery;
                // The attendance statement is bound with eventId and runs last, after the
                // my-session rows were replaced.
                SupportSQLiteStatement supportSQLiteStatement = sharedSQLiteStatement.acquire();
                supportSQLiteStatement.bindLong(1, (long) eventId);
                attendanceDatabase.beginTransaction();
                try {
                    supportSQLiteStatement.executeUpdateDelete();
                    attendanceDatabase.setTransactionSuccessful();
                } finally {
                    attendanceDatabase.endTransaction();
                    sharedSQLiteStatement.release(supportSQLiteStatement);
                }

            }
            break;
        }
    }
}
