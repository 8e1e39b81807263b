package com.quaderel.app.ui.event.agenda.generalschedule;

import agenda.FiltersAppliedUpdate;
import agenda.domain.AgendaDay;
import agenda.domain.AgendaSessionDomainModel;
import agendadays.DayWithSessions;

import app.dates.EventDateUtilsKt;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.agenda.AgendaTagDomainModel;
import com.quaderel.domain.common.rx.Optional;
import com.quaderel.kongresmeblarstwa.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import x.DaySorter;

/**
 * GeneralScheduleViewModel's step run on each emission of the chosen component's days with sessions
 * (as DaysWithSessionsObserver does it): keeps the chosen day while it is still listed, else chooses
 * today or the next day of the event (in the event's time zone), or clears the choice when there
 * are no days; then builds the path (11111) and place (22222) filters from the sessions' tags, each
 * tag once, by order and name, switched on or off as the user last left them, and tells the screen
 * whether some filter is off.
 */
public final class GeneralScheduleViewModel$daysWithSessionsLiveData$1$1 implements lambdas.Callback {
    /** The filter categories: sessions' paths and places. */
    public static final int PATHS = 11111;
    public static final int PLACES = 22222;

    public final GeneralScheduleViewModel viewModel;

    public GeneralScheduleViewModel$daysWithSessionsLiveData$1$1(GeneralScheduleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object value) {
        List<DayWithSessions> daysWithSessions = (List<DayWithSessions>) value;
        ArrayList<AgendaDay> days = new ArrayList<>();
        for (DayWithSessions dayWithSessions : daysWithSessions) {
            days.add(dayWithSessions.day);
        }
        Optional selected = (Optional) viewModel.selectedDayLiveData.d();
        AgendaDay selectedDay = selected != null ? (AgendaDay) selected.value : null;
        boolean listed = false;
        for (AgendaDay day : days) {
            if (selectedDay != null && day.id == selectedDay.id) {
                listed = true;
                break;
            }
        }
        if (!listed && !days.isEmpty()) {
            String timezone = viewModel.storageRepository.getCurrentEventTimezone();
            if (timezone == null) {
                throw new IllegalStateException("The event's time zone is not stored");
            }
            viewModel.selectedDayLiveData.l(new Optional(EventDateUtilsKt.findTodayOrNextDay(days, timezone)));
        } else if (days.isEmpty()) {
            viewModel.selectedDayLiveData.l(new Optional(null));
        } else {
            // The same day again, so the day's lists are built from the new sessions.
            viewModel.selectedDayLiveData.l(viewModel.selectedDayLiveData.d());
        }

        List<AgendaSessionDomainModel> sessions = new ArrayList<>();
        for (DayWithSessions dayWithSessions : daysWithSessions) {
            sessions.addAll(dayWithSessions.sessions);
        }
        List<FilterCategory> categories = new ArrayList<>();
        for (int type : new int[] {PATHS, PLACES}) {
            Map<String, FilterItem> items = new LinkedHashMap<>();
            for (AgendaSessionDomainModel session : sessions) {
                String id = session.getFilterIdForCategory(type);
                AgendaTagDomainModel tag = type == PATHS ? session.pathTag : session.placeTag;
                if (!items.containsKey(id)) {
                    items.put(id, new FilterItem(id, tag.name, tag.color, true, tag.order));
                }
            }
            List<FilterItem> sorted = new ArrayList<>(items.values());
            sorted.sort(Comparator.comparingInt(FilterItem::getOrder).thenComparing(FilterItem::getName));
            for (FilterItem item : sorted) {
                item.setChecked(viewModel.agendaSharedPreferencesRepository.getBooleanValue(
                        "_agenda_filter_key-" + type + "-" + item.getId(), true));
            }
            String title = viewModel.context.getString(type == PATHS ? R.string.agenda_filters_paths : R.string.agenda_filters_places);
            categories.add(new FilterCategory(type, title, type, sorted));
        }
        categories.sort(new DaySorter(15));
        viewModel.filterCategories = categories;
        viewModel.filtersAppliedLiveData.l(new FiltersAppliedUpdate(viewModel.areFiltersApplied()));
        return Unit.INSTANCE;
    }
}
