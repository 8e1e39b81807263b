/*
 * Supplies the transformation functions behind the PelraVan view model's derived LiveData, with
 * each instance fixed to one branch by kind. Branches 0 to 2 take the fragment type and return
 * LiveData built from use-case streams with the LATEST backpressure strategy: filters, meetings
 * whose accepted flag follows the type, and accepted meetings. Branch 3 reduces the
 * days-with-meetings list to day items and, as a side effect, repairs the view model's selected
 * day. The default branch reads the accepted meetings and the selected day from the view model and
 * builds time headers followed by meeting rows.
 */
package com.quaderel.app.ui.event.pelravan;

import agenda.domain.AgendaDay;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MutableLiveData;

import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;

import comparators.DaySorter;

import app.dates.EventDateUtilsKt;

import app.calendar.days.AgendaDayItem;
import app.calendar.days.EventDayItem;

import filters.ComponentIdentifier;

import filterusecases.ObservePelraVanFiltersUseCase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.i_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import livedata.ClickableSpanHelper;

import app.pelravan.request.ObservePelraVanMeetingsDomainBody;

import meetingitems.EventDayWithMeetings;
import meetingitems.MeetingItem;
import meetingitems.TimeHeaderItem;

import meetingusecases.ObserveAcceptedPelraVanMeetingsUseCase;
import meetingusecases.ObservePelraVanMeetingsUseCase;

import com.quaderel.domain.common.rx.Optional;

import app.storage2.PreferencesStorage;

import rxoperators.FlowableSourceOperator;

import event.attendees.KotlinFunctionWrapper;

import viewutils.ViewInflater;

/**
 * Live data transformations of the business matching screen: 0 filters, 1 pending meetings,
 * 2 accepted meetings, 3 day items, any other value the meeting items of the selected day.
 */
public final class PelraVanMapper implements Function {
    public final int kind;
    public final PelraVanViewModel viewModel;

