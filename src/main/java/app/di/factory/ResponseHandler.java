/*
 * Turns results and errors from an ErrorAwareObserver into state changes on one view model, chosen
 * by the integer type. Each type fixes both the concrete class that target must be and the class
 * of item that onItem accepts. onItem either handles the item itself or passes it to handleFlag,
 * handleQuizResult or handleList, which switch on the same type again. afterError changes state
 * only for types 3 to 7 and 14. If type, target class and item class do not match, the cast throws
 * ClassCastException.
 */
package app.di.factory;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.j0_2;

import settingsmodel.AccountDeletedUIModel;
import app.account.DeleteAccountViewModel;
import app.authorize.failure.OpenState;
import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;
import app.booking.BookingLoadingState;
import app.booking.BookingViewModel;
import app.dashboard.EventListLoaded;
import app.dashboard.EventsIdle;
import app.dashboard.PaginatedEventListLoaded;
import app.dashboard.StartJoinEvent;
import app.dashboard.events.EventsDataSourceFactory;
import app.emailconfirmation.DismissNavEvent;
import app.emailconfirmation.EmailConfirmationViewModel;
import app.nav.qrcode.QrCodeError;
import app.nav.qrcode.QrCodeValid;
import app.nav.qrcode.QrCodeViewModel;
import app.navigation.PhotoUploadError;
import app.navigation.PhotosRefreshing;
import app.navigation.quiz.QuizSubmitError;
import app.navigation.quiz.QuizSubmitSuccess;
import app.navigation2.AppConfig;
import app.notifications2.PagedNotificationsDomainModel;
import app.settings.email.ChangeEmailViewModel;
import app.settings.email.EmailChangeCompleted;
import app.storage2.PreferencesStorage;
import app.taxi.TaxiViewModel;
import app.taxi.order.ZallaVikSummaryBackAction;
import app.taxi.order.ZallaVikSummaryViewModel;
import app.ui.forms.ForgotPasswordViewModel;
import app.ui.forms.LoadingState;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.privario.PrivaRioViewModel;
import com.quaderel.app.ui.event.quiz.QuizViewModel;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionViewModel;
import com.quaderel.app.ui.event.resources.ResourcesViewModel;
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel;
import com.quaderel.app.ui.global.dashboard.DashboardViewModel;
import com.quaderel.app.ui.global.notifications.NotificationsViewModel;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.notifications.NotificationDomainModel;
import com.quaderel.domain.quiz.model.QuizResultDomainModel;
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel;
import com.quaderel.domain.common.rx.Optional;
import emailchange.EmailChangeResponse;
import emailchange.EmailChangeSuccess;
import event.list.EventList;
import event.list.PaginatedEventList;
import gc.EmptyFormResponse;
import gc.FormResponseViewModel;
import friends.FriendsEmpty;
import friends.FriendsViewModel;
import friends.ThreadAlreadyExists;
import inbox.InboxThread;
import notifications.paging.NotificationPageLoaded;
import password.PasswordIdle;
import password.PasswordViewModel;
import qrdata.QrCode;
import resources.ResourcesEmptyState;
import resources.ResourcesLoadingState;
import zallavik.ZallaVikViewModel;
import com.quaderel.domain.taxi.model.ZallaVikDomainModel;
import usecases.RemoteEventsSyncUseCase;
import lanmelin.JoinEventWhiteListViewModel;

import disposables.DisposableBag;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Routes results and errors to the view model chosen by {@code type}.
 */

public final class ResponseHandler extends ErrorAwareObserver
{
    // Selects which view model and which kind of result this observer handles.
    public final int type;
    /**
     * Must be an instance of the view model class that the switches pair with type. The field is
     * typed as the base ViewModel, so nothing checks this until a cast runs.
     */
    public final androidx.lifecycle.ViewModel target;

