/*
 * Backs the photo booth feature: it reads photos stored in Room through PrivaRioPhotoDao and sends
 * photo actions (page load, add, delete, like, report) to the REST API. Every network method has
 * the same shape. The API call's result passes through a save step built with this storage, then
 * through a stateless INSTANCE mapper that forms the returned value, each wrapped in a
 * FunctionAdapter. Database reads bind an id and wrap a PrivaRioPhotoQueryCallable, and the
 * observing read chains three mapping stages in a fixed order.
 */
package com.quaderel.data.storage.privario;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.user.dao.UserDao;
import app.wrappers.ApiService;

import repository.PhotoBoothRepository;

import h1.b0_2;
import h1.x_2;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;

import fentelor.PrivaRioPhotoDao;
import fentelor.PrivaRioPhotoQueryCallable;

import privario.tasks.FunctionAdapter;
import privario.tasks.PrivaRioDataSource;

import qs.g_2;

import rs.d_2;

import photoboothrequests.PhotoAddRequest;
import photoboothrequests.PrivaRioPhotoRequest;
import photoboothrequests.PhotoDeleteRequest;
import photoboothrequests.PhotoLikeRequest;
import photoboothrequests.PhotoPageRequest;
import photoboothrequests.PhotoReportRequest;

public final class PrivaRioStorage implements PhotoBoothRepository, PrivaRioDataSource {

    public final PrivaRioPhotoDao privaRioDao;
    public final UserDao photoHelper;

    public final RoomDB database;
    public final ApiService restApi;

    public PrivaRioStorage(RoomDB database, PrivaRioPhotoDao privaRioDao, UserDao photoHelper, ApiService restApi) {
        this.restApi = restApi;
        this.database = database;
        this.privaRioDao = privaRioDao;
        this.photoHelper = photoHelper;
    }

