package photoboothload;

import app.schedulers.SchedulerProvider;
import remote.RestDomainRepository;
import usecase.BaseUseCase;

/**
 * The REST calls of the photo booth (PrivaRio) component, built by app.fentelor.PresentationFactory:
 * holds the REST repository and runs on the I/O scheduler, delivering on the main thread (the same
 * set-up as app.rest.RestPrivaRioCall).
 */
public final class LoadPrivaRioUseCase extends BaseUseCase {

    public final RestDomainRepository restDomainRepository;

    public LoadPrivaRioUseCase(SchedulerProvider schedulerProvider, RestDomainRepository restDomainRepository) {
        super(util.ViewInflater.checkParameters(restDomainRepository, "_restDomainRepository", schedulerProvider, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.restDomainRepository = restDomainRepository;
    }
}
