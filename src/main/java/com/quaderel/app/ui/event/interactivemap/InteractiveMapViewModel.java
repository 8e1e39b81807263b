/*
 * Keeps the interactive map screen's state: the component, its maps, the selected map and
 * location, the figures drawn for that map and the shared pan/zoom matrix. setup stores the
 * component and, from an optional path, map and location ids. componentLiveData switch-maps into
 * the observed maps, and the titles and the selected map (matched by selectedMapId) are derived
 * from those maps. selectMap changes selectedMapId and passes the component back in so the derived
 * data follow; initializeShapeUIModels builds a map's figures; scale pushes zoom changes through
 * matrixSubject. Subscriptions are held in disposables or matrixSubscriber, and b() ends them.
 */
package com.quaderel.app.ui.event.interactivemap;

import android.graphics.Matrix;
import android.util.DisplayMetrics;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.base.networkobserver.NetworkErrorLiveData;
import app.interactivemap.model.InteractiveMapDomainModel;
import app.interactivemap.model.InteractiveMapLocationDomainModel;
import app.norrovik.GetNorroVikListUseCase;
import app.norrovik.GetNorroVikMetaUseCase;
import app.component.viewmodel.ComponentPermissionUseCase;
import app.component.viewmodel.LoadEventUseCase;
import app.schedulers.SchedulerProvider;

import com.quaderel.domain.attachment.AttachmentDomainModel;
import com.quaderel.domain.component.model.ComponentDomainModel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import ds.q_2;
import ds.r;

import disposables.DisposableBag;

import interactivemap2.ListLambdaAdapter;
import interactivemap2.ShowExhibitorFromLocation;
import interactivemap2.ShowExhibitorList;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.subscribers.LambdaSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import util.DbUtil;

import app.booking3.BookingMappers;

import converters.MeetingResponseConverter;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import mapparams.InteractiveMapShapesRequest;

import com.quaderel.app.ui.event.interactivemap.usecase.InitializeInteractiveMapShapesUseCase;
import com.quaderel.app.ui.event.interactivemap.usecase.SetFigureSelectionFromTapUseCase;

public final class InteractiveMapViewModel extends a1_2 {

    /**
     * Subscription to matrix changes; setup creates it when it is absent or disposed, and b()
     * cancels it.
     */
    public LambdaSubscriber matrixSubscriber;

    /**
     * Id of the selected map, not its position in the list. It is set by setup from a path or by
     * selectMap, and read when the selected map, its index and a location's bravano are looked up.
     */
    public Integer selectedMapId;

    /**
     * Sent with each figures request in initializeShapeUIModels.
     */
    public Integer selectedLocationId;

    public final SchedulerProvider schedulers;

    public final GetNorroVikMetaUseCase observeNorroVikUseCase;

    public final GetNorroVikListUseCase loadNorroVikUseCase;

    public final InitializeInteractiveMapShapesUseCase initializeInteractiveMapShapesUseCase;

    public final SetFigureSelectionFromTapUseCase setFigureSelectionFromTapUseCase;

    public final LoadEventUseCase getLocalComponentUseCase;

    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;

    public final DisposableBag disposables;

    public final NetworkErrorLiveData networkErrorLiveData;

    public final NetworkErrorLiveData loadingErrorLiveData;

    public final h0_2 bravanoEvent;

    /**
     * Root of the derived data: norroVikLiveData switch-maps from it, and mapItemsLiveData and
     * selectedMapLiveData are mapped from norroVikLiveData.
     */
    public final j0_2 componentLiveData;

    public final h0_2 norroVikLiveData;

    public final h0_2 mapItemsLiveData;

    public final h0_2 selectedMapLiveData;

    public final j0_2 shapesLiveData;

    /** The selected map's figures, as drawn (the same LiveData as shapesLiveData). */
    public final j0_2<List<rc.ShapeItem>> shapes;

    /**
     * The bounds start at -1 and are set to 0..width and 0..height when figures are built.
     */
    public float minX;

    public float maxX;

    public float minY;

    public float maxY;

    /**
     * Product of every accepted zoom factor; it returns to 1 when another map is chosen.
     */
    public float currentScale;

    /**
     * Exclusive bounds on currentScale: a zoom that lands exactly on 0.9 or 5 is refused.
     */
    public float minScale;

    public float maxScale;

    public final float zoomFactor;

    /**
     * Receives the shared matrix after each zoom step; setup subscribes to it on the main-thread
     * scheduler.
     */
    public final ys.b_2 matrixSubject;

