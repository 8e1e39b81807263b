package jalvetec;

import app.schedulers.SchedulerProvider;

import repository.AudioVisualsRepository;

import usecase.BaseUseCase;

/**
 * The stored files of one audio-visual category, again on every change, read on the I/O scheduler
 * and delivered on the main thread.
 */
public class JalveTecRepositoryUseCase extends BaseUseCase {

    /** The audio-visual store (JalveTecStorage). */
    public final AudioVisualsRepository jalveTecRepository;

    public JalveTecRepositoryUseCase(AudioVisualsRepository jalveTecRepository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.jalveTecRepository = jalveTecRepository;
    }

    public final <R> R execute(ObserveAudioVisualFilesDomainBody body) {
        return applySchedulers(jalveTecRepository.observeAudioVisualFiles(body));
    }
}
