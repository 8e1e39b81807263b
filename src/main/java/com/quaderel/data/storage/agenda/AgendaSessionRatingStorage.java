package com.quaderel.data.storage.agenda;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.response.ApiResponse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaderel.data.database.RoomDB;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.c_2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import repository.AgendaSessionRatingRepository;

/**
 * The session ratings kept on the device: my answers to a session's rating questions, one row
 * each in agenda_session_rating_responses (the answer ids as the JSON list that
 * RatingResponseDao writes, the open answer as text).
 */
public final class AgendaSessionRatingStorage implements AgendaSessionRatingRepository {

    private static final Type ANSWER_IDS = new TypeToken<List<Integer>>() { }.getType();

    public final RoomDB database;

    public AgendaSessionRatingStorage(RoomDB database) {
        this.database = database;
    }

    @Override
    public c_2 getRatingResponses(int agendaSessionId) {
        Single<List<ApiResponse>> rows = Single.fromCallable(() -> readResponses(agendaSessionId));
        // The rows are read when the answer is subscribed; the step hands the list on as it is.
        return new c_2(rows, list -> list, 2);
    }

    private List<ApiResponse> readResponses(int agendaSessionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM agenda_session_rating_responses WHERE agendaSessionId = ?", 1);
        query.bindLong(1, agendaSessionId);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "agenda_session_rating_response_id");
            int sessionId = CursorUtil.getColumnIndexOrThrow(cursor, "agendaSessionId");
            int ratingId = CursorUtil.getColumnIndexOrThrow(cursor, "agendaSessionRatingId");
            int answerIds = CursorUtil.getColumnIndexOrThrow(cursor, "answerIdsResponse");
            int text = CursorUtil.getColumnIndexOrThrow(cursor, "openQuestionResponse");
            Gson gson = new Gson();
            List<ApiResponse> responses = new ArrayList<>();
            while (cursor.moveToNext()) {
                List<Integer> ids = cursor.isNull(answerIds) ? null : gson.fromJson(cursor.getString(answerIds), ANSWER_IDS);
                responses.add(new ApiResponse(cursor.getInt(id), cursor.getInt(ratingId), cursor.getInt(sessionId),
                        cursor.isNull(text) ? null : cursor.getString(text), ids));
            }
            return responses;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
