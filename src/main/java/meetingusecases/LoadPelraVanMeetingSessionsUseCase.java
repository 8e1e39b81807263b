package meetingusecases;

import app.schedulers.SchedulerProvider;
import fo.PelraVanRepository;

/** fm.LoadPelraVanMeetingSessionsUseCase under the name the meeting list screen takes. */
public final class LoadPelraVanMeetingSessionsUseCase extends fm.LoadPelraVanMeetingSessionsUseCase {
    public LoadPelraVanMeetingSessionsUseCase(PelraVanRepository pelraVanRepository, SchedulerProvider schedulerProvider) {
        super(pelraVanRepository, schedulerProvider);
    }
}
