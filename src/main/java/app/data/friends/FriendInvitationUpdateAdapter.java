/*
 * Binds a friend invitation into Room's update of friend_invitations, rewriting userId and type
 * for the row whose userId matches. The invitation type is stored as text, PendingInvitation as
 * "pending" and RequestedInvitation as "requested"; SolriRelCallable maps the same two strings
 * back when reading.
 */
package app.data.friends;

import app.facebook.BannerPlacement;

import app.friends.FriendInvitationDb;

import solrirel.PendingInvitation;
import solrirel.RequestedInvitation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import androidx.room.EntityDeletionOrUpdateAdapter;
import room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class FriendInvitationUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final UserDao dao;

    public FriendInvitationUpdateAdapter(UserDao userDao, RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = userDao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict stop the statement and raise an error.
        return "UPDATE OR ABORT `friend_invitations` SET `userId` = ?,`type` = ? WHERE `userId` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        FriendInvitationDb friendInvitationDb = (FriendInvitationDb) obj;
        String userId = friendInvitationDb.userId;
        // Parameter 1 is the new userId and parameter 3 the key; both come from the same field, so
        // a row keeps its userId and only its type changes.
        if (userId == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, userId);
        }
        this.dao.__invitationsTypeConverters.getClass();
        BannerPlacement bannerPlacement = friendInvitationDb.type;
        Intrinsics.checkNotNullParameter(bannerPlacement, "invitationType");
        // Any other subtype yields null and reaches NoWhenBranchMatchedException, so only the
        // first parameter has been bound when it throws.
        String typeName = bannerPlacement instanceof PendingInvitation ? "pending" : bannerPlacement instanceof RequestedInvitation ? "requested" : null;
        if (typeName != null) {
            supportSQLiteStatement.bindString(2, typeName);
            String whereUserId = friendInvitationDb.userId;
            if (whereUserId == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, whereUserId);
            }
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
