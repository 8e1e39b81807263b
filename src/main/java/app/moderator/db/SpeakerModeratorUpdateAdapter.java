/*
 * Supplies the UPDATE statement for speaker_moderators rows and binds one SpeakerModeratorEntity
 * to its four placeholders.
 */
package app.moderator.db;

import androidx.annotation.NonNull;

import com.quaderel.data.database.model.moderator.SpeakerModeratorEntity;

import h1.t_2;

import n1.g_2;

public final class SpeakerModeratorUpdateAdapter extends h1.b_2 {

    public SpeakerModeratorUpdateAdapter(@NonNull t_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String b() {
        return "UPDATE OR ABORT `speaker_moderators` SET `speakerId` = ?,`userId` = ? WHERE `userId` = ? AND `speakerId` = ?";
    }

    // binds the SET values first, then the WHERE key
    @Override
    public final void d(
            @NonNull g_2 statement,
            @NonNull Object value
    ) {
        SpeakerModeratorEntity moderator = (SpeakerModeratorEntity) value;
        // Both ids are Strings here, so each of the four placeholders has its own null check: a
        // null value goes to u and any other value to w.
        String speakerId = moderator.speakerId;
        if (speakerId == null) {
            statement.u(1);
        } else {
            statement.w(1, speakerId);
        }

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

        // speakerId is read again for the WHERE key, so placeholders 1 and 4 always get the same
        // value, and so do placeholders 2 and 3.
        String whereSpeakerId = moderator.speakerId;
        if (whereSpeakerId == null) {
            statement.u(4);
        } else {
            statement.w(4, whereSpeakerId);
        }
    }
}
