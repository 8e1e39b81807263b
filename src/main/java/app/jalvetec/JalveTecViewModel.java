package app.jalvetec;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;

import jalvetec.JalveTecRepositoryUseCase;
import jalvetec.LoadJalveTecUseCase;

import gs.a_2;

import app.base.networkobserver.NetworkErrorLiveData;

import com.quaderel.app.ui.event.jalvetec.category.ObserveAudioVisualFilesMapper;
import com.quaderel.app.ui.event.jalvetec.category.ObserveAudioVisualFilesUpdater;
import com.quaderel.app.ui.event.jalvetec.category.RefreshJalveTecErrorHandler;
import com.quaderel.app.ui.event.jalvetec.category.RefreshJalveTecIgnoreResult;
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel;

import io.reactivex.Observable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.List;

import jalvetec.LoadJalveTecDomainBody;
import jalvetec.ObserveAudioVisualFilesDomainBody;

import app.wrappers.SwitchingConsumerFunction;

import qr.b_2;

import app.storage2.PreferencesStorage;

public final class JalveTecViewModel extends a1_2 {
    public final NetworkErrorLiveData downloadEvents;
    public final a_2 fileState;
    public final h0_2 liveFiles;
    public final LoadJalveTecUseCase loadJalveTecUseCase;
    public final JalveTecRepositoryUseCase observeAudioVisualFilesUseCase;
    public final PreferencesStorage storageManager;
    public final NetworkErrorLiveData shareEvents;

    /**
     * Every dependency except context is kept; context is only checked for null and then dropped.
     */
    public JalveTecViewModel(Context context, PreferencesStorage preferencesStorage, JalveTecRepositoryUseCase jalveTecRepositoryUseCase, LoadJalveTecUseCase loadJalveTecUseCase) {
        b_2.i(context, "_context");
        b_2.i(preferencesStorage, "_storageManager");
        b_2.i(jalveTecRepositoryUseCase, "_observeAudioVisualFilesUseCase");
        b_2.i(loadJalveTecUseCase, "_loadJalveTecUseCase");
        this.storageManager = preferencesStorage;
        this.observeAudioVisualFilesUseCase = jalveTecRepositoryUseCase;
        this.loadJalveTecUseCase = loadJalveTecUseCase;
        // The file state and live file list start empty here, with initial arguments 0 and 1.
        this.fileState = new a_2(0);
        this.liveFiles = new h0_2(1);
        // The download and share streams are separate live data objects, so each observer gets
        // only its own kind of event.
        this.downloadEvents = new NetworkErrorLiveData();
        this.shareEvents = new NetworkErrorLiveData();
    }

    /**
     * Shows the stored files of one audio-visual category in liveFiles as list rows (the photos as
     * one gallery, then the files), again on every change of the store.
     */
    public final void observeAudioVisualFiles(int jalveTecCategoryId) {
        Observable<List<AudioVisualDomainModel>> files =
                observeAudioVisualFilesUseCase.execute(new ObserveAudioVisualFilesDomainBody(jalveTecCategoryId));
        ObserveAudioVisualFilesUpdater updater = new ObserveAudioVisualFilesUpdater(this);
        fileState.add(files.map(ObserveAudioVisualFilesMapper.INSTANCE::invoke).subscribe(updater::invoke));
    }

    /**
     * Fetches the component's audio-visuals of the open event again and stores them, which the
     * observed files then show; only a failure reaches the screen, through downloadEvents.
     */
    public final void refreshJalveTec(int componentId) {
        int eventId = storageManager.getCurrentEventId();
        SwitchingConsumerFunction onSuccess = new SwitchingConsumerFunction(2, RefreshJalveTecIgnoreResult.INSTANCE);
        SwitchingConsumerFunction onError = new SwitchingConsumerFunction(3, new RefreshJalveTecErrorHandler(this));
        ConsumerSingleObserver<Boolean> observer = new ConsumerSingleObserver<>(onSuccess, onError);
        loadJalveTecUseCase.execute(new LoadJalveTecDomainBody(eventId, componentId)).subscribe(observer);
        fileState.add(observer);
    }

    /** onCleared: the store's files and a running refresh stop updating this view model. */
    @Override
    public final void b() {
        this.fileState.clear();
    }
}
