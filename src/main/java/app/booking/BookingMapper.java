/*
 * Acts as the transformation function behind four BookingViewModel streams, with mapperType
 * choosing the job. 0 and 1 turn a selected booking type into the pending or the accepted
 * reservation stream. 2 turns the accepted days into day items and keeps the selected day valid.
 * Any other value returns the reservations of the selected day. Types 2 and 3 both read
 * viewModel.selectedDay, and 2 may replace it, so the day list and the per-day reservations share
 * one selection.
 */
package app.booking;

import androidx.arch.core.util.Function;

import agenda.domain.AgendaDay;

import app.calendar.days.AgendaDayItem;
import app.calendar.days.EventDayItem;
import app.dates.EventDateUtilsKt;
import app.storage2.PreferencesStorage;

import com.quaderel.app.ui.event.booking.BookingFragmentType;
import com.quaderel.data.storage.booking.BookingStorage;

import kotlin.collections.CollectionsKt;

import components.ComponentRequest;

import com.quaderel.domain.common.rx.Optional;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.List;

import spans.ClickableSpanHelper;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import views.ViewInflater;

import yl.DayWithReservations;

public final class BookingMapper implements Function {

    public final int mapperType;
    public final BookingViewModel viewModel;


    public BookingMapper(BookingViewModel viewModel, int mapperType) {
        this.mapperType = mapperType;
        this.viewModel = viewModel;
    }
    @Override
    public final Object apply(Object arg) {

        switch (mapperType) {
            // Builds the request from the chosen component's event id and id, passes the
            // repository's pending-reservations stream through the use case, and hands the result
            // on with RxJava's LATEST backpressure strategy.
            case 0: {
                BookingFragmentType bookingFragmentType = (BookingFragmentType) arg;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(bookingFragmentType, "it");
                return ClickableSpanHelper.toLiveData(viewModel.observePendingBookingReservationsUseCase
                        .execute(((BookingStorage) viewModel.observePendingBookingReservationsUseCase
                                .bookingRepository).observePendingReservations(new ComponentRequest(bookingFragmentType.getComponent().eventId, bookingFragmentType.getComponent().id, 6))),
                        BackpressureStrategy.LATEST);
            }
            // Same as case 0 but for accepted reservations; its output becomes
            // acceptedReservations, which feeds case 2.
            case 1: {
                BookingFragmentType bookingFragmentType2 = (BookingFragmentType) arg;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(bookingFragmentType2, "it");
                return ClickableSpanHelper.toLiveData(viewModel.observeAcceptedBookingReservationsUseCase
                                .execute(((BookingStorage) viewModel.observeAcceptedBookingReservationsUseCase
                                                .bookingRepository).observeAcceptedReservations(new ComponentRequest(bookingFragmentType2.getComponent().eventId, bookingFragmentType2.getComponent().id, 6))),
                        BackpressureStrategy.LATEST);
            }
            case 2: {
                List list = (List) arg;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "daysWithMeetings");

                // Days with no reservations are dropped first, so only days with at least one
                // meeting can be listed or selected.
                List<DayWithReservations> noEmptyDays = new ArrayList<>();
                for (Object item : list) {
                    DayWithReservations dayWithMeetings = (DayWithReservations) item;
                    if (!dayWithMeetings.reservations.isEmpty()) {
                        noEmptyDays.add(dayWithMeetings);
                    }
                }
                List<AgendaDay> days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(noEmptyDays, 10));
                for (DayWithReservations nonEmptyDay : noEmptyDays) {
                    days.add(nonEmptyDay.day);
                }

                // Keep the selected day if it is still listed, otherwise pick a day of the event.
                if (days.stream().noneMatch(agendaDay -> {
                    Object selectedDay = viewModel.selectedDay.d();
                    Intrinsics.checkNotNull(selectedDay);
                    AgendaDay selected = ((Optional<AgendaDay>) selectedDay).value;
                    return selected != null && agendaDay.id == selected.id;
                }) && !days.isEmpty()) {
                    // noneMatch is true on an empty list, hence the isEmpty test that sends the
                    // no-days case to the branch below. Days 1, 2 and 3, where day 2 has no
                    // reservations, leave [1, 3]; a selection of 2 is then no longer listed, so
                    // findDayOfEvent picks a day from [1, 3] using the event time zone, which must
                    // be stored.
                    String eventTimezone = ((PreferencesStorage) viewModel.storageRepository).getCurrentEventTimezone();
                    Intrinsics.checkNotNull(eventTimezone);
                    viewModel.selectedDay.l(new Optional(EventDateUtilsKt.findDayOfEvent(days, eventTimezone, true)));
                } else if (days.isEmpty()) {
                    // With no days left, selectedDay goes through ViewInflater.setInitialValue
                    // with null, as in the view model's constructor.
                    ViewInflater.setInitialValue(null, viewModel.selectedDay);
                }

                // A day becomes an EventDayItem when its id matches the selected day and an
                // AgendaDayItem otherwise; with day 1 selected in the example above this yields
                // [EventDayItem(1), AgendaDayItem(3)].
                List<Object> dayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
                for (AgendaDay day : days) {

                    Object selectedDay = viewModel.selectedDay.d();
                    Intrinsics.checkNotNull(selectedDay);
                    AgendaDay selected = ((Optional<AgendaDay>) selectedDay).value;
                    Object agendaDayItem = (selected != null && day.id == selected.id) ?
                            new EventDayItem(day) : new AgendaDayItem(day);

                    dayList.add(agendaDayItem);
                }
                return dayList;
            }
            // The Optional argument is not read; the selected day is read again from
            // viewModel.selectedDay and looked up among the accepted days. The first day with a
            // matching id returns its reservations. If that list is null, or there is no accepted
            // data, no selection or no match, an empty list comes back.
            default:
                Optional<AgendaDay> optionalDay = (Optional<AgendaDay>) arg;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");


                List allMeetings = (List) viewModel.acceptedReservations.d();
                if (allMeetings != null) {
                    for (Object dayWithMeetings : allMeetings) {
                        Object selectedDay = viewModel.selectedDay.d();
                        Intrinsics.checkNotNull(selectedDay);
                        AgendaDay selected = ((Optional<AgendaDay>) selectedDay).value;
                        if (selected != null && ((DayWithReservations) dayWithMeetings).day.id == selected.id) {
                            if (((DayWithReservations) dayWithMeetings).reservations != null) {
                                return ((DayWithReservations) dayWithMeetings).reservations;
                            }
                            break;
                        }
                    }
                }

                return EmptyList.INSTANCE;
        }
    }
}
