/*
 * View model for the login screen. It holds the email, password and credentials validation use
 * cases, the storage repository, and holders for three kinds of errors. An in-progress flag lives
 * in a BooleanSubject, and inProgress exposes it to observers. toggleInProgress reads the
 * subject's current value and pushes its opposite. The b override releases the disposables bag.
 */
package app.navigation3;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;

import fo.StorageRepository;
import gs.DisposableBag;
import ys.BooleanSubject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.util.NotificationLite;

import c5.ClickableSpanHelper;
import kotlin.jvm.internal.Intrinsics;

public final class LoginViewModel extends a1_2 {
    public final CredentialsValidationUseCase credentialsValidationUseCase;
    public final h0_2 credentialsError;

    public final DisposableBag disposables;
    public final EmailValidationUseCase emailValidationUseCase;
    public final h0_2 emailError;
    public final f0_2 inProgress;

    /**
     * This subject is the single source of the in-progress flag. It is written only by the
     * constructor and by toggleInProgress.
     */
    public final BooleanSubject inProgressSubject;
    public final PasswordValidationUseCase passwordValidationUseCase;
    public final h0_2 passwordError;
    public final StorageRepository storageRepository;

    public LoginViewModel(EmailValidationUseCase _emailValidationUseCase, PasswordValidationUseCase _passwordValidationUseCase, CredentialsValidationUseCase _credentialsValidationUseCase, StorageRepository _storageRepository) {
        Intrinsics.checkNotNullParameter(_emailValidationUseCase, "_emailValidationUseCase");
        Intrinsics.checkNotNullParameter(_passwordValidationUseCase, "_passwordValidationUseCase");
        Intrinsics.checkNotNullParameter(_credentialsValidationUseCase, "_credentialsValidationUseCase");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        this.emailValidationUseCase = _emailValidationUseCase;
        this.passwordValidationUseCase = _passwordValidationUseCase;
        this.credentialsValidationUseCase = _credentialsValidationUseCase;
        this.storageRepository = _storageRepository;
        this.disposables = new DisposableBag(0);
        this.emailError = new h0_2(1);
        this.passwordError = new h0_2(1);
        this.credentialsError = new h0_2(1);
        BooleanSubject booleanSubject = new BooleanSubject();
        // The subject is seeded with FALSE, so the first toggle emits TRUE.
        booleanSubject.e(Boolean.FALSE);
        this.inProgressSubject = booleanSubject;
        // inProgress is built from the subject with LATEST backpressure, so a slow observer gets
        // only the newest flag value.
        this.inProgress = ClickableSpanHelper.s(booleanSubject, BackpressureStrategy.LATEST);
    }

    @Override // androidx.lifecycle.a1_2
    public final void b() {
        // Calls c() on the disposables bag, which this view model owns.
        this.disposables.c();
    }

    public final void toggleInProgress() {
        BooleanSubject booleanSubject = this.inProgressSubject;
        // The raw stored notification is read directly. A completed or failed subject has no
        // value, which gives null.
        Object value = booleanSubject.a.get();
        Boolean bool = (Boolean) ((NotificationLite.isComplete(value) || NotificationLite.isError(value)) ? null : NotificationLite.getValue(value));
        // A null value is treated as false and then negated. FALSE emits TRUE, TRUE emits FALSE,
        // and a completed subject emits TRUE.
        booleanSubject.e(Boolean.valueOf(!(bool != null ? bool.booleanValue() : false)));
    }
}
