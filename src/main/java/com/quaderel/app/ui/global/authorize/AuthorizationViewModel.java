/*
 * Drives sign-in and sign-up for the authorization screens: email, Facebook, LinkedIn and
 * magic-link logins, sending a magic link, and registration. Each of these builds a request chain
 * from its use case, subscribes an observer that is given errorHandler and networkErrorHandler,
 * and adds that observer to compositeDisposable. They all share isLoginInProgress, claimed with
 * getAndSet, so a call made while the flag is set is ignored. handleAuthorizationError,
 * setAnalyticsUserId and the magic-link observer clear the flag again. Outcomes reach the screen
 * as state objects passed to navigationEvents or uiEvents, and unmatched failures go to
 * errorHandler; afterAuthorization assembles an eight-step chain that starts from the stored
 * profile.
 */
package com.quaderel.app.ui.global.authorize;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.authorize.failure.ClosedState;
import app.authorize.failure.EmailLoginObserver;
import app.authorize.failure.EmailNotConfirmed;
import app.authorize.failure.EmptyState;
import app.authorize.failure.GdprNotAccepted;
import app.authorize.failure.LambdaAdapter;
import app.authorize.failure.OpenState;
import app.authorize.failure.RegistrationObserver;
import app.authorize.failure.SocialLoginObserver;

import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.domain.agenda.attendance.AssignUnassignedSessionsAttendancesUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithEmailUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithFacebookUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithLinkedInUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithMagicLinkUseCase;
import com.quaderel.domain.authorization.register.RegisterUserUseCase;
import com.quaderel.domain.event.usecase.AttendEventUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.exceptions.RestApiException;

import ds.r;

import app.error.RestErrorDomainModel;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import login.EmailLoginBody;
import login.FacebookLoginBody;
import login.LinkedInLoginBody;
import login.MagicLinkLoginBody;
import login.SendMagicLinkDomainBody;
import login.SendMagicLinkUseCase;

import app.base.networkobserver.NetworkErrorLiveData;

import notifications.SendFCMRegistrationTokenUseCase;

import repositories.AuthorizationRepository;
import repositories.StorageRepository;

import resources.ResourceProvider;

import app.storage2.PreferencesStorage;

import analytics.AnalyticsHolder;

import app.domain.users.GetUserCountUseCase;

import usecases.EventsSyncUseCase;
import usecases.GetAllEventIdsUseCase;

public final class AuthorizationViewModel extends a1_2 {

    public final StorageRepository storageRepository;

    public final AuthorizationRepository authorizationRepository;

    public final RegisterUserUseCase registerUserUseCase;

    public final LoginUserWithEmailUseCase loginUserWithEmailUseCase;

    public final LoginUserWithFacebookUseCase loginUserWithFacebookUseCase;

    public final LoginUserWithLinkedInUseCase loginUserWithLinkedInUseCase;

    public final LoginUserWithMagicLinkUseCase loginUserWithMagicLinkUseCase;

    public final AssignUnassignedSessionsAttendancesUseCase assignUnassignedSessionsAttendancesUseCase;

    public final SendFCMRegistrationTokenUseCase sendFcmRegistrationTokenUseCase;

    public final GetAllEventIdsUseCase getAllLocalEventIdsUseCase;

    public final EventsSyncUseCase loadMyEventsUseCase;

    public final GetUserCountUseCase loadMyProfileUseCase;

    public final AttendEventUseCase attendEventUseCase;

    public final GetCurrentEventUseCase getCurrentEventUseCase;

    public final SendMagicLinkUseCase sendMagicLinkUseCase;

    /**
     * Each login, registration and magic-link method adds the observer it subscribes here with a,
     * so b can end them all with one call.
     */
    public final gs.a_2 compositeDisposable;

    /**
     * Receives the states the screen acts on: GdprNotAccepted, EmailNotConfirmed and ClosedState
     * from handleAuthorizationError, and EmptyState from setAnalyticsUserId.
     */
    public final h0_2 navigationEvents;

