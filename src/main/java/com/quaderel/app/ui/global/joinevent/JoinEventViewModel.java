/*
 * Decides whether the user may join an event and, when allowed, starts a five-step reactive chain
 * for it. Cases that need the user to act are posted to joinState instead. joinEvent runs its
 * checks in a fixed order: first the stored access code, then the login state against the event's
 * access type, and only then the chain. The chain reports loading and failures through
 * loadingEvent and errorEvent. validateAccessCode sends a typed code to the backend. Both methods
 * hand their subscription to disposables, the object that b() calls c() on.
 */
package com.quaderel.app.ui.global.joinevent;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;

import banner.GetBannersFromEventUseCase;
import banner.LoadBannersUseCase;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInEventCallback;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.event.usecase.AttendEventUseCase;
import com.quaderel.domain.event.usecase.SetAsCurrentEventUseCase;

import app.component.viewmodel.EventComponentsUseCase;

import ds.r;

import joinevent.AccessCodeRequired;
import joinevent.JoinEventRetryAction;
import joinevent.RxLambdaAdapter;

import app.base.networkobserver.NetworkErrorLiveData;

import qr.b_2;

import repository.AuthorizationRepository;
import repository.StorageRepository;

import app.storage2.PreferencesStorage;

import usecases.LoadEventWithComponentsUseCase;
import usecases.ValidateAccessCodeUseCase;

import app.reminder.WorkRepository;

public final class JoinEventViewModel extends a1_2 {
    public final SetAsCurrentEventUseCase setAsCurrentEventUseCase;
    public final LoadEventWithComponentsUseCase loadEventWithComponentsUseCase;
    public final AttendEventUseCase attendEventUseCase;
    public final ValidateAccessCodeUseCase validateAccessCodeUseCase;
    public final AuthorizationRepository authorizationRepository;
    public final EventComponentsUseCase loadDefaultComponentUseCase;
    public final LoadBannersUseCase loadBannersUseCase;
    public final GetBannersFromEventUseCase getBannersFromEventUseCase;
    public final StorageRepository storageRepository;
    public final WorkRepository workRepository;
    /**
     * Passed to CheckInEventCallback together with errorEvent. It is also where
     * validateAccessCode's unexpected failures end up.
     */
    public final NetworkErrorLiveData loadingEvent;
    public final NetworkErrorLiveData errorEvent;
    /**
     * Receives the outcomes that need user action: AccessCodeRequired when no usable code is
     * stored, and JoinEventRetryAction when a logged-out user may not join this event.
     */
    public final h0_2 joinState;
    public final gs.a_2 disposables;

    public JoinEventViewModel(
        SetAsCurrentEventUseCase setAsCurrentEventUseCase,
        LoadEventWithComponentsUseCase loadEventWithComponentsUseCase,
        AttendEventUseCase attendEventUseCase,
        ValidateAccessCodeUseCase validateAccessCodeUseCase,
        AuthorizationRepository authorizationRepository,
        EventComponentsUseCase loadDefaultComponentUseCase,
        LoadBannersUseCase loadBannersUseCase,
        GetBannersFromEventUseCase getBannersFromEventUseCase,
        StorageRepository storageRepository,
        WorkRepository workRepository
    ) {
        b_2.i(setAsCurrentEventUseCase, "_setAsCurrentEventUseCase");
        b_2.i(loadEventWithComponentsUseCase, "_loadEventWithComponentsUseCase");
        b_2.i(attendEventUseCase, "_attendEventUseCase");
        b_2.i(validateAccessCodeUseCase, "_validateAccessCodeUseCase");
        b_2.i(authorizationRepository, "_authorizationRepository");
        b_2.i(loadDefaultComponentUseCase, "_loadDefaultComponentUseCase");
        b_2.i(loadBannersUseCase, "_loadBannersUseCase");
        b_2.i(getBannersFromEventUseCase, "_getBannersFromEventUseCase");
        b_2.i(storageRepository, "_storageRepository");
        b_2.i(workRepository, "_workRepository");
        this.setAsCurrentEventUseCase = setAsCurrentEventUseCase;
        this.loadEventWithComponentsUseCase = loadEventWithComponentsUseCase;
        this.attendEventUseCase = attendEventUseCase;
        this.validateAccessCodeUseCase = validateAccessCodeUseCase;
        this.authorizationRepository = authorizationRepository;
        this.loadDefaultComponentUseCase = loadDefaultComponentUseCase;
        this.loadBannersUseCase = loadBannersUseCase;
        this.getBannersFromEventUseCase = getBannersFromEventUseCase;
        this.storageRepository = storageRepository;
        this.workRepository = workRepository;
        // A view model instance gets its own live data and subscription holder, so state never
        // passes between instances.
        this.loadingEvent = new NetworkErrorLiveData();
        this.errorEvent = new NetworkErrorLiveData();
        this.joinState = new h0_2(1);
        this.disposables = new gs.a_2(0);
    }

    @Override
    public final void b() {
        this.disposables.c();
    }

