/*
 * Implements the user repository by pairing a remote API with local DAOs and the session store.
 * The remote operations share one shape: call the API, flat-map the response through a save step
 * that holds this storage, then map the result. Local reads take the signed-in id from the session
 * at call time. When no one is signed in, they fall back to a single empty Optional.
 * getCurrentlyLoggedInUser joins both paths, putting the local stream ahead of the remote load.
 * Specific-field reads query by event id alone and never touch the session.
 */
package com.quaderel.data.storage.users;

import com.quaderel.data.rest.RestApiManager;

import ds.EventStream;
import ds.Single;

import profile.ComponentUserKey;
import profile.UpdateUserDomainBody;
import ep.SpecificFieldsKey;

import fo.StorageRepository;
import fo.UserRepository;

import app.user.dao.UserDao;
import app.user.dao.UserQuery;
import app.user.dao.UserSpecificFieldsDao;

import h1.RoomRxHelper;
import h1.RoomSQLiteQuery;

import com.quaderel.domain.common.rx.Optional;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import app.wrappers.ApiService;

import app.storage2.SessionStorage;

import app.rx.LambdaAdapter;

import qs.EmptyEventStream;
import qs.FlowableSourceOperator;

import r2.DeleteAvatarSource;

import rs.SingleFlatMap;
import rs.SingleFromCallable;

import app.data.friends.FriendDao;

import app.data.queries.QueryTask;

/**
 * Storage for user repository
 *
 * @see UserRepository
 */

public final class UserStorage implements UserRepository {

    public final UserDao localDao;
    public final FriendDao settings;
    /**
     * Each direct API call in this class casts this field to RestApiManager. Any other ApiService
     * implementation therefore fails with a ClassCastException at that call.
     */
    public final ApiService remote;
    /**
     * Every session lookup here casts this field to SessionStorage, so the same cast precondition
     * applies.
     */
    public final StorageRepository session;
    public final UserSpecificFieldsDao specificFieldsDao;

    public UserStorage(
            UserDao localDao, FriendDao settings, ApiService remote,
            StorageRepository session, UserSpecificFieldsDao specificFieldsDao
    ) {
        this.localDao = localDao;
        this.settings = settings;
        this.remote = remote;
        this.session = session;
        this.specificFieldsDao = specificFieldsDao;
    }


    @Override
    public final c_2 updateCurrentlyLoggedInUser(UpdateUserDomainBody currentUserUpdate) {
        c_2 remoteUpdate = ((RestApiManager) remote).updateCurrentlyLoggedInUser(currentUserUpdate);
        // The save step is built with this storage and flat-mapped onto the remote response. The
        // mapper is applied after that step.
        LambdaAdapter saver = new LambdaAdapter(0, new UserStorage$updateCurrentlyLoggedInUser$1(this));
        SingleFlatMap saved = new SingleFlatMap(remoteUpdate, saver, 0);
        LambdaAdapter mapper = new LambdaAdapter(1, UserStorage$updateCurrentlyLoggedInUser$2.INSTANCE);
        return new c_2(saved, mapper, 2);
    }

    @Override
    public final c_2 deleteAvatarFromLoggedInUser() {
        // The avatar source receives this storage as its context. It is wrapped as the source of
        // the chain, and its result is passed to the mapper.
        DeleteAvatarSource avatarSource = new DeleteAvatarSource(this, 1);
        SingleFromCallable source = new SingleFromCallable(avatarSource, 1);
        LambdaAdapter mapper = new LambdaAdapter(10, UserStorage$deleteAvatarFromLoggedInUser$2.INSTANCE);
        return new c_2(source, mapper, 2);
    }

    @Override
    public final FlowableSourceOperator getCurrentlyLoggedInUser() {
        // The remote load chain is built before the session is checked. It is part of the result
        // whether or not an id is stored.
        EventStream remoteStream = loadCurrentlyLoggedInUser().toEventStream();
        // The id is read once, when this method is called. A sign-in or sign-out after that does
        // not change which local user the returned stream reads.
        String userId = ((SessionStorage) session).getCurrentLoggedInUserId();
        EventStream localStream;
        if (userId != null) {
            EventStream userStream = localDao.getUserWithDetails(userId).toEventStream();
            LambdaAdapter mapper = new LambdaAdapter(11, UserStorage$getCurrentlyLoggedInUser$1$localObservable$1$1.INSTANCE);
            localStream = new FlowableSourceOperator(userStream, mapper, 2);
        } else {
            // With no signed-in id the local part contributes nothing, so only the remote result
            // reaches the final mapper.
            localStream = EmptyEventStream.INSTANCE;
        }
        // The local stream is handed to startWith, so its values come before the remote load's in
        // the combined stream.
        EventStream combined = remoteStream.startWith(localStream);
        // Unlike the stateless mappers elsewhere in this class, the final mapper holds a reference
        // to this storage.
        LambdaAdapter resultMapper = new LambdaAdapter(2, new UserStorage$getCurrentlyLoggedInUser$2(this));
        return new FlowableSourceOperator(combined, resultMapper, 2);
    }

