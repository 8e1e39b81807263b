package app.usergroups;

import app.schedulers.SchedulerProvider;

/** qrusecase.SendUserGroupsQrCodeUseCase under the name the view model factory provides it by. */
public final class SendUserGroupsQrCodeUseCase extends qrusecase.SendUserGroupsQrCodeUseCase {

    public SendUserGroupsQrCodeUseCase(SchedulerProvider schedulersFacade, Object repository) {
        super(schedulersFacade, repository);
    }
}
