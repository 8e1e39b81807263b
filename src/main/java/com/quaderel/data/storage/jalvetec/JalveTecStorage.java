/*
 * Serves audio-visual categories and files from the local database and loads them from the REST
 * service. Category and file queries are read either as live sources piped through a mapper or as
 * single results piped through a mapper. isComponentDataLoaded runs the same
 * categories-by-component query that observeAudioVisualCategories watches, but as a single read
 * passed through a shared singleton step. loadJalveTec chains a success step built with this
 * storage and the body onto the REST call, then a singleton step. searchJalveTecInComponent
 * matches file titles by substring within one component.
 */
package com.quaderel.data.storage.jalvetec;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import app.database.jalvetec.JalveTecCategoriesDao;
import app.database.jalvetec.JalveTecCategoriesFetchCallable;
import app.database.jalvetec.JalveTecDao;
import app.database.jalvetec.JalveTecFetchCallable;

import app.wrappers.ApiService;
import app.wrappers.SwitchingConsumerFunction;

import jalvetec.LoadJalveTecDomainBody;
import jalvetec.ObserveAudioVisualCategoriesDomainBody;
import jalvetec.ObserveAudioVisualFilesDomainBody;
import jalvetec.SearchJalveTecInComponentDomainBody;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import repository.AudioVisualsRepository;

import h1.b0_2;
import h1.x_2;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import observables.FlowableSourceOperator;

import singles.SingleFlatMap;

public final class JalveTecStorage implements AudioVisualsRepository {
    public final ApiService restApi;
    public final RoomDB database;
    public final JalveTecCategoriesDao jalveTecCategoryDao;
    public final JalveTecDao jalveTecDao;

    public JalveTecStorage(ApiService apiService, RoomDB roomDB, JalveTecCategoriesDao jalveTecCategoriesDao, JalveTecDao jalveTecDao) {
        restApi = apiService;
        database = roomDB;
        jalveTecCategoryDao = jalveTecCategoriesDao;
        this.jalveTecDao = jalveTecDao;
    }

    /**
     * Reads the stored categories for the body's component once, through callable variant 0, and
     * passes them to the JalveTecStorageIsComponentDataLoaded singleton, so the answer depends
     * only on what is already in audio_visuals_categories.
     */
    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        JalveTecCategoriesDao dao = this.jalveTecCategoryDao;
        x_2 query = x_2.b(1, "SELECT * FROM audio_visuals_categories WHERE componentId=?");
        query.c(1, componentId);
        a_2 categories = b0_2.b(new JalveTecCategoriesFetchCallable(dao, query, 0));
        JalveTecStorageIsComponentDataLoaded isLoaded = JalveTecStorageIsComponentDataLoaded.INSTANCE;
        SwitchingConsumerFunction isLoadedFunction = new SwitchingConsumerFunction(24, isLoaded);
        return new c_2(categories, isLoadedFunction, 2);
    }

    public final FlowableSourceOperator observeAudioVisualFiles(ObserveAudioVisualFilesDomainBody body) {
        JalveTecDao dao = this.jalveTecDao;
        x_2 query = x_2.b(1, "SELECT * FROM audio_visuals WHERE jalveTecCategoryId=?");
        query.c(1, body.jalveTecCategoryId);
        // Only audio_visuals is read, so this is the single table named for the source.
        String[] tables = new String[]{"audio_visuals"};
        JalveTecFetchCallable callable = new JalveTecFetchCallable(dao, query, 0);
        f_2 source = b0_2.a(dao.database, false, tables, callable);
        JalveTecStorageObserveAudioVisualFiles mapper = new JalveTecStorageObserveAudioVisualFiles();
        SwitchingConsumerFunction mapperFunction = new SwitchingConsumerFunction(25, mapper);
        return new FlowableSourceOperator(source, mapperFunction, 2);
    }

    public final FlowableSourceOperator observeAudioVisualCategories(ObserveAudioVisualCategoriesDomainBody body) {
        JalveTecCategoriesDao dao = this.jalveTecCategoryDao;
        // The same SQL as isComponentDataLoaded, but bound to jalveTecComponentId and built with
        // callable variant 1.
        x_2 query = x_2.b(1, "SELECT * FROM audio_visuals_categories WHERE componentId=?");
        query.c(1, body.jalveTecComponentId);
        String[] tables = new String[]{"audio_visuals_categories"};
        JalveTecCategoriesFetchCallable callable = new JalveTecCategoriesFetchCallable(dao, query, 1);
        f_2 source = b0_2.a(dao.database, false, tables, callable);
        JalveTecStorageObserveAudioVisualCategories mapper = new JalveTecStorageObserveAudioVisualCategories();
        SwitchingConsumerFunction mapperFunction = new SwitchingConsumerFunction(28, mapper);
        return new FlowableSourceOperator(source, mapperFunction, 2);
    }

    public final c_2 loadJalveTec(LoadJalveTecDomainBody body) {
        // Casts restApi to RestApiManager, so another ApiService implementation would throw
        // ClassCastException here.
        c_2 auxRepos = ((RestApiManager) this.restApi).getJalveTec(body);
        JalveTecStorageLoadJalveTec onSuccess = new JalveTecStorageLoadJalveTec(this, body);
        SwitchingConsumerFunction onSuccessFunction = new SwitchingConsumerFunction(26, onSuccess);
        SingleFlatMap flatMapped = new SingleFlatMap(auxRepos, onSuccessFunction, 3);
        JalveTecStorageLoadJalveTecCheck onError = JalveTecStorageLoadJalveTecCheck.INSTANCE;
        SwitchingConsumerFunction onErrorFunction = new SwitchingConsumerFunction(27, onError);
        return new c_2(flatMapped, onErrorFunction, 2);
    }

    public final c_2 searchJalveTecInComponent(SearchJalveTecInComponentDomainBody body) {
        JalveTecDao dao = this.jalveTecDao;
        // '%' || ? || '%' matches the term anywhere in the title; for example, "intro" matches
        // "Sales intro deck". Because the WHERE clause tests avc.componentId, files without a
        // category row never match, despite the LEFT JOIN.
        x_2 query = x_2.b(2, "SELECT av.* FROM audio_visuals AS av LEFT JOIN audio_visuals_categories AS avc ON av.jalveTecCategoryId = avc.audio_visuals_category_id WHERE av.title LIKE '%' || ? || '%' AND avc.componentId=?");
        String str = body.searchQuery;
        // A null search term takes its own binding branch, and only a non-null term is bound as a
        // string.
        if (str == null) {
            query.w(1);
        } else {
            query.x(1, str);
        }

        // Index 2 is the componentId placeholder; the indices follow the order of the ? marks in
        // the SQL.
        query.c(2, body.componentId);
        a_2 results = b0_2.b(new JalveTecFetchCallable(dao, query, 1));
        JalveTecStorageSearchJalveTecInComponent mapper = new JalveTecStorageSearchJalveTecInComponent();
        SwitchingConsumerFunction mapperFunction = new SwitchingConsumerFunction(29, mapper);
        return new c_2(results, mapperFunction, 2);
    }

}
