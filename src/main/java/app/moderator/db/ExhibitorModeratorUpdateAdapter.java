/*
 * Supplies the UPDATE statement for exhibitor_moderators rows and binds one
 * ExhibitorModeratorEntity to its four placeholders.
 */
package app.moderator.db;

import androidx.annotation.NonNull;

import com.quaderel.data.database.model.moderator.ExhibitorModeratorEntity;

import h1.t_2;

import n1.g_2;

public final class ExhibitorModeratorUpdateAdapter extends h1.b_2 {

    public ExhibitorModeratorUpdateAdapter(@NonNull t_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String b() {
        // OR ABORT makes SQLite stop this statement on a constraint conflict and undo the changes
        // it made.
        return "UPDATE OR ABORT `exhibitor_moderators` SET `exhibitorId` = ?,`userId` = ? WHERE `userId` = ? AND `exhibitorId` = ?";
    }

    // binds the SET values first, then the WHERE key
    @Override
    public final void d(
            @NonNull g_2 statement,
            @NonNull Object value
    ) {
        ExhibitorModeratorEntity moderator = (ExhibitorModeratorEntity) value;
        // Example: exhibitorId 12 and userId "u1" give placeholders 1 to 4 the values 12, "u1",
        // "u1", 12. The row found by that key is rewritten with the same values.
        statement.m(1, moderator.exhibitorId);
        String userId = moderator.userId;
        if (userId == null) {
            statement.u(2);
        } else {
            statement.w(2, userId);
        }

        if (userId == null) {
            statement.u(3);
        } else {
            statement.w(3, userId);
        }

        statement.m(4, moderator.exhibitorId);
    }
}
