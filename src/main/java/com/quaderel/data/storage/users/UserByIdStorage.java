/*
 * Builds the local and remote read streams for one user, whose id is fixed at construction, taking
 * the DAO and the remote service from the parent UserStorage. The local path reads the stored user
 * with details and maps it. The remote path fetches the user, passes the response through a save
 * step bound to that storage and id, and then maps the result.
 */
package com.quaderel.data.storage.users;

import com.quaderel.data.rest.RestApiManager;

import ds.EventStream;

import app.rx.LambdaAdapter;

import qs.FlowableSourceOperator;

import v2.BaseStorage;

public final class UserByIdStorage extends BaseStorage {

    public final String userId;
    public final UserStorage storage;

    public UserByIdStorage(UserStorage storage, String str) {
        this.storage = storage;
        this.userId = str;
    }

    /**
     * Reads the user and its details through the parent's localDao by the stored id and maps each
     * emitted value. No remote call is made.
     */
    public final EventStream getLocalUserById() {
        EventStream localStream = this.storage.localDao
                .getUserWithDetails(this.userId)
                .toEventStream();
        LambdaAdapter mapper = new LambdaAdapter(14, UserStorage$getUserById$1$localObservable$1.INSTANCE);
        return new FlowableSourceOperator(localStream, mapper, 2);
    }

    public final EventStream getRemoteUserById() {
        UserStorage userStorage = this.storage;
        final String str = this.userId;
        EventStream remoteStream = ((RestApiManager) userStorage.remote)
                .getUserById(str)
                .toEventStream();
        // The save step captures the parent storage and this id. It sits between the fetch and the
        // final mapper, so the mapper only receives values that went through it.
        LambdaAdapter saver = new LambdaAdapter(12, new UserStorage$getUserById$1$remoteObservable$1(userStorage, str));
        FlowableSourceOperator savedStream = new FlowableSourceOperator(remoteStream, saver, 0);
        LambdaAdapter mapper = new LambdaAdapter(13, UserStorage$getUserById$1$remoteObservable$2.INSTANCE);
        return new FlowableSourceOperator(savedStream, mapper, 2);
    }
}
