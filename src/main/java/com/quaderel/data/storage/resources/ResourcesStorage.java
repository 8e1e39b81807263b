/*
 * Implements the resources repository over the remote ApiService and two local DAOs, one for
 * resources and one for their categories. loadResources passes the remote result through a saver
 * built from this storage and the request, then maps it. The other methods build a bound SqlQuery,
 * run it through a DAO callable via RoomRxHelper and map the rows with a dedicated mapper.
 * searchResources and getResourcesFromComponents join resources to resource_categories on the
 * category id, and observeResources names both tables for its stream.
 */
package com.quaderel.data.storage.resources;

import privario.tasks.FunctionAdapter;

import app.wrappers.ApiService;

import kotlin.collections.CollectionsKt;

import com.quaderel.data.database.RoomDB;
import com.quaderel.domain.component.model.ComponentDomainModel;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import dbquery.RoomRxHelper;
import dbquery.SqlQuery;

import io.LoadResourcesBody;
import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import java.util.ArrayList;
import java.util.List;

import operators.FlowableSourceOperator;

import repository.ResourcesRepository;

import app.resources.database.ResourceCategoriesCallable;
import app.resources.database.ResourceCategoryDao;
import app.resources.database.ResourceDao;
import app.resources.database.ResourcesCallable;

import resourcesearch.SearchResourcesBody;

import singles.FlatMappedSingle;

import sqlutil.PlaceholderUtil;

public final class ResourcesStorage implements ResourcesRepository {

    public final RoomDB database;
    public final ResourceDao resourcesDao;
    public final ResourceCategoryDao resourceCategoriesDao;
    public final ApiService restApi;

    public ResourcesStorage(
        ApiService restApi,
        RoomDB database,
        ResourceDao resourcesDao,
        ResourceCategoryDao resourceCategoriesDao
    ) {
        this.restApi = restApi;
        this.database = database;
        this.resourcesDao = resourcesDao;
        this.resourceCategoriesDao = resourceCategoriesDao;
    }

    @Override
    public c_2 loadResources(LoadResourcesBody intention) {
        c_2 remoteResources = restApi.getResources(intention);
        LoadResourcesCallback saver = new LoadResourcesCallback(this, intention);
        FunctionAdapter saveFunction = new FunctionAdapter(17, saver);
        FlatMappedSingle saved = new FlatMappedSingle(remoteResources, saveFunction, 3);
        LoadResourcesPredicate mapper = LoadResourcesPredicate.INSTANCE;
        FunctionAdapter function = new FunctionAdapter(18, mapper);
        return new c_2(saved, function, 2);
    }

    @Override
    public c_2 searchResources(SearchResourcesBody intention) {
        // Two query shapes: with filterByCategory the category id becomes the second argument, so
        // the phrase moves from index 2 to index 3 and acquire takes 3 instead of 2.
        boolean filterByCategory = intention.filterByCategory;
        ResourceDao dao = resourcesDao;
        int componentId = intention.componentId;
        String phrase = intention.query;
        a_2 entitySingle;
        if (filterByCategory) {
            // '%' || ? || '%' turns the phrase into a substring match on title, so the phrase
            // "map" matches "Site map"; SQLite's LIKE ignores ASCII case by default.
            SqlQuery query = SqlQuery.acquire(3,
                    "SELECT resources.* FROM resources LEFT JOIN resource_categories ON resources.resourcesCategoryId=resource_categories.id WHERE eventComponentId=? AND resourcesCategoryId=? AND (title LIKE '%' || ? || '%' )");
            query.bindLong(1, componentId);
            query.bindLong(2, intention.categoryId);
            // In SQLite, concatenating NULL yields NULL, so a null phrase makes the LIKE never
            // true and the search returns no rows.
            if (phrase == null) {
                query.bindNull(3);
            } else {
                query.bindString(3, phrase);
            }
            entitySingle = RoomRxHelper.createSingle(new ResourcesCallable(dao, query, 1));
        } else {
            SqlQuery query = SqlQuery.acquire(2,
                    "SELECT resources.* FROM resources LEFT JOIN resource_categories ON resources.resourcesCategoryId=resource_categories.id WHERE eventComponentId=? AND (title LIKE '%' || ? || '%' )");
            query.bindLong(1, componentId);
            if (phrase == null) {
                query.bindNull(2);
            } else {
                query.bindString(2, phrase);
            }
            entitySingle = RoomRxHelper.createSingle(new ResourcesCallable(dao, query, 0));
        }
        SearchResourcesMapper mapper = new SearchResourcesMapper();
        FunctionAdapter function = new FunctionAdapter(16, mapper);
        return new c_2(entitySingle, function, 2);
    }

    @Override
    public FlowableSourceOperator observeResources(int componentId) {
        ResourceCategoryDao dao = this.resourceCategoriesDao;
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM resource_categories WHERE eventComponentId=?");
        query.bindLong(1, componentId);
        // Only categories are selected, but resources is listed too, so the category stream is
        // tied to resource changes as well.
        String[] tables = {"resources", "resource_categories"};
        ResourceCategoriesCallable callable = new ResourceCategoriesCallable(dao, query, 1);
        f_2 observable = RoomRxHelper.createObservable(dao.database, true, tables, callable);
        ObserveResourcesMapper mapper = new ObserveResourcesMapper();
        FunctionAdapter function = new FunctionAdapter(15, mapper);
        return new FlowableSourceOperator(observable, function, 2);
    }

    @Override
    public c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody intention) {
        int componentId = intention.component.id;
        ResourceCategoryDao dao = this.resourceCategoriesDao;
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM resource_categories WHERE eventComponentId=?");
        query.bindLong(1, componentId);
        // Runs the same category query as observeResources once; the singleton mapper decides from
        // those category rows alone whether the component counts as loaded.
        a_2 source = RoomRxHelper.createSingle(new ResourceCategoriesCallable(dao, query, 0));
        ResourcesComponentDataLoadedPredicate mapper = ResourcesComponentDataLoadedPredicate.INSTANCE;
        FunctionAdapter function = new FunctionAdapter(14, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public c_2 getResourcesFromComponents(List<ComponentDomainModel> components) {
        // collectionSizeOrDefault gives the input's size when it is a Collection and 10 otherwise;
        // ids keep the input order.
        List<Integer> componentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(components, 10));
        for (ComponentDomainModel component : components) {
            componentIds.add(Integer.valueOf(component.id));
        }
        ResourceDao dao = resourcesDao;
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM resources LEFT JOIN resource_categories ON resources.resourcesCategoryId = resource_categories.id WHERE eventComponentId in (");
        int size = componentIds.size();
        PlaceholderUtil.appendPlaceholders(size, builder);
        // There are no fixed arguments, so the count equals the number of ids and they bind at
        // indexes 1 through size; three components give acquire(3) and bindings at 1, 2 and 3.
        SqlQuery query = SqlQuery.acquire(size + 0, builder.append(")").toString());
        int index = 1;
        for (Integer componentId : componentIds) {
            if (componentId == null) {
                query.bindNull(index);
            } else {
                query.bindLong(index, componentId.intValue());
            }
            index++;
        }
        a_2 source = RoomRxHelper.createSingle(new ResourcesCallable(dao, query, 2));
        GetResourcesFromComponentsMapper mapper = new GetResourcesFromComponentsMapper();
        FunctionAdapter function = new FunctionAdapter(19, mapper);
        return new c_2(source, function, 2);
    }
}
