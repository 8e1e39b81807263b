/*
 * Declares the photo booth calls: a loaded check, one observer of stored photos, a page load, and
 * the add, delete, like and report actions, each action with its own request type from
 * photoboothrequests. All but observePrivaRioPhotoFromDB answer a c_2 single result.
 */
package repository;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.internal.operators.single.c_2;
import photoboothrequests.PhotoAddRequest;
import photoboothrequests.PhotoDeleteRequest;
import photoboothrequests.PhotoLikeRequest;
import photoboothrequests.PhotoPageRequest;
import photoboothrequests.PhotoReportRequest;
import photoboothrequests.PrivaRioPhotoRequest;
import qs.g_2;

/**
 * The event's photo booth (PrivaRio): the shared photos, likes and reports (PrivaRioStorage).
 */
public interface PhotoBoothRepository {
    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    g_2 observePrivaRioPhotoFromDB(PrivaRioPhotoRequest request);

    c_2 loadPhotoPage(PhotoPageRequest request);

    c_2 addPhoto(PhotoAddRequest request);

    c_2 deletePhoto(PhotoDeleteRequest request);

    c_2 updatePhotoIsLikedStatus(PhotoLikeRequest request);

    c_2 reportPhoto(PhotoReportRequest request);
}