    /**
     * Kept apart from navigationEvents; in this class only sendMagicLink passes anything here.
     */
    public final h0_2 uiEvents;

    /**
     * reportError target for every failure that handleAuthorizationError does not turn into a
     * navigation state; each request observer also gets it together with networkErrorHandler.
     */
    public final NetworkErrorLiveData errorHandler;

    public final NetworkErrorLiveData networkErrorHandler;

    public final ResourceProvider resourceProvider;

    // Guards against starting a second login or registration while one is running
    public final AtomicBoolean isLoginInProgress;

    /**
     * Null until a caller sets it; handleAuthorizationError logs the user_registered analytics
     * event only when it is non-null, and uses its tag as source_view_tag.
     */
    public ViewTag viewTag;

    public AuthorizationViewModel(Context context, StorageRepository _storageRepository, AuthorizationRepository _authorizationRepository, RegisterUserUseCase _registerUserUseCase, LoginUserWithEmailUseCase _loginUserWithEmailUseCase, LoginUserWithFacebookUseCase _loginUserWithFacebookUseCase, LoginUserWithLinkedInUseCase _loginUserWithLinkedInUseCase, LoginUserWithMagicLinkUseCase _loginUserWithMagicLinkUseCase, AssignUnassignedSessionsAttendancesUseCase _assignUnassignedSessionsAttendancesUseCase, SendFCMRegistrationTokenUseCase _sendFCMRegistrationToken, GetAllEventIdsUseCase _getAllLocalEventIdsUseCase, EventsSyncUseCase _loadMyEventsUseCase, GetUserCountUseCase _loadMyProfileUseCase, AttendEventUseCase _attendEventUseCase, GetCurrentEventUseCase _getCurrentEventUseCase, SendMagicLinkUseCase _sendMagicLinkUseCase) {
        super();
        qr.b_2.i(context, "context");
        qr.b_2.i(_storageRepository, "_storageRepository");
        qr.b_2.i(_authorizationRepository, "_authorizationRepository");
        qr.b_2.i(_registerUserUseCase, "_registerUserUseCase");
        qr.b_2.i(_loginUserWithEmailUseCase, "_loginUserWithEmailUseCase");
        qr.b_2.i(_loginUserWithFacebookUseCase, "_loginUserWithFacebookUseCase");
        qr.b_2.i(_loginUserWithLinkedInUseCase, "_loginUserWithLinkedInUseCase");
        qr.b_2.i(_loginUserWithMagicLinkUseCase, "_loginUserWithMagicLinkUseCase");
        qr.b_2.i(_assignUnassignedSessionsAttendancesUseCase, "_assignUnassignedSessionsAttendancesUseCase");
        qr.b_2.i(_sendFCMRegistrationToken, "_sendFCMRegistrationToken");
        qr.b_2.i(_getAllLocalEventIdsUseCase, "_getAllLocalEventIdsUseCase");
        qr.b_2.i(_loadMyEventsUseCase, "_loadMyEventsUseCase");
        qr.b_2.i(_loadMyProfileUseCase, "_loadMyProfileUseCase");
        qr.b_2.i(_attendEventUseCase, "_attendEventUseCase");
        qr.b_2.i(_getCurrentEventUseCase, "_getCurrentEventUseCase");
        qr.b_2.i(_sendMagicLinkUseCase, "_sendMagicLinkUseCase");
        this.storageRepository = _storageRepository;
        this.authorizationRepository = _authorizationRepository;
        this.registerUserUseCase = _registerUserUseCase;
        this.loginUserWithEmailUseCase = _loginUserWithEmailUseCase;
        this.loginUserWithFacebookUseCase = _loginUserWithFacebookUseCase;
        this.loginUserWithLinkedInUseCase = _loginUserWithLinkedInUseCase;
        this.loginUserWithMagicLinkUseCase = _loginUserWithMagicLinkUseCase;
        this.assignUnassignedSessionsAttendancesUseCase = _assignUnassignedSessionsAttendancesUseCase;
        this.sendFcmRegistrationTokenUseCase = _sendFCMRegistrationToken;
        this.getAllLocalEventIdsUseCase = _getAllLocalEventIdsUseCase;
        this.loadMyEventsUseCase = _loadMyEventsUseCase;
        this.loadMyProfileUseCase = _loadMyProfileUseCase;
        this.attendEventUseCase = _attendEventUseCase;
        this.getCurrentEventUseCase = _getCurrentEventUseCase;
        this.sendMagicLinkUseCase = _sendMagicLinkUseCase;
        // Each instance owns its own container, event holders and error handlers, and
        // isLoginInProgress starts false so the first request can go ahead.
        this.compositeDisposable = new gs.a_2(0);
        this.navigationEvents = new h0_2(1);
        this.uiEvents = new h0_2(1);
        this.errorHandler = new NetworkErrorLiveData();
        this.networkErrorHandler = new NetworkErrorLiveData();
        this.resourceProvider = new ResourceProvider(context);
        this.isLoginInProgress = new AtomicBoolean(false);
        this.authorizedState = new authorization.AuthorizationViewModel(context);
    }

