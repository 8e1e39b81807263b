/*
 * Implements one of three mappings, picked by variant, and each one reads and sometimes writes
 * state on the shared PelraVanFreeMeetingViewModel. Variant 0 turns the session days into
 * day-picker items, keeping only upcoming days and seeding the selected day. Variant 1 turns a
 * chosen AgendaDay into a text block of merged time ranges. Any other variant turns a
 * TimeSlotDomainModel into place items with one marked selected, and posts whether the custom
 * place field should show. Variant 0 writes selectedDay and the default variant writes
 * selectedPlaceTag, so later calls see those choices.
 */
package pelravan.meeting;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.arch.core.util.Function;
import androidx.lifecycle.j0_2;

import agenda.domain.AgendaDay;

import collections.IterableSizes;

import com.quaderel.app.ui.event.pelravan.meeting.PelraVanFreeMeetingViewModel;
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.dates.EventDateUtils;

import app.calendar.days.AgendaDayItem;
import app.calendar.days.EventDayItem;

import slots.PelraVanItem;
import slots.PlaceSlotSelectedItem;
import slots.PlaceSlotUnselectedItem;

import app.storage2.PreferencesStorage;

import slots.SessionDay;
import slots.TimeSlot;
import slots.TimeSlotDomainModel;

import sorting.SortingComparator;

import storage.StorageRepository;

import text.Separators;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import kotlin.collections.EmptyList;

public final class MeetingMapper implements Function {
    // Selects which mapping this instance performs
    public final int variant;
    public final PelraVanFreeMeetingViewModel viewModel;

