/*
 * Dagger factory, shared through its singleton instance, that builds a new
 * CredentialsValidationUseCase on every get() call.
 */
package validation;

import com.quaderel.domain.validation.CredentialsValidationUseCase;

import dagger.internal.Factory;

public final class ValidatorFactory implements Factory {

    public static final ValidatorFactory instance = new ValidatorFactory();

    public ValidatorFactory() {
    }

    @Override
    public final Object get() {
        return new CredentialsValidationUseCase();
    }
}