    /**
     * Maps an error to a state only for types 3, 4, 5, 6, 7 and 14. Every other type runs only the
     * argument check and changes nothing.
     */
    @Override
    public void afterError(final Throwable error) {
        switch (this.type) {
            // Type 4 wraps the cause in a QrCodeError for the QR view model's qrCodeState.
            case 4: {
                qr.b_2.i(error, "error");
                ((QrCodeViewModel)this.target).qrCodeState.i(new QrCodeError(error));
                return;
            }
            case 3: {
                qr.b_2.i(error, "error");
                ((PrivaRioViewModel)this.target).photoEvents.i(new PhotoUploadError(error));
                return;
            }
            // Type 7 sends ResourcesEmptyState on failure. On success the item goes through
            // handleFlag instead, which sends ResourcesLoadingState.
            case 7: {
                qr.b_2.i(error, "error");
                ((ResourcesViewModel)this.target).loadingLiveData.i(ResourcesEmptyState.INSTANCE);
                return;
            }
            // Type 5 sends a QuizSubmitError and also sets isSubmitting to false. The success path
            // in handleQuizResult does the same, so both outcomes end with the flag false.
            case 5: {
                qr.b_2.i(error, "error");
                ((QuizViewModel)this.target).submitEvents.i(new QuizSubmitError(error));
                ((QuizViewModel)this.target).isSubmitting.set(false);
                return;
            }
            // Type 6 only sets submitRequested to false; unlike type 5, no error state is sent.
            case 6: {
                qr.b_2.i(error, "error");
                ((QuizQuestionViewModel)this.target).submitRequested.set(false);
                return;
            }
            // Type 14 resets the dashboard to EventsIdle, the same state that the success path
            // ends with.
            case 14: {
                qr.b_2.i(error, "error");
                ((DashboardViewModel)this.target).eventsState.i(EventsIdle.INSTANCE);
                return;
            }
            default: {
                qr.b_2.i(error, "error");
                return;
            }
        }
    }

