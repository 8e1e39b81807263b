/*
 * Runs, on whatever thread calls it, one shared Room statement from the session attendance DAO. It
 * binds the signed-in user id, or SQL null when there is none, as parameter 1, executes the
 * statement inside a database transaction, then returns Boolean.TRUE.
 */
package attendances;

import app.agenda.SessionAttendanceDao;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.domain.agenda.attendance.AssignUnassignedSessionsAttendancesUseCase;
import java.util.concurrent.Callable;
import room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Gives the attendances kept on this device before anyone signed in (no user id) to the user now
 * signed in, so that they are sent as theirs; answers true.
 */
public final class AssignAttendancesCallable implements Callable<Object> {
    public final AssignUnassignedSessionsAttendancesUseCase useCase;

    public AssignAttendancesCallable(AssignUnassignedSessionsAttendancesUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public Object call() {
        String userId = useCase.storageRepository.getCurrentLoggedInUserId();
        SessionAttendanceDao dao = ((AgendaStorage) useCase.sessionsRepository).attendanceDao;
        RoomDatabase database = dao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement query = dao.updateUserIdQuery;
        // The statement is the DAO's pooled one; release in the finally block hands it back even
        // when the update throws.
        SupportSQLiteStatement statement = query.acquire();
        if (userId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, userId);
        }
        // The finally block ends the transaction on success or failure alike.
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            query.release(statement);
        }
        return Boolean.TRUE;
    }
}
