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

    /** The platform, for the loads; null in a store that only reads what is kept. */
    public final app.wrappers.ApiService restApi;

    public AgendaSessionRatingStorage(RoomDB database) {
        this(database, null);
    }

    public AgendaSessionRatingStorage(RoomDB database, app.wrappers.ApiService restApi) {
        this.database = database;
        this.restApi = restApi;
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

    /**
     * Loads the session's average rating from the platform and keeps it (session_ratings, one row
     * a session); true once it is kept.
     */
    @SuppressWarnings("unchecked")
    public Single<Boolean> loadAgendaSessionRating(int eventId, int componentId, int sessionId) {
        Single<Object> rating = (Single<Object>) (Single<?>) restApi.getRatingForSession(eventId, componentId, sessionId);
        return rating.map(row -> {
            app.data.model.SessionRatingDB ratingRow = (app.data.model.SessionRatingDB) row;
            android.content.ContentValues values = new android.content.ContentValues();
            values.put("agendaSessionId", ratingRow.agendaSessionId);
            values.put("rating", ratingRow.rating);
            values.put("reviews", ratingRow.reviews);
            database.getOpenHelper().getWritableDatabase()
                    .insert("session_ratings", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, values);
            return Boolean.TRUE;
        });
    }

    /**
     * The session's kept average rating, again on every change of session_ratings; no rating and
     * no reviews while none is kept.
     */
    public io.reactivex.Observable<com.quaderel.domain.agenda.rating.model.AverageRatingAgenda> observeAgendaSessionRating(int sessionId) {
        return androidx.room.RxRoom.createObservable(database, false, new String[]{"session_ratings"}, () -> readAverageRating(sessionId));
    }

    private com.quaderel.domain.agenda.rating.model.AverageRatingAgenda readAverageRating(int sessionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM session_ratings WHERE agendaSessionId = ?", 1);
        query.bindLong(1, sessionId);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            if (!cursor.moveToFirst()) {
                return new com.quaderel.domain.agenda.rating.model.AverageRatingAgenda(null, 0);
            }
            int rating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int reviews = CursorUtil.getColumnIndexOrThrow(cursor, "reviews");
            return new com.quaderel.domain.agenda.rating.model.AverageRatingAgenda(
                    cursor.isNull(rating) ? null : cursor.getFloat(rating),
                    cursor.isNull(reviews) ? 0 : cursor.getInt(reviews));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Loads my own answers to the session's rating questions from the platform and keeps them in
     * place of the kept ones (agenda_session_rating_responses); true once they are kept.
     */
    @SuppressWarnings("unchecked")
    public Single<Boolean> loadMyAgendaSessionRating(int eventId, int componentId, int sessionId) {
        Single<Object> responses = (Single<Object>) (Single<?>) restApi.loadMyRatingForSession(
                new lorbenor.LoadMyAgendaSessionRatingDomainBody(eventId, componentId, sessionId));
        return responses.map(rows -> {
            androidx.sqlite.db.SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
            Gson gson = new Gson();
            db.beginTransaction();
            try {
                db.delete("agenda_session_rating_responses", "agendaSessionId = ?", new Object[]{sessionId});
                for (Object item : (List<?>) rows) {
                    agenda.rating.AgendaSessionRatingResponseDB row = (agenda.rating.AgendaSessionRatingResponseDB) item;
                    android.content.ContentValues values = new android.content.ContentValues();
                    values.put("agenda_session_rating_response_id", row.id);
                    values.put("agendaSessionId", row.agendaSessionId);
                    values.put("agendaSessionRatingId", row.agendaSessionRatingId);
                    values.put("answerIdsResponse", row.answerIdsResponse == null ? null : gson.toJson(row.answerIdsResponse));
                    values.put("openQuestionResponse", row.openQuestionResponse);
                    db.insert("agenda_session_rating_responses", android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE, values);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return Boolean.TRUE;
        });
    }
}