    @Override
    public final c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        // LIMIT 5 caps the read at five rows for the component, so the mapper's answer can depend
        // on at most five photos.
        x_2 query = x_2.b(1, "SELECT * FROM photo_booth_photos WHERE componentId =? LIMIT 5");
        query.c(1, componentId);
        a_2 source = b0_2.b(new PrivaRioPhotoQueryCallable(privaRioDao, query, 1));
        PrivaRioStorage$isComponentDataLoaded$1 mapper = PrivaRioStorage$isComponentDataLoaded$1.INSTANCE;
        FunctionAdapter function = new FunctionAdapter(3, mapper);
        return new c_2(source, function, 2);
    }

    @Override
    public final g_2 observePrivaRioPhotoFromDB(PrivaRioPhotoRequest request) {
        // The LEFT JOIN keeps a photo whose userId has no users row; that row's user columns come
        // back null.
        x_2 query = x_2.b(1,
                "SELECT * FROM photo_booth_photos LEFT JOIN users ON photo_booth_photos.userId = users.id WHERE photo_booth_photo_id=?");
        query.c(1, request.id);
        // Lists exactly the two tables the join reads.
        String[] tables = {"photo_booth_photos", "users"};
        PrivaRioPhotoQueryCallable callable = new PrivaRioPhotoQueryCallable(privaRioDao, query, 0);
        // Uses the database held by privaRioDao, not this class's database field.
        f_2 observable = b0_2.a(privaRioDao.database, true, tables, callable);
        PrivaRioStorage$observePrivaRioPhotoFromDB$1 firstStep = PrivaRioStorage$observePrivaRioPhotoFromDB$1.INSTANCE;
        FunctionAdapter firstFunction = new FunctionAdapter(0, firstStep);
        // The stages are nested: the second wraps the first and the third wraps the second, so the
        // mappers apply in order 1, 2, 3. Reordering these lines changes which output each step
        // receives.
        g_2 firstStage = new g_2(observable, firstFunction, 1);
        PrivaRioStorage$observePrivaRioPhotoFromDB$2 secondStep = PrivaRioStorage$observePrivaRioPhotoFromDB$2.INSTANCE;
        FunctionAdapter secondFunction = new FunctionAdapter(1, secondStep);
        g_2 secondStage = new g_2(firstStage, secondFunction, 2);
        // Unlike the two shared INSTANCE steps, the third step is created anew on each call.
        PrivaRioStorage$observePrivaRioPhotoFromDB$3 thirdStep = new PrivaRioStorage$observePrivaRioPhotoFromDB$3();
        FunctionAdapter thirdFunction = new FunctionAdapter(2, thirdStep);
        return new g_2(secondStage, thirdFunction, 2);
    }

    @Override
    public final c_2 loadPhotoPage(PhotoPageRequest request) {
        // restApi must be a RestApiManager at runtime, or this cast throws ClassCastException; the
        // same holds for every network method below.
        c_2 response = ((RestApiManager) restApi).getPrivaRioPhotos(request);
        // The save step is given this storage and the page request, so it can use both the DAO and
        // the request's paging fields.
        PrivaRioStorage$loadPhotoPage$1 saveResponse = new PrivaRioStorage$loadPhotoPage$1(this, request);
        FunctionAdapter saveFunction = new FunctionAdapter(8, saveResponse);
        d_2 saved = new d_2(response, saveFunction, 3);
        PrivaRioStorage$loadPhotoPage$2 toResult = PrivaRioStorage$loadPhotoPage$2.INSTANCE;
        FunctionAdapter resultFunction = new FunctionAdapter(9, toResult);
        return new c_2(saved, resultFunction, 2);
    }

    @Override
    public final c_2 addPhoto(PhotoAddRequest request) {
        c_2 response = ((RestApiManager) restApi).addPhoto(request);
        // Only this storage is passed, not the request, so this step has just the API response and
        // the storage to work with.
        PrivaRioStorage$addPhoto$1 saveResponse = new PrivaRioStorage$addPhoto$1(this);
        FunctionAdapter saveFunction = new FunctionAdapter(6, saveResponse);
        d_2 saved = new d_2(response, saveFunction, 3);
        PrivaRioStorage$addPhoto$2 toResult = PrivaRioStorage$addPhoto$2.INSTANCE;
        FunctionAdapter resultFunction = new FunctionAdapter(7, toResult);
        return new c_2(saved, resultFunction, 2);
    }

    @Override
    public final c_2 deletePhoto(PhotoDeleteRequest request) {
        c_2 response = ((RestApiManager) restApi).deletePhoto(request);
        // Unlike addPhoto, the delete step also gets the request, so it can use the photo's id
        // even if the response lacks it.
        PrivaRioStorage$deletePhoto$1 saveResponse = new PrivaRioStorage$deletePhoto$1(this, request);
        FunctionAdapter saveFunction = new FunctionAdapter(12, saveResponse);
        d_2 saved = new d_2(response, saveFunction, 3);
        PrivaRioStorage$deletePhoto$2 toResult = PrivaRioStorage$deletePhoto$2.INSTANCE;
        FunctionAdapter resultFunction = new FunctionAdapter(13, toResult);
        return new c_2(saved, resultFunction, 2);
    }

    @Override
    public final c_2 updatePhotoIsLikedStatus(PhotoLikeRequest request) {
        c_2 response = ((RestApiManager) restApi).updatePhotoIsLikedStatus(request);
        // The like step receives the request as well, so it can act on the liked state that was
        // sent.
        PrivaRioStorage$updatePhotoIsLikedStatus$1 saveResponse = new PrivaRioStorage$updatePhotoIsLikedStatus$1(this, request);
        FunctionAdapter saveFunction = new FunctionAdapter(4, saveResponse);
        d_2 saved = new d_2(response, saveFunction, 3);
        PrivaRioStorage$updatePhotoIsLikedStatus$2 toResult = PrivaRioStorage$updatePhotoIsLikedStatus$2.INSTANCE;
        FunctionAdapter resultFunction = new FunctionAdapter(5, toResult);
        return new c_2(saved, resultFunction, 2);
    }

    @Override
    public final c_2 reportPhoto(PhotoReportRequest request) {
        c_2 response = ((RestApiManager) restApi).reportPhoto(request);
        // The report step receives this storage and the request before the INSTANCE mapper forms
        // the result.
        PrivaRioStorage$reportPhoto$1 saveResponse = new PrivaRioStorage$reportPhoto$1(this, request);
        FunctionAdapter saveFunction = new FunctionAdapter(10, saveResponse);
        d_2 saved = new d_2(response, saveFunction, 3);
        PrivaRioStorage$reportPhoto$2 toResult = PrivaRioStorage$reportPhoto$2.INSTANCE;
        FunctionAdapter resultFunction = new FunctionAdapter(11, toResult);
        return new c_2(saved, resultFunction, 2);
    }

}