    /** The pan/zoom matrix's changes (the same subject as matrixSubject). */
    public final ys.b_2 matrixChanges;

    /**
     * A single Matrix is changed in place and emitted each time, so every subscriber sees the same
     * object.
     */
    public final Matrix matrix;

    public InteractiveMapViewModel(SchedulerProvider _schedulers, GetNorroVikMetaUseCase _observeNorroVikUseCase, GetNorroVikListUseCase _loadNorroVikUseCase, InitializeInteractiveMapShapesUseCase _initializeInteractiveMapShapesUseCase, SetFigureSelectionFromTapUseCase _setFigureSelectionFromTapUseCase, LoadEventUseCase _getLocalComponentUseCase, ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase) {
        Intrinsics.checkNotNullParameter(_schedulers, "_schedulers");
        Intrinsics.checkNotNullParameter(_observeNorroVikUseCase, "_observeNorroVikUseCase");
        Intrinsics.checkNotNullParameter(_loadNorroVikUseCase, "_loadNorroVikUseCase");
        Intrinsics.checkNotNullParameter(_initializeInteractiveMapShapesUseCase, "_initializeInteractiveMapShapesUseCase");
        Intrinsics.checkNotNullParameter(_setFigureSelectionFromTapUseCase, "_setFigureSelectionFromTapUseCase");
        Intrinsics.checkNotNullParameter(_getLocalComponentUseCase, "_getLocalComponentUseCase");
        Intrinsics.checkNotNullParameter(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        this.schedulers = _schedulers;
        this.observeNorroVikUseCase = _observeNorroVikUseCase;
        this.loadNorroVikUseCase = _loadNorroVikUseCase;
        this.initializeInteractiveMapShapesUseCase = _initializeInteractiveMapShapesUseCase;
        this.setFigureSelectionFromTapUseCase = _setFigureSelectionFromTapUseCase;
        this.getLocalComponentUseCase = _getLocalComponentUseCase;
        this.checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        this.disposables = new DisposableBag(0);
        this.networkErrorLiveData = new NetworkErrorLiveData();
        this.loadingErrorLiveData = new NetworkErrorLiveData();
        this.bravanoEvent = new h0_2(1);
        this.componentLiveData = new j0_2();
        // Built in this order because each derived LiveData needs its source to exist first.
        this.norroVikLiveData = DbUtil.switchMap(this.componentLiveData, new MapSelectionFunction(this, 0));
        this.mapItemsLiveData = DbUtil.map(this.norroVikLiveData, new BookingMappers(1));
        this.selectedMapLiveData = DbUtil.map(this.norroVikLiveData, new MapSelectionFunction(this, 1));
        this.shapesLiveData = new j0_2();
        this.shapes = this.shapesLiveData;
        this.minX = -1.0f;
        this.maxX = -1.0f;
        this.minY = -1.0f;
        this.maxY = -1.0f;
        this.currentScale = 1.0f;
        this.minScale = 0.9f;
        this.maxScale = 5.0f;
        this.zoomFactor = 1.5f;
        this.matrixSubject = new ys.b_2();
        this.matrixChanges = this.matrixSubject;
        this.matrix = new Matrix();
    }

    // The names the interactive map screen (InteractiveMapFragment) uses.

    /** The screen's one-off actions: show a location's exhibitors, open one, back to the list. */
    public final h0_2 getResetEvents() {
        return this.bravanoEvent;
    }

    /** Network errors of the loads. */
    public final NetworkErrorLiveData getFigureTapEvents() {
        return this.networkErrorLiveData;
    }

    /** Loading shown and hidden. */
    public final NetworkErrorLiveData getFigureSelectionEvents() {
        return this.loadingErrorLiveData;
    }

    /** The component's maps. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<List<InteractiveMapDomainModel>> getMaps() {
        return (androidx.lifecycle.LiveData<List<InteractiveMapDomainModel>>) (androidx.lifecycle.LiveData) this.norroVikLiveData;
    }

    /** The maps' names, for the chooser. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<List<String>> getMapTitles() {
        return (androidx.lifecycle.LiveData<List<String>>) (androidx.lifecycle.LiveData) this.mapItemsLiveData;
    }

    /** The selected map. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<InteractiveMapDomainModel> getSelectedMap() {
        return (androidx.lifecycle.LiveData<InteractiveMapDomainModel>) (androidx.lifecycle.LiveData) this.selectedMapLiveData;
    }

    /** The selected map's figures, as drawn. */
    @SuppressWarnings("unchecked")
    public final j0_2<List<rc.ShapeItem>> getShapes() {
        return this.shapes;
    }

    /** The location whose figure was last selected (a tap or a search), or null. */
    public final Integer getSelectedShapeId() {
        return this.selectedLocationId;
    }

    public final void setSelectedShapeId(Integer locationId) {
        this.selectedLocationId = locationId;
    }

    /** The scale from which the figures show their names. */
    public final float getZoomStep() {
        return this.zoomFactor;
    }

    /** A double tap: zooms by factor around the tapped point (within the allowed scales). */
    public final void zoom(float focusX, float focusY, float factor) {
        scale(focusX, focusY, factor);
    }

    /** A pinch: zooms by the gesture's factor around its focus (within the allowed scales). */
    public final void onZoom(float focusX, float focusY, float factor) {
        scale(focusX, focusY, factor);
    }

    /**
     * Does nothing until setup has set a component.
     */
    public final void loadMaps() {
        loadNorroVik();
    }

    /**
     * The first argument is the map, or the screen (the figures are then built for the selected
     * map).
     */
    public final void initializeShapes(Object screen, int width, int height, DisplayMetrics displayMetrics) {
        // A map argument is used as is; any other argument falls back to the selected map.
        InteractiveMapDomainModel map = screen instanceof InteractiveMapDomainModel ? (InteractiveMapDomainModel) screen : (InteractiveMapDomainModel) this.selectedMapLiveData.d();
        // With neither a map argument nor a selected map, no figures are built.
        if (map != null) {
            initializeShapeUIModels(map, width, height, displayMetrics);
        }
    }

    /** A location was picked (a tap or a search): its exhibitors are shown. */
    public final void onFigureSelected(int locationId) {
        // The location stays selected even when showLocationBravano finds nothing to emit.
        this.selectedLocationId = locationId;
        showLocationBravano(locationId);
    }

    /**
     * Opens an exhibitor of the location: its component is read from the database, then the
     * screen is asked to navigate to the exhibitor (NavigateToExhibitorDetails); without the
     * component nothing happens.
     */
    public final void getExhibitorDataAndNavigate(bravano.Exhibitor exhibitor, int interactiveMapLocationId) {
        io.reactivex.Single<com.quaderel.domain.common.rx.Optional<ComponentDomainModel>> component =
                this.getLocalComponentUseCase.loadEvent(new component.domain.ComponentIdDomainBody(exhibitor.componentId));
        InteractiveMapViewModelGetExhibitorDataAndNavigateCallback onComponent =
                new InteractiveMapViewModelGetExhibitorDataAndNavigateCallback(this, exhibitor, interactiveMapLocationId);
        // A failed read emits nothing, so the screen does not navigate.
        ConsumerSingleObserver<com.quaderel.domain.common.rx.Optional<ComponentDomainModel>> observer = new ConsumerSingleObserver<>(
                onComponent::invoke,
                error -> {
                });
        component.subscribe(observer);
        // Kept in disposables so that b() disposes a read that is still running.
        this.disposables.add(observer);
    }

    @Override
    public final void b() {
        // After this, setup can subscribe again, because it replaces a matrixSubscriber that has
        // been disposed.
        this.disposables.clear();
        LambdaSubscriber subscriber = this.matrixSubscriber;
        if (subscriber != null) {
            SubscriptionHelper.cancel(subscriber);
        }
    }

    /**
     * Switching to a different map clears shapes, the matrix and shown bravano; choosing the
     * already selected map does nothing. The position must be within the current maps list.
     */
    public final void selectMap(int position, Integer locationId) {
        // Example: with maps whose ids are 7 and 9, selectedMapId 7 and position 1, the new id is
        // 9. The screen then returns to the list, the figures are emptied, the matrix and scale
        // are reset and selectedMapId becomes 9. With no maps list loaded the new id is null:
        // nothing happens if no map was selected yet, and otherwise the selection is cleared.
        Integer currentMapId = this.selectedMapId;
        a0_2 mapsLiveData = this.norroVikLiveData;
        List list = (List) mapsLiveData.d();
        Integer newMapId = null;
        // list.get throws when position lies outside the list.
        InteractiveMapDomainModel interactiveMapDomainModel = list != null ? (InteractiveMapDomainModel) list.get(position) : null;
        Integer mapId = interactiveMapDomainModel != null ? Integer.valueOf(interactiveMapDomainModel.id) : null;
        if (!Intrinsics.areEqual(currentMapId, mapId)) {
            // ShowExhibitorList goes out first, so the screen goes back to the exhibitor list
            // before the map changes.
            this.bravanoEvent.i(ShowExhibitorList.INSTANCE);
            // The given location, possibly null, replaces the old selection.
            this.selectedLocationId = locationId;
            this.shapesLiveData.l(EmptyList.INSTANCE);
            this.matrix.reset();
            this.currentScale = 1.0f;
            List list2 = (List) mapsLiveData.d();
            if (list2 != null) {
                InteractiveMapDomainModel interactiveMapDomainModel2 = (InteractiveMapDomainModel) list2.get(position);
                if (interactiveMapDomainModel2 != null) {
                    newMapId = interactiveMapDomainModel2.id;
                }
            }
            this.selectedMapId = newMapId;
            // selectedMapId is updated before the component is passed back, because the
            // selected-map function reads it.
            j0_2 componentData = this.componentLiveData;
            componentData.l(componentData.d());
        }
    }

    public final Integer getSelectedMapIndex() {
        // Null when no map is selected, no maps are loaded or no map has that id. Example: ids 5,
        // 7, 5 with 5 selected give 2.
        Number selectedId = this.selectedMapId;
        Integer index = null;
        if (selectedId != null) {
            int id = selectedId.intValue();
            Iterable iterable = (List) this.norroVikLiveData.d();
            if (iterable != null) {
                int position = 0;
                index = null;
                for (Object item : iterable) {
                    int nextPosition = position + 1;
                    // position turns negative only after Integer.MAX_VALUE items; in that case
                    // throwIndexOverflow is called.
                    if (position < 0) {
                        MeetingResponseConverter.throwIndexOverflow();
                        throw null;
                    }
                    // The last map with the selected id wins.
                    if (id == ((InteractiveMapDomainModel) item).id) {
                        index = position;
                    }
                    position = nextPosition;
                }
            }
        }
        return index;
    }

    public final void initializeShapeUIModels(InteractiveMapDomainModel interactiveMapDomainModel, int width, int height, DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(interactiveMapDomainModel, "interactiveMap");
        // The figure bounds become the drawing area: 0..width by 0..height.
        this.minX = 0.0f;
        this.minY = 0.0f;
        this.maxX = width;
        this.maxY = height;
        List locations = interactiveMapDomainModel.locations;
        AttachmentDomainModel attachment = interactiveMapDomainModel.image;
        Integer locationId = this.selectedLocationId;
        // The request carries the size, display metrics, map image, selected location and
        // locations. Figures go to ShapeUiModelsCallback and errors to ShapeUiModelsErrorCallback.
        r single = this.initializeInteractiveMapShapesUseCase.execute(new InteractiveMapShapesRequest(width, height, displayMetrics, attachment, locationId, locations));
        ListLambdaAdapter onSuccess = new ListLambdaAdapter(2, new ShapeUiModelsCallback(this));
        ListLambdaAdapter onError = new ListLambdaAdapter(3, ShapeUiModelsErrorCallback.INSTANCE);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.f(observer);
        this.disposables.add(observer);
    }

    public final void loadNorroVik() {
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) this.componentLiveData.d();
        if (componentDomainModel != null) {
            // The component's access is checked first. LoadNorroVikCallback receives the result
            // together with the component, and errors go to LoadNorroVikErrorCallback.
            r single = this.checkIfComponentDataIsLoadedUseCase.checkComponentAccess(new CheckIfComponentDataIsLoadedDomainBody(componentDomainModel));
            ListLambdaAdapter onSuccess = new ListLambdaAdapter(6, new LoadNorroVikCallback(this, componentDomainModel));
            ListLambdaAdapter onError = new ListLambdaAdapter(7, LoadNorroVikErrorCallback.INSTANCE);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            single.f(observer);
            this.disposables.add(observer);
        }
    }

