package jalvetec;

import app.schedulers.SchedulerProvider;

import repository.AudioVisualsRepository;

import usecase.BaseUseCase;

/**
 * The stored categories of an audio-visual component, again on every change: the query
 * (AudioVisualsRepository.observeAudioVisualCategories) read on the I/O scheduler and delivered on
 * the main thread.
 */
public class JalveTecRepositoryQueryUseCase extends BaseUseCase {

    /** The audio-visual store (JalveTecStorage). */
    public final AudioVisualsRepository jalveTecRepository;

    public JalveTecRepositoryQueryUseCase(AudioVisualsRepository jalveTecRepository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.jalveTecRepository = jalveTecRepository;
    }

    public final <R> R execute(ObserveAudioVisualCategoriesDomainBody body) {
        return applySchedulers(jalveTecRepository.observeAudioVisualCategories(body));
    }

    /** A query of the store, given as it is, with the use case's schedulers (the list screen's call). */
    public final <R> R execute(Object query) {
        return applySchedulers(query);
    }
}
