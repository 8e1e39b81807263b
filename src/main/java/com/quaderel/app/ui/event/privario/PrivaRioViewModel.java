/*
 * Holds the photo booth screen's data for one event and component. A component posted to
 * componentLiveData feeds photosLiveData, and loadPageOfPhotos, reached through loadPhotos, runs
 * the access check before PrivaRioViewModelLoadPageOfPhotosLambda1 loads a page with that
 * component. reportPhoto and deletePhoto build their requests from the eventId and componentId
 * fields, while addPhoto uploads a bitmap and reports through progressLiveData and privaRioState.
 * Several getters return one object under different names, so a post through one reaches the
 * observers of all; every subscription lands in disposables, which b() clears.
 */
package com.quaderel.app.ui.event.privario;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.navigation.CallbackAdapter;
import app.navigation.PhotosPagedListFunction;

import com.quaderel.domain.component.model.ComponentDomainModel;

import do_.PrivaRioSharedPreferencesRepository;

import ds.r;

import fo.StorageRepository;

import gs.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import privario.tasks.PrivaRioDataSource;

import attachment.domain.AttachmentUploadUseCase;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.viewmodel.ComponentPermissionUseCase;

import mr.DbUtil;

import kotlin.jvm.internal.Intrinsics;

import app.fentelor.PrivaRioPhotosViewModel;
import app.fentelor.PrivaRioSessionViewModel;
import app.fentelor.PrivaRioSettingsViewModel;
import app.fentelor.PrivaRioSetupViewModel;

public final class PrivaRioViewModel extends a1_2 {

    public final PrivaRioPhotosViewModel loadPrivaRioPhotosUseCase;
    public final PrivaRioSettingsViewModel reportPhotoUseCase;
    public final PrivaRioSessionViewModel deletePhotoUseCase;
    public final PrivaRioSetupViewModel addPhotoUseCase;
    public final AttachmentUploadUseCase uploadAttachmentUseCase;
    public final StorageRepository storageRepository;
    public final PrivaRioDataSource privaRioDataSource;

    public final PrivaRioSharedPreferencesRepository privaRioSharedPreferencesRepository;

    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;

    public final DisposableBag disposables = new DisposableBag(0);
    public int pageNumber = -1;
    public int lastPageNumber = -1;

    /**
     * privaRioState and photoEvents take this same object at field initialization, so it must stay
     * declared above them or they would be null.
     */
    public final h0_2 loadingLiveData = new h0_2(1);
    /**
     * Must stay above photosLiveData, whose initializer reads it.
     */
    public final j0_2 componentLiveData = new j0_2();

    /**
     * Recomputed whenever componentLiveData changes, so posting a component rebuilds the photo
     * list: the function gives the component's paged photos as a live data, which is switched to.
     */
    public final h0_2 photosLiveData = DbUtil.switchMap(componentLiveData, new PhotosPagedListFunction(this));
    /**
     * Returned by both getNetworkState and getNetworkError.
     */
    public final NetworkErrorLiveData photosErrorLiveData = new NetworkErrorLiveData();
    public final NetworkErrorLiveData deleteErrorLiveData = new NetworkErrorLiveData();

