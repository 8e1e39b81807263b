/*
 * Builds every derived value of the general schedule screen from one Function class whose branch
 * is chosen by the kind number fixed at construction, so GeneralScheduleViewModel can wire its
 * whole live data chain with instances of it. Kinds 0, 1 and 7 turn an event id or a selected
 * component into live data over an Rx stream with the LATEST backpressure strategy. Kinds 2 to 5
 * take the selected day and look it up by id in the list of daysWithSessionsLiveData to produce
 * day items, session rows, grid columns or hour indicators. Kind 6 marks the selected indicator,
 * while kind 8 and the default pick the top or bottom banner. Kinds 0 to 7 read fields of the
 * shared view model at call time, so their output follows its current filters and lists.
 */
package com.quaderel.app.ui.event.agenda.generalschedule;

import agendacomponents.ObserveAgendaComponentsUseCase;

import agendadays.DayWithSessions;

import agenda.domain.AgendaDay;
import agenda.domain.AgendaSessionDomainModel;

import agendarequest.ObserveAgendaComponentsBody;
import agenda.AgendaSessionsDomainBody;

import app.agenda.AgendaIndicator;

import android.text.format.DateFormat;

import androidx.arch.core.util.Function;
import androidx.lifecycle.j0_2;

import banners.BannerDomainModel;
import placement.BottomBannerPlacement;
import placement.TopBannerPlacement;

import sorting.BannerComparator;

import app.banners.ObserveBannersFromComponentDomainBody;

import kotlin.collections.CollectionsKt;

import com.quaderel.app.ui.UIMapper;
import com.quaderel.data.storage.agenda.GeneralScheduleStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import app.calendar.days.AgendaDayItem;
import app.calendar.days.EventDayItem;

import app.agenda2.RefreshProgress;
import app.agenda2.SyncProgress;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.i_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.EmptyList;

import app.rx.LambdaAdapter;

import livedataconvert.LiveDataConverter;

import com.quaderel.domain.common.rx.Optional;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import app.storage2.PreferencesStorage;

import streams.MappedObservable;
import app.schedulers.SchedulerProvider;
import io.reactivex.Observable;

import org.joda.time.DateTimeField;

/**
 * One instance exists per derived live data, and any kind other than 0 to 8 falls into the
 * bottom-banner branch.
 */
public final class GeneralScheduleTransformer implements Function {
    public final int kind;
    /**
     * Held by reference, so each apply call sees the model's filters and lists as they are at that
     * moment.
     */
    public final GeneralScheduleViewModel viewModel;

