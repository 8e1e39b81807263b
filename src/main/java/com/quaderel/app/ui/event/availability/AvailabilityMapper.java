/*
 * Acts as a LiveData transformation function for the availability view model, with the branch
 * chosen by kind. Kind 0 takes a list of availabilities, builds a single from it and returns that
 * single wrapped through ClickableSpanHelper.fromSingle. Any other kind maps the selected day to a
 * list of day items in the order given by the day sorter.
 */
package com.quaderel.app.ui.event.availability;

import agenda.domain.AgendaDay;

import androidx.arch.core.util.Function;

import bp.DayAvailability;

import unavailability.AvailabilityViewModel;

import callables.ListCallable;

import comparators.DaySorter;

import app.component.viewmodel.ConsumerFunctionAdapter;

import app.calendar.days.AgendaDayItem;
import app.calendar.days.EventDayItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import livedata.ClickableSpanHelper;

/**
 * Live data transformations of the availability screen; {@code kind} 0 stores the loaded
 * availabilities, any other value maps the selected day into day items.
 */
public final class AvailabilityMapper implements Function {
    public final int kind;
    public final AvailabilityViewModel viewModel;

    public AvailabilityMapper(AvailabilityViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                {
                    // The selected day's entry is picked from the loaded list through a single, and
                    // its unavailability is turned into the day's free ranges.
                    List availabilities = (List) input;
                    ListCallable callable = new ListCallable(12, viewModel, availabilities);
                    io.reactivex.internal.operators.single.a_2 source = new io.reactivex.internal.operators.single.a_2(
                            callable, 0);
                    AvailabilityLiveDataTransform onResult = new AvailabilityLiveDataTransform(
                            viewModel);
                    ConsumerFunctionAdapter resultConsumer = new ConsumerFunctionAdapter(13, onResult);
                    return ClickableSpanHelper.fromSingle(
                            new io.reactivex.internal.operators.single.c_2(source, resultConsumer, 0));
                }
            default:
                {
                    AgendaDay selectedDay = (AgendaDay) input;
                    // The full list comes from availabilitiesLiveData rather than from the input,
                    // and checkNotNull throws if it has not been set, so this branch must only run
                    // after the availabilities have loaded.
                    Object availabilities = viewModel.availabilitiesLiveData.getValue();
                    Intrinsics.checkNotNull(availabilities);
                    Iterable sorted = CollectionsKt.sortedWith((Iterable) availabilities, new DaySorter(18));
                    // collectionSizeOrDefault sizes the list to the sorted count, or to 10 when
                    // that count is unknown.
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                    for (DayAvailability dayAvailability : (Iterable<DayAvailability>) sorted) {
                        // Days are compared by date. With no selection the comparison is against
                        // null, so every day becomes an AgendaDayItem unless its own date is null.
                        boolean isSelectedDay = Intrinsics.areEqual(dayAvailability.day.date,
                                selectedDay != null ? selectedDay.date : null);
                        AgendaDay day = dayAvailability.day;
                        // For example, with days 1, 2 and 3 and day 2 selected, the output is
                        // AgendaDayItem, EventDayItem, AgendaDayItem.
                        items.add(isSelectedDay ? new EventDayItem(day) : new AgendaDayItem(day));
                    }
                    return items;
                }
        }
    }
}
