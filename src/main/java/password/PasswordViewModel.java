/*
 * Holds the password screen's dependencies and observable holders: three validation use cases and
 * a change-password use case, separate j0_2 holders for the password, equality and credentials
 * errors and for the change result, and two NetworkErrorLiveData triggers. Everything is created
 * in the constructor, and b() clears disposables.
 */
package password;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;

import gs.DisposableBag;

import app.base.networkobserver.NetworkErrorLiveData;

import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;

import app.interactivemap.usecase.ChangePasswordUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordViewModel extends a1_2 {
    public final ChangePasswordUseCase changePasswordUseCase;
    public final h0_2 validationState;
    public final PasswordValidationUseCase validatePasswordUseCase;
    public final RepeatPasswordValidationUseCase passwordsEqualityUseCase;
    public final NetworkErrorLiveData passwordsEqualityTrigger;
    public final j0_2 passwordsEqualityError;
    public final CredentialsValidationUseCase credentialsValidationUseCase;
    public final j0_2 credentialsError;
    public final j0_2 changePasswordResult;

    /**
     * All four checks run before any field is set, so a null dependency stops construction at its
     * check, with the parameter's name in the message.
     */
    public PasswordViewModel(PasswordValidationUseCase _passwordValidationUseCase, RepeatPasswordValidationUseCase _passwordsEqualityUseCase, CredentialsValidationUseCase _credentialsValidationUseCase, ChangePasswordUseCase _changePasswordUseCase) {
        Intrinsics.checkNotNullParameter(_passwordValidationUseCase, "_passwordValidationUseCase");
        Intrinsics.checkNotNullParameter(_passwordsEqualityUseCase, "_passwordsEqualityUseCase");
        Intrinsics.checkNotNullParameter(_credentialsValidationUseCase, "_credentialsValidationUseCase");
        Intrinsics.checkNotNullParameter(_changePasswordUseCase, "_changePasswordUseCase");
        this.validatePasswordUseCase = _passwordValidationUseCase;
        this.passwordsEqualityUseCase = _passwordsEqualityUseCase;
        this.credentialsValidationUseCase = _credentialsValidationUseCase;
        this.changePasswordUseCase = _changePasswordUseCase;
        this.disposables = new DisposableBag(0);
        // Unlike the other holders, validationState is an h0_2 built with the argument 1.
        this.validationState = new h0_2(1);
        this.passwordValidationTrigger = new NetworkErrorLiveData();
        this.passwordsEqualityTrigger = new NetworkErrorLiveData();
        this.passwordError = new j0_2();
        this.passwordsEqualityError = new j0_2();
        this.credentialsError = new j0_2();
        this.changePasswordResult = new j0_2();
    }

    /**
     * Declared below the constructor but still assigned there exactly once, as Java requires of a
     * final field; b() clears it.
     */
    public final DisposableBag disposables;

    public final j0_2 passwordError;

    @Override
    public final void b() {
        this.disposables.clear();
    }

    /**
     * Like disposables and passwordError, declared after the constructor yet set in it;
     * passwordsEqualityTrigger is a separate NetworkErrorLiveData.
     */
    public final NetworkErrorLiveData passwordValidationTrigger;
}
