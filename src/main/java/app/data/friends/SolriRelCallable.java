/*
 * Runs a Room query on the UserDao's database and maps the cursor into a result whose shape kind
 * chooses. Kind 0 reads invitation rows with userId and type, hands a map of user lists keyed by
 * userId to the DAO, then pairs each invitation with its list. Any other kind returns the first
 * column of the first row as an Integer, or null. The query is released only in finalize, so the
 * callable can run it again until it is collected.
 */
package app.data.friends;

import android.database.Cursor;

import app.facebook.BannerPlacement;

import androidx.collection.ArrayMap;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import app.friends.FriendInvitationDb;
import app.friends.FriendInvitationWithUserDb;

import solrirel.PendingInvitation;
import solrirel.RequestedInvitation;

import kotlin.jvm.internal.Intrinsics;

import room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SolriRelCallable implements Callable {
    public final int kind;
    public final UserDao dao;
    /**
     * Owned by this callable and released only in finalize.
     */
    public final RoomSQLiteQuery statement;

    public SolriRelCallable(UserDao userDao, RoomSQLiteQuery roomSQLiteQuery, int kind) {
        this.kind = kind;
        this.dao = userDao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Both kinds release the same query, which returns it to Room's shared pool.
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query(this.dao.__db, this.statement, true);
                try {
                    // Throws IllegalArgumentException if the query result lacks either column.
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    // First pass: one empty list per distinct userId; a repeated userId keeps its
                    // first entry.
                    ArrayMap usersByUserId = new ArrayMap();
                    while (cursor.moveToNext()) {
                        String key = cursor.getString(userIdIndex);
                        if (((ArrayList) usersByUserId.getOrDefault(key, (Object) null)) == null) {
                            usersByUserId.put(key, new ArrayList());
                        }
                    }
                    // Rewinds to before the first row so the second pass sees every row again.
                    cursor.moveToPosition(-1);
                    // The map must reach the DAO before the second pass, which reads the lists
                    // back out of this same map by userId.
                    this.dao.loadUsersByIds(usersByUserId);
                    int count = cursor.getCount();
                    ArrayList result = new ArrayList(count);
                    while (cursor.moveToNext()) {
                        FriendInvitationDb friendInvitationDb = null;
                        // A row with both columns null still yields a pair, with a null invitation
                        // and its user list.
                        if (cursor.isNull(userIdIndex) && cursor.isNull(typeIndex)) {
                            friendInvitationDb = null;
                        } else {
                            String userId = cursor.getString(userIdIndex);
                            String type = cursor.getString(typeIndex);
                            UserDao userDao = this.dao;
                            userDao.__invitationsTypeConverters.getClass();
                            // A null type with a non-null userId throws here.
                            Intrinsics.checkNotNullParameter(type, "invitationType");
                            BannerPlacement bannerPlacement;
                            if (Intrinsics.areEqual(type, "pending")) {
                                bannerPlacement = PendingInvitation.instance;
                            } else if (Intrinsics.areEqual(type, "requested")) {
                                bannerPlacement = RequestedInvitation.instance;
                            } else {
                                // Example: a stored type "accepted" stops the whole load with this
                                // exception.
                                throw new IllegalStateException("Unknown FriendInvitation type.");
                            }
                            friendInvitationDb = new FriendInvitationDb(userId, bannerPlacement);
                        }
                        // A userId that is missing from the map gets a fresh empty list, never
                        // null.
                        ArrayList users = (ArrayList) usersByUserId.getOrDefault(cursor.getString(userIdIndex), (Object) null);
                        if (users == null) {
                            users = new ArrayList();
                        }
                        result.add(new FriendInvitationWithUserDb(friendInvitationDb, users));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Integer num = null;
                Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
                try {
                    // Returns null when there are no rows or the first column is NULL, so callers
                    // must handle null rather than expect 0.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        num = Integer.valueOf(cursor.getInt(0));
                    }
                    return num;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
