/*
 * Holds the state of one photo's detail screen: its use cases, a storage repository, a state live
 * data, an error live data and a photo live data obtained through photoLiveData$delegate. The
 * screen sets eventId, componentId and photoId, then reads through getPhotoLiveData, getUiState
 * and getNetworkErrorLiveData, while getStatusViewModel and getUpdatePhotoLikeUseCase hand out two
 * of the use cases. b() clears disposables.
 */
package com.quaderel.app.ui.event.privario.details;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;

import ct.SearchFilterTerm;

import fo.StorageRepository;

import gs.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.fentelor.PrivaRioCaptureViewModel;
import app.fentelor.PrivaRioSessionViewModel;
import app.fentelor.PrivaRioSettingsViewModel;
import app.fentelor.PrivaRioStatusViewModel;

public final class PhotoViewModel extends a1_2 {

    public final PrivaRioStatusViewModel observePrivaRioPhotoUseCase;
    public final PrivaRioCaptureViewModel updatePhotoIsLikedStatusUseCase;
    public final PrivaRioSettingsViewModel reportPhotoUseCase;
    public final PrivaRioSessionViewModel deletePhotoUseCase;
    public final StorageRepository storageRepository;

    public final DisposableBag disposables = new DisposableBag(0);

    public int initialIndex = -1;
    public int currentIndex = -1;
    public int lastIndex = -1;

    public final h0_2 stateLiveData = new h0_2(1);
    /**
     * PhotoLiveDataInitializer receives this during field initialization, before the constructor
     * body stores the use cases.
     */
    public final SearchFilterTerm photoLiveData$delegate = kotlin.a_2.d(new PhotoLiveDataInitializer(this));
    public final NetworkErrorLiveData errorLiveData = new NetworkErrorLiveData();

    /** The photo on show (its event, component and id), set by the screen before it observes. */
    public int eventId;
    public int componentId;
    /**
     * All three stay 0 until the screen sets them.
     */
    public int photoId;

    /** The photo, read from the database on first access and on every change. */
    @SuppressWarnings("unchecked")
    public final LiveData<app.elroro.PrivaRioDomainModel> getPhotoLiveData() {
        // The cast is unchecked; a value of another type fails only where an observer reads it.
        return (LiveData<app.elroro.PrivaRioDomainModel>) photoLiveData$delegate.getValue();
    }

    /** The screen's state (elroro.PhotoState) under the name the screen and its callbacks use. */
    public final h0_2 getUiState() {
        // Returns stateLiveData itself, so the screen's callbacks post into the same object the
        // screen observes.
        return stateLiveData;
    }

    public final NetworkErrorLiveData getNetworkErrorLiveData() {
        return errorLiveData;
    }

    public final PrivaRioStatusViewModel getStatusViewModel() {
        return observePrivaRioPhotoUseCase;
    }

    public final PrivaRioCaptureViewModel getUpdatePhotoLikeUseCase() {
        return updatePhotoIsLikedStatusUseCase;
    }

    public PhotoViewModel(PrivaRioStatusViewModel _observePrivaRioPhotoUseCase, PrivaRioCaptureViewModel _updatePhotoIsLikedStatusUseCase, PrivaRioSettingsViewModel _reportPhotoUseCase, PrivaRioSessionViewModel _deletePhotoUseCase, StorageRepository _storageRepository) {
        super();
        // Each argument is checked with its name before any is stored, so a missing dependency
        // fails at construction.
        Intrinsics.checkNotNullParameter(_observePrivaRioPhotoUseCase, "_observePrivaRioPhotoUseCase");
        Intrinsics.checkNotNullParameter(_updatePhotoIsLikedStatusUseCase, "_updatePhotoIsLikedStatusUseCase");
        Intrinsics.checkNotNullParameter(_reportPhotoUseCase, "_reportPhotoUseCase");
        Intrinsics.checkNotNullParameter(_deletePhotoUseCase, "_deletePhotoUseCase");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        observePrivaRioPhotoUseCase = _observePrivaRioPhotoUseCase;
        updatePhotoIsLikedStatusUseCase = _updatePhotoIsLikedStatusUseCase;
        reportPhotoUseCase = _reportPhotoUseCase;
        deletePhotoUseCase = _deletePhotoUseCase;
        storageRepository = _storageRepository;
    }

    @Override
    public final void b() {
        // Clears the subscriptions collected in disposables.
        this.disposables.clear();
    }
}
