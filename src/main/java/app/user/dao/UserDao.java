/*
 * Writes users and their details to a Room database and reads them back by id. Every write tries
 * an insert first and, for each row whose insert returns -1, runs the matching update adapter, so
 * stored rows are rewritten and new ones added. Each insert or update runs in its own transaction
 * nested inside an outer one opened by the public entry point; under Android SQLite nesting, a
 * failure in any inner step rolls back the whole write. Reads bind the id into a LEFT JOIN of
 * users with user_details and hand the query to UserQuery.
 */
package app.user.dao;

import androidx.room.RoomDatabase;

import app.db.user.UserDB;
import app.db.user.UserDetailsDB;
import app.db.user.UserWithUserDetailsDB;

import conversion.Converters;

import h1.x_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDao {
    public final Converters converters = new Converters();
    public final RoomDatabase database;
    public final UserInsertionAdapter userInsertAdapter;
    /**
     * Used only for the UserDetailsDB half of a combined write, while userInsertAdapter (variant
     * 0) takes UserDB rows.
     */
    public final UserInsertionAdapter userDetailsInsertAdapter;
    /**
     * Variant 0 updates users and variant 1 updates user_details; the two variants are defined in
     * UserUpdateAdapter.
     */
    public final UserUpdateAdapter userUpdateAdapter;
    public final UserUpdateAdapter userDetailsUpdateAdapter;
    /**
     * Statement that nulls the attachment columns of one user row, built once per DAO so it can be
     * reused.
     */
    public final ClearUserAttachmentsQuery clearAttachmentsQuery;

    public UserDao(RoomDatabase database) {
        this.database = database;
        this.userInsertAdapter = new UserInsertionAdapter(this, database, 0);
        this.userDetailsInsertAdapter = new UserInsertionAdapter(this, database, 1);
        this.userUpdateAdapter = new UserUpdateAdapter(this, database, 0);
        this.userDetailsUpdateAdapter = new UserUpdateAdapter(this, database, 1);
        new AtomicBoolean(false);
        this.clearAttachmentsQuery = new ClearUserAttachmentsQuery(database);
    }

    /**
     * The outer transaction makes the insert and any following update commit together, so a
     * concurrent reader never sees only the first step.
     */
    public final void upsertUser(UserDB user) {
        RoomDatabase db = this.database;
        db.beginTransaction();
        try {
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            long rowId;
            try {
                rowId = this.userInsertAdapter.insertAndReturnId(user);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // The insert is ignored (-1) when the user already exists, so update it instead.
            if (rowId == -1L) {
                db.assertNotSuspendingTransaction();
                db.beginTransaction();
                try {
                    this.userUpdateAdapter.handle(user);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
            // Marked only after both steps return; if either throws, the finally block ends the
            // transaction without success and everything rolls back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Stores a user (insert, or update when stored), as the agenda storage's question steps name it. */
    public final void insert(UserDB user) {
        upsertUser(user);
    }

    /** Stores users (insert, or update when stored), as the agenda storage's question steps name it. */
    public final void insertAll(List<UserDB> users) {
        upsertUsers(users);
    }

    /** Stores users (insert, or update when stored), as the business-matching sync steps name it. */
    public final void insertUsers(List<UserDB> users) {
        upsertUsers(users);
    }

    /**
     * Wrapping the helper in one outer transaction makes the whole batch commit or roll back as a
     * unit.
     */
    public final void upsertUsers(List<UserDB> list) {
        RoomDatabase db = this.database;
        db.beginTransaction();
        try {
            upsertUsersInTransaction(this, list);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public final void upsertUserWithDetails(UserWithUserDetailsDB userWithDetails) {
        RoomDatabase db = this.database;
        db.beginTransaction();
        try {
            upsertUserWithDetailsInTransaction(this, userWithDetails);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The stored user rows of one id (none or one), read at once: the user-by-id store checks it before
     * it saves a user loaded from the platform.
     */
    public final List<UserDB> getUserById(String userId) {
        // The id is compared with `? = id` under LIMIT 1, so the result holds at most one row, or
        // none for an unknown id.
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1, "SELECT users.*, user_details.* FROM users LEFT JOIN user_details ON users.id = user_details.userId WHERE ? = id LIMIT 1");
        if (userId == null) {
            query.w(1);
        } else {
            query.x(1, userId);
        }
        // Only the user half of each joined row is kept; any joined details are dropped from the
        // returned list.
        List<UserDB> users = new ArrayList<>();
        for (Object row : new UserQuery(this, query, 0).queryUsers()) {
            users.add(((UserWithUserDetailsDB) row).user);
        }
        return users;
    }

    public final ps.b_2 getUserWithDetails(String userId) {
        h1.RoomSQLiteQuery query = h1.RoomSQLiteQuery.b(1, "SELECT users.*, user_details.* FROM users LEFT JOIN user_details ON users.id = user_details.userId WHERE ? = id LIMIT 1");
        if (userId == null) {
            query.w(1);
        } else {
            query.x(1, userId);
        }
        // Unlike getUserById, the rows are not iterated here: the bound query goes into a
        // UserQuery built with variant 1, which is returned wrapped in ps.b_2.
        UserQuery callable = new UserQuery(this, query, 1);
        return new ps.b_2(callable);
    }

    /**
     * Static so a caller can run it with an explicit DAO inside a transaction it already holds;
     * calling getClass() on this_ throws NullPointerException when no DAO is given.
     */
    public static void upsertUsersInTransaction(UserDao this_, List users) {
        this_.getClass();
        Intrinsics.checkNotNullParameter(users, "users");
        RoomDatabase roomDatabase = this_.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        ArrayList idList;
        try {
            // The returned ids are in input order, so idx lines each id up with its user. For
            // example, users [A, B, C] with ids [5, -1, 7] put only B into the update batch.
            idList = this_.userInsertAdapter.insertAndReturnIdsArrayList(users);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        // Users whose insert was ignored (-1) already exist and are updated instead.
        List usersToUpdate = new ArrayList();
        int size = idList.size();
        for (int idx = 0; idx < size; idx++) {
            if (((Number) idList.get(idx)).longValue() == -1L) {
                usersToUpdate.add(users.get(idx));
            }
        }
        // An empty batch skips the update and its transaction, which is the usual case when every
        // user was new.
        if (!usersToUpdate.isEmpty()) {
            roomDatabase.assertNotSuspendingTransaction();
            roomDatabase.beginTransaction();
            try {
                this_.userUpdateAdapter.handleMultiple(usersToUpdate);
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        }
    }

    /**
     * The user row is written first and the details row second, each as its own insert-then-update
     * pair.
     */
    public static void upsertUserWithDetailsInTransaction(UserDao this_, UserWithUserDetailsDB userWithDetails) {
        this_.getClass();
        Intrinsics.checkNotNullParameter(userWithDetails, "userWithDetails");
        UserDB user = userWithDetails.user;
        RoomDatabase database = this_.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        long userId;
        try {
            userId = this_.userInsertAdapter.insertAndReturnId(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (userId == -1L) {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            try {
                this_.userUpdateAdapter.handle(user);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        UserDetailsDB entity = userWithDetails.userDetails;
        // With no details object, only the user row is written, and any stored user_details row
        // stays as it was.
        if (entity != null) {
            database.assertNotSuspendingTransaction();
            database.beginTransaction();
            long insertId;
            try {
                insertId = this_.userDetailsInsertAdapter.insertAndReturnId(entity);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            if (insertId == -1L) {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    this_.userDetailsUpdateAdapter.handle(entity);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    /** Stores one user (insert or update), the name the photo booth's tasks call. */
    public final void saveUser(UserDB user) {
        upsertUser(user);
    }

    /** Stores the users (insert or update), the name the photo booth's page task calls. */
    public final void saveUsers(List<UserDB> users) {
        upsertUsers(users);
    }
}
