/*
 * Backs the form result dialog. fieldsLiveData is a string-pair list derived from whatever form is
 * placed into componentFormLiveData. The derivation chains a map step and a switchMap step, each
 * done by a FormResultMapper holding this view model. The dialog also gets the signed-in user and
 * a use case that fetches the user's answers. Subscriptions gathered in disposables are cleared in
 * onCleared.
 */
package formresult;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.quaderel.app.ui.event.forms.result.FormResultMapper;

import disposables.DisposableBag;

import livedatautil.DbUtil;

import app.base.networkobserver.NetworkErrorLiveData;

import storage.StorageRepository;

import userfields.FormsUseCase;
import userfields.ObserveUserSpecificFieldsUseCase;

public final class FormResultViewModel extends ViewModel {
    public final Gson gson;
    public final FormsUseCase loadUserSpecificFieldsUseCase;
    public final ObserveUserSpecificFieldsUseCase observeUserSpecificFieldsUseCase;
    public final StorageRepository storageRepository;
    public final DisposableBag disposables;
    public final NetworkErrorLiveData signal;
    public final j0_2 componentFormLiveData;
    public final androidx.lifecycle.LiveData<java.util.List<kotlin.Pair<String, String>>> fieldsLiveData;

    public FormResultViewModel(Context context, Gson gson, StorageRepository storageRepository2, FormsUseCase formsUseCase, ObserveUserSpecificFieldsUseCase observeUserSpecificFieldsUseCase2) {
        // Every argument is checked non-null, but the context is not stored in any field.
        Intrinsics.checkNotNullParameter(context, "_context");
        Intrinsics.checkNotNullParameter(gson, "_gson");
        Intrinsics.checkNotNullParameter(storageRepository2, "_storageRepository");
        Intrinsics.checkNotNullParameter(formsUseCase, "_loadUserSpecificFieldsUseCase");
        Intrinsics.checkNotNullParameter(observeUserSpecificFieldsUseCase2, "_observeUserSpecificFieldsUseCase");
        this.gson = gson;
        this.storageRepository = storageRepository2;
        this.loadUserSpecificFieldsUseCase = formsUseCase;
        this.observeUserSpecificFieldsUseCase = observeUserSpecificFieldsUseCase2;
        this.disposables = new DisposableBag(0);
        this.signal = new NetworkErrorLiveData();
        new NetworkErrorLiveData();
        this.componentFormLiveData = new j0_2();
        j0_2 mediatorLiveData = this.componentFormLiveData;
        // Mapper index 0 goes to the map step and index 1 to the switchMap step. Each posting to
        // componentFormLiveData passes through both before fieldsLiveData changes.
        this.fieldsLiveData = (androidx.lifecycle.LiveData) DbUtil.switchMap(DbUtil.map(mediatorLiveData, new FormResultMapper(this, 0)), new FormResultMapper(this, 1));
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
    }

    // ---- What the result dialog (FormResultDialogFragment) asks of this view model.

    /** The signed-in user (whose answers the dialog fetches). */
    public final SignedInUser getUserRepository() {
        // Builds a new SignedInUser on every call, so two calls never return the same instance.
        return new SignedInUser((storage.StorageRepository) storageRepository);
    }

    /** Fetches the user's answers to the form's fields into storage (fieldsLiveData follows storage). */
    public final FetchUserSpecificFieldsUseCase getFetchUserSpecificFieldsUseCase() {
        // Builds a new wrapper around loadUserSpecificFieldsUseCase on every call.
        return new FetchUserSpecificFieldsUseCase((forms.FormsUseCase) loadUserSpecificFieldsUseCase);
    }
}
