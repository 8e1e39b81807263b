/*
 * Serves one of ten Room DAOs from a RoomDB, choosing which one by the caseIndex fixed at
 * construction. Each get() resolves the RoomDB from its provider and passes it to qr.b_2.i. It
 * then asks the database for the selected DAO through that DAO's accessor, passes the DAO to
 * u4.a_2.d and returns it. A caller needing several DAOs creates several instances of this class
 * with different indexes.
 */
package app.di2;

import app.agenda.AgendaDao;
import app.agenda.SessionAttendanceDao;
import app.agenda.AlreNorPostDao;
import app.agenda.SessionRatingDao;
import app.agenda.SessionSpeakerJoinDao;
import app.agenda.SessionTicketDao;

import com.quaderel.data.database.RoomDB;

import app.component.dao.UnavailabilityDao;

import modules.ModuleHolder;

import app.speaker.SpeakerCategoryDaoImpl;
import app.speaker.SpeakerDaoImpl;

import app.user.dao.UserDao;

public final class DaoProvider2 implements dagger.internal.Factory {

    // Selects which DAO this factory provides; any unknown index yields the user DAO.
    public final int caseIndex;
    public final ModuleHolder module;
    public final javax.inject.Provider roomDbProvider;

    /**
     * caseIndex is not range-checked. Values 0 to 8 pick a specific DAO, and any other value,
     * including a negative one, falls to the user DAO.
     */
    public DaoProvider2(ModuleHolder module, javax.inject.Provider roomDbProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.roomDbProvider = roomDbProvider;
    }

    @Override
    public final Object get() {
        // Example: caseIndex 4 takes the SessionSpeakerJoinDao branch, while 9 or -1 take the
        // default branch and return a UserDao.
        int index = this.caseIndex;
        switch (index) {
            case 0:
                // Every branch repeats the same steps with a different accessor. A new DAO needs
                // its own case before default, or its index will fall through to userDao().
                RoomDB roomDB = (RoomDB) this.roomDbProvider.get();
                // The getClass() result is discarded and no module state is read, but a null
                // module throws NullPointerException before the database is asked for anything.
                this.module.getClass();
                qr.b_2.i(roomDB, "roomDB");
                SessionAttendanceDao instance = roomDB.sessionAttendanceDao();
                u4.a_2.d(instance);
                return instance;
            case 1:
                RoomDB roomDB2 = (RoomDB) this.roomDbProvider.get();
                this.module.getClass();
                qr.b_2.i(roomDB2, "roomDB");
                AgendaDao instance2 = roomDB2.agendaDao();
                u4.a_2.d(instance2);
                return instance2;
            case 2:
                RoomDB roomDB3 = (RoomDB) this.roomDbProvider.get();
                this.module.getClass();
                qr.b_2.i(roomDB3, "roomDB");
                AlreNorPostDao instance3 = roomDB3.alreNorPostDao();
                u4.a_2.d(instance3);
                return instance3;
            case 3:
                RoomDB roomDB4 = (RoomDB) this.roomDbProvider.get();
                this.module.getClass();
                qr.b_2.i(roomDB4, "roomDB");
                SessionRatingDao instance4 = roomDB4.sessionRatingDao();
                u4.a_2.d(instance4);
                return instance4;
            case 4:
                RoomDB roomDB5 = (RoomDB) this.roomDbProvider.get();
                this.module.getClass();
                qr.b_2.i(roomDB5, "roomDB");
                SessionSpeakerJoinDao instance5 = roomDB5.sessionSpeakerJoinDao();
                u4.a_2.d(instance5);
                return instance5;
            case 5:
                RoomDB roomDB6 = (RoomDB) this.roomDbProvider.get();
                this.module.getClass();
                qr.b_2.i(roomDB6, "roomDB");
                SessionTicketDao instance6 = roomDB6.sessionTicketDao();
                u4.a_2.d(instance6);
                return instance6;
            case 6:
                RoomDB roomDB7 = (RoomDB) this.roomDbProvider.get();
                this.module.getClass();
                qr.b_2.i(roomDB7, "roomDB");
                // The speaker branches return the concrete SpeakerCategoryDaoImpl and
                // SpeakerDaoImpl types, which AgendaStorageProvider2 casts its providers to
                // directly.
                SpeakerCategoryDaoImpl instance7 = roomDB7.speakerCategoryDao();
                u4.a_2.d(instance7);
                return instance7;
            case 7:
                RoomDB roomDB8 = (RoomDB) this.roomDbProvider.get();
                this.module.getClass();
                qr.b_2.i(roomDB8, "roomDB");
                SpeakerDaoImpl instance8 = roomDB8.speakerDao();
                u4.a_2.d(instance8);
                return instance8;
            case 8:
                RoomDB roomDB9 = (RoomDB) this.roomDbProvider.get();
                this.module.getClass();
                qr.b_2.i(roomDB9, "roomDB");
                UnavailabilityDao instance9 = roomDB9.unavailabilityDao();
                u4.a_2.d(instance9);
                return instance9;
            default:
                RoomDB roomDB10 = (RoomDB) this.roomDbProvider.get();
                this.module.getClass();
                qr.b_2.i(roomDB10, "roomDB");
                UserDao instance10 = roomDB10.userDao();
                u4.a_2.d(instance10);
                return instance10;
        }
    }
}
