/*
 * Serves interactive map data for one component or event. The read methods run SQL over
 * interactive_maps through InteractiveMapDao and pass the rows to a mapper chosen per method.
 * loadInteractiveMap instead starts with a platform call through RestApiManager and hands the
 * response to LoadInteractiveMapCallback together with this storage and the request.
 * observeNorroVik is the only read given a list of tables to watch, and its results pass through
 * two mappers in a fixed order. taskRunner pairs with the database to run submitted Runnables one
 * at a time inside a transaction, and getLocalNorroVik and loadNorroVik only forward to the event
 * query and the loader.
 */
package com.quaderel.data.storage.interactivemap;

import app.wrappers.ApiService;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.exhibitor.dao.ExhibitorDao;

import h1.b0_2;
import h1.x_2;

import app.db.adapter.InteractiveMapDao;
import app.db.adapter.InteractiveMapLocationDao;
import app.db.adapter.InteractiveMapLocationExhibitorDao;
import app.db.adapter.InteractiveMapQueryTask;
import app.db.adapter.InteractiveMapShapeDao;

import interactivemaprequest.InteractiveMapAttachmentRequest;
import interactivemaprequest.InteractiveMapLoadRequest;
import interactivemaprequest.InteractiveMapObserveRequest;
import interactivemaprequest.LocationSearchRequest;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import moderatorrequest.ModeratorAccessRequest;

import repository.InteractiveMapRepository;

import rs.d_2;

import rxfunction.RxMapFunction;

import streamoperator.FlowableSourceOperator;

public final class NorroVikStorage implements InteractiveMapRepository {

    /**
     * Only taskRunner uses this database, for runInTransaction; observeNorroVik passes the DAO's
     * own dao.database instead.
     */
    public final RoomDB database;

    /**
     * Must be a RestApiManager instance, because loadInteractiveMap casts it; any other ApiService
     * fails there with ClassCastException.
     */
    public final ApiService api;

    public final InteractiveMapDao interactiveMapDao;

    public final InteractiveMapLocationDao locationDao;

    public final InteractiveMapShapeDao shapeDao;

    public final ExhibitorDao exhibitorDao;

    public final InteractiveMapLocationExhibitorDao locationExhibitorDao;

    /**
     * Runs the database writes of each load off the caller's thread, one load after another, each in
     * one transaction: the map's observers see a whole load, never a location stored before its shape.
     */
    public final java.util.concurrent.ExecutorService taskRunner = new java.util.concurrent.ThreadPoolExecutor(1, 1, 0L,
            java.util.concurrent.TimeUnit.MILLISECONDS, new java.util.concurrent.LinkedBlockingQueue<>()) {
        // AbstractExecutorService builds the future of each Runnable given to submit through this
        // method, so those tasks run inside database.runInTransaction. Tasks given to execute, or
        // submitted as a Callable, do not pass through here. With one core thread, one maximum
        // thread and an unbounded LinkedBlockingQueue, queued tasks run in arrival order and never
        // two at once.
        @Override
        protected <T> java.util.concurrent.RunnableFuture<T> newTaskFor(Runnable task, T value) {
            // The value is passed on unchanged, so a submit(Runnable, result) future still
            // completes with that result once the transaction has returned.
            return super.newTaskFor(() -> database.runInTransaction(task), value);
        }
    };

    public NorroVikStorage(RoomDB roomDB, ApiService apiService,
                                  InteractiveMapDao interactiveMapDao,
                                  InteractiveMapLocationDao interactiveMapLocationDao,
                                  InteractiveMapShapeDao interactiveMapShapeDao,
                                  ExhibitorDao exhibitorDao,
                                  InteractiveMapLocationExhibitorDao interactiveMapLocationExhibitorDao) {
        this.database = roomDB;
        this.api = apiService;
        this.interactiveMapDao = interactiveMapDao;
        this.locationDao = interactiveMapLocationDao;
        this.shapeDao = interactiveMapShapeDao;
        this.exhibitorDao = exhibitorDao;
        this.locationExhibitorDao = interactiveMapLocationExhibitorDao;

    }

    @Override
    public c_2 searchForInteractiveMapLocations(
            LocationSearchRequest locationSearchRequest) {
        InteractiveMapDao dao = interactiveMapDao;
        // The single placeholder takes the request's componentId, so only maps of that component
        // come back; InteractiveMapLocationSearch is built with the whole request, not only the
        // id.
        x_2 query = x_2.b(1, "SELECT * FROM interactive_maps WHERE componentId=?");
        query.c(1, locationSearchRequest.componentId);
        a_2 single = b0_2.b(new InteractiveMapQueryTask(dao, query, 1));
        InteractiveMapLocationSearch mapper =
                new InteractiveMapLocationSearch(locationSearchRequest);
        RxMapFunction function = new RxMapFunction(17, mapper);
        return new c_2(single, function, 2);
    }

