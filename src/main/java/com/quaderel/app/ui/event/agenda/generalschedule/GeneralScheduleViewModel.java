/*
 * Keeps the general schedule screen's state as a graph of live data. An event id leads to agenda
 * components, a selected component leads to its days with sessions and to its banners, and a
 * selected day leads to day items, session rows, grid columns and hour indicators, each built by a
 * GeneralScheduleTransformer of a given kind. Filter categories sit in a plain field that those
 * transformers read. applyFilters therefore saves the categories through a use case, replaces the
 * field and then hands selectedDayLiveData its day again. Observers from the save and the load
 * check go into compositeDisposable, which b() clears.
 */
package com.quaderel.app.ui.event.agenda.generalschedule;

import cl.LoadAgendaUseCase;
import agendacomponents.ObserveAgendaComponentsUseCase;

import agenda.domain.AgendaSessionDomainModel;

import preferences.AgendaSharedPreferencesRepository;

import agendagrid.AgendaColumn;

import android.content.Context;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.base.networkobserver.NetworkErrorLiveData;

import banners.ObserveBannersUseCase;

import kotlin.collections.CollectionsKt;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.agenda.AgendaTagDomainModel;
import com.quaderel.domain.agenda.SaveAgendaFiltersUseCase;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;
import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.component.model.ComponentDomainModel;

import app.component.viewmodel.ComponentPermissionUseCase;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import disposables.DisposableBag;

import filterdomain.FilterCategoryDomainModel;
import filterdomain.FilterItemDomainModel;

import agenda.FiltersAppliedUpdate;
import agenda.ViewTypeUpdate;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptyList;

import app.rx.LambdaAdapter;

import livedatautil.LiveDataTransformations;

import livedata.LiveEvent;

import io.reactivex.functions.Consumer;

import io.reactivex.internal.operators.single.e_2;

import storage.StorageRepository;

public final class GeneralScheduleViewModel extends a1_2 {
    public Integer selectedSessionId;
    public final Context context;
    public final StorageRepository storageRepository;
    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;
    public final LoadAgendaUseCase loadAgendaComponentUseCase;
    public final ObserveAgendaSessionsUseCase observeAgendaSessionsUseCase;
    public final ObserveAgendaComponentsUseCase observeAgendaComponentsUseCase;
    public final HandleAgendaSessionSelectionUseCase handleAgendaSessionSelectionUseCase;
    public final SaveAgendaFiltersUseCase saveAgendaFiltersUseCase;
    public final ObserveBannersUseCase observeBannersFromComponentUseCase;
    public final AgendaSharedPreferencesRepository agendaSharedPreferencesRepository;
    public final DisposableBag compositeDisposable;
    public final h0_2 loadingState;
    public final LiveEvent navigationEvent;
    public final LiveEvent errorEvent;
    public final j0_2 progressLiveData;
    public final j0_2 messageLiveData;
    public final j0_2 filtersAppliedLiveData;
    /**
     * Holds FilterCategory objects and starts empty, so until applyFilters runs every session
     * passes matchesFilters and areFiltersApplied is false.
     */
    public List filterCategories;
    public final j0_2 eventIdLiveData;
    public final h0_2 agendaComponentsLiveData;
    /**
     * This single source drives both the days with sessions (kind 1) and the banners (kind 7).
     */
    public final j0_2 selectedComponentLiveData;
    public final h0_2 daysWithSessionsLiveData;
    /**
     * The source for kinds 2 to 5, which look this day up by id in the list of
     * daysWithSessionsLiveData.
     */
    public final h0_2 selectedDayLiveData;
    public final h0_2 dayItemsLiveData;
    public final h0_2 sessionItemsLiveData;
    public final h0_2 columnsLiveData;
    public final j0_2 listScrollLiveData;
    /**
     * Written by applyFilters with a column position in columnsLiveData's list.
     */
    public final h0_2 selectedColumnLiveData;
    public final h0_2 indicatorsLiveData;
    /**
     * Written by kind 5 each time the indicators are built, and mapped by kind 6.
     */
    public final j0_2 selectedIndicatorLiveData;
    public final h0_2 indicatorItemsLiveData;
    public final h0_2 topBannerLiveData;
    public final h0_2 bottomBannerLiveData;

