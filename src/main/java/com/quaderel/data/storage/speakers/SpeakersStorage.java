/*
 * Reads and writes speaker data in the local Room database and loads speakers from the REST API.
 * Each read binds a component, session or speaker id into SQL run by SpeakerDaoImpl or
 * SpeakerCategoryDaoImpl. The query runs either once as a single result or as a stream that
 * re-emits when its listed tables change, and the rows are mapped by a function specific to each
 * method. loadSpeakers fetches from RestApiManager and passes the response, this storage and the
 * request to SpeakersStorage$loadSpeakers$1. insertSpeakerWithDetails writes a speaker and its
 * optional details in one transaction.
 */
package com.quaderel.data.storage.speakers;

import com.quaderel.data.database.RoomDB;

import app.speaker.SpeakerCategoryDaoImpl;
import app.speaker.SpeakerDaoImpl;
import app.speaker.SpeakerQueryTask;

import app.wrappers.ApiService;

import com.quaderel.data.rest.RestApiManager;

import fo.SpeakersRepository;

import com.quaderel.data.database.model.speakers.SpeakerDetails;
import com.quaderel.data.database.model.speakers.SpeakerWithDetails;

import h1.RoomDatabase;
import h1.RoomSQLiteQuery;
import h1.RxRoom;

import io.reactivex.internal.operators.single.c_2;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import speakers.LambdaAdapter;

import oo.SpeakerSearchDomainBody;

import po.LoadSpeakersDomainBody;
import po.ObserveSpeakersDomainBody;

import kotlin.jvm.internal.Intrinsics;

import qs.FlowableSourceOperator;

import rs.SingleFlatMapOperator;

import app.data.queries.QueryTask;

public final class SpeakersStorage implements SpeakersRepository {
    public final RoomDB roomDB;
    public final SpeakerDaoImpl speakerDaoImpl;
    public final SpeakerCategoryDaoImpl speakerCategoryDaoImpl;
    public final ApiService apiService;

    public SpeakersStorage(RoomDB roomDB, SpeakerCategoryDaoImpl speakerCategoryDaoImpl, SpeakerDaoImpl speakerDaoImpl, ApiService apiService) {
        this.roomDB = roomDB;
        this.speakerDaoImpl = speakerDaoImpl;
        this.speakerCategoryDaoImpl = speakerCategoryDaoImpl;
        this.apiService = apiService;
    }

