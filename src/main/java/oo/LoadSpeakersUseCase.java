package oo;

import app.schedulers.SchedulerProvider;
import usecase.BaseUseCase;

/**
 * Loads the speakers of a speakers component from the platform into the database. The component loader (LoadEventComponentsUseCase) takes the store from {@link #speakersRepository} and
 * schedules its load through this use case's schedulers.
 */
public class LoadSpeakersUseCase extends BaseUseCase {

    /** The speakers store (SpeakersStorage). */
    public final fo.SpeakersRepository speakersRepository;

    public LoadSpeakersUseCase(SchedulerProvider schedulerProvider, fo.SpeakersRepository speakersRepository) {
        super(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), SchedulerProvider.getIoScheduler(), 2);
        this.speakersRepository = speakersRepository;
    }

    public LoadSpeakersUseCase(fo.SpeakersRepository speakersRepository, SchedulerProvider schedulerProvider) {
        this(schedulerProvider, speakersRepository);
    }
}
