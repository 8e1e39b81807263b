/*
 * Holds the repository for attachment data calls and hands both constructor arguments to the
 * shared use-case base.
 */
package attachment.domain;

import repository.RestDomainRepository;

import app.schedulers.SchedulerProvider;

import usecase.BaseUseCase;

import wrappers.ViewInflater;

public final class AttachmentDataUseCase extends BaseUseCase {
    public final RestDomainRepository restDomainRepository;
    /** The same under the name the avatar delete reads. */
    public final RestDomainRepository repository;

    public AttachmentDataUseCase(SchedulerProvider schedulersFacade, RestDomainRepository _restDomainRepository) {
        // The IO scheduler comes from SchedulerProvider's static getter, so the schedulersFacade
        // instance reaches the base only through requireBoth, together with the repository.
        super(ViewInflater.requireBoth(_restDomainRepository, "_restDomainRepository", schedulersFacade, "schedulersFacade"), SchedulerProvider.getIoScheduler(), 2);
        this.restDomainRepository = _restDomainRepository;
        this.repository = _restDomainRepository;
    }
}
