package wrappers;

import io.reactivex.Scheduler;

/**
 * The constructor check of the attachment use cases: both injected arguments must be non-null
 * (named in the message as Kotlin's parameter checks name them), then hands back the main-thread
 * scheduler that their sibling use cases pass to BaseUseCase.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static Scheduler requireBoth(Object first, String firstName, Object second, String secondName) {
        if (first == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + firstName);
        }
        if (second == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + secondName);
        }
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}