    /** {@link #getCurrentlyLoggedInUser()} under the name that the inbox and feed-wall storages call. */
    public final qs.g_2 observeCurrentUser() {
        return new qs.g_2(getCurrentlyLoggedInUser(), null, 3);
    }

    @Override
    public final EventStream observeLocalCurrentUserWithDetails() {
        String userId = ((SessionStorage) session).getCurrentLoggedInUserId();
        EventStream result;
        if (userId != null) {
            UserDao dao = this.localDao;
            // The LEFT JOIN keeps the user row even when there is no user_details row, in which
            // case those columns are null. LIMIT 1 caps the result at one row.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                    "SELECT users.*, user_details.* FROM users LEFT JOIN user_details ON users.id = user_details.userId WHERE ? = id LIMIT 1");
            query.bindString(1, userId);
            String[] tables = {"users", "user_details"};
            UserQuery callable = new UserQuery(dao, query, 0);
            // Both joined tables are listed, so a write to either table re-runs the query.
            f_2 stream = RoomRxHelper.createObservable(dao.database, false, tables, callable);
            LambdaAdapter mapper = new LambdaAdapter(4, UserStorage$observeLocalCurrentUserWithDetails$1.INSTANCE);
            result = new FlowableSourceOperator(stream, mapper, 2);
        } else {
            // Without a session id no query runs, and the stream emits one empty Optional.
            result = EventStream.just(new Optional(null));
        }
        return result;
    }

    @Override
    public final Single getLocalCurrentUserWithDetails() {
        String userId = ((SessionStorage) session).getCurrentLoggedInUserId();
        Single result;
        if (userId != null) {
            UserDao dao = this.localDao;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                    "SELECT users.*, user_details.* FROM users LEFT JOIN user_details ON users.id = user_details.userId WHERE ? = id LIMIT 1");
            query.bindString(1, userId);
            // This is the same query as the observing variant, but it runs once instead of
            // watching the tables.
            a_2 source = RoomRxHelper.createSingle(new UserQuery(dao, query, 2));
            LambdaAdapter mapper = new LambdaAdapter(3, UserStorage$getLocalCurrentUserWithDetails$1.INSTANCE);
            result = new c_2(source, mapper, 2);
        } else {
            // Uses the same fallback as observeLocalCurrentUserWithDetails, returned as a one-shot
            // value.
            result = Single.just(new Optional(null));
        }
        return result;
    }

    @Override
    public final FlowableSourceOperator observeSpecificFields(SpecificFieldsKey specificFieldsKey) {
        UserSpecificFieldsDao dao = this.specificFieldsDao;
        // Binds the key's eventId as the only parameter and reads at most one row. The session is
        // not consulted.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * from user_specific_fields WHERE eventId=? LIMIT 1");
        query.bindInt(1, specificFieldsKey.eventId);
        String[] tables = {"user_specific_fields"};
        QueryTask callable = new QueryTask(26, dao, query);
        f_2 stream = RoomRxHelper.createObservable(dao.database, false, tables, callable);
        LambdaAdapter mapper = new LambdaAdapter(5, UserStorage$observeSpecificFields$1.INSTANCE);
        return new FlowableSourceOperator(stream, mapper, 2);
    }

    @Override
    public final c_2 loadSpecificFields(ComponentUserKey componentUserKey) {
        c_2 remoteFields = ((RestApiManager) remote).loadUserSpecificFields(componentUserKey);
        // Follows the same fetch, save and map shape as updateCurrentlyLoggedInUser, with the save
        // step bound to this storage.
        LambdaAdapter saver = new LambdaAdapter(8, new UserStorage$loadSpecificFields$1(this));
        SingleFlatMap saved = new SingleFlatMap(remoteFields, saver, 0);
        LambdaAdapter mapper = new LambdaAdapter(9, UserStorage$loadSpecificFields$2.INSTANCE);
        return new c_2(saved, mapper, 2);
    }

    /**
     * getCurrentlyLoggedInUser and getMyProfile both use this method. Each call builds a new
     * chain.
     */
    public final c_2 loadCurrentlyLoggedInUser() {
        c_2 remoteUser = ((RestApiManager) remote).getCurrentlyLoggedInUser();
        LambdaAdapter saver = new LambdaAdapter(6, new UserStorage$loadCurrentlyLoggedInUser$1(this));
        SingleFlatMap saved = new SingleFlatMap(remoteUser, saver, 0);
        LambdaAdapter mapper = new LambdaAdapter(7, UserStorage$loadCurrentlyLoggedInUser$2.INSTANCE);
        return new c_2(saved, mapper, 2);
    }

    /** The signed-in user's profile fetched from the platform and saved (loadCurrentlyLoggedInUser, the name that the sign-in's follow-up calls). */
    public final c_2 getMyProfile() {
        return loadCurrentlyLoggedInUser();
    }
}
