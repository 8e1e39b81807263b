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

import qr.Intrinsics;

import app.fentelor.PrivaRioPhotosViewModel;
import app.fentelor.PrivaRioSessionViewModel;
import app.fentelor.PrivaRioSettingsViewModel;
import app.fentelor.PrivaRioSetupViewModel;

/**
 * View model for the photo booth list; photo paging is derived from componentLiveData.
 */
public final class PrivaRioViewModel extends a1_2 {

    /**
     * Field names and their declared types differ; go by the type when tracing calls.
     */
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
    /**
     * Both page counters start at -1, meaning no page has been loaded yet.
     */
    public int pageNumber = -1;
    public int lastPageNumber = -1;

    public final h0_2 loadingLiveData = new h0_2(1);
    public final j0_2 componentLiveData = new j0_2();

    /**
     * Recomputed whenever componentLiveData changes, so posting a component rebuilds the photo
     * list.
     */
    public final h0_2 photosLiveData = DbUtil.map(componentLiveData, new PhotosPagedListFunction(this));
    public final NetworkErrorLiveData photosErrorLiveData = new NetworkErrorLiveData();
    public final NetworkErrorLiveData deleteErrorLiveData = new NetworkErrorLiveData();

    public PrivaRioViewModel(PrivaRioPhotosViewModel _loadPrivaRioPhotosUseCase, PrivaRioSettingsViewModel _reportPhotoUseCase, PrivaRioSessionViewModel _deletePhotoUseCase, PrivaRioSetupViewModel _addPhotoUseCase, AttachmentUploadUseCase _uploadAttachmentUseCase, StorageRepository _storageRepository, PrivaRioDataSource _privaRioLiveDataProvider, PrivaRioSharedPreferencesRepository _privaRioSharedPreferencesRepository, ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase) {
        super();
        Intrinsics.i(_loadPrivaRioPhotosUseCase, "_loadPrivaRioPhotosUseCase");
        Intrinsics.i(_reportPhotoUseCase, "_reportPhotoUseCase");
        Intrinsics.i(_deletePhotoUseCase, "_deletePhotoUseCase");
        Intrinsics.i(_addPhotoUseCase, "_addPhotoUseCase");
        Intrinsics.i(_uploadAttachmentUseCase, "_uploadAttachmentUseCase");
        Intrinsics.i(_storageRepository, "_storageRepository");
        Intrinsics.i(_privaRioLiveDataProvider, "_privaRioLiveDataProvider");
        Intrinsics.i(_privaRioSharedPreferencesRepository, "_privaRioSharedPreferencesRepository");
        Intrinsics.i(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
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
        // Disposes all subscriptions added through loadPageOfPhotos so results do not arrive after
        // the view model is cleared.
        this.disposables.clear();
    }

    /**
     * Does nothing while no component is set; eventId and refresh are only handed to the
     * continuation that runs after the access check succeeds.
     */
    public final void loadPageOfPhotos(Long eventId, boolean refresh) {
        ComponentDomainModel component = (ComponentDomainModel) this.componentLiveData.d();
        if (component != null) {
            CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody(component);
            r single = this.checkIfComponentDataIsLoadedUseCase.checkComponentAccess(body);
            // Captures the component read above, so a later component change does not alter this
            // request.
            PrivaRioViewModel$loadPageOfPhotos$1$1 onLoaded = new PrivaRioViewModel$loadPageOfPhotos$1$1(this, component, eventId, refresh);
            CallbackAdapter successConsumer = new CallbackAdapter(2, onLoaded);
            PrivaRioViewModel$loadPageOfPhotos$1$2 onError = PrivaRioViewModel$loadPageOfPhotos$1$2.INSTANCE;
            CallbackAdapter errorConsumer = new CallbackAdapter(3, onError);
            ConsumerSingleObserver callbackObserver = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
            single.f(callbackObserver);
            // Added to the bag so a pending access check is cancelled by clearing the view model.
            this.disposables.add(callbackObserver);
        }
    }
}
