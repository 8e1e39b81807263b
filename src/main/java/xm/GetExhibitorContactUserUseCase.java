package xm;

import app.schedulers.SchedulerProvider;
import arguments.ExhibitorContactUserArgument;
import repository.ExhibitorsRepository;

/**
 * Reads an exhibitor's contact person, as stored with the exhibitor, as a user profile
 * (UserDomainModel); worked on the I/O scheduler, delivered on the main thread.
 */
public class GetExhibitorContactUserUseCase extends base.BaseUseCase {

    public final ExhibitorsRepository exhibitorsRepository;

    public GetExhibitorContactUserUseCase(SchedulerProvider schedulersFacade, ExhibitorsRepository exhibitorsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.exhibitorsRepository = exhibitorsRepository;
    }

    /** The contact user [argument] names (its contactUserId), tagged with the event's groups ([argument]'s id). */
    public final <T> io.reactivex.internal.operators.single.e_2<T> execute(ExhibitorContactUserArgument argument) {
        return prepareSingle(exhibitorsRepository.getExhibitorContactUser(argument));
    }
}
