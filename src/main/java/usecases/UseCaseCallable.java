package usecases;

import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import java.util.concurrent.Callable;

/**
 * The first, deferred step of a use case, run when its Single is subscribed. Kind 1 (the current
 * event) tells whether an event is open: the settings store holds its id.
 */
public final class UseCaseCallable implements Callable<Object> {

    public final Object useCase;
    public final int kind;

    public UseCaseCallable(Object useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1:
            default:
                return ((GetCurrentEventUseCase) useCase).storageRepository.getCurrentEventId() != null;
        }
    }
}