    public final void scale(float focusX, float focusY, float scaleFactor) {
        // Zoom is ignored while shapesLiveData.d() is null.
        if (this.shapesLiveData.d() != null) {
            // Example: scale 2 with factor 1.5 gives 3, which is kept; scale 4 with factor 1.5
            // gives 6, which is refused; scale 1 with factor 0.5 gives 0.5, also refused.
            float newScale = this.currentScale * scaleFactor;
            Matrix matrix = this.matrix;
            // Only scale while the resulting scale stays within the allowed range.
            if (this.minScale < newScale && this.maxScale > newScale) {
                this.currentScale = newScale;
                matrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            } else {
                // A refused step posts a factor of 1, which leaves the matrix as it was, and the
                // matrix is still emitted below.
                matrix.postScale(1.0f, 1.0f, focusX, focusY);
            }
            this.matrixSubject.e(matrix);
        }
    }

    public final void setup(ComponentDomainModel componentDomainModel, String str) {
        Intrinsics.checkNotNullParameter(componentDomainModel, "component");
        // A null path keeps the current selection.
        if (str != null) {
            // Path segment 4 holds the map id, segment 6 the location id.
            List parts = kotlin.text.b_2.t0(str, new String[]{"/"}, 0, 6);
            Integer locationId = null;
            String mapIdPart = 4 < parts.size() ? (String) parts.get(4) : null;
            // toIntOrNull gives null for a part that is not a number: "12" gives 12, while "abc"
            // gives null.
            Integer mapId = mapIdPart != null ? StringsKt.toIntOrNull(mapIdPart) : null;
            List parts2 = kotlin.text.b_2.t0(str, new String[]{"/"}, 0, 6);
            String locationIdPart = 6 < parts2.size() ? (String) parts2.get(6) : null;
            if (locationIdPart != null) {
                locationId = StringsKt.toIntOrNull(locationIdPart);
            }
            // A location id is used only together with a valid map id.
            if (mapId != null) {
                this.selectedMapId = mapId;
                if (locationId != null) {
                    this.selectedLocationId = locationId;
                }
            }
        }
        j0_2 componentData = this.componentLiveData;
        // An equal component leaves componentLiveData untouched, so a repeated setup keeps the
        // current maps.
        if (!Intrinsics.areEqual(componentData.d(), componentDomainModel)) {
            componentData.l(componentDomainModel);
        }
        LambdaSubscriber lambdaSubscriber = this.matrixSubscriber;
        // Only one matrix subscription is kept; a new one is made on the first setup or after b()
        // has cancelled the old one.
        if (lambdaSubscriber == null || lambdaSubscriber.isDisposed()) {
            q_2 scheduler = SchedulerProvider.mainThread();
            // Matrix changes are handled on the main-thread scheduler with LATEST backpressure, so
            // a slow consumer skips ahead to the newest matrix.
            ds.c_2 matrixFlowable = this.matrixSubject.y(scheduler).A(BackpressureStrategy.LATEST);
            // SetupMatrixCallback goes to the intermediate stage; SetupShapesCallback and
            // SetupErrorCallback go to the final subscriber.
            this.matrixSubscriber = (LambdaSubscriber) new io.reactivex.internal.operators.flowable.e_2(matrixFlowable, new ListLambdaAdapter(8, new SetupMatrixCallback(this)), 2).c(new ListLambdaAdapter(9, new SetupShapesCallback(this)), new ListLambdaAdapter(10, SetupErrorCallback.INSTANCE));
        }
    }