    public MeetingMapper(PelraVanFreeMeetingViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    /**
     * The expected input type depends on variant: a list of SessionDay, an AgendaDay, or a
     * nullable TimeSlotDomainModel. A mismatched input fails with ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        PelraVanFreeMeetingViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0: {
                List daysWithSessions = (List) obj;
                ArrayList days = new ArrayList<>(IterableSizes.collectionSizeOrDefault(daysWithSessions, 10));
                // Only the AgendaDay of each SessionDay is kept; the time slots are dropped for
                // this mapping.
                for (SessionDay sessionDay : (Iterable<SessionDay>) daysWithSessions) {
                    days.add(sessionDay.day);
                }
                StorageRepository storageRepository = viewModel.storageRepository;
                ArrayList upcomingDays = new ArrayList<>();
                for (Object day : days) {
                    org.joda.time.format.DateTimeFormatter dateFormat = EventDateUtils.BASIC_DATE_FORMAT;
                    // The event timezone is read again for each day, and requireNonNull makes a
                    // missing timezone throw NullPointerException before it reaches isUpcoming.
                    String currentEventTimezone = ((PreferencesStorage) storageRepository).getCurrentEventTimezone();
                    Objects.requireNonNull(currentEventTimezone);
                    if (EventDateUtils.isUpcoming((AgendaDay) day, currentEventTimezone, false)) {
                        upcomingDays.add(day);
                    }
                }
                List sortedDays = kotlin.collections.CollectionsKt.sortedWith(upcomingDays, new SortingComparator(20));
                j0_2 selectedDay = viewModel.selectedDay;
                // The selected day is seeded only when selectedDay.d() gives null and at least one
                // upcoming day exists, so an existing choice is never overwritten here. With no
                // upcoming days it stays null.
                if (selectedDay.d() == null && !sortedDays.isEmpty()) {
                    org.joda.time.format.DateTimeFormatter dateFormat = EventDateUtils.BASIC_DATE_FORMAT;
                    String currentEventTimezone = ((PreferencesStorage) storageRepository).getCurrentEventTimezone();
                    Objects.requireNonNull(currentEventTimezone);
                    selectedDay.l(EventDateUtils.findInitialDay(sortedDays, currentEventTimezone, false));
                }
                ArrayList dayItems = new ArrayList<>(IterableSizes.collectionSizeOrDefault(sortedDays, 10));
                // Days are matched by date rather than id. The day whose date equals the selected
                // day's date becomes an EventDayItem and every other day an AgendaDayItem. With no
                // selection, all become AgendaDayItem.
                for (AgendaDay agendaDay : (List<AgendaDay>) sortedDays) {
                    AgendaDay currentDay = (AgendaDay) selectedDay.d();
                    dayItems.add(Objects.equals(agendaDay.date, currentDay != null ? currentDay.date : null) ? new EventDayItem(agendaDay) : new AgendaDayItem(agendaDay));
                }
                return dayItems;
            }
            case 1: {
                AgendaDay currentDay = (AgendaDay) obj;
                List mergedSlots = null;
                List sessionDays = (List) viewModel.daysWithSessions.d();
                if (sessionDays != null) {
                    // This is a linear search for the first SessionDay whose day id equals the
                    // chosen day's id. found ends as null when the list is empty or no id matches.
                    Iterator iterator = sessionDays.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((SessionDay) found).day.id != currentDay.id);
                    SessionDay sessionDay = (SessionDay) found;
                    if (sessionDay != null) {
                        List timeSlots = sessionDay.timeSlots;
                        if (timeSlots != null) {
                            ArrayList merged = new ArrayList<>();
                            // The stack top always holds the latest kept range, so each new slot
                            // is compared only with it.
                            Stack stack = new Stack<>();
                            // Overlapping slots are joined into one slot spanning both
                            for (TimeSlot timeSlot : (List<TimeSlot>) kotlin.collections.CollectionsKt.sortedWith(timeSlots, new SortingComparator(22))) {
                                if (stack.empty()) {
                                    stack.push(timeSlot);
                                    continue;
                                }
                                // For example, a previous slot ending at 10:30 and a next slot
                                // starting at 10:00 merge, because 10:30 >= 10:00, and the merged
                                // end is the larger of the two ends. An end equal to the next
                                // start also merges, while a next slot starting at 10:31 is kept
                                // as a separate range.
                                TimeSlot previous = (TimeSlot) stack.pop();
                                long previousEnd = previous.endTime;
                                if (previousEnd >= timeSlot.startTime) {
                                    stack.push(TimeSlot.copy$default(previous, 0L, Math.max(previousEnd, timeSlot.endTime), null, 503));
                                    continue;
                                }
                                stack.push(previous);
                                stack.push(timeSlot);
                            }
                            // Popping returns the ranges in reverse order, so the list is sorted
                            // again before formatting.
                            while (!stack.empty()) {
                                merged.add(stack.pop());
                            }
                            mergedSlots = kotlin.collections.CollectionsKt.sortedWith(merged, new SortingComparator(21));
                        }
                    }
                }
                String timezone = ((PreferencesStorage) viewModel.storageRepository).getCurrentEventTimezone();
                String result;
                // A missing matching day, null or empty time slots, or a missing event timezone
                // each yield an empty string.
                if (mergedSlots != null && !mergedSlots.isEmpty() && timezone != null) {
                    StringBuilder builder = new StringBuilder();
                    for (TimeSlot timeSlot : (List<TimeSlot>) mergedSlots) {
                        org.joda.time.format.DateTimeFormatter dateFormat = EventDateUtils.BASIC_DATE_FORMAT;
                        long startTime = timeSlot.startTime;
                        Context context = viewModel.context;
                        // Each range renders as start - end followed by a line separator, so the
                        // text also ends with a separator. Whether 24-hour or 12-hour display is
                        // used follows the device setting read through context.
                        builder.append(EventDateUtils.formatTime(startTime, DateFormat.is24HourFormat(context), timezone));
                        builder.append(" - ");
                        boolean is24HourFormat = DateFormat.is24HourFormat(context);
                        builder.append(EventDateUtils.formatTime(timeSlot.endTime, is24HourFormat, timezone));
                        builder.append(Separators.LINE_SEPARATOR);
                    }
                    result = builder.toString();
                } else {
                    result = "";
                }
                return result;
            }
            default: {
                TimeSlotDomainModel timeSlotDomainModel = (TimeSlotDomainModel) obj;
                Object list;
                // A null model yields an empty list, but the custom place visibility update below
                // is still posted.
                if (timeSlotDomainModel != null) {
                    Iterable places = timeSlotDomainModel.places;
                    Context context = viewModel.context;
                    String string = context.getString(R.string.business_matching_free_custom_place);
                    // The custom place entry uses id -1, which the default selection and the
                    // visibility check below both rely on. It is appended after all real places,
                    // so it always comes last.
                    PelraVanPlaceTagDomainModel customPlaceTag = new PelraVanPlaceTagDomainModel(-1,
                            "#000000", string, 0);
                    PlaceSlotSelectedItem customPlaceItem = new PlaceSlotSelectedItem(customPlaceTag);
                    ArrayList placeItems = new ArrayList<>();
                    for (PelraVanPlaceTagDomainModel place : (Iterable<PelraVanPlaceTagDomainModel>) places) {
                        placeItems.add(new PlaceSlotUnselectedItem(place));
                    }
                    placeItems.add(customPlaceItem);
                    if (viewModel.selectedPlaceTag == null) {
                        // Default to the custom place entry
                        Iterator iterator = placeItems.iterator();
                        Object found;
                        // The search stops at the first item with id -1, which is the custom entry
                        // unless a real place also has id -1.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (((PelraVanItem) found).placeTag.id != -1);
                        PelraVanItem pelraVanItem = (PelraVanItem) found;
                        viewModel.selectedPlaceTag = pelraVanItem != null ? pelraVanItem.placeTag : null;
                    }
                    // Items are rebuilt so that selection depends only on the selectedPlaceTag id,
                    // which replaces the selected state the custom entry was created with. Every
                    // item sharing the selected id is marked selected.
                    ArrayList mappedItems = new ArrayList<>(IterableSizes.collectionSizeOrDefault(placeItems, 10));
                    list = mappedItems;
                    for (PelraVanItem pelraVanItem : (ArrayList<PelraVanItem>) placeItems) {
                        PelraVanPlaceTagDomainModel selectedTag = viewModel.selectedPlaceTag;
                        PelraVanItem mappedItem;
                        if (selectedTag != null && pelraVanItem.placeTag.id == selectedTag.id) {
                            mappedItem = new PlaceSlotSelectedItem(pelraVanItem.placeTag);
                        } else {
                            mappedItem = new PlaceSlotUnselectedItem(pelraVanItem.placeTag);
                        }
                        mappedItems.add(mappedItem);
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
                PelraVanPlaceTagDomainModel selectedTag = viewModel.selectedPlaceTag;
                // The edit field is requested only when the selected tag has id -1. For example,
                // after a real place with id 7 is chosen, the update carries false.
                CustomPlaceEditTextVisibilityUpdate customPlaceEditTextVisibilityUpdate = new CustomPlaceEditTextVisibilityUpdate(selectedTag != null && selectedTag.id == -1);
                viewModel.uiUpdates.i(customPlaceEditTextVisibilityUpdate);
                return list;
            }
        }
    }
}
