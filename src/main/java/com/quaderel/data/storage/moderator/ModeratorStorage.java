/*
 * observeModeratorAccesses reads the logged-in user id from PreferencesStorage once and watches
 * one SQL join for bravano and one for speakers. It merges their latest results into
 * ModeratorAccesses through a combiner, and without a user it falls back to a single
 * ModeratorAccesses of two empty lists. loadModeratorAccesses and setExhibitorSoldOutStatus each
 * call RestApiManager first, pass the response to a step built with this storage, then map that
 * step's output. getAccesses and loadAccesses only forward to those methods.
 */
package com.quaderel.data.storage.moderator;

import app.wrappers.ApiService;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import app.exhibitor.dao.ExhibitorDao;

import moderator.SoldOutStatusRequest;

import h1.b0_2;
import h1.x_2;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.c_2;

import kotlin.collections.EmptyList;

import app.moderator.db.ExhibitorModeratorDao;
import app.moderator.db.SpeakerModeratorDao;

import moderatormodel.ModeratorAccesses;

import moderatorrequest.ModeratorAccessRequest;

import app.storage2.PreferencesStorage;

import app.data.queries.QueryTask;

import repository.ModeratorRepository;
import repository.StorageRepository;

import rs.d_2;

import eventinfo.BiFunctionAdapter;

import rxfunction.RxMapFunction;

import app.speaker.SpeakerDaoImpl;

import stream.EventStream;

/**
 * Repository for the current user's moderator access to bravano and speakers, read from Room
 * and refreshed from the API.
 */
public final class ModeratorStorage implements ModeratorRepository {

    public final RoomDB database;

    /**
     * Must be a RestApiManager, since loadModeratorAccesses and setExhibitorSoldOutStatus cast it.
     */
    public final ApiService api;

    /**
     * Must be a PreferencesStorage, since observeModeratorAccesses casts it to read the logged-in
     * user id.
     */
    public final StorageRepository storage;

    public final ExhibitorModeratorDao exhibitorModeratorDao;

    public final SpeakerModeratorDao speakerModeratorDao;

    public final ExhibitorDao exhibitorDao;

    public final SpeakerDaoImpl speakerDao;

    /**
     * The parameter order differs from the field order (the ApiService comes sixth and the
     * StorageRepository last), so positional callers must follow this signature.
     */
    public ModeratorStorage(RoomDB roomDB,
                            ExhibitorDao exhibitorDao,
                            ExhibitorModeratorDao exhibitorModeratorDao,
                            SpeakerModeratorDao speakerModeratorDao,
                            SpeakerDaoImpl speakerDao,
                            ApiService apiService,
                            StorageRepository storage
    ) {
        this.database = roomDB;
        this.api = apiService;
        this.storage = storage;
        this.exhibitorModeratorDao = exhibitorModeratorDao;
        this.speakerModeratorDao = speakerModeratorDao;
        this.exhibitorDao = exhibitorDao;
        this.speakerDao = speakerDao;

    }

