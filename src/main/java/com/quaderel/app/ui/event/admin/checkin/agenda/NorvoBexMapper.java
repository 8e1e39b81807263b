/*
 * Supplies four mapping functions for the agenda check-in view model, chosen by the constructor's
 * int. Actions 0 and 1 turn an event id or a component into live data built from use-case streams.
 * Action 2 and the default both read the view model's current daysWithSessions value. From a
 * selected day, they derive either the day strip items or that day's session list.
 */
package com.quaderel.app.ui.event.admin.checkin.agenda;

import androidx.arch.core.util.Function;

import com.quaderel.app.ui.UIMapper;
import com.quaderel.data.storage.agenda.GeneralScheduleStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.List;

import app.norvobex.internal.NorvoBexViewModel;
import app.norvobex.internal.InvokeAdapter;

import app.calendar.days.AgendaDayItem;
import app.calendar.days.EventDayItem;

import agenda.domain.AgendaDay;

import kotlin.collections.EmptyList;

import qs.d_2;
import qs.g_2;

import qr.b_2;

import com.quaderel.domain.common.rx.Optional;
import agenda.AgendaSessionsDomainBody;
import agendarequest.ObserveAgendaComponentsBody;
import agendadays.DayWithSessions;
import helpers.ClickableSpanHelper;
import agendacomponents.ObserveAgendaComponentsUseCase;

/**
 * Mapping functions of the agenda check-in view model; {@code action} selects which one is applied.
 */
public final class NorvoBexMapper implements Function {

    /**
     * 0 maps an event id, 1 a component, 2 a selected day to day items, and every other value a
     * selected day to sessions.
     */
    public final int action;

    public final NorvoBexViewModel viewModel;

    public NorvoBexMapper(NorvoBexViewModel norvoBexViewModel, int i) {
        this.action = i;
        this.viewModel = norvoBexViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                // Sessions are observed by the component's id; the stream is wrapped with a
                // view-model-bound adapter and handed to toLiveData with
                // BackpressureStrategy.LATEST.
                return ClickableSpanHelper.toLiveData(new g_2(this.viewModel.observeAgendaSessionsUseCase.execute(new AgendaSessionsDomainBody(((ComponentDomainModel) obj).id)), new InvokeAdapter(2, new NorvoBexViewModel$daysWithSessionsLiveData$1$1(this.viewModel)), 0), BackpressureStrategy.LATEST);
            } else if (i == 2) {
                Optional optional = (Optional) obj;
                b_2.i(this.viewModel, "this$0");
                // daysWithSessions is read by value at call time, not subscribed to, so the result
                // reflects whatever was last published.
                List list = (List) this.viewModel.daysWithSessions.d();
                if (list != null) {
                    // collectionSizeOrDefault presizes to the list size; the first pass extracts
                    // the days and the second wraps them.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (DayWithSessions daySessions : (Iterable<DayWithSessions>) list) {
                        arrayList.add(daySessions.day);
                    }
                    ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    for (AgendaDay agendaDay : (ArrayList<AgendaDay>) arrayList) {
                        AgendaDay agendaDay2 = (AgendaDay) optional.value;
                        boolean isSelected = agendaDay2 != null && agendaDay.id == agendaDay2.id;
                        // Days matching the selected id become EventDayItem: with days 3, 4, 5 and
                        // selected id 4 the result is AgendaDayItem(3), EventDayItem(4),
                        // AgendaDayItem(5); an empty Optional yields no EventDayItem.
                        arrayList2.add(isSelected ? new EventDayItem(agendaDay) : new AgendaDayItem(agendaDay));
                    }
                    return arrayList2;
                }
                // Days not yet published give an empty list rather than null.
                return EmptyList.INSTANCE;
            } else {
                Optional optional2 = (Optional) obj;
                b_2.i(this.viewModel, "this$0");
                List<DayWithSessions> list2 = (List) this.viewModel.daysWithSessions.d();
                if (list2 != null) {
                    DayWithSessions selectedDaySessions = null;
                    for (DayWithSessions daySessions2 : list2) {
                        AgendaDay agendaDay3 = (AgendaDay) optional2.value;
                        // The first day whose id equals the selected day's id wins; with no
                        // selection the loop finds nothing.
                        if (agendaDay3 != null && daySessions2.day.id == agendaDay3.id) {
                            selectedDaySessions = daySessions2;
                            break;
                        }
                    }
                    if (selectedDaySessions != null) {
                        List list3 = selectedDaySessions.sessions;
                        if (list3 != null) {
                            return UIMapper.toSessionsItemListWithHourSections(list3);
                        }
                    }
                }
                // Reached when days are unset, nothing matches, or the matching day's sessions are
                // null.
                return EmptyList.INSTANCE;
            }
        } else {
            Integer num = (Integer) obj;
            b_2.i(this.viewModel, "this$0");
            b_2.h(num, "eventId");
            int intValue = num;
            ObserveAgendaComponentsBody eventId = new ObserveAgendaComponentsBody(intValue);
            ObserveAgendaComponentsUseCase observeAgendaComponentsUseCase = this.viewModel.observeAgendaComponentsUseCase;
            // The repository is cast to GeneralScheduleStorage, so this branch needs that storage
            // class; its stream passes through applySchedulers before m is applied.
            ds.i_2 agendaComponents = observeAgendaComponentsUseCase.applySchedulers(((GeneralScheduleStorage) observeAgendaComponentsUseCase.repository).observeAgendaComponents(eventId));
            d_2 mappedComponents = agendaComponents.m(new InvokeAdapter(5, NorvoBexViewModel$agendaComponentsLiveData$1$1.INSTANCE));
            // The result is wrapped with a view-model-bound adapter and converted with
            // BackpressureStrategy.LATEST, as in action 1.
            return ClickableSpanHelper.toLiveData(new g_2(mappedComponents, new InvokeAdapter(6, new NorvoBexViewModel$agendaComponentsLiveData$1$2(this.viewModel)), 0), BackpressureStrategy.LATEST);
        }
    }
}