    /** Whether a user is signed in (the stored flag, followed while observed). */
    public final authorization.AuthorizationViewModel authorizedState;

    /**
     * Whether a user was signed in already when the sign-in screen opened: it then closes at once,
     * cancelled. Its own sign-in ends with RESULT_OK (EmptyState), which a close on the stored flag
     * turning true would pre-empt: a finished screen hands back the result it had first.
     */
    public final androidx.lifecycle.LiveData<Boolean> getAuthorized() {
        // A new holder is built on each call with the value read at that moment; nothing else
        // keeps a reference to it, so its observers see that one value and no later change.
        return new androidx.lifecycle.MutableLiveData<>(authorizedState.isAuthorized());
    }

    /**
     * Builds the chain without subscribing to it. Each layer takes the previous one as its source:
     * six c_2 layers wrap steps 1 to 6 and two rs.d_2 layers wrap steps 7 and 8, so the order of
     * these lines is the nesting order. Step 5 is a shared instance and is not given the view
     * model; every other step is.
     */
    public static final rs.d_2 afterAuthorization(AuthorizationViewModel viewModel) {
        GetUserCountUseCase getUserCountUseCase = viewModel.loadMyProfileUseCase;
        // The source is getMyProfile on the use case's repository, with the use case's schedulers
        // applied; the cast throws ClassCastException if that repository is not a UserStorage.
        io.reactivex.internal.operators.single.e_2 userCountSingle = getUserCountUseCase.applySchedulers(((UserStorage) getUserCountUseCase.userRepository).getMyProfile());
        AfterAuthorizationStep1 onUserCount = new AfterAuthorizationStep1(viewModel);
        LambdaAdapter onUserCountAdapter = new LambdaAdapter(5, onUserCount);
        io.reactivex.internal.operators.single.c_2 userCountMapped = new io.reactivex.internal.operators.single.c_2(userCountSingle, onUserCountAdapter, 0);
        AfterAuthorizationStep2 onSecond = new AfterAuthorizationStep2(viewModel);
        LambdaAdapter onSecondAdapter = new LambdaAdapter(6, onSecond);
        io.reactivex.internal.operators.single.c_2 secondMapped = new io.reactivex.internal.operators.single.c_2(userCountMapped, onSecondAdapter, 0);
        AfterAuthorizationStep3 onThird = new AfterAuthorizationStep3(viewModel);
        LambdaAdapter onThirdAdapter = new LambdaAdapter(7, onThird);
        io.reactivex.internal.operators.single.c_2 thirdMapped = new io.reactivex.internal.operators.single.c_2(secondMapped, onThirdAdapter, 0);
        AfterAuthorizationStep4 onFourth = new AfterAuthorizationStep4(viewModel);
        LambdaAdapter onFourthAdapter = new LambdaAdapter(8, onFourth);
        io.reactivex.internal.operators.single.c_2 fourthMapped = new io.reactivex.internal.operators.single.c_2(thirdMapped, onFourthAdapter, 0);
        AfterAuthorizationStep5 onFifth = AfterAuthorizationStep5.INSTANCE;
        LambdaAdapter onFifthAdapter = new LambdaAdapter(9, onFifth);
        io.reactivex.internal.operators.single.c_2 fifthMapped = new io.reactivex.internal.operators.single.c_2(fourthMapped, onFifthAdapter, 0);
        AfterAuthorizationStep6 onSixth = new AfterAuthorizationStep6(viewModel);
        LambdaAdapter onSixthAdapter = new LambdaAdapter(10, onSixth);
        io.reactivex.internal.operators.single.c_2 sixthMapped = new io.reactivex.internal.operators.single.c_2(fifthMapped, onSixthAdapter, 0);
        AfterAuthorizationStep7 onSeventh = new AfterAuthorizationStep7(viewModel);
        LambdaAdapter onSeventhAdapter = new LambdaAdapter(11, onSeventh);
        // From step 7 on the wrapper type changes to rs.d_2, and the value returned is the step 8
        // layer, whose source is step 7.
        rs.d_2 seventhFlat = new rs.d_2(sixthMapped, onSeventhAdapter, 3);
        AfterAuthorizationStep8 onEighth = new AfterAuthorizationStep8(viewModel);
        LambdaAdapter onEighthAdapter = new LambdaAdapter(12, onEighth);
        return new rs.d_2(seventhFlat, onEighthAdapter, 1);

    }