    /**
     * Casts item to the class tied to type, so the producer for each type must deliver exactly
     * that class. For the Boolean types, the unboxing in the handleFlag call means a null item
     * throws NullPointerException. Types outside 0 to 20, negatives included, reach the default
     * branch and are treated as an EventDomainModel for MainViewModel.
     */
    @Override
    public void onItem(final Object item) {
        // Locals shared by cases 15 and 17. Each is null on entry, and case 15 relies on that to
        // tell whether a thread was found.
        Integer notificationId = null;
        Object result = null;
        switch (this.type) {
            // Types 0 to 3, 7, 11 to 13, 16, 18 and 20 each deliver a Boolean, which handleFlag
            // interprets per type.
            case 0:
                this.handleFlag((Boolean) item);
                return;
            case 1:
                this.handleFlag((Boolean) item);
                return;
            case 2:
                this.handleFlag((Boolean) item);
                return;
            case 3:
                this.handleFlag((Boolean) item);
                return;
            case 4: {
                QrCode response = (QrCode) item;
                qr.b_2.i(response, "response");
                ((QrCodeViewModel)this.target).qrCodeState.i(new QrCodeValid(response));
                return;
            }
            // Types 5 and 6 share the quiz result path; handleQuizResult tells them apart by type.
            case 5:
                this.handleQuizResult((QuizResultDomainModel) item);
                return;
            case 6:
                this.handleQuizResult((QuizResultDomainModel) item);
                return;
            case 7:
                this.handleFlag((Boolean) item);
                return;
            // Type 8 hands the list on unchanged and type 9 builds a destination list from it; see
            // handleList.
            case 8:
                this.handleList((List) item);
                return;
            case 9:
                this.handleList((List) item);
                return;
            // Type 10 does not use the response beyond the argument check and always sends
            // ZallaVikSummaryBackAction.
            case 10: {
                qr.b_2.i((ZallaVikDomainModel) item, "response");
                ((ZallaVikSummaryViewModel)this.target).actionState.i(ZallaVikSummaryBackAction.INSTANCE);
                return;
            }
            case 11:
                this.handleFlag((Boolean) item);
                return;
            case 12:
                this.handleFlag((Boolean) item);
                return;
            case 13:
                this.handleFlag((Boolean) item);
                return;
            case 14: {
                EventListLoaded response = (EventListLoaded) item;
                qr.b_2.i(response, "response");
                DashboardViewModel dashboardViewModel = (DashboardViewModel)this.target;
                // Collects one PaginatedEventList per non-empty event list, in the order the
                // response gives them.
                ArrayList pagedLists = new ArrayList<>();
                ArrayList nonEmptyLists = new ArrayList<>();
                List eventLists = response.eventLists;
                Iterator iterator = eventLists.iterator();
                // Empty lists are dropped first, so no paged source is built for a list without
                // events. For example, lists A=[e1], B=[], C=[e2] yield two paged lists, for A and
                // C.
                while (iterator.hasNext()) {
                    Object eventList = iterator.next();
                    if (!((EventList) eventList).events.isEmpty()) {
                        nonEmptyLists.add(eventList);
                    }
                }
                for (EventList eventList : (ArrayList<EventList>) nonEmptyLists) {
                    int listId = eventList.id;
                    List events = eventList.events;
                    gs.a_2 disposables = dashboardViewModel.disposables;
                    RemoteEventsSyncUseCase remoteEventsSyncUseCase = dashboardViewModel.remoteEventsSyncUseCase;
                    // Each paged source gets the dashboard's sync use case, the list id, the
                    // list's initial events and the view model's disposables bag.
                    EventsDataSourceFactory dataSourceFactory = new EventsDataSourceFactory(remoteEventsSyncUseCase, listId, events, (DisposableBag) disposables);
                    f1.s_2 pagedListConfig = dashboardViewModel.pagedListConfig;
                    androidx.lifecycle.f_2 pagedList = new androidx.fragment.app.g_2(dataSourceFactory, pagedListConfig).b();
                    qr.b_2.h(pagedList, "LivePagedListBuilder<Int\u2026_pagedListConfig).build()");
                    String name = eventList.name;
                    Integer id = eventList.id;
                    pagedLists.add(new PaginatedEventList(pagedList, name, id, null, 8));
                }
                // All paged lists go out in one PaginatedEventListLoaded, even when every list was
                // empty and pagedLists is empty.
                dashboardViewModel.eventListsState.i(new PaginatedEventListLoaded(pagedLists));
                Boolean skipDashboard = AppConfig.SKIP_DASHBOARD;
                qr.b_2.h(skipDashboard, "SKIP_DASHBOARD");
                // The auto-join below runs only when SKIP_DASHBOARD is set and the stored
                // first-skip flag is still true. The flag reads as true when absent.
                if (skipDashboard) {
                    PreferencesStorage storage = (PreferencesStorage) dashboardViewModel.preferencesStorage;
                    if (storage.preferences.getBoolean("_preferences_is_first_dashboard_skip", true)) {
                        // The flag is written false with commit before the event count is checked.
                        // The skip is therefore spent even when the lists do not hold exactly one
                        // event, and later loads never auto-join.
                        storage.preferences.edit().putBoolean("_preferences_is_first_dashboard_skip", false).commit();
                        Set allEvents = new LinkedHashSet<>();
                        if (!eventLists.isEmpty()) {
                            // Walks the original lists from last to first, empty ones included,
                            // into a LinkedHashSet. An event present in several lists counts once
                            // by equals; for example, A=[e1] and C=[e1] give a set of size 1 and
                            // trigger the join.
                            ListIterator listIterator = eventLists.listIterator(eventLists.size());
                            while (listIterator.hasPrevious()) {
                                allEvents.addAll(((EventList) listIterator.previous()).events);
                            }
                        }
                        // With exactly one event across all lists, go straight to joining it.
                        if (allEvents.size() == 1) {
                            EventDomainModel event = (EventDomainModel) kotlin.collections.CollectionsKt.first(allEvents);
                            dashboardViewModel.joinEventState.i(new StartJoinEvent(event));
                        }
                    }
                }
                // Ends every successful load with EventsIdle, after the lists and any join state
                // have been sent.
                dashboardViewModel.eventsState.i(EventsIdle.INSTANCE);
                return;
            }
            case 15: {
                // Type 15 sends exactly one state: ThreadAlreadyExists when the optional holds an
                // inbox thread, otherwise FriendsEmpty.
                final Optional optional = (Optional) item;
                qr.b_2.i(optional, "response");
                FriendsViewModel friendsViewModel = (FriendsViewModel)this.target;
                InboxThread inboxThread = (InboxThread) optional.value;
                j0_2 refreshResult = friendsViewModel.refreshResult;
                if (inboxThread != null) {
                    refreshResult.i(new ThreadAlreadyExists(inboxThread));
                    // result only marks that a thread was found. The null check below depends on
                    // it having been null on entry.
                    result = kotlin.Unit.INSTANCE;
                }
                if (result == null) {
                    refreshResult.i(FriendsEmpty.INSTANCE);
                }
                return;
            }
            case 16:
                this.handleFlag((Boolean) item);
                return;
            case 17: {
                // Type 17 reports the id of the page's last notification, or null for an empty
                // page, together with the inverse of hasMoreItems. For example, ids [7, 42] with
                // hasMoreItems false give NotificationPageLoaded(42, true).
                PagedNotificationsDomainModel response = (PagedNotificationsDomainModel) item;
                qr.b_2.i(response, "response");
                j0_2 loadingState = ((NotificationsViewModel)this.target).loadingState;
                boolean noMoreItems = !response.hasMoreItems;
                NotificationDomainModel notification = (NotificationDomainModel) kotlin.collections.CollectionsKt.lastOrNull(response.notifications);
                if (notification != null) {
                    notificationId = notification.id;
                    result = notificationId;
                }
                loadingState.i(new NotificationPageLoaded(notificationId, noMoreItems));
                return;
            }
            case 18:
                this.handleFlag((Boolean) item);
                return;
            case 19: {
                EmailChangeResponse response = (EmailChangeResponse) item;
                qr.b_2.i(response, "response");
                // Only EmailChangeSuccess changes state; any other EmailChangeResponse is ignored
                // here.
                if (qr.b_2.b(response, EmailChangeSuccess.INSTANCE)) {
                    ((ChangeEmailViewModel)this.target).changeEmailState.i(EmailChangeCompleted.INSTANCE);
                }
                return;
            }
            case 20:
                this.handleFlag((Boolean) item);
                return;
            // Covers every type not listed above, so target must then be a MainViewModel and item
            // an EventDomainModel. The event is opened with both extra arguments null.
            default: {
                EventDomainModel event = (EventDomainModel) item;
                qr.b_2.i(event, "event");
                ((MainViewModel)this.target).openEvent(event, null, null);
                return;
            }
        }
    }

