/*
 * Gathers unrelated callbacks in one class: a refresh listener, a QR data listener, an RxJava
 * Consumer and BiFunction, and c_2. Each method casts the stored target to the type its caller
 * needs. Only onRefresh reads variant: 0 selects the add-thread fragment, and any other value
 * selects the notifications fragment. A target of the wrong type makes the cast in the called
 * method throw ClassCastException, so each instance must be built with the target that matches the
 * callback it is registered as.
 */
package com.quaderel.app.ui.global.inbox.add_thread;

import friends.AddInboxThreadViewModel;

import android.widget.TextView;

import b0.DelegatingRunnable;

import com.iarcuschin.simpleratingbar.c_2;
import com.quaderel.app.ui.global.notifications.NotificationsFragment;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.kongresmeblarstwa.R;

import ct.Unit;

import ds.Single;

import kotlin.collections.CollectionsKt;

import app.data.model.AgendaSessionDisplayData;
import app.data.model.AgendaTagDB;

import github.nisrulz.qreader.QRDataListener;

import app.reservation.db.DalteDexReservationDB;
import app.reservation.db.EventTicketReservationWithAddonsDB;

import hl.AgendaSessionRating;
import hl.AgendaSessionRatingAnswer;

import hn.GetMyFriendsUseCase;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.filter.ItemComparator;

import o1.OnRefreshListener;

import app.storage2.PreferencesStorage;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.DashboardEventConsumer;

import vo.TicketSearchParams;
import vo.TicketSearchResult;

import app.ui.rating.StarsRatingView;

