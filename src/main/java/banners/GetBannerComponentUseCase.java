package banners;

import app.schedulers.SchedulerProvider;

import com.quaderel.domain.common.rx.Optional;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventWithComponentsDomainModel;

import domain.EventIdBody;

import io.reactivex.internal.operators.single.e_2;

/**
 * The banner component of a stored event (the component of type "BannerComponent", enabled), if
 * the event has one: the main screen asks for it on each return to the foreground and opens the
 * banner screen for it. Read on the I/O scheduler, delivered on the main thread; an empty Optional
 * when the event is not stored or has no banner.
 */
public final class GetBannerComponentUseCase extends base.BaseUseCase {

    public static final String BANNER_COMPONENT = "BannerComponent";

    public final repository.EventsRepository eventsRepository;

    public GetBannerComponentUseCase(SchedulerProvider schedulersFacade, repository.EventsRepository eventsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.eventsRepository = eventsRepository;
    }

    public final e_2<Optional<ComponentDomainModel>> execute(int eventId) {
        return prepareSingle(((fo.EventsRepository) eventsRepository).getLocalEventWithComponents(new EventIdBody(eventId))
                .map(GetBannerComponentUseCase::bannerOf));
    }

    /** The first banner component of the stored event that the app shows, or an empty Optional. */
    public static Optional<ComponentDomainModel> bannerOf(Optional<EventWithComponentsDomainModel> stored) {
        EventWithComponentsDomainModel event = stored.value;
        if (event != null) {
            for (ComponentDomainModel component : event.components) {
                if (BANNER_COMPONENT.equals(component.type) && component.isVisible) {
                    return new Optional<>(component);
                }
            }
        }
        return new Optional<>(null);
    }
}