    @Override
    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody checkIfComponentDataIsLoadedDomainBody) {
        int componentId = checkIfComponentDataIsLoadedDomainBody.component.id;
        SpeakerDaoImpl speakerDaoImpl = this.speakerDaoImpl;
        speakerDaoImpl.getClass();
        // With no LIMIT, every speaker of the component is read with its details joined in; the
        // LEFT JOIN keeps speakers that have no details row.
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speakerComponentId=?");
        query.bindLong(1, componentId);
        // The rows go through SpeakersStorage$isComponentDataLoaded$1.a, whose output is what
        // callers receive.
        return new c_2(RxRoom.createSingle(new SpeakerQueryTask(speakerDaoImpl, query, 4)), new LambdaAdapter(2, SpeakersStorage$isComponentDataLoaded$1.a), 2);
    }

    @Override
    public final c_2 loadSpeaker(int componentId, String speakerId) {
        // A null speakerId is rejected here by the Kotlin null check, before the DAO or the query
        // is touched.
        Intrinsics.checkNotNullParameter(speakerId, "speakerId");
        SpeakerDaoImpl speakerDaoImpl = this.speakerDaoImpl;
        speakerDaoImpl.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speaker_id=? LIMIT 1");
        query.bindString(1, speakerId);
        // Two stages follow the local read. The inner step gets this storage with componentId and
        // speakerId, and the outer step maps its result through SpeakersStorage$loadSpeaker$2.a.
        return new c_2(new c_2(RxRoom.createSingle(new SpeakerQueryTask(speakerDaoImpl, query, 1)), new LambdaAdapter(6, new SpeakersStorage$loadSpeaker$1(this, componentId, speakerId)), 0), new LambdaAdapter(7, SpeakersStorage$loadSpeaker$2.a), 2);
    }

    @Override
    public final c_2 loadSpeakers(LoadSpeakersDomainBody loadSpeakersDomainBody) {
        // Fetches the event's speakers for the component and hands the response, with this storage
        // and the request, to SpeakersStorage$loadSpeakers$1, then maps the result. apiService
        // must be a RestApiManager, or the cast throws ClassCastException.
        return new c_2(new SingleFlatMapOperator(((RestApiManager) this.apiService).getSpeakers(loadSpeakersDomainBody.eventId, loadSpeakersDomainBody.componentId), new LambdaAdapter(9, new SpeakersStorage$loadSpeakers$1(this, loadSpeakersDomainBody)), 3), new LambdaAdapter(10, SpeakersStorage$loadSpeakers$2.a), 2);
    }

    @Override
    public final FlowableSourceOperator observeSpeaker(String speakerId) {
        Intrinsics.checkNotNullParameter(speakerId, "speakerId");
        SpeakerDaoImpl speakerDaoImpl = this.speakerDaoImpl;
        speakerDaoImpl.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speaker_id=? LIMIT 1");
        query.bindString(1, speakerId);
        // The query matches the one in loadSpeaker, but both speakers and speaker_details are
        // watched, so a change to either table re-emits this speaker.
        return new FlowableSourceOperator(RxRoom.createObservable(speakerDaoImpl.database, false, new String[]{"speakers", "speaker_details"}, new SpeakerQueryTask(speakerDaoImpl, query, 3)), new LambdaAdapter(1, new SpeakersStorage$observeSpeaker$1()), 2);
    }

    @Override
    public final FlowableSourceOperator observeSpeakerCategoriesFromDatabase(int sessionId) {
        SpeakerCategoryDaoImpl speakerCategoryDaoImpl = this.speakerCategoryDaoImpl;
        speakerCategoryDaoImpl.getClass();
        // Category and join columns get sc_ and ssj_ aliases so they stay apart from the
        // speakers.* columns in the same row, and order is in backticks because it is an SQL
        // keyword. Both joins are INNER, so a join row whose category or speaker is missing is
        // left out.
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT speakers.*, speaker_categories.id as sc_id, speaker_categories.title as sc_title, speaker_categories.`order` as sc_order, speaker_categories.visibleInDetails as sc_visibleInDetails, speaker_categories.visibleOnList as sc_visibleOnList, session_speaker_join.`order` as ssj_speakerOrder FROM session_speaker_join INNER JOIN speaker_categories ON session_speaker_join.speakerCategoryId = speaker_categories.id INNER JOIN speakers ON session_speaker_join.speakerId = speakers.speaker_id WHERE session_speaker_join.sessionId=?");
        query.bindLong(1, sessionId);
        // All three joined tables are watched, so an edit to the join table, a category or a
        // speaker re-emits the session's list.
        return new FlowableSourceOperator(RxRoom.createObservable(speakerCategoryDaoImpl.database, false, new String[]{"session_speaker_join", "speaker_categories", "speakers"}, new QueryTask(25, speakerCategoryDaoImpl, query)), new LambdaAdapter(8, new SpeakersStorage$observeSpeakerCategoriesFromDatabase$1()), 2);
    }

    @Override
    public final FlowableSourceOperator observeSpeakers(ObserveSpeakersDomainBody observeSpeakersDomainBody) {
        SpeakerDaoImpl speakerDaoImpl = this.speakerDaoImpl;
        speakerDaoImpl.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.b(1, "SELECT speakers.*, speaker_details.* from speakers LEFT JOIN speaker_details ON speakers.speaker_id = speaker_details.speakerId WHERE speakerComponentId=?");
        query.bindLong(1, observeSpeakersDomainBody.componentId);
        // Rows pass through two mapping stages in order: first
        // SpeakersStorage$observeSpeakers$1.a, then a new SpeakersStorage$observeSpeakers$2.
        return new FlowableSourceOperator(new FlowableSourceOperator(RxRoom.createObservable(speakerDaoImpl.database, false, new String[]{"speakers", "speaker_details"}, new SpeakerQueryTask(speakerDaoImpl, query, 2)), new LambdaAdapter(4, SpeakersStorage$observeSpeakers$1.a), 2), new LambdaAdapter(5, new SpeakersStorage$observeSpeakers$2()), 2);
    }

    public final void insertSpeakerWithDetails(SpeakerWithDetails speakerWithDetails) {
        SpeakerDaoImpl speakerDaoImpl = this.speakerDaoImpl;
        RoomDatabase roomDB = speakerDaoImpl.database;
        // All work up to setTransactionSuccessful runs inside this transaction. If any step
        // throws, including the null check below, the finally ends the transaction without success
        // and the speaker insert is rolled back too.
        roomDB.beginTransaction();
        try {
            Intrinsics.checkNotNullParameter(speakerWithDetails, "speakerWithDetails");
            speakerDaoImpl.insertSpeaker(speakerWithDetails.speaker);
            SpeakerDetails details = speakerWithDetails.details;
            // When details is null, only the speaker row is written.
            if (details != null) {
                // details are written in their own nested transaction
                RoomDatabase detailsDb = speakerDaoImpl.database;
                // Room's check that no suspending transaction is active; it throws if one is, so
                // this method must run from blocking code.
                detailsDb.assertNotSuspendingTransaction();
                detailsDb.beginTransaction();
                try {
                    speakerDaoImpl.speakerDetailsInsertAdapter.i(details);
                    detailsDb.setTransactionSuccessful();
                } finally {
                    detailsDb.endTransaction();
                }
            }
            roomDB.setTransactionSuccessful();
        } finally {
            roomDB.endTransaction();
        }
    }

    @Override
    public final c_2 searchSpeakers(SpeakerSearchDomainBody speakerSearchDomainBody) {
        SpeakerDaoImpl speakerDaoImpl = this.speakerDaoImpl;
        speakerDaoImpl.getClass();
        // The count 5 equals the placeholders: one for the component and four for the same search
        // text, one for each searched column. With the query "ann", each condition becomes LIKE
        // '%ann%', so a firstName of "Joanna" matches. An empty string gives '%%', which matches
        // any non-null value.
        RoomSQLiteQuery query = RoomSQLiteQuery.b(5, "SELECT * FROM speakers WHERE speakerComponentId=? AND (firstName LIKE '%' || ? || '%' OR lastName LIKE '%' || ? || '%' OR position LIKE '%' || ? || '%' OR company LIKE '%' || ? || '%')");
        query.bindLong(1, speakerSearchDomainBody.componentId);
        String searchText = speakerSearchDomainBody.query;
        // A null query binds NULL. In SQLite, '%' || NULL || '%' is NULL, so no LIKE condition is
        // true and the search returns no rows.
        if (searchText == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, searchText);
        }
        if (searchText == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, searchText);
        }
        if (searchText == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, searchText);
        }
        if (searchText == null) {
            query.bindNull(5);
        } else {
            query.bindString(5, searchText);
        }
        // A one-shot read whose rows are mapped by a new SpeakersStorage$searchSpeakers$1.
        return new c_2(RxRoom.createSingle(new SpeakerQueryTask(speakerDaoImpl, query, 0)), new LambdaAdapter(3, new SpeakersStorage$searchSpeakers$1()), 2);
    }
}
