package c7;

import io.reactivex.functions.Function;

/**
 * The error fallback of the component loader (LoadEventComponentsUseCase): a component whose content
 * fails to load counts as not loaded (false) instead of failing the load of the event's other
 * components. The kind is the one the loader gives (18); every kind answers the same.
 */
public final class ErrorFunction implements Function<Throwable, Boolean> {

    public final int kind;

    public ErrorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Boolean apply(Throwable error) {
        return Boolean.FALSE;
    }
}