    /**
     * Handles a failed sign-in or registration. It first releases the flag and clears stored
     * tokens, then maps each server error code on its own, so one exception can yield several
     * states or reports. type supplies the email for EmailNotConfirmed and is carried into
     * GdprNotAccepted. Example: errors [sign_in.no_gdpr, some other code] give GdprNotAccepted
     * followed by one report of e. An empty error list on either REST exception emits and reports
     * nothing.
     */
    public static final void handleAuthorizationError(AuthorizationViewModel viewModel, Throwable e, GdprSourceType type) {
        // Cleared before any state is emitted, so a login started in reaction to one of these
        // states gets past the getAndSet guard.
        viewModel.isLoginInProgress.set(false);
        ((PreferencesStorage) viewModel.authorizationRepository).clearTokens();
        boolean isNotAuthorized = e instanceof RestApiException.NotAuthorizedException;
        j0_2 navigationEvents = viewModel.navigationEvents;
        NetworkErrorLiveData errorHandler = viewModel.errorHandler;
        if (isNotAuthorized) {
            // NotAuthorized codes: sign_in.no_gdpr asks for GDPR consent,
            // user.email_need_to_be_confirmed asks for confirmation, and every other code reports
            // e.
            Iterator iterator = ((RestApiException.NotAuthorizedException) e).restErrors.iterator();
            while (iterator.hasNext()) {
                String code = ((RestErrorDomainModel) iterator.next()).code;
                if (qr.b_2.b(code, "sign_in.no_gdpr")) {
                    navigationEvents.i(new GdprNotAccepted(type));
                    continue;
                }
                // The analytics event is logged before the type check, so it is sent even when
                // type is neither EmailLogin nor Registration and no state follows.
                if (qr.b_2.b(code, "user.email_need_to_be_confirmed")) {
                    ViewTag tag = viewModel.viewTag;
                    if (tag != null) {
                        com.google.gson.internal.b_2 bundleBuilder = new com.google.gson.internal.b_2("user_registered");
                        bundleBuilder.d("source_view_tag", tag.getTag());
                        bundleBuilder.d("authorization_type", "email");
                        FirebaseAnalytics analytics = AnalyticsHolder._firebaseAnalytics;
                        if (analytics == null) {
                            // With no analytics instance stored, the method ends here by throwing,
                            // before any state for this code is emitted; the flag and tokens are
                            // already cleared.
                            qr.b_2.P("_firebaseAnalytics");
                            throw null;
                        }
                        Bundle bundle = (Bundle) bundleBuilder.d;
                        analytics.a.b(null, "user_registered", bundle, false);
                    }
                    // Only email logins and registrations carry an email; for any other source
                    // type this code emits nothing.
                    if (type instanceof GdprSourceType.EmailLogin) {
                        navigationEvents.i(new EmailNotConfirmed(((GdprSourceType.EmailLogin) type).getEmail()));
                        continue;
                    }
                    if (type instanceof GdprSourceType.Registration) {
                        navigationEvents.i(new EmailNotConfirmed(((GdprSourceType.Registration) type).getEmail()));
                    }
                    continue;
                }
                // Any code not matched above reports the whole exception, once for each such code,
                // so two unknown codes give two reports.
                NetworkErrorLiveData.reportError(errorHandler, e);
            }
        } else if (e instanceof RestApiException.NotAuthenticatedException) {
            // NotAuthenticated uses other codes: sign_in.email_not_confirmed maps to
            // EmailNotConfirmed as above but without the analytics event, and
            // sign_in.magic_link_token_expired emits ClosedState.
            Iterator iterator = ((RestApiException.NotAuthenticatedException) e).restErrors.iterator();
            while (iterator.hasNext()) {
                String code = ((RestErrorDomainModel) iterator.next()).code;
                if (qr.b_2.b(code, "sign_in.email_not_confirmed")) {
                    if (type instanceof GdprSourceType.EmailLogin) {
                        navigationEvents.i(new EmailNotConfirmed(((GdprSourceType.EmailLogin) type).getEmail()));
                        continue;
                    }
                    if (type instanceof GdprSourceType.Registration) {
                        navigationEvents.i(new EmailNotConfirmed(((GdprSourceType.Registration) type).getEmail()));
                    }
                    continue;
                }
                if (qr.b_2.b(code, "sign_in.magic_link_token_expired")) {
                    navigationEvents.i(ClosedState.INSTANCE);
                    continue;
                }
                NetworkErrorLiveData.reportError(errorHandler, e);
            }
        } else {
            // Any other throwable is reported once, with no navigation state.
            NetworkErrorLiveData.reportError(errorHandler, e);
        }
    }