    public PrivaRioViewModel(PrivaRioPhotosViewModel _loadPrivaRioPhotosUseCase, PrivaRioSettingsViewModel _reportPhotoUseCase, PrivaRioSessionViewModel _deletePhotoUseCase, PrivaRioSetupViewModel _addPhotoUseCase, AttachmentUploadUseCase _uploadAttachmentUseCase, StorageRepository _storageRepository, PrivaRioDataSource _privaRioLiveDataProvider, PrivaRioSharedPreferencesRepository _privaRioSharedPreferencesRepository, ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase) {
        super();
        // Each argument is checked with its name before any is stored; _privaRioLiveDataProvider
        // ends up in privaRioDataSource.
        Intrinsics.checkNotNullParameter(_loadPrivaRioPhotosUseCase, "_loadPrivaRioPhotosUseCase");
        Intrinsics.checkNotNullParameter(_reportPhotoUseCase, "_reportPhotoUseCase");
        Intrinsics.checkNotNullParameter(_deletePhotoUseCase, "_deletePhotoUseCase");
        Intrinsics.checkNotNullParameter(_addPhotoUseCase, "_addPhotoUseCase");
        Intrinsics.checkNotNullParameter(_uploadAttachmentUseCase, "_uploadAttachmentUseCase");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_privaRioLiveDataProvider, "_privaRioLiveDataProvider");
        Intrinsics.checkNotNullParameter(_privaRioSharedPreferencesRepository, "_privaRioSharedPreferencesRepository");
        Intrinsics.checkNotNullParameter(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        loadPrivaRioPhotosUseCase = _loadPrivaRioPhotosUseCase;
        reportPhotoUseCase = _reportPhotoUseCase;
        deletePhotoUseCase = _deletePhotoUseCase;
        addPhotoUseCase = _addPhotoUseCase;
        uploadAttachmentUseCase = _uploadAttachmentUseCase;
        storageRepository = _storageRepository;
        privaRioDataSource = _privaRioLiveDataProvider;
        privaRioSharedPreferencesRepository = _privaRioSharedPreferencesRepository;
        checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
    }

    @Override
    public final void b() {
        // Disposes the page checks, reports, deletes and uploads still in flight.
        this.disposables.clear();
    }

    public final void loadPageOfPhotos(Long eventId, boolean refresh) {
        // Without a component, no check starts and the call does nothing.
        ComponentDomainModel component = (ComponentDomainModel) this.componentLiveData.d();
        if (component != null) {
            CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody(component);
            r single = this.checkIfComponentDataIsLoadedUseCase.checkComponentAccess(body);
            // The component, eventId and refresh are captured now, so a component posted while the
            // check runs does not change this load.
            PrivaRioViewModelLoadPageOfPhotosLambda1 onLoaded = new PrivaRioViewModelLoadPageOfPhotosLambda1(this, component, eventId, refresh);
            CallbackAdapter successConsumer = new CallbackAdapter(2, onLoaded);
            PrivaRioViewModelLoadPageOfPhotosLambda2 onError = PrivaRioViewModelLoadPageOfPhotosLambda2.INSTANCE;
            CallbackAdapter errorConsumer = new CallbackAdapter(3, onError);
            ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
            single.f(callbackObserver);
            // Kept so b() can clear it; each call adds its own observer.
            this.disposables.add(callbackObserver);
        }
    }

    // ---- The members the photo booth screen (PrivaRioFragment) calls. Each runs its storage call
    // through its use case's schedulers and tells the screen by the state its handler reacts to.

    /** The screen's states (loaded, deleted, reported, uploaded, upload failed). */
    public final h0_2 privaRioState = loadingLiveData;
    /** The screen's state under the name the upload's result handler posts to. */
    public final h0_2 photoEvents = privaRioState;

    /** Loading shown and hidden while a photo uploads, as the screen's progress overlay follows it. */
    public final NetworkErrorLiveData progressLiveData = new NetworkErrorLiveData();

    /** The event and component whose photos are shown (the screen sets them). */
    public int eventId;
    /**
     * Both stay 0 until the screen sets them, and reportPhoto and deletePhoto send whatever they
     * hold at call time.
     */
    public int componentId;

    public final h0_2 getUiState() {
        // The same object as loadingLiveData and photoEvents.
        return privaRioState;
    }

    public final NetworkErrorLiveData getNetworkState() {
        return photosErrorLiveData;
    }

    public final NetworkErrorLiveData getNetworkErrors() {
        // The same progressLiveData that getOfflineNetworkError returns and addPhoto posts to, so
        // upload and page progress share one stream.
        return progressLiveData;
    }

    /** The component's photos, paged. */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<androidx.paging.PagedList<Object>> getPhotos() {
        // The cast through LiveData<?> is unchecked; a wrong element type fails only where an item
        // is read.
        return (androidx.lifecycle.LiveData<androidx.paging.PagedList<Object>>) (androidx.lifecycle.LiveData<?>) photosLiveData;
    }

    public final PrivaRioSharedPreferencesRepository getPreferencesStorage() {
        return privaRioSharedPreferencesRepository;
    }