public final class AddInboxThreadCallbacks
        implements OnRefreshListener, QRDataListener, Consumer, c_2, BiFunction {
    /**
     * Read only by onRefresh; the other methods ignore it.
     */
    public final int variant;
    /**
     * Its type depends on the method called: StarsRatingView, QrReaderViewModel,
     * TicketSearchParams, QrReaderActivity, AddInboxThreadFragment or NotificationsFragment.
     */
    public final Object target;

    public AddInboxThreadCallbacks(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * Shows the description of the answer that matches the star count. The rating is truncated to
     * int, so 3.7 gives 3 and then index 2 in the answers sorted by ItemComparator(4). A rating
     * below 1, or of 6 and above, clears the text instead.
     */
    public final void a(float rating) {
        StarsRatingView starsRatingView = (StarsRatingView) this.target;
        int defaultRatingIndex = StarsRatingView.DEFAULT_RATING_INDEX;
        Intrinsics.checkNotNullParameter(starsRatingView, "this$0");
        // Only ratings from 1 to 5 have a description; anything else clears it.
        Number ratingNumber = rating;
        int ratingValue = (int) ratingNumber.floatValue();
        if (!(1 <= ratingValue && ratingValue < 6)) {
            ratingNumber = null;
        }
        Unit result;
        if (ratingNumber != null) {
            // Turns stars 1 to 5 into indexes 0 to 4.
            int answerIndex = (int) ratingNumber.floatValue() - 1;
            AgendaSessionRating agendaSessionRating = starsRatingView.listener;
            List answers;
            List sortedAnswers;
            AgendaSessionRatingAnswer answer;
            String description;
            // Any null along the chain clears the text: no listener, no answers, a null answer or
            // a null description. The sorted list must have at least as many entries as the star
            // count, because get is called with the index directly.
            if (agendaSessionRating != null && (answers = agendaSessionRating.answers) != null
                    && (sortedAnswers = kotlin.collections.CollectionsKt.sortedWith(answers, new ItemComparator(4))) != null
                    && (answer = (AgendaSessionRatingAnswer) sortedAnswers.get(answerIndex)) != null
                    && (description = answer.description) != null) {
                ((TextView) starsRatingView.findViewCached(R.id.stars_rating_description_text_view)).setText(description);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } else {
            result = null;
        }
        // result stays null on every path that found no description, and only then is the text set
        // to null.
        if (result == null) {
            ((TextView) starsRatingView.findViewCached(R.id.stars_rating_description_text_view)).setText((CharSequence) null);
        }
    }

    @Override
    public final void accept(Object obj) {
        QrReaderViewModel qrReaderViewModel = (QrReaderViewModel) this.target;
        Intrinsics.checkNotNullParameter(qrReaderViewModel, "this$0");
        if (!(obj instanceof Boolean)) {
            ((PreferencesStorage) qrReaderViewModel.printerSharedPreferencesRepository).clearPrinterSettings();
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        TicketSearchParams ticketSearchParams = (TicketSearchParams) this.target;
        List<EventTicketReservationWithAddonsDB> list =
                (List<EventTicketReservationWithAddonsDB>) obj;
        List<DalteDexReservationDB> list2 =
                (List<DalteDexReservationDB>) obj2;
        Intrinsics.checkNotNullParameter(ticketSearchParams, "$domainBody");
        Intrinsics.checkNotNullParameter(list, "eventTicketReservations");
        Intrinsics.checkNotNullParameter(list2, "dalteDexReservations");
        String searchQuery = ticketSearchParams.searchQuery;
        // The query must be non-null, or this check throws before any filtering.
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        ArrayList filteredEventTicketsDb = new ArrayList();
        Iterator<EventTicketReservationWithAddonsDB> it = list.iterator();
        while (true) {
            // Reset to 1 on every pass and set to 0 only when neither the ticket name nor the
            // event name contains the query.
            int matches = 1;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            EventTicketReservationWithAddonsDB eventTicketReservationWithAddonsDB =
                    (EventTicketReservationWithAddonsDB) next;
            if (!kotlin.text.StringsKt.contains(eventTicketReservationWithAddonsDB.eventTicketReservation.ticketName, searchQuery,
                    true)
                    && !kotlin.text.StringsKt.contains(eventTicketReservationWithAddonsDB.eventTicketReservation.eventDisplayData.name,
                            searchQuery, true)) {
                matches = 0;
            }
            if (matches != 0) {
                filteredEventTicketsDb.add(next);
            }
        }
        // Presized from the kept rows, with 10 used only when the size is unknown. Each kept row
        // is then mapped by DataModelMapper.
        List filteredEventTicketsApplicationModel = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(filteredEventTicketsDb, 10));
        for (EventTicketReservationWithAddonsDB eventTicket : (ArrayList<EventTicketReservationWithAddonsDB>) filteredEventTicketsDb) {
            filteredEventTicketsApplicationModel.add(DataModelMapper.mapEventTicketReservation(eventTicket));
        }
        ArrayList filteredSessionTicketsDb = new ArrayList();
        for (Object next2 : list2) {
            DalteDexReservationDB dalteDexReservationDB =
                    (DalteDexReservationDB) next2;
            boolean matches;
            // A session ticket is tested in this order: ticket name, event name, session name,
            // then the session place tag's value. The first hit ends the checks. A missing place
            // tag, or a tag with a null value, counts as no match rather than an error.
            if (!kotlin.text.StringsKt.contains(dalteDexReservationDB.ticketName, searchQuery, true)
                    && !kotlin.text.StringsKt.contains(dalteDexReservationDB.eventDisplayData.name, searchQuery,
                            true)) {
                AgendaSessionDisplayData agendaSessionDisplayData =
                        dalteDexReservationDB.agendaSessionDisplayData;
                if (!kotlin.text.StringsKt.contains(agendaSessionDisplayData.name, searchQuery, true)) {
                    AgendaTagDB placeTag = agendaSessionDisplayData.placeTag;
                    String placeName;
                    boolean placeMatches;
                    if (placeTag != null && (placeName = placeTag.value) != null) {
                        placeMatches = kotlin.text.StringsKt.contains(placeName, searchQuery, true);
                    } else {
                        placeMatches = false;
                    }
                    matches = placeMatches;
                } else {
                    matches = true;
                }
            } else {
                matches = true;
            }
            if (matches) {
                filteredSessionTicketsDb.add(next2);
            }
        }
        List list4 = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(filteredSessionTicketsDb, 10));
        for (DalteDexReservationDB sessionTicket : (ArrayList<DalteDexReservationDB>) filteredSessionTicketsDb) {
            list4.add(DataModelMapper.mapDalteDexReservation(sessionTicket));
        }
        // Event tickets form the first list of the result and session tickets the second.
        return new TicketSearchResult(filteredEventTicketsApplicationModel, list4);
    }

    @Override
    public final void onDetected(String str) {
        QrReaderActivity qrReaderActivity = (QrReaderActivity) this.target;
        int initFlag = QrReaderActivity.INIT_FLAG;
        Intrinsics.checkNotNullParameter(qrReaderActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(str, "qrCode");
        qrReaderActivity.runOnUiThread(new DelegatingRunnable(27, qrReaderActivity, str));
    }

    @Override
    public final void onRefresh() {
        int variant = this.variant;
        Object obj = this.target;
        switch (variant) {
            case 0: {
                AddInboxThreadFragment addInboxThreadFragment = (AddInboxThreadFragment) obj;
                int zeroIndex = AddInboxThreadFragment.ZERO_INDEX;
                Intrinsics.checkNotNullParameter(addInboxThreadFragment, "this$0");
                // With no next-page token and no load running, it asks loadFriends for a page with
                // its second argument true. Otherwise, when a token exists or a load is running,
                // it fetches friends with getFriends(40, null) and sends the result to the
                // refreshFriends handlers.
                if (addInboxThreadFragment.nextPageToken == null && !addInboxThreadFragment.isLoading) {
                    addInboxThreadFragment.getAddInboxThreadViewModel().loadFriends(addInboxThreadFragment.nextPageToken, true);
                } else {
                    AddInboxThreadViewModel addInboxThreadViewModel = addInboxThreadFragment.getAddInboxThreadViewModel();
                    GetMyFriendsUseCase getMyFriendsUseCase = addInboxThreadViewModel.getMyFriendsUseCase;
                    Single singleFriends = getMyFriendsUseCase.prepare(
                            ((FriendsStorage) getMyFriendsUseCase.repository).getFriends(40, null));
                    DashboardEventConsumer success = new DashboardEventConsumer(24,
                            new AddInboxThreadViewModel$refreshFriends$1(addInboxThreadViewModel));
                    DashboardEventConsumer error = new DashboardEventConsumer(25,
                            new AddInboxThreadViewModel$refreshFriends$2(addInboxThreadViewModel));
                    ConsumerSingleObserver observerFriends = new ConsumerSingleObserver<>(success, error);
                    singleFriends.subscribe(observerFriends);
                    // The observer goes into the view model's bag, so clearing that bag cancels
                    // it.
                    addInboxThreadViewModel.disposables.add(observerFriends);
                }
                // Set on both branches, so a second pull while the first is pending takes the else
                // branch.
                addInboxThreadFragment.isLoading = true;
                return;
            }
            default: {
                // Any variant other than 0 treats the target as a NotificationsFragment and asks
                // its view model to refresh.
                NotificationsFragment notificationsFragment = (NotificationsFragment) obj;
                int requestCode = NotificationsFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                notificationsFragment.getNotificationsViewModel().refreshNotifications();
                return;
            }
        }
    }
}