    /**
     * Finishes the success path: it releases the flag, passes the logged-in user id to the
     * Firebase Analytics instance's internal object, and then passes EmptyState to
     * navigationEvents. If AnalyticsHolder holds no instance it throws before EmptyState is
     * emitted, with the flag already released.
     */
    public static final void setAnalyticsUserId(AuthorizationViewModel viewModel) {
        viewModel.isLoginInProgress.set(false);
        // The id is read from storage, not from a login result, so it is whatever the store holds
        // when this runs.
        String userId = ((PreferencesStorage) viewModel.storageRepository).getCurrentLoggedInUserId();
        FirebaseAnalytics analytics = AnalyticsHolder._firebaseAnalytics;
        if (analytics == null) {
            qr.b_2.P("_firebaseAnalytics");
            throw null;
        }
        e1_2 analyticsInternal = analytics.a;
        analyticsInternal.getClass();
        analyticsInternal.c(new s0_2(analyticsInternal, userId, 0));
        EmptyState emptyState = EmptyState.INSTANCE;
        viewModel.navigationEvents.i(emptyState);
    }

    @Override
    public final void b() {
        // Runs c on compositeDisposable, into which every request method here adds its observer.
        this.compositeDisposable.c();
    }

    /**
     * Starts an email login unless a request is already running; in that case the call returns
     * without a request or any event. gdprAccepted may be null and is passed into the body as
     * given. The result goes through LoginWithEmailCallback before it reaches EmailLoginObserver,
     * which also receives the email and password.
     */
    public final void loginWithEmail(String email, String password, Boolean gdprAccepted) {
        qr.b_2.i(email, "email");
        qr.b_2.i(password, "password");
        // getAndSet reads and sets in one atomic step: with two quick taps, the first sees false
        // and proceeds and the second sees true and returns, so only one request is sent.
        if (!isLoginInProgress.getAndSet(true)) {
            EmailLoginBody body = new EmailLoginBody(email, password, gdprAccepted);
            io.reactivex.internal.operators.single.e_2 loginSource = loginUserWithEmailUseCase.execute(body);
            LoginWithEmailCallback onLogin = new LoginWithEmailCallback(this);
            LambdaAdapter onLoginAdapter = new LambdaAdapter(0, onLogin);
            r loginSingle = new io.reactivex.internal.operators.single.c_2(loginSource, onLoginAdapter, 0);
            NetworkErrorLiveData errorHandler = this.errorHandler;
            NetworkErrorLiveData networkErrorHandler = this.networkErrorHandler;
            NetworkObserverMode mode = NetworkObserverMode.ONLY_LOADING;
            EmailLoginObserver observer = new EmailLoginObserver(this, email, password, errorHandler, networkErrorHandler, mode);
            loginSingle.f(observer);
            // Added only after subscribing, so b can end this observer with the others.
            compositeDisposable.a(observer);
        }
    }

