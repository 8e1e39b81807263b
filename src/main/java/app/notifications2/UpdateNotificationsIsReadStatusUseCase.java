package app.notifications2;

import app.schedulers.SchedulerProvider;
import io.reactivex.internal.operators.single.e_2;
import kotlin.jvm.internal.Intrinsics;
import repository.NotificationRepository;
import threading.Schedulers;
import usecase.BaseUseCase;

/**
 * Marks every unread stored notification read, on the platform and then locally (true when there
 * were unread ones to send, false when none was unread).
 */
public final class UpdateNotificationsIsReadStatusUseCase extends BaseUseCase {

    public final NotificationRepository notificationsRepository;

    public UpdateNotificationsIsReadStatusUseCase(NotificationRepository _notificationsRepository, SchedulerProvider schedulersFacade) {
        super(Schedulers.getScheduler(), SchedulerProvider.getIoScheduler(), 3);
        Intrinsics.checkNotNullParameter(_notificationsRepository, "_notificationsRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        notificationsRepository = _notificationsRepository;
    }

    public final e_2 execute() {
        return applySchedulers(notificationsRepository.updateIsReadStatus());
    }
}
