package usecases;

import com.quaderel.domain.event.usecase.DeleteCurrentEventUseCase;

import java.util.concurrent.Callable;

/**
 * The first, deferred step of a use case over the stored preferences, run when its Single is
 * subscribed (on the use case's work scheduler). Kind 0 (back to the dashboard, StorageUseCase)
 * forgets the current event and answers whether that was stored; kind 1 (DeleteCurrentEventUseCase)
 * reads the current event's id, for the next step to delete that event.
 */
public final class ProviderCallable implements Callable<Object> {

    public final Object useCase;
    public final int kind;

    public ProviderCallable(Object useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return ((StorageUseCase) useCase).storageRepository.clearCurrentEvent();
            case 1:
            default: {
                // execute checked hasCurrentEvent first; an event closed meanwhile is an error
                // here (a Single emits no null), which the use case's fallback answers.
                Integer eventId = ((repository.StorageRepository) ((DeleteCurrentEventUseCase) useCase).storageManager)
                        .getCurrentEventId();
                if (eventId == null) {
                    throw new IllegalStateException("No current event");
                }
                return eventId;
            }
        }
    }
}
