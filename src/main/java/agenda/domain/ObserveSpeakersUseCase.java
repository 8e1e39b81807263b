/*
 * Holds the speakers repository for a BaseUseCase built with the static subscribe and observe
 * schedulers and the constant 0.
 */
package agenda.domain;

import app.schedulers.SchedulerProvider;

import kotlin.jvm.internal.Intrinsics;

import repository.SpeakersRepository;

import schedulers.Schedulers;

import usecase.BaseUseCase;

public final class ObserveSpeakersUseCase extends BaseUseCase {

    public final SpeakersRepository speakersRepository;

    public ObserveSpeakersUseCase(SpeakersRepository _speakersRepository, SchedulerProvider schedulersFacade) {
            super(Schedulers.subscribeScheduler(), SchedulerProvider.observeScheduler(), 0);

            // The null checks can only follow the super call, which Java requires to come first. A
            // null repository or facade still fails before the field is set.
            Intrinsics.checkNotNullParameter(_speakersRepository, "_speakersRepository");
            Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
            speakersRepository = _speakersRepository;
    }
}
