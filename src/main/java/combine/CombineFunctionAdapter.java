package combine;

import io.reactivex.functions.BiFunction;

import validation.PasswordConfirmationInvalid;
import validation.PasswordConfirmationValid;

/**
 * The combiner that the validation use cases hand to combineLatest. Kind 20 (repeat password)
 * compares the latest password with its repetition: equal texts are a valid confirmation.
 */
public final class CombineFunctionAdapter implements BiFunction<Object, Object, Object> {

    public final int kind;

    public CombineFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 20:
            default:
                return String.valueOf(first).equals(String.valueOf(second))
                        ? PasswordConfirmationValid.INSTANCE
                        : PasswordConfirmationInvalid.INSTANCE;
        }
    }
}