    public final void joinEvent(EventDomainModel event, boolean isRetry) {
        boolean hasAccessCode;
        b_2.i(event, "event");
        // Read once, before any check. The same value later seeds the chain. The cast throws
        // ClassCastException if the repository is any other implementation.
        boolean isUserLoggedIn = ((PreferencesStorage) this.authorizationRepository).isUserAuthorized();
        // The code check runs before the login check. A logged-out user joining an event that
        // needs a code is therefore asked for the code first.
        if (event.accessCodeRequired) {
            // An empty stored access code counts as missing
            PreferencesStorage preferencesStorage = (PreferencesStorage) this.storageRepository;
            // The key is the prefix plus the event id, so event 42 reads "_preferences_ac-42". A
            // missing entry yields the default "".
            String accessCode = preferencesStorage.preferences.getString("_preferences_ac-" + event.id, "");
            hasAccessCode = (b_2.b(accessCode, "") ? null : accessCode) != null;
        } else {
            // Events that need no code skip the preference lookup and always pass this check.
            hasAccessCode = true;
        }
        if (!hasAccessCode) {
            // Returns before anything is subscribed, so no request is made until a code exists.
            this.joinState.i(new AccessCodeRequired(false));
            return;
        }
        if (!isUserLoggedIn) {
            String accessType = event.accessType;
            // For a logged-out user, accessType "none" always passes. "open" passes only when
            // isRetry is true. Any other type posts the retry action. For example, "open" on a
            // first try stops here, and the same event with isRetry true goes on to the chain.
            if (!b_2.b(accessType, "none") && (!isRetry || !b_2.b(accessType, "open"))) {
                this.joinState.i(JoinEventRetryAction.INSTANCE);
                return;
            }
        }
        // The chain starts from the login state read above and is not read again.
        io.reactivex.internal.operators.single.a_2 loggedInSingle = r.c(isUserLoggedIn);
        // Steps 1 and 2 get a Boolean and the event. Steps 3 and 4 get an
        // EventWithComponentsDomainModel and the view model. Step 5 gets a List. Each stage is
        // built on the one before it, so their input types must line up in this order.
        JoinEventViewModelJoinEvent1 joinStep1 = new JoinEventViewModelJoinEvent1(this, event);
        RxLambdaAdapter adapter1 = new RxLambdaAdapter(3, value -> joinStep1.invoke((Boolean) value));
        io.reactivex.internal.operators.single.c_2 chain1 = new io.reactivex.internal.operators.single.c_2(loggedInSingle, adapter1, 0);
        JoinEventViewModelJoinEvent2 joinStep2 = new JoinEventViewModelJoinEvent2(this, event);
        RxLambdaAdapter adapter2 = new RxLambdaAdapter(4, value -> joinStep2.invoke((Boolean) value));
        io.reactivex.internal.operators.single.c_2 chain2 = new io.reactivex.internal.operators.single.c_2(chain1, adapter2, 0);
        JoinEventViewModelJoinEvent3 joinStep3 = new JoinEventViewModelJoinEvent3(this);
        RxLambdaAdapter adapter3 = new RxLambdaAdapter(5, value -> joinStep3.invoke((com.quaderel.domain.event.model.EventWithComponentsDomainModel) value));
        io.reactivex.internal.operators.single.c_2 chain3 = new io.reactivex.internal.operators.single.c_2(chain2, adapter3, 0);
        JoinEventViewModelJoinEvent4 joinStep4 = new JoinEventViewModelJoinEvent4(this);
        RxLambdaAdapter adapter4 = new RxLambdaAdapter(6, value -> joinStep4.invoke((com.quaderel.domain.event.model.EventWithComponentsDomainModel) value));
        io.reactivex.internal.operators.single.c_2 chain4 = new io.reactivex.internal.operators.single.c_2(chain3, adapter4, 0);
        JoinEventViewModelJoinEvent5 joinStep5 = JoinEventViewModelJoinEvent5.INSTANCE;
        RxLambdaAdapter adapter5 = new RxLambdaAdapter(7, value -> joinStep5.invoke((java.util.List) value));
        r join = new io.reactivex.internal.operators.single.c_2(chain4, adapter5, 2);
        NetworkErrorLiveData networkErrorLiveData = this.loadingEvent;
        NetworkErrorLiveData networkErrorLiveData2 = this.errorEvent;
        NetworkObserverMode networkObserverMode = NetworkObserverMode.ONLY_LOADING;
        // The callback carries the event, this view model and both live data objects. ONLY_LOADING
        // sets how it reports.
        CheckInEventCallback checkInEventCallback = new CheckInEventCallback(event, this, networkErrorLiveData, networkErrorLiveData2, networkObserverMode, 4);
        join.f(checkInEventCallback);
        gs.a_2 compositeDisposable = this.disposables;
        // Registered only after join.f has received the callback, so b() can reach this
        // subscription.
        compositeDisposable.a(checkInEventCallback);
    }

    /**
     * Checks the access code for the event: a valid code is stored for the event and the screen
     * goes back to idle (JoinEventViewModelValidateAccessCode1); a wrong one asks for the code
     * again with its error shown, any other failure goes to loadingEvent
     * (JoinEventViewModelValidateAccessCode2).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void validateAccessCode(int eventId, String accessCode) {
        kotlin.jvm.functions.Function1 onValid = new JoinEventViewModelValidateAccessCode1(this, eventId, accessCode);
        kotlin.jvm.functions.Function1 onError = new JoinEventViewModelValidateAccessCode2(this);
        // The body pairs the event id with the raw typed code. The cast means the use case's
        // repository must be a RestApiManager, or a ClassCastException is thrown here, before any
        // request is made.
        io.reactivex.Single<Object> check = validateAccessCodeUseCase.prepareSingle(
                ((com.quaderel.data.rest.RestApiManager) validateAccessCodeUseCase.repository)
                        .validateAccessCode(new events.AccessCodeDomainBody(eventId, accessCode)));
        // onValid receives the success value and onError the thrown error. Neither runs if the
        // subscription ends before the backend answers.
        io.reactivex.disposables.Disposable subscription = check.subscribe(onValid::invoke, onError::invoke);
        this.disposables.a(subscription);
    }
}
