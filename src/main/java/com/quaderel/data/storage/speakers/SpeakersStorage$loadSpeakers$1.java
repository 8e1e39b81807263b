/*
 * Deletes the component's stale speakers and stores the downloaded ones inside one Room
 * transaction, then answers Unit so the next step can follow; the delete always runs before the
 * inserts.
 */
package com.quaderel.data.storage.speakers;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaderel.data.database.model.speakers.SpeakerWithDetails;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

import po.LoadSpeakersDomainBody;

import speakers.ClickCallback;

/**
 * Stores a component's downloaded speakers: the component's stored speakers that the platform no
 * longer lists are deleted, then every downloaded speaker is saved with its details.
 */
final class SpeakersStorage$loadSpeakers$1 implements ClickCallback {
    private final SpeakersStorage storage;
    private final LoadSpeakersDomainBody body;

    SpeakersStorage$loadSpeakers$1(SpeakersStorage storage, LoadSpeakersDomainBody body) {
        this.storage = storage;
        this.body = body;
    }

    @Override
    public Object invoke(Object downloaded) {
        List<?> speakers = (List<?>) downloaded;
        // The delete and the inserts share one transaction, so an exception in either rolls back
        // both and observers never see the component half updated.
        storage.speakerDaoImpl.database.runInTransaction(() -> {
            StringBuilder sql = new StringBuilder("DELETE FROM speakers WHERE speakerComponentId = ?");
            // With an empty download the NOT IN clause is left out, so every stored speaker of the
            // component is deleted.
            if (!speakers.isEmpty()) {
                sql.append(" AND speaker_id NOT IN (");
                for (int i = 0; i < speakers.size(); i++) {
                    // One placeholder per downloaded id: three speakers give " AND speaker_id NOT
                    // IN (?,?,?)".
                    sql.append(i == 0 ? "?" : ",?");
                }
                sql.append(")");
            }
            SupportSQLiteStatement statement = storage.speakerDaoImpl.database.compileStatement(sql.toString());
            try {
                statement.bindLong(1, body.componentId);
                // Parameter 1 is the component id, so the speaker ids bind from 2 in list order,
                // matching the placeholders.
                int index = 2;
                for (Object speaker : speakers) {
                    statement.bindString(index++, ((SpeakerWithDetails) speaker).speaker.speakerId);
                }
                statement.executeUpdateDelete();
            } finally {
                try {
                    statement.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
            for (Object speaker : speakers) {
                storage.insertSpeakerWithDetails((SpeakerWithDetails) speaker);
            }
        });
        return Unit.INSTANCE;
    }
}