    @Override
    public EventStream observeModeratorAccesses(
            ModeratorAccessRequest moderatorAccessRequest) {
        EventStream eventStreamObservable;
        // The id is read once, when the stream is built. A later login or logout does not change
        // the returned stream, so following a new user needs a new call.
        String userId = ((PreferencesStorage) this.storage).getCurrentLoggedInUserId();
        EventStream mergeFoldLeft;
        if (userId != null) {
            ExhibitorModeratorDao exhibitorDaoForModerator = exhibitorModeratorDao;
            // The LEFT JOIN keeps a moderator row whose exhibitorId has no match in bravano, and
            // every bravano column of that row is then NULL. The result can therefore include an
            // all-NULL exhibitor.
            x_2 bravanoQuery = x_2.b(1,
                    "SELECT bravano.* FROM exhibitor_moderators LEFT JOIN bravano ON bravano.id = exhibitor_moderators.exhibitorId WHERE exhibitor_moderators.userId = ?");
            bravanoQuery.x(1, userId);
            // These names must match the tables in the SQL above. A change to a table that is not
            // listed here would not re-run the query.
            String[] exhibitorTables = {"exhibitor_moderators", "bravano"};
            QueryTask bravanoTask = new QueryTask(11, exhibitorDaoForModerator, bravanoQuery);
            f_2 bravano = b0_2.a(exhibitorDaoForModerator.database, false, exhibitorTables, bravanoTask);
            SpeakerModeratorDao speakerDaoForModerator = speakerModeratorDao;
            // This has the same shape as the bravano query, keyed by speaker_moderators.speakerId;
            // a moderator row with no stored speaker likewise gives an all-NULL speakers row.
            x_2 speakersQuery = x_2.b(1,
                    "SELECT speakers.* FROM speaker_moderators LEFT JOIN speakers ON speakers.speaker_id = speaker_moderators.speakerId WHERE speaker_moderators.userId = ?");
            speakersQuery.x(1, userId);
            String[] speakerTables = {"speaker_moderators", "speakers"};
            QueryTask speakersTask = new QueryTask(12, speakerDaoForModerator, speakersQuery);
            f_2 speakers = b0_2.a(speakerDaoForModerator.database, false, speakerTables, speakersTask);
            ModeratorStorage$observeModeratorAccesses$1$1 combiner = ModeratorStorage$observeModeratorAccesses$1$1.INSTANCE;
            // Both watched queries feed EventStream.combineLatest, and the combiner builds one
            // ModeratorAccesses from the latest exhibitor result and the latest speaker result.
            mergeFoldLeft = EventStream.combineLatest(
                    bravano,
                    speakers,
                    new BiFunctionAdapter(
                            combiner,
                            4
                    )
            );
        } else {
            // null marks the logged-out case. The check below replaces it with the fallback
            // stream, so this method never returns null.
            mergeFoldLeft = null;
        }
        // no logged-in user: emit empty accesses
        if (mergeFoldLeft == null) {
            // Both lists are the shared, unmodifiable EmptyList.INSTANCE, so nothing downstream
            // may add to them.
            EmptyList emptyList = EmptyList.INSTANCE;
            mergeFoldLeft = EventStream
                    .just(
                            new ModeratorAccesses(
                                    emptyList,
                                    emptyList
                            )
                    );
        }
        eventStreamObservable = mergeFoldLeft;
        return eventStreamObservable;
    }

    /** observeModeratorAccesses under the name the moderator screen's list calls. */
    public final EventStream getAccesses(ModeratorAccessRequest moderatorAccessRequest) {
        return observeModeratorAccesses(moderatorAccessRequest);
    }

    /** loadModeratorAccesses under the name the moderator screen calls. */
    public final c_2 loadAccesses(ModeratorAccessRequest moderatorAccessRequest) {
        return loadModeratorAccesses(moderatorAccessRequest);
    }

    @Override
    public c_2 loadModeratorAccesses(ModeratorAccessRequest moderatorAccessRequest) {
        // The platform call runs first. ModeratorStorage$loadModeratorAccesses$1, built with this
        // storage, sees only the response, and ModeratorStorage$loadModeratorAccesses$2 maps what
        // that step yields.
        c_2 response = ((RestApiManager) api).getModeratorAccesses(moderatorAccessRequest);
        ModeratorStorage$loadModeratorAccesses$1 saver = new ModeratorStorage$loadModeratorAccesses$1(this);
        RxMapFunction function = new RxMapFunction(18, saver);
        d_2 flatMapped = new d_2(response, function, 3);
        ModeratorStorage$loadModeratorAccesses$2 mapper = ModeratorStorage$loadModeratorAccesses$2.INSTANCE;
        RxMapFunction secondFunction = new RxMapFunction(19, mapper);
        return new c_2(flatMapped, secondFunction, 2);
    }

    @Override
    public c_2 setExhibitorSoldOutStatus(
            SoldOutStatusRequest soldOutStatusRequest) {
        // This has the same three stages as loadModeratorAccesses: the sold-out request goes to
        // the platform, its response reaches ModeratorStorage$setExhibitorSoldOutStatus$1 with
        // this storage, and ModeratorStorage$setExhibitorSoldOutStatus$2 maps the result.
        c_2 response = ((RestApiManager) api).setExhibitorSoldOutStatus(soldOutStatusRequest);
        ModeratorStorage$setExhibitorSoldOutStatus$1 saver = new ModeratorStorage$setExhibitorSoldOutStatus$1(this);
        RxMapFunction function = new RxMapFunction(20, saver);
        d_2 flatMapped = new d_2(response, function, 3);
        ModeratorStorage$setExhibitorSoldOutStatus$2 mapper = ModeratorStorage$setExhibitorSoldOutStatus$2.INSTANCE;
        RxMapFunction secondFunction = new RxMapFunction(21, mapper);
        return new c_2(flatMapped, secondFunction, 2);
    }
}
