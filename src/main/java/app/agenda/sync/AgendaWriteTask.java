/*
 * Performs one of four agenda writes on an AgendaStorage, picked by kind, with payload holding the
 * matching input. Kind 0 records a ticket with its reservation. Kind 1 removes a my-session row
 * and runs the reservation DAO's statement for that session. Kind 2 stores a post with its
 * optional user. Any other value stores attendance rows and then applies the attendances to the
 * my-session rows. payload is cast inside each branch, so a payload of the wrong type for its kind
 * throws ClassCastException only when run is called.
 */
package app.agenda.sync;

import com.quaderel.data.storage.agenda.AgendaStorage;

import app.agenda.MySessionDao;
import app.agenda.SessionAttendanceDao;
import app.agenda.reservations.ReservationDao;
import app.data.model.MySessionDB;
import app.data.model.AlreNorPostWithUserDB;
import app.reservation.db.DalteDexWithReservationDB;
import app.schedule.request.ChangeMyScheduleDomainBody;
import app.db.user.UserDB;

import storage.keys.SessionAttendanceDB;

import room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.collections.CollectionsKt;

import sessionticket.DeleteSessionTicketDomainBody;

import attendance.AttendanceDomainModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AgendaWriteTask implements Runnable {
    public final AgendaStorage storage;
    /**
     * Its real type must match kind: DalteDexWithReservationDB, DeleteSessionTicketDomainBody,
     * AlreNorPostWithUserDB, or ChangeMyScheduleDomainBody for any other kind.
     */
    public final Object payload;
    public final int kind;

    public AgendaWriteTask(AgendaStorage it, Object payload, int kind) {
        super();
        this.kind = kind;
        this.storage = it;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                AgendaStorage storage = this.storage;
                DalteDexWithReservationDB it = (DalteDexWithReservationDB) this.payload;
                Intrinsics.checkNotNullParameter(storage, "this$0");
                // The my-session row is keyed by the ticket's agendaSessionId. These three writes
                // are separate calls with no transaction opened in this branch.
                MySessionDB mySession = new MySessionDB(it.ticket.agendaSessionId);
                storage.mySessionDao.insertSessionRow(mySession);
                storage.sessionTicketDao.upsert(it.ticket);
                storage.reservationDao.update(it.reservation);
                return;
            }
            case 1: {
                AgendaStorage storage = this.storage;
                DeleteSessionTicketDomainBody domainBody = (DeleteSessionTicketDomainBody) this.payload;
                Intrinsics.checkNotNullParameter(storage, "this$0");
                Intrinsics.checkNotNullParameter(domainBody, "$domainBody");
                int sessionId = domainBody.sessionId;
                // The my-session row goes first, and the reservation statement below is bound with
                // the same sessionId.
                storage.mySessionDao.deleteMySession(sessionId);
                ReservationDao reservationDao = storage.reservationDao;
                RoomDatabase db = reservationDao.database;
                db.assertNotSuspendingTransaction();
                SharedSQLiteStatement statement = reservationDao.updateAdapter;
                // The shared statement is released in finally, so it is returned even when the
                // update throws.
                SupportSQLiteStatement it = statement.acquire();
                it.bindLong(1, (long) sessionId);
                db.beginTransaction();
                try {
                    it.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    statement.release(it);
                }
                return;
            }
            case 2: {
                AgendaStorage storage = this.storage;
                AlreNorPostWithUserDB it = (AlreNorPostWithUserDB) this.payload;
                Intrinsics.checkNotNullParameter(storage, "this$0");
                UserDB user = it.user;
                // A post may carry no user. Only a present user is written, and always before the
                // post.
                if (user != null) {
                    storage.userDao.insert(user);
                }
                storage.alreNorPostDao.upsert(it.alreNorPost);
                return;
            }
            default: {
                AgendaStorage storage = this.storage;
                ChangeMyScheduleDomainBody argument = (ChangeMyScheduleDomainBody) this.payload;
                Intrinsics.checkNotNullParameter(storage, "this$0");
                Intrinsics.checkNotNullParameter(argument, "$argument");
                int eventId = argument.eventId;
                String userId = argument.userId;
                List<AttendanceDomainModel> attendances = argument.attendances;
                Intrinsics.checkNotNullParameter(attendances, "attendances");
                // Capacity is the list size, or 10 when attendances is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(attendances, 10));
                for (AttendanceDomainModel attendance : attendances) {
                    int i = attendance.agendaSessionId;
                    // The body's eventId is the second argument and the attendance's own eventId
                    // is the third. For example, body eventId 7 and an attendance for session 12
                    // with event 3 give SessionAttendanceDB(12, 7, 3, updatedAt, userId).
                    arrayList.add(new SessionAttendanceDB(i, eventId, attendance.eventId, attendance.updatedAt, userId));
                }

                SessionAttendanceDao sessionAttendanceDao = storage.attendanceDao;
                RoomDatabase roomDatabase = sessionAttendanceDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    // All rows are passed in one insert call inside one transaction, which is
                    // marked successful only if that call returns.
                    sessionAttendanceDao.attendanceAdapter.insert(arrayList);
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }

                MySessionDao mySessionDao = storage.mySessionDao;
                RoomDatabase database = mySessionDao.database;
                database.beginTransaction();
                try {
                    // applyAttendances gets the original domain models, not the rows built above,
                    // and runs in a second transaction on the my-session DAO's database.
                    MySessionDao.applyAttendances(mySessionDao, attendances);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return;
            }
        }
    }

    /**
     * Shortcut for kind 2, taking the payload before the storage.
     */
    public AgendaWriteTask(AlreNorPostWithUserDB payload, AgendaStorage storage) {
        this.kind = 2;
        this.payload = payload;
        this.storage = storage;
    }
}