    /** The event and the agenda component that the screen shows (set when the screen loads them). */
    public int eventId;
    public int componentId;
    /** The list or grid view (a ViewTypeUpdate), the grid's kept (page, vertical offset), and one-off events for the screen. */
    public final j0_2 viewTypeState = new j0_2();
    public final j0_2 gridScrollState = new j0_2();
    public final j0_2 dialogEvents = new j0_2();
    public final j0_2 loginEvents = new j0_2();
    public final j0_2 selectionEvents = new j0_2();
    public final j0_2 scheduleEvents = new j0_2();
    /** The same live data under the names the component spinner's listener reads. */
    public final j0_2<ViewTypeUpdate> sessionDetails = viewTypeState;
    /**
     * Refer to the same objects as agendaComponentsLiveData and selectedComponentLiveData once the
     * constructor ends.
     */
    public h0_2 agendaComponents;
    public j0_2 selectedComponent;
    /**
     * The network state of the agenda's requests: failures of loading the component's sessions and
     * of choosing a session, and the first load's progress (ErrorAwareObserver's two live data).
     */
    public final NetworkErrorLiveData sessionSelectionRelay = new NetworkErrorLiveData();
    public final NetworkErrorLiveData filterRelay = new NetworkErrorLiveData();

    public GeneralScheduleViewModel(Context _context, StorageRepository _storageRepository,
            ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase,
            LoadAgendaUseCase _loadAgendaComponentUseCase,
            ObserveAgendaSessionsUseCase _observeAgendaSessionsUseCase,
            ObserveAgendaComponentsUseCase _observeAgendaComponentsUseCase,
            HandleAgendaSessionSelectionUseCase _handleAgendaSessionSelectionUseCase,
            SaveAgendaFiltersUseCase _saveAgendaFiltersUseCase,
            ObserveBannersUseCase _observeBannersFromComponentUseCase,
            AgendaSharedPreferencesRepository _agendaSharedPreferencesRepository) {
        super();
        context = _context;
        storageRepository = _storageRepository;
        checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        loadAgendaComponentUseCase = _loadAgendaComponentUseCase;
        observeAgendaSessionsUseCase = _observeAgendaSessionsUseCase;
        observeAgendaComponentsUseCase = _observeAgendaComponentsUseCase;
        handleAgendaSessionSelectionUseCase = _handleAgendaSessionSelectionUseCase;
        saveAgendaFiltersUseCase = _saveAgendaFiltersUseCase;
        observeBannersFromComponentUseCase = _observeBannersFromComponentUseCase;
        agendaSharedPreferencesRepository = _agendaSharedPreferencesRepository;
        compositeDisposable = new DisposableBag(0);
        loadingState = new h0_2(1);
        navigationEvent = new LiveEvent();
        errorEvent = new LiveEvent();
        progressLiveData = new j0_2();
        messageLiveData = new j0_2();
        filtersAppliedLiveData = new j0_2();
        filterCategories = EmptyList.INSTANCE;
        eventIdLiveData = new j0_2();
        // Each derived live data is built from a source created on an earlier line, and the
        // transformers receive this model to read its fields later.
        agendaComponentsLiveData = LiveDataTransformations.switchMap(eventIdLiveData, new GeneralScheduleTransformer(this, 0));
        selectedComponentLiveData = new j0_2();
        daysWithSessionsLiveData = LiveDataTransformations.switchMap(selectedComponentLiveData, new GeneralScheduleTransformer(this, 1));
        selectedDayLiveData = new h0_2(1);
        // These four maps share selectedDayLiveData as their source, so one day choice feeds day
        // items, session rows, columns and indicators.
        dayItemsLiveData = LiveDataTransformations.map(selectedDayLiveData, new GeneralScheduleTransformer(this, 2));
        sessionItemsLiveData = LiveDataTransformations.map(selectedDayLiveData, new GeneralScheduleTransformer(this, 3));
        columnsLiveData = LiveDataTransformations.map(selectedDayLiveData, new GeneralScheduleTransformer(this, 4));
        listScrollLiveData = new j0_2();
        selectedColumnLiveData = new h0_2(1);
        indicatorsLiveData = LiveDataTransformations.map(selectedDayLiveData, new GeneralScheduleTransformer(this, 5));
        selectedIndicatorLiveData = new j0_2();
        indicatorItemsLiveData = LiveDataTransformations.map(selectedIndicatorLiveData, new GeneralScheduleTransformer(this, 6));
        // Kept only as a local, since the screen reads just the top and bottom picks taken from
        // it.
        h0_2 bannersLiveData = LiveDataTransformations.switchMap(selectedComponentLiveData, new GeneralScheduleTransformer(this, 7));
        topBannerLiveData = LiveDataTransformations.map(bannersLiveData, new GeneralScheduleTransformer(this, 8));
        bottomBannerLiveData = LiveDataTransformations.map(bannersLiveData, new GeneralScheduleTransformer(this, 9));
        agendaComponents = agendaComponentsLiveData;
        selectedComponent = selectedComponentLiveData;
    }

