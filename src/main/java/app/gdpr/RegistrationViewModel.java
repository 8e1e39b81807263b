/*
 * View model for the registration flow. It holds the storage repository, three validation use
 * cases, and three j0_2 fields parameterised with GdprEvent, one each for credentials, terms and
 * the GDPR check box. Its subscriptions are collected in a DisposableBag and released together in
 * onCleared, which the platform calls when the view model is about to be destroyed.
 */
package app.gdpr;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.ViewModel;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.GdprCheckBoxValidationUseCase;
import com.quaderel.domain.validation.usecase.TermsCheckBoxValidationUseCase;

import kotlin.jvm.internal.Intrinsics;

import reactive.DisposableBag;

import storage.StorageRepository;

public final class RegistrationViewModel
extends ViewModel {
    public final CredentialsValidationUseCase credentialsValidationUseCase;
    public final androidx.lifecycle.j0_2<GdprEvent> credentialsState;
    public final DisposableBag disposables;
    public final GdprCheckBoxValidationUseCase gdprCheckBoxValidationUseCase;
    public final androidx.lifecycle.j0_2<GdprEvent> gdprState;
    public final StorageRepository storageRepository;
    public final TermsCheckBoxValidationUseCase termsCheckBoxValidationUseCase;
    public final androidx.lifecycle.j0_2<GdprEvent> termsState;

    public RegistrationViewModel(StorageRepository storageRepository, CredentialsValidationUseCase credentialsValidationUseCase, TermsCheckBoxValidationUseCase termsCheckBoxValidationUseCase, GdprCheckBoxValidationUseCase gdprCheckBoxValidationUseCase) {
        // Every dependency is checked before any field is set, so a null argument stops
        // construction before a partly built object exists.
        Intrinsics.checkNotNullParameter(storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(credentialsValidationUseCase, "_credentialsValidationUseCase");
        Intrinsics.checkNotNullParameter(termsCheckBoxValidationUseCase, "_termsCheckBoxValidationUseCase");
        Intrinsics.checkNotNullParameter(gdprCheckBoxValidationUseCase, "_gdprCheckBoxValidationUseCase");
        this.storageRepository = storageRepository;
        this.credentialsValidationUseCase = credentialsValidationUseCase;
        this.termsCheckBoxValidationUseCase = termsCheckBoxValidationUseCase;
        this.gdprCheckBoxValidationUseCase = gdprCheckBoxValidationUseCase;
        this.disposables = new DisposableBag(0);
        new MutableLiveData(1);
        this.credentialsState = new androidx.lifecycle.j0_2<>();
        this.termsState = new androidx.lifecycle.j0_2<>();
        this.gdprState = new androidx.lifecycle.j0_2<>();
    }

    @Override
    public final void onCleared() {
        // Called when the view model is cleared, and everything held in the bag is released here.
        this.disposables.dispose();
    }
}
