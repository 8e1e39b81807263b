package speakers;

import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

/**
 * Loads one speaker's details from the platform into the speakers store, built by app.fentelor.PresentationFactory; it runs its work on the I/O scheduler and
 * delivers on the main thread.
 */
public final class LoadSpeakerDetailsUseCase extends BaseUseCase {

    public final repository.SpeakersRepository speakersRepository;

    public LoadSpeakerDetailsUseCase(repository.SpeakersRepository speakersRepository, SchedulerProvider schedulerProvider) {
        super(util.ViewInflater.checkParameters(speakersRepository, "_speakersRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.speakersRepository = speakersRepository;
    }
}
