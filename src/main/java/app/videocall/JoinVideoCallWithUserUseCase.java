package app.videocall;

import app.schedulers.SchedulerProvider;

/** fp.JoinVideoCallWithUserUseCase under the name the exhibitor details screen takes. */
public class JoinVideoCallWithUserUseCase extends fp.JoinVideoCallWithUserUseCase {

    public JoinVideoCallWithUserUseCase(SchedulerProvider schedulersFacade, Object repository) {
        super(schedulersFacade, repository);
    }
}