    /**
     * Sends a quiz result to QuizViewModel for type 5 and to QuizQuestionViewModel for any other
     * type; onItem calls it only for types 5 and 6. Each branch also sets its view model's
     * submitting flag to false, as afterError does.
     */
    public void handleQuizResult(final QuizResultDomainModel quizResult) {
        switch (this.type) {
            case 5: {
                qr.b_2.i(quizResult, "response");
                ((QuizViewModel)this.target).submitEvents.i(new QuizSubmitSuccess(quizResult));
                ((QuizViewModel)this.target).isSubmitting.set(false);
                return;
            }
            // Uses the QuizSubmitSuccess class from the quiz2 package, not the one that type 5
            // uses.
            default: {
                qr.b_2.i(quizResult, "response");
                ((QuizQuestionViewModel)this.target).quizEvents.i(new app.navigation.quiz2.QuizSubmitSuccess(quizResult));
                ((QuizQuestionViewModel)this.target).submitRequested.set(false);
                return;
            }
        }
    }

    /**
     * Type 8 passes the list unchanged to taxiOrders. Any other type, which from onItem means only
     * 9, turns it into a destination list for ZallaVikViewModel.
     */
    public void handleList(final List list) {
        switch (this.type) {
            case 8: {
                qr.b_2.i(list, "response");
                ((TaxiViewModel)this.target).taxiOrders.i(list);
                return;
            }
            default: {
                qr.b_2.i(list, "response");
                // Presizes the copy with collectionSizeOrDefault, which uses the list's own size
                // and falls back to 10 only for non-collections. The cast in the loop checks that
                // each element is a TaxiDestinationDomainModel.
                final ArrayList destinations = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    destinations.add((TaxiDestinationDomainModel) iterator.next());
                }
                final ArrayList destinationsWithEmpty = kotlin.collections.e_2.P0(destinations);
                // A leading null entry stands for "no destination chosen".
                destinationsWithEmpty.add(0, null);
                ((ZallaVikViewModel)this.target).destinations.i(destinationsWithEmpty);
                return;
            }
        }
    }

    /**
     * Interprets the Boolean per type. Types 0 and 16 forward the flag itself, and types 2, 11, 12
     * and 13 act only when it is true. Types 1, 3, 7, 18 and the default ignore its value. From
     * onItem, the default branch is reached only by type 20.
     */
    public void handleFlag(final boolean flag) {
        switch (this.type) {
            case 0: {
                ((AgendaSessionRatingViewModel)this.target).messageLiveData.i(flag);
                return;
            }
            case 18: {
                ((DeleteAccountViewModel)this.target).resultLiveData.i(AccountDeletedUIModel.INSTANCE);
                return;
            }
            case 2: {
                if (flag) {
                    ((FormResponseViewModel)this.target).formIdTrigger.i(EmptyFormResponse.INSTANCE);
                }
                return;
            }
            // Type 16 uses postValue, not the i call that the other branches use.
            case 16: {
                ((JoinEventWhiteListViewModel)this.target).eventsLiveData.postValue(flag);
                return;
            }
            case 7: {
                ((ResourcesViewModel)this.target).loadingLiveData.i(ResourcesLoadingState.INSTANCE);
                return;
            }
            case 1: {
                ((BookingViewModel)this.target).eventLiveData.i(BookingLoadingState.INSTANCE);
                return;
            }
            case 12: {
                if (flag) {
                    ((EmailConfirmationViewModel)this.target).resendState.i(DismissNavEvent.INSTANCE);
                }
                return;
            }
            case 13: {
                if (flag) {
                    ((ForgotPasswordViewModel)this.target).loading.i(LoadingState.INSTANCE);
                }
                return;
            }
            case 3: {
                ((PrivaRioViewModel)this.target).photoEvents.i(PhotosRefreshing.INSTANCE);
                return;
            }
            case 11: {
                if (flag) {
                    ((AuthorizationViewModel)this.target).uiEvents.i(OpenState.INSTANCE);
                }
                return;
            }
            // Target must be a PasswordViewModel here, and it receives PasswordIdle for either
            // flag value.
            default: {
                ((PasswordViewModel)this.target).validationState.i(PasswordIdle.INSTANCE);
                return;
            }
        }
    }

    /**
     * Both constructors hand the two NetworkErrorLiveData objects to ErrorAwareObserver and differ
     * only in whether a NetworkObserverMode is passed along. type and target are stored afterwards
     * and are final.
     */
    public ResponseHandler(final androidx.lifecycle.ViewModel target, final NetworkErrorLiveData primaryLiveData, final NetworkErrorLiveData secondaryLiveData, final int type) {
        super(primaryLiveData, secondaryLiveData);
        this.type = type;
        this.target = target;
    }

    public ResponseHandler(final androidx.lifecycle.ViewModel target, final NetworkErrorLiveData primaryLiveData, final NetworkErrorLiveData secondaryLiveData, final NetworkObserverMode mode, final int type) {
        super(primaryLiveData, secondaryLiveData, mode);
        this.type = type;
        this.target = target;
    }
}
