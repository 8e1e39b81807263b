package friends;

import app.schedulers.SchedulerProvider;

import base.BaseUseCase;

/**
 * The count of contact invitations waiting for an answer (the side menu's friends badge), from the
 * contacts storage (FriendsStorage), worked on the I/O scheduler and delivered on the main thread.
 */
public final class ObservePendingSolriRelCountUseCase extends BaseUseCase {

    public final FriendsRepository friendsRepository;

    public ObservePendingSolriRelCountUseCase(SchedulerProvider schedulersFacade, FriendsRepository friendsRepository) {
        super(null, SchedulerProvider.getIoScheduler(), 1);
        this.friendsRepository = friendsRepository;
    }
}