    /**
     * Same flow as loginWithEmail, with the Facebook token in the body; SocialLoginObserver gets
     * the token instead of credentials.
     */
    public final void loginWithFacebook(String facebookToken, Boolean gdprAccepted) {
        qr.b_2.i(facebookToken, "facebookToken");
        if (!isLoginInProgress.getAndSet(true)) {
            FacebookLoginBody body = new FacebookLoginBody(facebookToken, gdprAccepted);
            io.reactivex.internal.operators.single.e_2 loginSource = loginUserWithFacebookUseCase.execute(body);
            LoginWithFacebookCallback onLogin = new LoginWithFacebookCallback(this);
            LambdaAdapter onLoginAdapter = new LambdaAdapter(13, onLogin);
            r loginSingle = new io.reactivex.internal.operators.single.c_2(loginSource, onLoginAdapter, 0);
            NetworkErrorLiveData errorHandler = this.errorHandler;
            NetworkErrorLiveData networkErrorHandler = this.networkErrorHandler;
            SocialLoginObserver observer = new SocialLoginObserver(this, facebookToken, errorHandler, networkErrorHandler, NetworkObserverMode.ONLY_LOADING);
            loginSingle.f(observer);
            compositeDisposable.a(observer);
        }
    }

    /**
     * Same flow for a LinkedIn token. Its observer receives the value 1 where the Facebook call
     * passes a mode constant.
     */
    public final void loginWithLinkedIn(String linkedInToken, Boolean gdprAccepted) {
        qr.b_2.i(linkedInToken, "linkedInToken");
        if (!isLoginInProgress.getAndSet(true)) {
            LinkedInLoginBody body = new LinkedInLoginBody(linkedInToken, gdprAccepted);
            io.reactivex.internal.operators.single.e_2 loginSource = loginUserWithLinkedInUseCase.execute(body);
            LoginWithLinkedInCallback onLogin = new LoginWithLinkedInCallback(this);
            LambdaAdapter onLoginAdapter = new LambdaAdapter(4, onLogin);
            r loginSingle = new io.reactivex.internal.operators.single.c_2(loginSource, onLoginAdapter, 0);
            NetworkErrorLiveData errorHandler = this.errorHandler;
            NetworkErrorLiveData networkErrorHandler = this.networkErrorHandler;
            SocialLoginObserver observer = new SocialLoginObserver(this, linkedInToken, errorHandler, networkErrorHandler, 1);
            loginSingle.f(observer);
            compositeDisposable.a(observer);
        }
    }

