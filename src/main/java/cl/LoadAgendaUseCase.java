package cl;

import al.AgendaComponentKey;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.storage.agenda.GeneralScheduleStorage;

import io.reactivex.internal.operators.single.e_2;

import jm.BaseUseCase;

import repository.GeneralScheduleRepository;

/**
 * Loads one agenda component of an event from the platform (its sessions with their days,
 * speakers, attachments and tickets) into the database, on the I/O scheduler, delivering on the
 * main thread. It emits true once the component is stored. The component preloading, the general
 * schedule and the check-in agenda run it.
 */
public class LoadAgendaUseCase extends BaseUseCase {

    public final GeneralScheduleRepository generalScheduleRepository;

    public LoadAgendaUseCase(SchedulerProvider schedulers, GeneralScheduleRepository generalScheduleRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.generalScheduleRepository = generalScheduleRepository;
    }

    public final e_2<Boolean> execute(AgendaComponentKey key) {
        return prepareSingle(((GeneralScheduleStorage) generalScheduleRepository).loadAgendaComponent(key));
    }
}
