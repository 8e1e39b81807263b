package speakers;

import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

/**
 * Observes one speaker of a speakers component from the speakers store (SpeakerProfileViewModel's observeSpeakerUseCase), built by app.fentelor.PresentationFactory; it runs its work on the I/O scheduler and
 * delivers on the main thread.
 */
public final class SpeakerRepository extends BaseUseCase implements speakersusecase.SpeakerRepository {

    public final repository.SpeakersRepository speakersRepository;

    public SpeakerRepository(repository.SpeakersRepository speakersRepository, SchedulerProvider schedulerProvider) {
        super(util.ViewInflater.checkParameters(speakersRepository, "_speakersRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.speakersRepository = speakersRepository;
    }

    @Override
    public io.reactivex.Observable<com.quaderel.domain.speakers.SpeakerDomainModel> observeSpeakerDetails(String speakerId) {
        return scheduleObservable(speakersRepository.observeSpeaker(speakerId));
    }
}