    /** A page of photos older than the cursor (null: the newest); refresh marks a pull to refresh. */
    public final void loadPhotos(Long cursor, boolean refresh) {
        // Passes both values on unchanged, so it does nothing while no component is set.
        loadPageOfPhotos(cursor, refresh);
    }

    /** Reports a photo to the organisers. */
    public final void reportPhoto(int photoId) {
        // The request takes eventId and componentId as they are now, then runs through the use
        // case's applySchedulers.
        io.reactivex.Single<Boolean> single = reportPhotoUseCase.applySchedulers(reportPhotoUseCase.privaRioRepository
                .reportPhoto(new photoboothrequests.PhotoReportRequest(eventId, componentId, photoId)));
        PrivaRioViewModelReportPhoto1 onReported = new PrivaRioViewModelReportPhoto1(this);
        PrivaRioViewModelReportPhoto2 onError = new PrivaRioViewModelReportPhoto2(this);
        // The method references let the handlers serve as consumers; the subscription is kept so
        // b() disposes it.
        disposables.add(single.subscribe(onReported::invoke, onError::invoke));
    }

    /** Deletes one of the user's photos. */
    public final void deletePhoto(int photoId) {
        io.reactivex.Single<Boolean> single = deletePhotoUseCase.applySchedulers(deletePhotoUseCase.privaRioRepository
                .deletePhoto(new photoboothrequests.PhotoDeleteRequest(eventId, componentId, photoId)));
        PrivaRioViewModelDeletePhoto1 onDeleted = new PrivaRioViewModelDeletePhoto1(this);
        PrivaRioViewModelDeletePhoto2 onError = new PrivaRioViewModelDeletePhoto2(this);
        // The same shape as reportPhoto, with the delete request and its two handlers.
        disposables.add(single.subscribe(onDeleted::invoke, onError::invoke));
    }

    /** Uploads a photo (as JPEG) and adds it to the component's photos. */
    public final void addPhoto(android.graphics.Bitmap bitmap) {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        // Encodes at quality 90 of 100; the whole JPEG is held in memory as one byte array.
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, bytes);
        // Loading is shown before the chain is built, so the overlay covers the whole upload.
        progressLiveData.setValue(app.base.networkobserver.LoadingShown.INSTANCE);
        PrivaRioViewModelAddPhoto2 upload = new PrivaRioViewModelAddPhoto2(this);
        PrivaRioViewModelAddPhoto3 addUploaded = new PrivaRioViewModelAddPhoto3(this);
        // The bytes go to PrivaRioViewModelAddPhoto2 first; PrivaRioViewModelAddPhoto3 runs only
        // on the value that step gives, and its Observable's items reach the handlers below.
        io.reactivex.Observable<kotlin.Unit> added = io.reactivex.Maybe.just(bytes.toByteArray())
                .flatMap(upload::invoke)
                .flatMapObservable(addUploaded::invoke);
        disposables.add(added.subscribe(done -> {
            // For each item: progress is hidden, then PhotosRefreshing tells the screen to reload
            // its list.
            progressLiveData.setValue(app.base.networkobserver.LoadingHidden.INSTANCE);
            privaRioState.setValue(app.navigation.PhotosRefreshing.INSTANCE);
        }, error -> {
            // A failure hides the progress as well, and passes the throwable to the screen inside
            // PhotoUploadError.
            progressLiveData.setValue(app.base.networkobserver.LoadingHidden.INSTANCE);
            privaRioState.setValue(new app.navigation.PhotoUploadError(error));
        }));
    }

    // The names the page loading step (PrivaRioViewModelLoadPageOfPhotosLambda1) reads.

    /** The use case that loads a page of photos. */
    public final PrivaRioPhotosViewModel getPhotosViewModel() {
        return loadPrivaRioPhotosUseCase;
    }

    /** The photos' network errors. */
    public final NetworkErrorLiveData getNetworkError() {
        return photosErrorLiveData;
    }

    /** Loading shown and hidden while a page loads. */
    public final NetworkErrorLiveData getOfflineNetworkError() {
        // The same object as getNetworkErrors returns.
        return progressLiveData;
    }
}