    @Override
    public FlowableSourceOperator observeNorroVik(InteractiveMapObserveRequest interactiveMapObserveRequest) {
        InteractiveMapDao dao = interactiveMapDao;
        x_2 query = x_2.b(1, "SELECT * FROM interactive_maps WHERE componentId=?");
        query.c(1, interactiveMapObserveRequest.componentId);
        // tables whose changes re-run the query
        String[] tables = {"interactive_map_shapes", "interactive_map_location_exhibitor_join", "bravano",
                "interactive_map_locations", "interactive_maps"};
        // This is the same componentId query as the one-shot reads, but it is passed along with
        // the table list above. A table read for the result but left off that list would not cause
        // a new emission, so the list has to grow with the query.
        InteractiveMapQueryTask task = new InteractiveMapQueryTask(dao, query, 0);
        f_2 observable = b0_2.a(dao.database, false, tables, task);
        ToDomainInteractiveMapFunction mapper = ToDomainInteractiveMapFunction.INSTANCE;
        RxMapFunction function = new RxMapFunction(11, mapper);
        FlowableSourceOperator mapped = new FlowableSourceOperator(observable, function, 2);
        NorroVikSorter secondMapper = NorroVikSorter.INSTANCE;
        RxMapFunction secondFunction = new RxMapFunction(12, secondMapper);
        return new FlowableSourceOperator(mapped, secondFunction, 2);
    }

    @Override
    public c_2 loadInteractiveMap(InteractiveMapLoadRequest requestParams) {
        // The platform is called first, and only its response reaches LoadInteractiveMapCallback,
        // which also gets this storage and the request. AlwaysTrueNorroVikPredicate then maps
        // whatever that step yields.
        c_2 response = ((RestApiManager) api).getNorroVik(requestParams);
        LoadInteractiveMapCallback saver = new LoadInteractiveMapCallback(this, requestParams);
        RxMapFunction function = new RxMapFunction(15, saver);
        d_2 flatMapped = new d_2(response, function, 3);
        AlwaysTrueNorroVikPredicate mapper = AlwaysTrueNorroVikPredicate.INSTANCE;
        RxMapFunction secondFunction = new RxMapFunction(16, mapper);
        return new c_2(flatMapped, secondFunction, 2);
    }

    @Override
    public c_2 isComponentDataLoaded(
            CheckIfComponentDataIsLoadedDomainBody checkIfComponentDataIsLoadedDomainBody) {
        // The id is taken from the body's component, so a body without a component throws
        // NullPointerException here, when the method is called, not later inside the returned
        // stream.
        int componentId = checkIfComponentDataIsLoadedDomainBody.component.id;
        InteractiveMapDao dao = interactiveMapDao;
        // This is the same query as searchForInteractiveMapLocations. Whether the data counts as
        // loaded is decided by ComponentDataLoadedPredicate from the rows of this component.
        x_2 query = x_2.b(1, "SELECT * FROM interactive_maps WHERE componentId=?");
        query.c(1, componentId);
        a_2 single = b0_2.b(new InteractiveMapQueryTask(dao, query, 1));
        ComponentDataLoadedPredicate mapper = ComponentDataLoadedPredicate.INSTANCE;
        RxMapFunction function = new RxMapFunction(10, mapper);
        return new c_2(single, function, 2);
    }

    @Override
    public c_2 getInteractiveMapComponent(InteractiveMapAttachmentRequest interactiveMapAttachmentRequest) {
        InteractiveMapDao dao = interactiveMapDao;
        // The LEFT JOIN keeps a map whose componentId has no row in components, and every
        // components column of that row then comes back NULL. InteractiveMapComponentMapper can
        // therefore receive an all-NULL component row. The filter is on the map's own
        // interactive_map_id.
        x_2 query = x_2.b(1,
                "SELECT components.* FROM interactive_maps LEFT JOIN components ON interactive_maps.componentId = components.component_id WHERE interactive_map_id =?");
        query.c(1, interactiveMapAttachmentRequest.interactiveMapId);
        a_2 single = b0_2.b(new InteractiveMapQueryTask(dao, query, 2));
        InteractiveMapComponentMapper mapper = InteractiveMapComponentMapper.INSTANCE;
        RxMapFunction function = new RxMapFunction(13, mapper);
        return new c_2(single, function, 2);
    }

    @Override
    public c_2 getInteractiveMapAttachmentsFromEvent(
            ModeratorAccessRequest getModeratorAccessRequest) {
        InteractiveMapDao dao = interactiveMapDao;
        // eventId is not qualified by a table, so it must name a column of exactly one of the two
        // joined tables, or SQLite rejects the query as ambiguous.
        x_2 query = x_2.b(1,
                "SELECT interactive_maps.* FROM interactive_maps LEFT JOIN components ON interactive_maps.componentId = components.component_id WHERE eventId =?");
        query.c(1, getModeratorAccessRequest.eventId);
        a_2 single = b0_2.b(new InteractiveMapQueryTask(dao, query, 3));
        InteractiveMapAttachmentsFromEventMapper mapper =
                InteractiveMapAttachmentsFromEventMapper.INSTANCE;
        RxMapFunction function = new RxMapFunction(14, mapper);
        return new c_2(single, function, 2);
    }

    /** The stored map images of one event (any one-event request), as the prefetch worker asks for them. */
    public c_2 getLocalNorroVik(domain.EventIdBody request) {
        // Only eventId is carried into the ModeratorAccessRequest, and that is the only field
        // getInteractiveMapAttachmentsFromEvent reads from it.
        return getInteractiveMapAttachmentsFromEvent(new ModeratorAccessRequest(request.eventId));
    }

    /** The maps of one map component loaded from the platform and stored, as the component loader asks for them. */
    public c_2 loadNorroVik(InteractiveMapLoadRequest request) {
        return loadInteractiveMap(request);
    }
}
