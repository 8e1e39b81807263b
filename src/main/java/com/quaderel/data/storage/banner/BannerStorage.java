/*
 * Serves banner data for events and components from a local Room database and a REST client. The
 * read methods each bind one id into a query with a single placeholder. They run that query either
 * as a one-shot Single through RoomRxHelper.createSingle or as a stream through createObservable,
 * then map the rows with a dedicated mapper object. loadBanners starts with the REST client
 * instead. It chains the response through a flat-map into a step built with this storage and the
 * request, then maps that step's output to the returned value. All four collaborators are final
 * fields set once in the constructor and shared by every call.
 */
package com.quaderel.data.storage.banner;

import app.wrappers.ApiService;
import app.banner.data.BannerDao;
import app.banner.data.BannerQueryCallable;
import app.banners.GetBannersFromEventDomainBody;
import app.banners.LoadBannersDomainBody;
import app.banners.ObserveBannersFromComponentDomainBody;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import app.component.dao.ComponentDao;
import app.component.dao.ComponentQueryTask;
import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.storage3.FunctionAdapter;
import io.reactivex.internal.operators.observable.f_2;
import observables.FlowableSourceOperator;
import repository.BannerRepository;
import room.RoomQuery;
import room.RoomRxHelper;
import singles.SingleFlatMapOperator;

public final class BannerStorage implements BannerRepository {
    public final RoomDB database;
    /**
     * Declared as ApiService, but loadBanners casts it to RestApiManager. The instance passed in
     * must therefore be a RestApiManager, or that call throws ClassCastException.
     */
    public final ApiService restApi;
    public final BannerDao bannerDao;
    public final ComponentDao componentDao;

    public BannerStorage(RoomDB database, ApiService restApi, BannerDao bannerDao, ComponentDao componentDao) {
        this.database = database;
        this.restApi = restApi;
        this.bannerDao = bannerDao;
        this.componentDao = componentDao;
    }

    public final io.reactivex.internal.operators.single.c_2 getBannerComponentForEvent(int eventId) {
        // Matches only the component of the event whose componentName is exactly
        // 'BannerComponent'. Every other component of the event is left out of the result.
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM components WHERE eventId=? AND componentName='BannerComponent'");
        query.bindLong(1, eventId);
        io.reactivex.internal.operators.single.a_2 components = RoomRxHelper.createSingle(new ComponentQueryTask(componentDao, query, 2));
        BannerStorageGetBannerComponentForEvent toComponent = BannerStorageGetBannerComponentForEvent.INSTANCE;
        FunctionAdapter mapper = new FunctionAdapter(3, toComponent);
        return new io.reactivex.internal.operators.single.c_2(components, mapper, 2);
    }

    public final io.reactivex.internal.operators.single.c_2 getBannersFromEvent(GetBannersFromEventDomainBody body) {
        RoomQuery query = RoomQuery.acquire(1,
                "SELECT banners.* FROM banners WHERE eventId = ? AND targetComponentId IS NULL ORDER BY `order`");
        query.bindLong(1, body.eventId);
        io.reactivex.internal.operators.single.a_2 banners = RoomRxHelper.createSingle(new BannerQueryCallable(bannerDao, query, 1));
        BannerStorageGetBannersFromEvent toBanners = new BannerStorageGetBannersFromEvent();
        FunctionAdapter mapper = new FunctionAdapter(2, toBanners);
        return new io.reactivex.internal.operators.single.c_2(banners, mapper, 2);
    }

    public final io.reactivex.internal.operators.single.c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        // Uses the component's event id, not the component's own id. The query below is identical
        // to the one in getBannersFromEvent, so the mapper sees the same untargeted event banners
        // that method would return for that event.
        int eventId = body.component.eventId;
        RoomQuery query = RoomQuery.acquire(1,
                "SELECT banners.* FROM banners WHERE eventId = ? AND targetComponentId IS NULL ORDER BY `order`");
        query.bindLong(1, eventId);
        io.reactivex.internal.operators.single.a_2 banners = RoomRxHelper.createSingle(new BannerQueryCallable(bannerDao, query, 1));
        BannerStorageIsComponentDataLoaded isLoaded = BannerStorageIsComponentDataLoaded.INSTANCE;
        FunctionAdapter mapper = new FunctionAdapter(0, isLoaded);
        return new io.reactivex.internal.operators.single.c_2(banners, mapper, 2);
    }

    public final io.reactivex.internal.operators.single.c_2 loadBanners(LoadBannersDomainBody body) {
        // The REST call heads the chain. The save step is attached after it through the flat-map
        // operator, and the result mapper is attached after that.
        io.reactivex.internal.operators.single.c_2 loadBanners = ((RestApiManager) restApi).loadBanners(body);
        // The save step gets both this storage and the original request body, so it can reach the
        // DAOs and the request fields when it handles the response.
        BannerStorageLoadBanners saveBanners = new BannerStorageLoadBanners(this, body);
        FunctionAdapter saveMapper = new FunctionAdapter(4, saveBanners);
        SingleFlatMapOperator savedBanners = new SingleFlatMapOperator(loadBanners, saveMapper, 3);
        BannerStorageLoadBannersCheck toResult = BannerStorageLoadBannersCheck.INSTANCE;
        FunctionAdapter resultMapper = new FunctionAdapter(5, toResult);
        return new io.reactivex.internal.operators.single.c_2(savedBanners, resultMapper, 2);
    }

    public final FlowableSourceOperator observeBannersFromComponent(ObserveBannersFromComponentDomainBody body) {
        // Unlike the event queries above, this one matches only banners targeted at the given
        // component id, again sorted by the order column.
        RoomQuery query = RoomQuery.acquire(1, "SELECT * FROM banners WHERE targetComponentId = ? ORDER BY `order`");
        query.bindLong(1, body.componentId);
        // The observable is registered on banners, the only table this query reads.
        String[] tables = {"banners"};
        BannerQueryCallable callable = new BannerQueryCallable(bannerDao, query, 0);
        f_2 banners = RoomRxHelper.createObservable(bannerDao.database, false, tables, callable);
        BannerStorageObserveBannersFromComponent toBanners = new BannerStorageObserveBannersFromComponent();
        FunctionAdapter mapper = new FunctionAdapter(1, toBanners);
        return new FlowableSourceOperator(banners, mapper, 2);
    }
}