    /**
     * Emits the bravano of a location on the selected map; nothing happens when the maps, the
     * selected map, its locations or the location are missing.
     */
    public final void showLocationBravano(int locationId) {
        Iterable maps = (List) this.norroVikLiveData.d();
        if (maps == null) {
            return;
        }
        Iterator iterator = maps.iterator();
        Object selectedMap = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int mapId = ((InteractiveMapDomainModel) next).id;
            Integer currentMapId = this.selectedMapId;
            // A null selectedMapId matches no map, so nothing is emitted.
            if (currentMapId != null && mapId == currentMapId.intValue()) {
                selectedMap = next;
                break;
            }
        }
        InteractiveMapDomainModel interactiveMapDomainModel = (InteractiveMapDomainModel) selectedMap;
        if (interactiveMapDomainModel == null) {
            return;
        }
        Iterable locations = interactiveMapDomainModel.locations;
        if (locations == null) {
            return;
        }
        Iterator locationIterator = locations.iterator();
        Object foundLocation = null;
        while (locationIterator.hasNext()) {
            Object next = locationIterator.next();
            // The first location with the id is taken.
            if (((InteractiveMapLocationDomainModel) next).id == locationId) {
                foundLocation = next;
                break;
            }
        }
        InteractiveMapLocationDomainModel location = (InteractiveMapLocationDomainModel) foundLocation;
        // Only locations that have bravano open the exhibitor list.
        if (location != null && !location.bravano.isEmpty()) {
            this.bravanoEvent.i(new ShowExhibitorFromLocation(location));
        }
    }
}
