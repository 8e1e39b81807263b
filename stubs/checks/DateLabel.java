// Dagger's Preconditions (dagger.internal.Preconditions) under the name checks.DateLabel: the null checks of the generated wiring.
package checks;

import dagger.internal.Preconditions;

public final class DateLabel {

    private DateLabel() {
    }

    /** A @Provides method's result, which must not be null. */
    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    /** A component method's result, which must not be null; the message names the method. */
    public static <T> T checkNotNull(T reference, String errorMessageTemplate, Object errorMessageArg) {
        return Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
    }
}
