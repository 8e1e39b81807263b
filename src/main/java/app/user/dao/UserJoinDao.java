/*
 * Turns lists of UserDB into join rows that tie each user's id to one event, component or session
 * id, and writes them through the matching UserJoinInsertion. Each insert method first builds all
 * join objects, then calls b() and c() on the database and runs the insert. It calls l() only if
 * the insert returned normally and always calls h() in finally. The insertion and deletion helpers
 * are built once in the constructor over the same database and shared by every call.
 */
package app.user.dao;

import room.RoomDatabase;
import util.ViewInflater;
import storage.keys.ComponentUserJoinDB;
import storage.keys.EventUserJoinDB;
import app.data.model.SessionUserJoinDB;
import app.db.user.UserDB;
import converters.Converters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserJoinDao {
    public final Converters converter = new Converters();
    public final RoomDatabase database;
    public final UserJoinInsertion eventJoinInsertion;
    public final UserJoinDeletion eventJoinDeletion;
    public final UserJoinInsertion componentJoinInsertion;
    public final UserJoinDeletion componentJoinDeletion;
    public final UserJoinInsertion sessionJoinInsertion;
    public final UserJoinDeletion sessionJoinDeletion;

    /**
     * Insertion codes are 0 event, 1 component and 2 session, while deletion codes are 0 event, 1
     * session and 2 component. The two helper classes number their tables differently, so a code
     * valid for one cannot be reused for the other.
     */
    public UserJoinDao(RoomDatabase database) {
        this.database = database;
        this.eventJoinInsertion = new UserJoinInsertion(database, 0);
        this.componentJoinInsertion = new UserJoinInsertion(database, 1);
        this.sessionJoinInsertion = new UserJoinInsertion(database, 2);
        this.eventJoinDeletion = new UserJoinDeletion(database, 0);
        this.sessionJoinDeletion = new UserJoinDeletion(database, 1);
        this.componentJoinDeletion = new UserJoinDeletion(database, 2);
    }

    /**
     * Every UserDB in list yields one EventUserJoinDB pairing its id with i.
     */
    public static void insertEventJoins(UserJoinDao userJoinDao, int i, List list) {
        ArrayList joins = ViewInflater.checkedArrayList(list, "attendeeList");
        for (UserDB userDB : (List<UserDB>) list) {
            ((ArrayList) joins).add(new EventUserJoinDB(userDB.id, i));
        }
        RoomDatabase roomDatabase = userJoinDao.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            userJoinDao.eventJoinInsertion.insert(joins);
            // Reached only when insert returns without throwing; h() in the finally runs on both
            // paths.
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    /**
     * Same flow as insertEventJoins, but it builds its own list. A null attendeeList throws before
     * the database is touched, and an empty one still passes an empty list to insert.
     */
    public static void insertComponentJoins(UserJoinDao userJoinDao, int i, ArrayList attendeeList) {
        ArrayList joins = new ArrayList();
        Iterator iterator = attendeeList.iterator();
        while (iterator.hasNext()) {
            UserDB userDB = (UserDB) iterator.next();
            joins.add(new ComponentUserJoinDB(userDB.id, i));
        }
        RoomDatabase roomDatabase = userJoinDao.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            userJoinDao.componentJoinInsertion.insert(joins);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }

    /**
     * Same flow as insertEventJoins, producing SessionUserJoinDB rows with i as the session id.
     */
    public static void insertSessionJoins(UserJoinDao userJoinDao, int i, List list) {
        ArrayList joins = ViewInflater.checkedArrayList(list, "attendeeList");
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            UserDB userDB = (UserDB) iterator.next();
            ((ArrayList) joins).add(new SessionUserJoinDB(userDB.id, i));
        }
        RoomDatabase roomDatabase = userJoinDao.database;
        roomDatabase.b();
        roomDatabase.c();
        try {
            userJoinDao.sessionJoinInsertion.insert(joins);
            roomDatabase.l();
        } finally {
            roomDatabase.h();
        }
    }
}
