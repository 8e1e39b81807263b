/*
 * Drives a user profile screen through use cases: loading the user, friendship state, tags,
 * business matching components, a video call and one-off navigation outcomes, with each result
 * written to a field the screen observes. Every subscription goes into one DisposableBag, which
 * b() clears. currentUserUuid is the shared state: updateUserFriendsButton writes it,
 * userUuidLiveData is switch-mapped from it, and joinVideoCall reads it and does nothing while it
 * yields null. Most methods that need the current event id from PreferencesStorage skip their work
 * when none is stored, but getExhibitorContactUser sends -1 instead.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import resources.ResourceProvider;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInEventCallback;
import com.quaderel.app.ui.event.agenda.session.SessionLiveDataMapper;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.component.usecase.GetPelraVanComponentsFromEventUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import app.domain.users.GetUserUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

import ek.FriendsLiveDataProvider;

import ep.JoinVideoCallWithUserDomainBody;

import fo.StorageRepository;

import fp.GetCommonComponentListUseCase;
import fp.GetCommonFilterTagsUseCase;
import fp.JoinVideoCallWithUserUseCase;

import friends.AddUserToFriendsUseCase;
import solrirel.DeleteUserFromFriendsUseCase;

import gs.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import inbox.GetInboxThreadIfExistsUseCase;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.i_2;
import io.reactivex.internal.operators.single.c_2;

import java.util.List;

import app.component.viewmodel.GetAttendeeComponentsFromEventUseCase;

import mr.DbUtil;

import nm.ModeratorAccessRequest;

import app.navevents.CallbackAdapter;
import app.navevents.UserLoaded;

import app.storage2.PreferencesStorage;

import kotlin.jvm.internal.Intrinsics;

import qs.FlowableSourceOperator;

import xm.GetExhibitorContactUserUseCase;

public final class UserProfileViewModel extends a1_2 {
    public final GetUserUseCase getUserUseCase;
    public final AddUserToFriendsUseCase addUserToFriendsUseCase;
    public final DeleteUserFromFriendsUseCase deleteUserFromFriendsUseCase;
    public final GetInboxThreadIfExistsUseCase getInboxThreadIfExistsUseCase;
    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final GetPelraVanComponentsFromEventUseCase getPelraVanComponentsFromEventUseCase;
    public final GetCommonComponentListUseCase getCommonComponentListUseCase;
    public final GetCommonFilterTagsUseCase getCommonFilterTagsUseCase;
    public final GetAttendeeComponentsFromEventUseCase getAttendeeComponentsFromEventUseCase;
    public final JoinVideoCallWithUserUseCase joinVideoCallWithUserUseCase;
    public final GetExhibitorContactUserUseCase getExhibitorContactUserUseCase;
    /**
     * Cast to PreferencesStorage wherever the current event id is read, so any other
     * implementation makes those methods throw ClassCastException.
     */
    public final StorageRepository storageRepository;
    public final FriendsLiveDataProvider friendsLiveDataProvider;
    public final DisposableBag disposables;
    /**
     * Holds the uuid used by joinVideoCall and by userUuidLiveData; updateUserFriendsButton is the
     * only method here that writes it.
     */
    public final j0_2 currentUserUuid;
    public final androidx.lifecycle.LiveData<Boolean> userUuidLiveData;
    /**
     * networkSuccesses and networkErrors are given to the video call observer, and networkErrors
     * also receives postError calls from the lambda-based methods.
     */
    public final NetworkErrorLiveData networkSuccesses;
    public final NetworkErrorLiveData networkErrors;
    /**
     * Built from the constructor's context and returned as-is by getConnectionState, so one object
     * serves as both resource source and connection state.
     */
    public final ResourceProvider resourceProvider;
    /**
     * Receives a UserLoaded from prepareUserTagsFromCurrentEvent, with the loaded isMyProfile
     * flag, and from getExhibitorContactUser, with isMyProfile always false.
     */
    public final j0_2<UserProfileUIModel.UserLoaded> userProfileState;
    public final j0_2 pelraVanState;
    public final h0_2 loadingState;
    public final j0_2 videoCallState;
    /**
     * Carries the one-off outcomes written by addToFriends, deleteUserFromFriends,
     * checkIfThreadExists and findAttendeeComponentAndNavigate.
     */
    public final j0_2 navigationState;

    /**
     * The context is used only to build resourceProvider; every parameter is null-checked before
     * any field is set.
     */
    public UserProfileViewModel(
            Context context, GetUserUseCase _getUserUseCase, AddUserToFriendsUseCase _addUserToFriendsUseCase, DeleteUserFromFriendsUseCase _deleteUserFromFriendsUseCase,
            GetInboxThreadIfExistsUseCase _getInboxThreadIfExistsUseCase,
            GetCurrentEventUseCase _getCurrentEventUseCase,
            GetPelraVanComponentsFromEventUseCase _getPelraVanComponentsFromEventUseCase,
            GetCommonComponentListUseCase _getCommonComponentListUseCase,
            GetCommonFilterTagsUseCase _getCommonFilterTagsUseCase,
            GetAttendeeComponentsFromEventUseCase _getAttendeeComponentsFromEventUseCase, JoinVideoCallWithUserUseCase _joinVideoCallWithUserUseCase,
            GetExhibitorContactUserUseCase _getExhibitorContactUserUseCase,
            StorageRepository _storageRepository, FriendsLiveDataProvider _friendsLiveDataProvider) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(_getUserUseCase, "_getUserUseCase");
        Intrinsics.checkNotNullParameter(_addUserToFriendsUseCase, "_addUserToFriendsUseCase");
        Intrinsics.checkNotNullParameter(_deleteUserFromFriendsUseCase, "_deleteUserFromFriendsUseCase");
        Intrinsics.checkNotNullParameter(_getInboxThreadIfExistsUseCase, "_getInboxThreadIfExistsUseCase");
        Intrinsics.checkNotNullParameter(_getCurrentEventUseCase, "_getCurrentEventUseCase");
        Intrinsics.checkNotNullParameter(_getPelraVanComponentsFromEventUseCase, "_getPelraVanComponentsFromEventUseCase");
        Intrinsics.checkNotNullParameter(_getCommonComponentListUseCase, "_getCommonComponentListUseCase");
        Intrinsics.checkNotNullParameter(_getCommonFilterTagsUseCase, "_getCommonFilterTagsUseCase");
        Intrinsics.checkNotNullParameter(_getAttendeeComponentsFromEventUseCase, "_getAttendeeComponentsFromEventUseCase");
        Intrinsics.checkNotNullParameter(_joinVideoCallWithUserUseCase, "_joinVideoCallWithUserUseCase");
        Intrinsics.checkNotNullParameter(_getExhibitorContactUserUseCase, "_getExhibitorContactUserUseCase");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_friendsLiveDataProvider, "_friendsLiveDataProvider");
        this.getUserUseCase = _getUserUseCase;
        this.addUserToFriendsUseCase = _addUserToFriendsUseCase;
        this.deleteUserFromFriendsUseCase = _deleteUserFromFriendsUseCase;
        this.getInboxThreadIfExistsUseCase = _getInboxThreadIfExistsUseCase;
        this.getCurrentEventUseCase = _getCurrentEventUseCase;
        this.getPelraVanComponentsFromEventUseCase = _getPelraVanComponentsFromEventUseCase;
        this.getCommonComponentListUseCase = _getCommonComponentListUseCase;
        this.getCommonFilterTagsUseCase = _getCommonFilterTagsUseCase;
        this.getAttendeeComponentsFromEventUseCase = _getAttendeeComponentsFromEventUseCase;
        this.joinVideoCallWithUserUseCase = _joinVideoCallWithUserUseCase;
        this.getExhibitorContactUserUseCase = _getExhibitorContactUserUseCase;
        this.storageRepository = _storageRepository;
        this.friendsLiveDataProvider = _friendsLiveDataProvider;
        this.disposables = new DisposableBag(0);
        this.currentUserUuid = new j0_2();
        this.userUuidLiveData = (androidx.lifecycle.LiveData) DbUtil.switchMap(this.currentUserUuid, new SessionLiveDataMapper(this, 5));
        this.networkSuccesses = new NetworkErrorLiveData();
        this.networkErrors = new NetworkErrorLiveData();
        this.resourceProvider = new ResourceProvider(context);
        this.userProfileState = new j0_2();
        this.pelraVanState = new j0_2();
        this.loadingState = new h0_2(1);
        this.videoCallState = new j0_2();
        this.navigationState = new j0_2();
    }

    /**
     * Always pushes the loaded user to userProfileState. Only when the user's tag list is non-null
     * does it also fetch the current event, map it with those tags, and hand the result to the $2
     * callback, while errors go to the $3 singleton. For example, null tags give only the state
     * update, while an empty non-null list still starts the event request.
     */
    public static final void prepareUserTagsFromCurrentEvent(UserProfileViewModel viewModel, UserLoaded userLoaded) {
        // getClass() throws NullPointerException if viewModel is null, before any field is read.
        viewModel.getClass();
        List tags = userLoaded.user.getTags();
        if (tags != null) {
            Single currentEvent = viewModel.getCurrentEventUseCase.execute();
            UserProfileViewModel$prepareUserTagsFromCurrentEvent$1 mapTags = new UserProfileViewModel$prepareUserTagsFromCurrentEvent$1(tags);
            CallbackAdapter mapper = new CallbackAdapter(21, mapTags);
            Single mappedEvent = new c_2(currentEvent, mapper, 2);
            UserProfileViewModel$prepareUserTagsFromCurrentEvent$2 onTags = new UserProfileViewModel$prepareUserTagsFromCurrentEvent$2(viewModel);
            CallbackAdapter onSuccess = new CallbackAdapter(22, onTags);
            UserProfileViewModel$prepareUserTagsFromCurrentEvent$3 onFailure = UserProfileViewModel$prepareUserTagsFromCurrentEvent$3.INSTANCE;
            CallbackAdapter onError = new CallbackAdapter(23, onFailure);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
            mappedEvent.subscribe(observer);
            viewModel.disposables.add(observer);
        }
        // Emitted without waiting for the tag request started above, so the screen can get the
        // user before its event tags.
        viewModel.userProfileState.i(new UserProfileUIModel.UserLoaded(userLoaded.user, userLoaded.isMyProfile));
    }

    @Override
    public final void b() {
        // Disposes every subscription in the bag, which covers every request this view model
        // starts.
        this.disposables.clear();
    }

    /**
     * The user source is an Observable watched by a LambdaObserver, so it can deliver several
     * values: each passes through the $1 mapping and then to $2, and an error goes to $3. Each
     * call adds a new subscription, and earlier ones stay active until b() clears the bag.
     */
    public final void getUser(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        i_2 userSource = this.getUserUseCase.getUser(id);
        UserProfileViewModel$getUser$1 mapUser = new UserProfileViewModel$getUser$1(this);
        CallbackAdapter mapper = new CallbackAdapter(12, mapUser);
        Observable userObservable = new FlowableSourceOperator(userSource, mapper, 2);
        UserProfileViewModel$getUser$2 onUser = new UserProfileViewModel$getUser$2(this);
        CallbackAdapter onNext = new CallbackAdapter(13, onUser);
        UserProfileViewModel$getUser$3 onFailure = new UserProfileViewModel$getUser$3(this);
        CallbackAdapter onError = new CallbackAdapter(14, onFailure);
        LambdaObserver observer = new LambdaObserver(onNext, onError);
        userObservable.subscribe(observer);
        this.disposables.add(observer);
    }

    public final void joinVideoCall() {
        // When currentUserUuid yields null, no request is made and no error is reported.
        String str = (String) this.currentUserUuid.d();
        if (str != null) {
            JoinVideoCallWithUserDomainBody body = new JoinVideoCallWithUserDomainBody(str);
            JoinVideoCallWithUserUseCase joinVideoCallUseCase = this.joinVideoCallWithUserUseCase;
            Single singleC = joinVideoCallUseCase.applySchedulers(((RestApiManager) joinVideoCallUseCase.repository).joinVideoCallWithUser(body));
            // The observer gets the target uuid and reports to networkSuccesses and networkErrors
            // in ALL mode.
            CheckInEventCallback checkInEventCallback = new CheckInEventCallback(this, str, this.networkSuccesses, this.networkErrors, NetworkObserverMode.ALL, 5);
            singleC.subscribe(checkInEventCallback);
            this.disposables.add(checkInEventCallback);
        }
    }

    /**
     * Does nothing, and reports no error, when no current event id is stored. Otherwise the
     * event's components pass through three mapping steps: the first bound to the event id and
     * userUuid, the next two stateless singletons. The result then goes to $4 with showResults,
     * and failures go to $5. For example, event id 7 builds ModeratorAccessRequest(7) and gives
     * step1 (this, 7, userUuid).
     */
    public final void setupPelraVanButton(String userUuid, boolean showResults) {
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        Number eventId = ((PreferencesStorage) this.storageRepository).getCurrentEventId();
        if (eventId != null) {
            int eventIdInt = eventId.intValue();
            ModeratorAccessRequest request = new ModeratorAccessRequest(eventIdInt);
            Single components = this.getPelraVanComponentsFromEventUseCase.execute(request);
            UserProfileViewModel$setupPelraVanButton$1$1 step1 = new UserProfileViewModel$setupPelraVanButton$1$1(this,
                    eventIdInt, userUuid);
            CallbackAdapter mapper1 = new CallbackAdapter(7, step1);
            c_2 mapped1 = new c_2(components, mapper1, 0);
            UserProfileViewModel$setupPelraVanButton$1$2 step2 = UserProfileViewModel$setupPelraVanButton$1$2.INSTANCE;
            CallbackAdapter mapper2 = new CallbackAdapter(8, step2);
            c_2 mapped2 = new c_2(mapped1, mapper2, 2);
            UserProfileViewModel$setupPelraVanButton$1$3 step3 = UserProfileViewModel$setupPelraVanButton$1$3.INSTANCE;
            CallbackAdapter mapper3 = new CallbackAdapter(9, step3);
            Single mapped3 = new c_2(mapped2, mapper3, 2);
            UserProfileViewModel$setupPelraVanButton$1$4 onResult = new UserProfileViewModel$setupPelraVanButton$1$4(this,
                    showResults);
            CallbackAdapter onSuccess = new CallbackAdapter(10, onResult);
            UserProfileViewModel$setupPelraVanButton$1$5 onFailure = new UserProfileViewModel$setupPelraVanButton$1$5(this);
            CallbackAdapter onError = new CallbackAdapter(11, onFailure);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
            mapped3.subscribe(observer);
            this.disposables.add(observer);
        }
    }

    // The members that the screen (UserProfileFragment) calls.

    /** The user's tags that belong to the open event. */
    public final j0_2<List<com.quaderel.domain.common.ITag>> userTags = new j0_2<>();

    /** The tags the user has in common with the signed-in user, offered as attendee filters. */
    public final j0_2<List<com.quaderel.domain.common.ITag>> filterTags = new j0_2<>();

    /** The screen's one-off outcomes (friend request sent, thread found, attendees to open ...). */
    public final androidx.lifecycle.LiveData<UserProfileUIModel> getFragmentState() {
        // navigationState is the backing field; each call returns the same object.
        return (androidx.lifecycle.LiveData) this.navigationState;
    }

    /** The open event's business matching components through which the user can be met. */
    public final androidx.lifecycle.LiveData<List<com.quaderel.domain.component.model.ComponentDomainModel>> getPelraVanComponents() {
        // pelraVanState is the backing field that the setupPelraVanButton chain feeds through its
        // callbacks.
        return (androidx.lifecycle.LiveData) this.pelraVanState;
    }

    /** Whether the device is online; the screen reloads the user when it comes back online. */
    public final androidx.lifecycle.LiveData<Boolean> getConnectionState() {
        // Returns the resourceProvider built in the constructor, the same object on every call.
        return this.resourceProvider;
    }

    /** Loads the business matching components for meeting [userUuid]; [showResults]: a click asked for them. */
    public final void getPelraVanComponents(String userUuid, boolean showResults) {
        // Runs exactly the same request as setupPelraVanButton.
        setupPelraVanButton(userUuid, showResults);
    }

    /** Follows whether [userUuid] is a friend of the signed-in user (userUuidLiveData). */
    public final void updateUserFriendsButton(String userUuid) {
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        this.currentUserUuid.l(userUuid);
    }

    /** Loads an exhibitor's contact person as a profile (never the signed-in user's own). */
    public final void getExhibitorContactUser(String userUuid) {
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        // A missing event id becomes -1 rather than skipping the request. For example, with no
        // stored event and uuid "u1" the argument is (-1, "u1").
        Integer eventId = ((PreferencesStorage) this.storageRepository).getCurrentEventId();
        io.reactivex.Single<com.quaderel.domain.user.UserDomainModel> user = this.getExhibitorContactUserUseCase.execute(
                new arguments.ExhibitorContactUserArgument(eventId != null ? eventId : -1, userUuid));
        this.disposables.add(user.subscribe(
                loaded -> this.userProfileState.i(new UserProfileUIModel.UserLoaded(loaded, false)),
                error -> this.networkErrors.postError(error)));
    }

    /** The tags the user shares with the signed-in user in the open event. */
    public final void setupFilterTags(String userUuid) {
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        Integer eventId = ((PreferencesStorage) this.storageRepository).getCurrentEventId();
        if (eventId == null) {
            return;
        }
        io.reactivex.Single<List<com.quaderel.domain.common.ITag>> tags =
                this.getCommonFilterTagsUseCase.execute(new profile.FilterTagListDomainBody(eventId, userUuid));
        // A missing event id returns early and leaves filterTags unchanged; a result replaces
        // filterTags, and an error goes to networkErrors.
        this.disposables.add(tags.subscribe(this.filterTags::i, error -> this.networkErrors.postError(error)));
    }

    /** Opens the open event's attendee list filtered by [tagId], when the event has an attendee list. */
    public final void findAttendeeComponentAndNavigate(int tagId) {
        Integer eventId = ((PreferencesStorage) this.storageRepository).getCurrentEventId();
        if (eventId == null) {
            return;
        }
        io.reactivex.Single<List<com.quaderel.domain.component.model.ComponentDomainModel>> components =
                this.getAttendeeComponentsFromEventUseCase.execute(eventId);
        // An empty component list produces no navigation and no error. For example, event 12,
        // tagId 4 and one found component emit NavigateToAttendees(12, 4).
        this.disposables.add(components.subscribe(found -> {
            if (!found.isEmpty()) {
                this.navigationState.i(new UserProfileUIModel.NavigateToAttendees(eventId, tagId));
            }
        }, error -> this.networkErrors.postError(error)));
    }

    /** Sends the user a friend request. */
    public final void addToFriends(String userUuid) {
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        io.reactivex.Single<?> request = this.addUserToFriendsUseCase.execute(userUuid);
        // The response value is ignored, and success always emits the shared FriendRequestSent
        // instance.
        this.disposables.add(request.subscribe(
                done -> this.navigationState.i(UserProfileUIModel.FriendRequestSent.INSTANCE),
                error -> this.networkErrors.postError(error)));
    }

    /** Removes the user from the signed-in user's friends. */
    public final void deleteUserFromFriends(String userUuid) {
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        io.reactivex.Single<?> request = this.deleteUserFromFriendsUseCase.execute(userUuid);
        // The response value is ignored, and success always emits the shared FriendRemoved
        // instance.
        this.disposables.add(request.subscribe(
                done -> this.navigationState.i(UserProfileUIModel.FriendRemoved.INSTANCE),
                error -> this.networkErrors.postError(error)));
    }

    /** Opens the conversation with [userUuids] if there is one, else a new one. */
    public final void checkIfThreadExists(List<String> userUuids) {
        Intrinsics.checkNotNullParameter(userUuids, "userUuids");
        io.reactivex.Single<com.quaderel.domain.common.rx.Optional<inbox.InboxThread>> thread =
                this.getInboxThreadIfExistsUseCase.execute(userUuids);
        this.disposables.add(thread.subscribe(found -> {
            inbox.InboxThread value = found.value;
            // An Optional whose value is null emits the shared InboxThreadNotExists instance,
            // while a present thread is carried inside InboxThreadAlreadyExists.
            this.navigationState.i(value != null
                    ? new UserProfileUIModel.InboxThreadAlreadyExists(value)
                    : UserProfileUIModel.InboxThreadNotExists.INSTANCE);
        }, error -> this.networkErrors.postError(error)));
    }
}
