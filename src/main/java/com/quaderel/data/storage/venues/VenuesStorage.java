/*
 * Serves venue and venue-category data per component. Most reads come from local tables, and
 * venues are also loaded from the remote API. Observing reads watch their joined tables and
 * re-emit on change, while one-shot reads run their query once. Every result passes through a
 * mapper before it is returned. loadVenues fetches from the remote API and runs the response
 * through a save step bound to this storage and the request.
 */
package com.quaderel.data.storage.venues;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import fo.VenuesRepository;

import h1.RoomRxHelper;
import h1.RoomSQLiteQuery;

import app.venues.db.VenueDao;
import app.venues.db.VenueListQuery;
import app.venues.db.VenuesCategoryDao;
import app.venues.db.VenuesCategoryListQuery;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import ip.ComponentCategoriesRequest;
import ip.ComponentVenuesRequest;
import ip.VenueSearchRequest;
import venues.VenuesCategoriesRequest;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.wrappers.ApiService;

import app.rx.LambdaAdapter;

import qs.FlowableSourceOperator;

import rs.SingleFlatMap;

/**
 * Implementation of [VenuesRepository]
 *
 * @param remote API service that will provide the remote data for venues
 * @param database Database that provides the DAO where the data are stored
 */
public final class VenuesStorage implements VenuesRepository {

    /**
     * loadVenues casts this field to RestApiManager, so any other ApiService implementation fails
     * there with a ClassCastException.
     */
    public final ApiService remote;
    public final RoomDB database;
    public final VenuesCategoryDao categoryDao;
    public final VenueDao venueDao;

    public VenuesStorage(ApiService apiService, RoomDB roomDB, VenuesCategoryDao venuesCategoryDao, VenueDao venueDao) {
        this.remote = apiService;
        this.database = roomDB;
        this.categoryDao = venuesCategoryDao;
        this.venueDao = venueDao;
    }

    @Override
    public final FlowableSourceOperator getVenuesFromComponentFromDB(ComponentVenuesRequest componentVenuesRequest) {
        VenueDao dao = this.venueDao;
        // The LEFT JOIN keeps venues whose venuesCategoryId matches no category, and their
        // category columns come back null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT * FROM venues LEFT JOIN venues_categories ON venues.venuesCategoryId=venues_categories.venues_category_id WHERE componentId=?");
        query.bindInt(1, componentVenuesRequest.componentId);
        String[] tables = {"venues", "venues_categories"};
        VenueListQuery callable = new VenueListQuery(dao, query, 0);
        // Both joined tables are watched, so editing a category also re-emits the venue list.
        f_2 stream = RoomRxHelper.createObservable(dao.database, true, tables, callable);
        LambdaAdapter mapper = new LambdaAdapter(18, new VenuesStorage$getVenuesFromComponentFromDB$1());
        return new FlowableSourceOperator(stream, mapper, 2);
    }

    @Override
    public final c_2 loadVenues(final VenuesCategoriesRequest venuesCategoriesRequest) {
        c_2 remoteVenues = ((RestApiManager) remote).getVenues(venuesCategoriesRequest);
        // The save step receives this storage and the original request, and it is flat-mapped onto
        // the remote response before the final mapper.
        LambdaAdapter saver = new LambdaAdapter(16, new VenuesStorage$loadVenues$1(this, venuesCategoriesRequest));
        SingleFlatMap saved = new SingleFlatMap(remoteVenues, saver, 3);
        LambdaAdapter mapper = new LambdaAdapter(17, VenuesStorage$loadVenues$2.INSTANCE);
        return new c_2(saved, mapper, 2);
    }

    @Override
    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody checkIfComponentDataIsLoadedDomainBody) {
        // Reads the id through the body's component, so a null component throws a
        // NullPointerException before any query is built.
        int componentId = checkIfComponentDataIsLoadedDomainBody.component.id;
        VenuesCategoryDao dao = categoryDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "SELECT * FROM venues_categories WHERE componentId=?");
        query.bindInt(1, componentId);
        // Loads all category rows for the component once, and the mapper derives the result from
        // that list.
        a_2 source = RoomRxHelper.createSingle(new VenuesCategoryListQuery(dao, query, 0));
        LambdaAdapter mapper = new LambdaAdapter(15, VenuesStorage$isComponentDataLoaded$1.INSTANCE);
        return new c_2(source, mapper, 2);
    }

    @Override
    public final FlowableSourceOperator observeVenuesCategoriesWithCount(ComponentCategoriesRequest request) {
        VenuesCategoryDao dao = categoryDao;
        // The inner JOIN drops categories that have no venues, so no row ever shows venuesCount 0.
        // A category with three venues yields venuesCount 3. Rows are sorted by the `order`
        // column, which is quoted because ORDER is an SQL keyword.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1,
                "SELECT venues_categories.*, COUNT(venues.venuesCategoryId) AS venuesCount FROM venues_categories JOIN venues ON venues.venuesCategoryId=venues_categories.venues_category_id WHERE componentId=? GROUP BY venues_categories.venues_category_id ORDER BY venues_categories.`order`");
        query.bindInt(1, request.componentId);
        String[] tables = {"venues_categories", "venues"};
        VenuesCategoryListQuery callable = new VenuesCategoryListQuery(dao, query, 1);
        f_2 stream = RoomRxHelper.createObservable(dao.database, true, tables, callable);
        LambdaAdapter mapper = new LambdaAdapter(19, new VenuesStorage$observeVenuesCategoriesWithCount$1());
        return new FlowableSourceOperator(stream, mapper, 2);
    }

    @Override
    public final c_2 searchVenues(VenueSearchRequest venueSearchRequest) {
        VenueDao dao = this.venueDao;
        // There are two placeholders: the component id and a substring matched anywhere in
        // venue_name. Because SQLite LIKE ignores ASCII case, the query caf matches Grand Cafe.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(2,
                "SELECT * FROM venues LEFT JOIN venues_categories ON venues.venuesCategoryId=venues_categories.venues_category_id WHERE componentId=? AND (venue_name LIKE '%' || ? || '%' )");
        query.bindInt(1, venueSearchRequest.componentId);
        String searchQuery = venueSearchRequest.query;
        // A null query binds NULL. In SQLite '%' || NULL || '%' is NULL, so LIKE matches no row
        // and the search returns an empty result rather than every venue.
        if (searchQuery == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, searchQuery);
        }
        // The search runs once, and later table changes do not re-run it.
        a_2 source = RoomRxHelper.createSingle(new VenueListQuery(dao, query, 1));
        LambdaAdapter mapper = new LambdaAdapter(20, new VenuesStorage$searchVenues$1());
        return new c_2(source, mapper, 2);
    }

}