    public GeneralScheduleTransformer(GeneralScheduleViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object object) {
        // The input type depends on kind: Integer for 0, ComponentDomainModel for 1 and 7,
        // Optional of an AgendaDay for 2 to 5, Optional of an AgendaIndicator for 6, and a banner
        // list for 8 and above. A wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                Integer eventId = (Integer) object;
                // Unboxing throws NullPointerException if a null event id arrives.
                int id = eventId;
                ObserveAgendaComponentsBody body = new ObserveAgendaComponentsBody(id);
                ObserveAgendaComponentsUseCase useCase = viewModel.observeAgendaComponentsUseCase;
                // The cast assumes the use case's repository is a GeneralScheduleStorage; the
                // storage's component stream for this event is passed through the use case's
                // compose.
                Observable components = useCase.compose(((GeneralScheduleStorage) useCase.repository).observeAgendaComponents(body)).n();
                GeneralScheduleViewModel$agendaComponentsLiveData$1$1 onComponents = new GeneralScheduleViewModel$agendaComponentsLiveData$1$1(viewModel);
                LambdaAdapter mapper = new LambdaAdapter(6, onComponents);
                // Each emitted list passes through the mapper before reaching live data. LATEST
                // keeps only the newest list when the observer lags behind a burst of updates.
                return LiveDataConverter.fromObservable(new MappedObservable(components, mapper, 0), BackpressureStrategy.LATEST);
            }
            case 1: {
                ComponentDomainModel component = (ComponentDomainModel) object;
                int componentId = component.id;
                // Sessions are requested by the selected component's id, so a different component
                // gives a different session stream.
                AgendaSessionsDomainBody body = new AgendaSessionsDomainBody(componentId);
                i_2 sessions = viewModel.observeAgendaSessionsUseCase.execute(body);
                GeneralScheduleViewModel$daysWithSessionsLiveData$1$1 onSessions = new GeneralScheduleViewModel$daysWithSessionsLiveData$1$1(viewModel);
                LambdaAdapter mapper = new LambdaAdapter(7, onSessions);
                // The step sets the chosen day (live data), so it runs on the main thread.
                return LiveDataConverter.fromObservable(new MappedObservable(sessions.observeOn(SchedulerProvider.mainThread()), mapper, 0), BackpressureStrategy.LATEST);
            }
            case 2: {
                Optional selectedDay = (Optional) object;
                // If the days list is null the result is an empty list.
                List days = (List) viewModel.daysWithSessionsLiveData.d();
                if (days == null) {
                    return EmptyList.INSTANCE;
                }
                // Takes the day of each entry in order; collectionSizeOrDefault only presizes the
                // list.
                ArrayList agendaDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
                for (DayWithSessions dayWithSessions : (Iterable<DayWithSessions>) days) {
                    agendaDays.add(dayWithSessions.day);
                }
                ArrayList dayItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(agendaDays, 10));
                for (AgendaDay agendaDay : (ArrayList<AgendaDay>) agendaDays) {
                    AgendaDay selected = (AgendaDay) selectedDay.value;
                    // Days match by id, not by identity, and an empty Optional leaves every day as
                    // AgendaDayItem. Example: days with ids 1, 3 and 5 and a selected id of 3 give
                    // AgendaDayItem, EventDayItem, AgendaDayItem.
                    boolean isSelected = selected != null && agendaDay.id == selected.id;
                    dayItems.add(isSelected ? new EventDayItem(agendaDay) : new AgendaDayItem(agendaDay));
                }
                return dayItems;
            }
            case 3: {
                Optional selectedDay = (Optional) object;
                // Finds the first day whose id equals the selected day's id, keeps its sessions
                // that pass the filters and maps them to rows. No days, no selection, no match or
                // null sessions all give an empty list.
                List days = (List) viewModel.daysWithSessionsLiveData.d();
                if (days != null) {
                    DayWithSessions match = null;
                    for (Object element : days) {
                        DayWithSessions dayWithSessions = (DayWithSessions) element;
                        AgendaDay selected = (AgendaDay) selectedDay.value;
                        if (selected != null && dayWithSessions.day.id == selected.id) {
                            match = dayWithSessions;
                            break;
                        }
                    }
                    if (match != null) {
                        Iterable sessions = match.sessions;
                        if (sessions != null) {
                            ArrayList filtered = new ArrayList<>();
                            for (Object session : sessions) {
                                // matchesFilters reads the view model's filterCategories at this
                                // moment, so the result follows whatever categories were last
                                // stored.
                                if (viewModel.matchesFilters((AgendaSessionDomainModel) session)) {
                                    filtered.add(session);
                                }
                            }
                            return UIMapper.mapSessions(filtered);
                        }
                    }
                }
                return EmptyList.INSTANCE;
            }
            case 4: {
                Optional selectedDay = (Optional) object;
                // Uses the same day lookup and filtering as kind 3 but maps the sessions to grid
                // columns. A null result from mapColumns also ends in an empty list.
                List days = (List) viewModel.daysWithSessionsLiveData.d();
                if (days != null) {
                    DayWithSessions match = null;
                    for (Object element : days) {
                        DayWithSessions dayWithSessions = (DayWithSessions) element;
                        AgendaDay selected = (AgendaDay) selectedDay.value;
                        if (selected != null && dayWithSessions.day.id == selected.id) {
                            match = dayWithSessions;
                            break;
                        }
                    }
                    if (match != null) {
                        Iterable sessions = match.sessions;
                        if (sessions != null) {
                            ArrayList filtered = new ArrayList<>();
                            for (Object session : sessions) {
                                if (viewModel.matchesFilters((AgendaSessionDomainModel) session)) {
                                    filtered.add(session);
                                }
                            }
                            List columns = UIMapper.mapColumns(filtered);
                            if (columns != null) {
                                return columns;
                            }
                        }
                    }
                }
                return EmptyList.INSTANCE;
            }
            case 5: {
                Optional selectedDay = (Optional) object;
                // Builds one label for each hour that the selected day's filtered sessions cover,
                // in the event's time zone. Any missing piece yields an empty list.
                List days = (List) viewModel.daysWithSessionsLiveData.d();
                if (days != null) {
                    DayWithSessions match = null;
                    for (Object element : days) {
                        DayWithSessions dayWithSessions = (DayWithSessions) element;
                        AgendaDay selected = (AgendaDay) selectedDay.value;
                        if (selected != null && dayWithSessions.day.id == selected.id) {
                            match = dayWithSessions;
                            break;
                        }
                    }
                    if (match != null) {
                        Iterable sessions = match.sessions;
                        if (sessions != null) {
                            ArrayList filtered = new ArrayList<>();
                            for (Object session : sessions) {
                                if (viewModel.matchesFilters((AgendaSessionDomainModel) session)) {
                                    filtered.add(session);
                                }
                            }
                            // The device's 12 or 24 hour setting picks the label pattern further
                            // down.
                            boolean is24HourFormat = DateFormat.is24HourFormat(viewModel.context);
                            String timeZoneId = viewModel.storageRepository.getCurrentEventTimezone();
                            // Throws NullPointerException when no event time zone is stored.
                            Objects.requireNonNull(timeZoneId);
                            List indicators;
                            if (filtered.isEmpty()) {
                                indicators = EmptyList.INSTANCE;
                            } else {
                                // Seeding from the first session and scanning all of them gives
                                // the earliest start and latest end even when sessions are
                                // unsorted. Example: sessions 09:30 to 10:15 and 13:00 to 14:00
                                // give a range of 09:30 to 14:00.
                                long start = ((AgendaSessionDomainModel) filtered.get(0)).startTime;
                                long end = ((AgendaSessionDomainModel) filtered.get(0)).endTime;
                                for (AgendaSessionDomainModel session : (ArrayList<AgendaSessionDomainModel>) filtered) {
                                    long sessionStart = session.startTime;
                                    if (start > sessionStart) {
                                        start = sessionStart;
                                    }
                                    long sessionEnd = session.endTime;
                                    if (end < sessionEnd) {
                                        end = sessionEnd;
                                    }
                                }
                                DateTime startTime = new DateTime(start).withZone(DateTimeZone.forID(timeZoneId));
                                DateTime endTime = new DateTime(end).withZone(DateTimeZone.forID(timeZoneId));
                                // Continuing the example, the first hour is 9, and an end minute
                                // of 0 makes lastHour 14, giving six labels, 9 through 14. An end
                                // of 14:15 would make it 15.
                                int hour = startTime.getHourOfDay();
                                int lastHour;
                                // A session ending mid-hour still occupies that hour
                                if (endTime.getMinuteOfHour() == 0) {
                                    lastHour = endTime.getHourOfDay();
                                } else {
                                    lastHour = endTime.getHourOfDay() + 1;
                                }
                                DateTimeField startDayField = startTime.getChronology().dayOfMonth();
                                DateTime.Property startDay = startTime.property(startDayField.getType());
                                DateTimeField endDayField = endTime.getChronology().dayOfMonth();
                                // Sessions running past midnight continue the hour range on the next day
                                if (!Objects.equals(startDay, endTime.property(endDayField.getType()))) {
                                    lastHour += 24;
                                }
                                // In the 12-hour pattern, "a" adds the half-day marker after the
                                // hour.
                                String pattern = is24HourFormat ? "HH" : "hh a";
                                // Only the hour matters for the label, so now just supplies a
                                // date, and hour % 24 folds the shifted hours 24 to 26 back to 0
                                // to 2.
                                DateTime now = new DateTime();
                                ArrayList labels = new ArrayList<>();
                                // The loop includes lastHour; a start hour already beyond it
                                // leaves the list empty.
                                if (hour <= lastHour) {
                                    while (true) {
                                        String label = org.joda.time.format.DateTimeFormat.forPattern(pattern).print(now.withHourOfDay(hour % 24));
                                        String upperLabel = label.toUpperCase(Locale.ROOT);
                                        // Labels from the part of the range shifted by 24 are
                                        // flagged as the next day, as with 00 to 02 in the example
                                        // above.
                                        boolean nextDay = hour / 24 > 0;
                                        labels.add(new AgendaIndicator(upperLabel, nextDay));
                                        if (hour == lastHour) {
                                            break;
                                        }
                                        hour++;
                                    }
                                }
                                indicators = labels;
                            }
                            boolean empty = indicators.isEmpty();
                            j0_2 selectedIndicator = viewModel.selectedIndicatorLiveData;
                            // With no labels, selectedIndicatorLiveData gets an empty Optional.
                            // Otherwise its present selection is passed back to it, the input that
                            // kind 6 maps into indicator items.
                            if (empty) {
                                selectedIndicator.i(new Optional(null));
                                return indicators;
                            }
                            selectedIndicator.i(selectedIndicator.d());
                            return indicators;
                        }
                    }
                }
                return EmptyList.INSTANCE;
            }
            case 6: {
                Optional selectedIndicator = (Optional) object;
                List indicators = (List) viewModel.indicatorsLiveData.d();
                // A null indicator list gives an empty list.
                if (indicators == null) {
                    return EmptyList.INSTANCE;
                }
                ArrayList indicatorItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indicators, 10));
                for (AgendaIndicator indicator : (Iterable<AgendaIndicator>) indicators) {
                    // A null Optional counts as no selection, so every indicator becomes
                    // RefreshProgress.
                    AgendaIndicator selected = selectedIndicator != null ? (AgendaIndicator) selectedIndicator.value : null;
                    // Indicators equal to the selection become SyncProgress and the rest
                    // RefreshProgress, with order kept.
                    indicatorItems.add(Objects.equals(indicator, selected) ? new SyncProgress(indicator) : new RefreshProgress(indicator));
                }
                return indicatorItems;
            }
            case 7: {
                ComponentDomainModel component = (ComponentDomainModel) object;
                int componentId = component.id;
                // Banners are observed per selected component id. The view model splits this one
                // stream into top and bottom picks with kinds 8 and 9.
                ObserveBannersFromComponentDomainBody body = new ObserveBannersFromComponentDomainBody(componentId);
                return LiveDataConverter.fromObservable(viewModel.observeBannersFromComponentUseCase.execute(body).n(), BackpressureStrategy.LATEST);
            }
            case 8: {
                List banners = (List) object;
                // Keeps only banners placed at TOP.
                ArrayList topBanners = new ArrayList<>();
                for (Object banner : banners) {
                    if (Objects.equals(((BannerDomainModel) banner).placement, TopBannerPlacement.TOP)) {
                        topBanners.add(banner);
                    }
                }
                if (topBanners.isEmpty()) {
                    // An empty list becomes null so the sort below never runs on nothing; the
                    // result is then an empty Optional.
                    topBanners = null;
                }
                if (topBanners != null) {
                    // minWithOrNull returns the smallest banner under BannerComparator, and on a
                    // tie the earliest one in the list. Example: of three banners with two at TOP,
                    // only those two are compared.
                    Object banner = CollectionsKt.minWithOrNull(topBanners, BannerComparator.INSTANCE);
                    return new Optional(banner);
                }
                return new Optional(null);
            }
            default: {
                List banners = (List) object;
                // Same selection as kind 8 but for BOTTOM placement. A list with no bottom
                // banners, including an empty list, gives an empty Optional.
                ArrayList bottomBanners = new ArrayList<>();
                for (Object banner : banners) {
                    if (Objects.equals(((BannerDomainModel) banner).placement, BottomBannerPlacement.BOTTOM)) {
                        bottomBanners.add(banner);
                    }
                }
                if (bottomBanners.isEmpty()) {
                    bottomBanners = null;
                }
                if (bottomBanners != null) {
                    Object banner = CollectionsKt.minWithOrNull(bottomBanners, BannerComparator.INSTANCE);
                    return new Optional(banner);
                }
                return new Optional(null);
            }
        }
    }
}
