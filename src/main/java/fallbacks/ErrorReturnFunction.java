package fallbacks;

import io.reactivex.functions.Function;

/**
 * The answer a use case gives in place of an error (onErrorReturn). Kind 19
 * (DeleteCurrentEventUseCase): false, the current event was not deleted.
 */
public final class ErrorReturnFunction implements Function<Throwable, Object> {

    public final int kind;

    public ErrorReturnFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable error) {
        switch (kind) {
            case 19:
            default:
                return Boolean.FALSE;
        }
    }
}
