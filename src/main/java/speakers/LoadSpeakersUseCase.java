package speakers;

import app.schedulers.SchedulerProvider;
import repository.SpeakersRepository;

/**
 * oo.LoadSpeakersUseCase under the name app.fentelor.PresentationFactory builds it. The store it is
 * given is SpeakersStorage, which implements fo.SpeakersRepository (the same repository's fuller name).
 */
public final class LoadSpeakersUseCase extends oo.LoadSpeakersUseCase {

    public LoadSpeakersUseCase(SpeakersRepository speakersRepository, SchedulerProvider schedulerProvider) {
        super((fo.SpeakersRepository) speakersRepository, schedulerProvider);
    }
}
