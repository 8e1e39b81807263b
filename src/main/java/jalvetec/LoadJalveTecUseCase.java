package jalvetec;

import app.schedulers.SchedulerProvider;

import io.reactivex.internal.operators.single.e_2;

import repository.AudioVisualsRepository;

import usecase.BaseUseCase;

/**
 * Fetches an audio-visual component's categories and files from the platform and stores them, on
 * the I/O scheduler, delivering the result on the main thread.
 */
public class LoadJalveTecUseCase extends BaseUseCase {

    /** The audio-visual store (JalveTecStorage). */
    public final AudioVisualsRepository jalveTecRepository;

    public LoadJalveTecUseCase(AudioVisualsRepository jalveTecRepository, SchedulerProvider schedulerProvider) {
        super(SchedulerProvider.mainThread(), SchedulerProvider.getIoScheduler(), 1);
        this.jalveTecRepository = jalveTecRepository;
    }

    public LoadJalveTecUseCase(SchedulerProvider schedulerProvider, AudioVisualsRepository jalveTecRepository) {
        this(jalveTecRepository, schedulerProvider);
    }

    /** The component's load from the platform, with its schedulers. */
    public final e_2<Object> loadJalveTec(LoadJalveTecDomainBody body) {
        return prepareSingle(jalveTecRepository.loadJalveTec(body));
    }

    /** The same as {@link #loadJalveTec(LoadJalveTecDomainBody)}, as the audio-visual screen takes it: true once stored. */
    public final e_2<Boolean> execute(LoadJalveTecDomainBody body) {
        return prepareSingle(jalveTecRepository.loadJalveTec(body));
    }
}
