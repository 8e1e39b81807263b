package com.quaderel.app.ui.event.privario.details;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;

import ct.SearchFilterTerm;

import fo.StorageRepository;

import gs.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import qr.Intrinsics;

import app.fentelor.PrivaRioCaptureViewModel;
import app.fentelor.PrivaRioSessionViewModel;
import app.fentelor.PrivaRioSettingsViewModel;
import app.fentelor.PrivaRioStatusViewModel;

/**
 * View model for a single photo's detail screen.
 */
public final class PhotoViewModel extends a1_2 {

    public final PrivaRioStatusViewModel observePrivaRioPhotoUseCase;
    public final PrivaRioCaptureViewModel updatePhotoIsLikedStatusUseCase;
    public final PrivaRioSettingsViewModel reportPhotoUseCase;
    public final PrivaRioSessionViewModel deletePhotoUseCase;
    public final StorageRepository storageRepository;

    public final DisposableBag disposables = new DisposableBag(0);

    /**
     * Index fields start at -1, meaning no position is known yet.
     */
    public int initialIndex = -1;
    public int currentIndex = -1;
    public int lastIndex = -1;

    public final h0_2 stateLiveData = new h0_2(1);
    /**
     * Lazily created on first access, so the underlying source is not built until the screen asks
     * for it.
     */
    public final SearchFilterTerm photoLiveData$delegate = kotlin.a_2.d(new PhotoViewModel$photoLiveData$2(this));
    public final NetworkErrorLiveData errorLiveData = new NetworkErrorLiveData();

    public PhotoViewModel(PrivaRioStatusViewModel _observePrivaRioPhotoUseCase, PrivaRioCaptureViewModel _updatePhotoIsLikedStatusUseCase, PrivaRioSettingsViewModel _reportPhotoUseCase, PrivaRioSessionViewModel _deletePhotoUseCase, StorageRepository _storageRepository) {
        super();
        Intrinsics.i(_observePrivaRioPhotoUseCase, "_observePrivaRioPhotoUseCase");
        Intrinsics.i(_updatePhotoIsLikedStatusUseCase, "_updatePhotoIsLikedStatusUseCase");
        Intrinsics.i(_reportPhotoUseCase, "_reportPhotoUseCase");
        Intrinsics.i(_deletePhotoUseCase, "_deletePhotoUseCase");
        Intrinsics.i(_storageRepository, "_storageRepository");
        observePrivaRioPhotoUseCase = _observePrivaRioPhotoUseCase;
        updatePhotoIsLikedStatusUseCase = _updatePhotoIsLikedStatusUseCase;
        reportPhotoUseCase = _reportPhotoUseCase;
        deletePhotoUseCase = _deletePhotoUseCase;
        storageRepository = _storageRepository;
    }

    @Override
    public final void b() {
        // Disposes subscriptions held by this view model when it is cleared.
        this.disposables.clear();
    }
}