    @Override
    public final void b() {
        // Clears the bag that applyFilters and loadAgendaComponent add their observers to.
        compositeDisposable.clear();
    }

    // True when at least one filter item is unchecked.
    public final boolean areFiltersApplied() {
        List categories = this.filterCategories;
        if (categories instanceof Collection && categories.isEmpty()) {
            return false;
        }
        // Categories without items count as no filter. Example: one category whose items are
        // checked, checked, unchecked returns true at the third item.
        for (FilterCategory category : (List<FilterCategory>) categories) {
            List items = category.getFilterItems();
            if (items instanceof Collection && items.isEmpty()) {
                continue;
            }
            for (FilterItem item : (List<FilterItem>) items) {
                if (!item.isChecked()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The order is: convert and save the categories, read the selected column's tag, store the
     * categories, hand the selected day back, publish whether any filter is off, then reselect a
     * column.
     */
    public final void applyFilters(Integer columnIndex, List filterCategories) {
        // Converts each UI category and its items to domain models, with description always null.
        ArrayList categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterCategories, 10));
        for (FilterCategory category : (List<FilterCategory>) filterCategories) {
            int categoryId = category.getId();
            Iterable filters = category.getFilterItems();
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filters, 10));
            for (FilterItem item : (Iterable<FilterItem>) filters) {
                String id = item.getId();
                boolean checked = item.isChecked();
                String name = item.getName();
                String description = null;
                items.add(new FilterItemDomainModel(id, name, description, checked));
            }
            categories.add(new FilterCategoryDomainModel(categoryId, items));
        }
        // Success is ignored, and an error goes to RxJava's error-not-implemented path. The
        // observer joins the bag so b() can dispose it.
        e_2 save = saveAgendaFiltersUseCase.execute(categories);
        Consumer onSuccess = io.reactivex.internal.functions.Functions.emptyConsumer();
        Consumer onError = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        save.subscribe(observer);
        compositeDisposable.add(observer);
        a0_2 columns = columnsLiveData;
        AgendaTagDomainModel selectedTag;
        // The tag is read before filterCategories changes. A null index, no column list, an index
        // outside 0 to size minus 1, or a null column leaves selectedTag null. Example: with three
        // columns, index 3 gives null.
        if (columnIndex != null) {
            int index = columnIndex.intValue();
            List columnList = (List) columns.d();
            if (columnList != null) {
                if (!(index < columnList.size() && index >= 0)) {
                    columnList = null;
                }
                if (columnList != null) {
                    AgendaColumn column = (AgendaColumn) columnList.get(index);
                    if (column != null) {
                        selectedTag = column.tag;
                    } else {
                        selectedTag = null;
                    }
                } else {
                    selectedTag = null;
                }
            } else {
                selectedTag = null;
            }
        } else {
            selectedTag = null;
        }
        // The new categories are stored before selectedDayLiveData gets its day again, since the
        // mapped lists read filterCategories when they run.
        this.filterCategories = filterCategories;
        h0_2 selectedDay = selectedDayLiveData;
        selectedDay.l(selectedDay.d());
        j0_2 filtersApplied = this.filtersAppliedLiveData;
        boolean applied = areFiltersApplied();
        filtersApplied.i(new FiltersAppliedUpdate(applied));
        // Keep the column of the previously selected tag selected, or fall back to the first one
        if (selectedTag != null) {
            List columnList = (List) columns.d();
            j0_2 selectedColumn = selectedColumnLiveData;
            if (columnList != null) {
                Iterator iterator = columnList.iterator();
                // Linear search by tag id, where position ends at the index of the first matching
                // column or at -1. Example: column tags 4, 7 and 9 with a selected tag of 7 give
                // position 1.
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (((AgendaColumn) iterator.next()).tag.id == selectedTag.id) {
                        break;
                    }
                    position++;
                }
                if (position != -1) {
                    selectedColumn.i(position);
                    return;
                }
            }
            // If the tag is gone, position 0 is chosen only when columns exist; with none, or when
            // selectedTag was null, the selected column is not touched.
            List remainingColumns = (List) columns.d();
            if (remainingColumns != null && !remainingColumns.isEmpty()) {
                selectedColumn.i(0);
            }
        }
    }

    public final ComponentDomainModel findSelectedComponent() {
        // Looks up the selected component by id in the components list and returns that entry
        // rather than the selected object itself. It gives null when nothing is selected, no list
        // exists or no id matches.
        ComponentDomainModel selected = (ComponentDomainModel) selectedComponentLiveData.d();
        Integer selectedId;
        if (selected != null) {
            selectedId = selected.id;
        } else {
            selectedId = null;
        }
        if (selectedId != null) {
            int id = selectedId.intValue();
            List components = (List) agendaComponentsLiveData.d();
            if (components != null) {
                for (Object component : components) {
                    if (((ComponentDomainModel) component).id == id) {
                        return (ComponentDomainModel) component;
                    }
                }
                return null;
            }
        }
        return null;
    }

    public final boolean matchesFilters(AgendaSessionDomainModel session) {
        for (FilterCategory category : (List<FilterCategory>) filterCategories) {
            for (FilterItem item : (List<FilterItem>) category.getFilterItems()) {
                // A session fails only when its value for a category equals the id of an unchecked
                // item in that category. Example: category 2 has item a checked and item b
                // unchecked; a session with value b is rejected, while a or c passes.
                if (Objects.equals(item.getId(), session.getFilterValue(category.getId())) && !item.isChecked()) {
                    return false;
                }
            }
        }
        return true;
    }

    public final void loadAgendaComponent(ComponentDomainModel component) {
        // Runs the loaded check for this component once, with success and error going to the two
        // LambdaAdapter callbacks. The observer is added to the bag so b() can dispose it.
        CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody(component);
        e_2 check = checkIfComponentDataIsLoadedUseCase.execute(body);
        GeneralScheduleViewModel$loadAgendaComponent$1 onLoaded = new GeneralScheduleViewModel$loadAgendaComponent$1(this,
                component);
        LambdaAdapter onSuccess = new LambdaAdapter(2, onLoaded);
        GeneralScheduleViewModel$loadAgendaComponent$2 errorHandler = GeneralScheduleViewModel$loadAgendaComponent$2.a;
        LambdaAdapter onError = new LambdaAdapter(3, errorHandler);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        check.subscribe(observer);
        compositeDisposable.add(observer);
    }
}