    /**
     * Signs in with the token from a mailed link; unlike the other logins, its body has no GDPR
     * flag.
     */
    public final void loginWithMagicLink(String magicLinkToken) {
        qr.b_2.i(magicLinkToken, "magicLinkToken");
        if (!isLoginInProgress.getAndSet(true)) {
            MagicLinkLoginBody body = new MagicLinkLoginBody(magicLinkToken);
            io.reactivex.internal.operators.single.e_2 loginSource = loginUserWithMagicLinkUseCase.execute(body);
            LoginWithMagicLinkCallback onLogin = new LoginWithMagicLinkCallback(this);
            LambdaAdapter onLoginAdapter = new LambdaAdapter(1, onLogin);
            r loginSingle = new io.reactivex.internal.operators.single.c_2(loginSource, onLoginAdapter, 0);
            NetworkErrorLiveData errorHandler = this.errorHandler;
            NetworkErrorLiveData networkErrorHandler = this.networkErrorHandler;
            SocialLoginObserver observer = new SocialLoginObserver(this, magicLinkToken, errorHandler, networkErrorHandler, 2);
            loginSingle.f(observer);
            compositeDisposable.a(observer);
        }
    }

    /**
     * Asks the backend to mail a sign-in link to the address, for the given event or for none
     * (eventId null). While the request runs no login can start. On success OpenState goes to
     * uiEvents, which the sign-in screen shows as "link sent"; a failure goes to the error handler.
     */
    public final void sendMagicLink(String email, Integer eventId) {
        qr.b_2.i(email, "email");
        if (!isLoginInProgress.getAndSet(true)) {
            io.reactivex.Single<?> sendSingle = sendMagicLinkUseCase.execute(new SendMagicLinkDomainBody(email, eventId));
            app.base.networkobserver.ErrorAwareObserver<Object> observer =
                    new app.base.networkobserver.ErrorAwareObserver<Object>(errorHandler, networkErrorHandler, NetworkObserverMode.ALL) {
                        @Override
                        public void onItem(Object item) {
                            // Released before OpenState is passed on, so a request the screen
                            // starts on that event is not blocked.
                            isLoginInProgress.set(false);
                            uiEvents.i(OpenState.INSTANCE);
                        }

                        @Override
                        public void afterError(Throwable error) {
                            // Without this reset, a failed send would leave every later login,
                            // send and registration ignored by the getAndSet guard.
                            isLoginInProgress.set(false);
                        }
                    };
            sendSingle.subscribe(observer);
            compositeDisposable.a(observer);
        }
    }

    /**
     * Registration starts by reading the current event, not with a register call.
     * RegisterEventCallback, given the form fields and eventId, and then RegisterCompletedCallback
     * are layered on in that order. eventId may be null and goes to both RegisterEventCallback and
     * RegistrationObserver together with the other fields.
     */
    public final void register(String firstName, String lastName, String email, String password, Integer eventId) {
        qr.b_2.i(firstName, "firstName");
        qr.b_2.i(lastName, "lastName");
        qr.b_2.i(email, "email");
        qr.b_2.i(password, "password");
        if (!isLoginInProgress.getAndSet(true)) {
            r registerSource = getCurrentEventUseCase.execute();
            RegisterEventCallback onRegister = new RegisterEventCallback(this, firstName, lastName, email, password, eventId);
            LambdaAdapter onRegisterAdapter = new LambdaAdapter(2, onRegister);
            io.reactivex.internal.operators.single.c_2 registerMapped = new io.reactivex.internal.operators.single.c_2(registerSource, onRegisterAdapter, 0);
            RegisterCompletedCallback onAfterRegister = new RegisterCompletedCallback(this);
            LambdaAdapter onAfterRegisterAdapter = new LambdaAdapter(3, onAfterRegister);
            r registerSingle = new io.reactivex.internal.operators.single.c_2(registerMapped, onAfterRegisterAdapter, 0);
            NetworkErrorLiveData errorHandler = this.errorHandler;
            NetworkErrorLiveData networkErrorHandler = this.networkErrorHandler;
            NetworkObserverMode mode = NetworkObserverMode.ONLY_LOADING;
            RegistrationObserver observer = new RegistrationObserver(this, firstName, lastName, email, password, eventId, errorHandler, networkErrorHandler, mode);
            registerSingle.f(observer);
            compositeDisposable.a(observer);
        }
    }
}
