package app.jalvetec;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;

import jalvetec.JalveTecRepositoryUseCase;
import jalvetec.LoadJalveTecUseCase;

import gs.a_2;

import livedata.LiveEvent;

import qr.b_2;

import app.storage2.PreferencesStorage;

public final class JalveTecViewModel extends a1_2 {
    public final LiveEvent downloadEvents;
    public final a_2 fileState;
    public final h0_2 liveFiles;
    public final LoadJalveTecUseCase loadJalveTecUseCase;
    public final JalveTecRepositoryUseCase observeAudioVisualFilesUseCase;
    public final PreferencesStorage storageManager;
    public final LiveEvent shareEvents;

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
        // The download and share streams are separate LiveEvent objects, so each observer gets
        // only its own kind of event.
        this.downloadEvents = new LiveEvent();
        this.shareEvents = new LiveEvent();
    }
}
