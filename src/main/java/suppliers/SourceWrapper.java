package suppliers;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import com.quaderel.domain.speakers.usecase.LoadSpeakerUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;

/**
 * The first step of a use case's deferred chain, made anew on each subscription. Kind 5: the id of
 * the event that is open now (LoadSpeakerUseCase loads the speaker within it); with no event open
 * the chain fails.
 */
public final class SourceWrapper implements Callable<SingleSource<?>> {
    public final Object useCase;
    public final int kind;

    public SourceWrapper(Object useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public SingleSource<?> call() {
        if (kind == 5) {
            Integer eventId = ((LoadSpeakerUseCase) useCase).storageRepository.getCurrentEventId();
            if (eventId == null) {
                return Single.error(new NoSuchElementException("No event is open"));
            }
            return Single.just(eventId);
        }
        throw new IllegalArgumentException("no source of kind " + kind);
    }
}