    public PelraVanMapper(PelraVanViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                {
                    PelraVanFragmentType type = (PelraVanFragmentType) input;
                    // Filters are keyed by the component's event id and component id, so a
                    // fragment type for another component observes a different filter set.
                    ComponentIdentifier identifier = new ComponentIdentifier(type.getComponent().eventId,
                            type.getComponent().id);
                    ObservePelraVanFiltersUseCase useCase = viewModel.observeFiltersUseCase;
                    i_2 filters = useCase.schedule(
                            ((PelraVanStorage) useCase.repository).observeFilters(identifier));
                    PelraVanViewModelFiltersMapper mapper = PelraVanViewModelFiltersMapper.INSTANCE;
                    KotlinFunctionWrapper function = new KotlinFunctionWrapper(8, mapper);
                    // LATEST is RxJava's strategy that keeps only the newest item not yet
                    // consumed, so a slow observer skips intermediate filter lists.
                    return ClickableSpanHelper.fromObservable(new FlowableSourceOperator(filters, function, 2),
                            BackpressureStrategy.LATEST);
                }
            case 1:
                {
                    PelraVanFragmentType type = (PelraVanFragmentType) input;
                    // The flag is true only for an Accepted type; a Pending type asks with false,
                    // so one branch serves both types.
                    boolean accepted = type instanceof PelraVanFragmentType.Accepted;
                    ObservePelraVanMeetingsDomainBody body = new ObservePelraVanMeetingsDomainBody(
                            type.getComponent().eventId, type.getComponent().id, accepted);
                    ObservePelraVanMeetingsUseCase useCase = viewModel.observeMeetingsUseCase;
                    i_2 meetings = useCase.schedule(
                            ((PelraVanStorage) useCase.repository).observePendingMeetings(body));
                    PelraVanViewModelObservePendingMeetings1 onMeetings = new PelraVanViewModelObservePendingMeetings1(
                            viewModel);
                    KotlinFunctionWrapper function = new KotlinFunctionWrapper(7, onMeetings);
                    return ClickableSpanHelper.fromObservable(new FlowableSourceOperator(meetings, function, 2),
                            BackpressureStrategy.LATEST);
                }
            case 2:
                {
                    PelraVanFragmentType type = (PelraVanFragmentType) input;
                    ObservePelraVanMeetingsDomainBody body = new ObservePelraVanMeetingsDomainBody(
                            type.getComponent().eventId, type.getComponent().id, true);
                    ObserveAcceptedPelraVanMeetingsUseCase useCase = viewModel.observeAcceptedMeetingsUseCase;
                    return ClickableSpanHelper.fromObservable(
                            useCase.schedule(((PelraVanStorage) useCase.repository).observeAcceptedMeetings(body)),
                            BackpressureStrategy.LATEST);
                }
            case 3:
                {
                    Iterable daysWithMeetings = (List) input;
                    ArrayList nonEmptyDays = new ArrayList<>();
                    for (Object element : daysWithMeetings) {
                        // Days without meetings are dropped first, so they never become day items
                        // or selection candidates.
                        if (!((EventDayWithMeetings) element).meetings.isEmpty()) {
                            nonEmptyDays.add(element);
                        }
                    }
                    ArrayList days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyDays, 10));
                    for (EventDayWithMeetings dayWithMeetings : (ArrayList<EventDayWithMeetings>) nonEmptyDays) {
                        days.add(dayWithMeetings.day);
                    }
                    MutableLiveData selectedDayLiveData = viewModel.selectedDayLiveData;
                    // Look for the currently selected day among the days that have meetings
                    AgendaDay matchingDay = null;
                    for (Object element : days) {
                        AgendaDay day = (AgendaDay) element;
                        // The LiveData holds an Optional. checkNotNull throws only if it holds
                        // nothing at all; an empty selection is an Optional whose value is null.
                        Object selected = selectedDayLiveData.getValue();
                        Intrinsics.checkNotNull(selected);
                        AgendaDay selectedDay = (AgendaDay) ((Optional) selected).value;
                        // Days are matched by id, not by date.
                        if (selectedDay != null && day.id == selectedDay.id) {
                            matchingDay = day;
                            break;
                        }
                    }
                    // If the current selection is not among the days that have meetings, for
                    // example day 5 is selected while only days 3 and 4 have meetings,
                    // findDayOfEvent picks a replacement using the event timezone.
                    if (matchingDay == null && !days.isEmpty()) {
                        String eventTimezone = ((PreferencesStorage) viewModel.storageRepository).getCurrentEventTimezone();
                        Intrinsics.checkNotNull(eventTimezone);
                        // Setting the value inside this map function notifies active observers of
                        // selectedDayLiveData, including the meeting-items mapping, before the day
                        // items are returned.
                        selectedDayLiveData.setValue(new Optional(EventDateUtilsKt.findDayOfEvent(days, eventTimezone, true)));
                    } else if (days.isEmpty()) {
                        // With no days left the selection is cleared to an empty wrapper. A
                        // selection that is still valid is left untouched.
                        ViewInflater.setWrappedValue(null, selectedDayLiveData);
                    }
                    ArrayList dayItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
                    for (AgendaDay day : (ArrayList<AgendaDay>) days) {
                        // The selection is read again for each day, after the possible update
                        // above, so the items reflect the repaired choice.
                        Object selected = selectedDayLiveData.getValue();
                        Intrinsics.checkNotNull(selected);
                        AgendaDay selectedDay = (AgendaDay) ((Optional) selected).value;
                        dayItems.add(selectedDay != null && day.id == selectedDay.id ? new EventDayItem(day)
                                : new AgendaDayItem(day));
                    }
                    return dayItems;
                }
            default:
                {
                    // The accepted meetings come from the view model rather than from the input;
                    // the input is the selected-day value this function is mapped from.
                    Iterable acceptedMeetings = (List) viewModel.acceptedMeetingsLiveData.getValue();
                    List meetings;
                    // No accepted list, no entry for the selected day, or a null meetings list
                    // each give an empty list, and then an empty item list is returned.
                    if (acceptedMeetings != null) {
                        // Meetings of the day that is currently selected
                        EventDayWithMeetings selectedDayMeetings = null;
                        for (Object element : acceptedMeetings) {
                            EventDayWithMeetings dayWithMeetings = (EventDayWithMeetings) element;
                            Object selected = viewModel.selectedDayLiveData.getValue();
                            Intrinsics.checkNotNull(selected);
                            AgendaDay selectedDay = (AgendaDay) ((Optional) selected).value;
                            if (selectedDay != null && dayWithMeetings.day.id == selectedDay.id) {
                                selectedDayMeetings = dayWithMeetings;
                                break;
                            }
                        }
                        if (selectedDayMeetings != null) {
                            meetings = selectedDayMeetings.meetings;
                            if (meetings == null) {
                                meetings = EmptyList.INSTANCE;
                            }
                        } else {
                            meetings = EmptyList.INSTANCE;
                        }
                    } else {
                        meetings = EmptyList.INSTANCE;
                    }
                    PreferencesStorage preferencesStorage = (PreferencesStorage) viewModel.storageRepository;
                    // The user id and timezone are read once before the loop. checkNotNull throws
                    // if either one is not stored.
                    String userId = preferencesStorage.getCurrentLoggedInUserId();
                    Intrinsics.checkNotNull(userId);
                    String eventTimezone = preferencesStorage.getCurrentEventTimezone();
                    Intrinsics.checkNotNull(eventTimezone);
                    Context context = viewModel.context;
                    Iterable sortedMeetings = CollectionsKt.sortedWith(meetings, new DaySorter(6));
                    ArrayList items = new ArrayList<>();
                    for (PelraVanMeetingDomainModel meeting : (Iterable<PelraVanMeetingDomainModel>) sortedMeetings) {
                        Long startsAt = meeting.startsAt;
                        // checkNotNull throws for a meeting that has no start time.
                        Intrinsics.checkNotNull(startsAt);
                        String hour = EventDateUtilsKt.formatHour(startsAt, DateFormat.is24HourFormat(context), eventTimezone);
                        TimeHeaderItem header = new TimeHeaderItem(EventDateUtilsKt.formatHeaderTitle(hour));
                        // A header is added only when no equal header is already in items, so
                        // meetings whose hours format to the same title share one header.
                        if (!items.contains(header)) {
                            items.add(header);
                        }
                        PelraVanMeetingDomainModel timedMeeting;
                        if (meeting.startsAt != null) {
                            timedMeeting = meeting;
                        } else {
                            timedMeeting = null;
                        }
                        String timeRange;
                        if (timedMeeting != null) {
                            Long start = timedMeeting.startsAt;
                            Intrinsics.checkNotNull(start);
                            long startValue = start;
                            Long end = timedMeeting.endsAt;
                            // endsAt must be set as well. The range text follows the device's 12-
                            // or 24-hour setting and the event timezone.
                            Intrinsics.checkNotNull(end);
                            timeRange = EventDateUtilsKt.formatTimeRange(startValue, end, DateFormat.is24HourFormat(context),
                                    eventTimezone);
                        } else {
                            timeRange = null;
                        }
                        // Each row carries the meeting, the logged-in user id and the formatted
                        // range.
                        items.add(new MeetingItem(meeting, userId, timeRange));
                    }
                    return items;
                }
        }
    }
}
