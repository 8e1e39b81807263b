package usecases;

import bodies.DeleteEventsDomainBody;
import bodies.SetAsCurrentEventBody;

import com.quaderel.domain.event.usecase.DeleteEventsUseCase;
import com.quaderel.domain.event.usecase.SetAsCurrentEventUseCase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * The deferred database write of the event use cases, run when their Single is subscribed. Kind 1
 * (DeleteEventsUseCase) drops the events of the body's ids; kind 2 (SetAsCurrentEventUseCase)
 * stores the body's event with its components as the current event.
 */
public final class EventSaveCallable implements Callable<Object> {

    public final int kind;
    public final Object useCase;
    public final Object body;

    public EventSaveCallable(int kind, Object useCase, Object body) {
        this.kind = kind;
        this.useCase = useCase;
        this.body = body;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1:
                ((DeleteEventsUseCase) useCase).eventsRepository
                        .deleteEvents(((DeleteEventsDomainBody) body).eventsIds);
                break;
            case 2:
            default:
                ((SetAsCurrentEventUseCase) useCase).eventsRepository
                        .setAsCurrentEvent((SetAsCurrentEventBody) body);
                break;
        }
        return Unit.INSTANCE;
    }
}
