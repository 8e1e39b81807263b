/*
 * Turns a notification id into the repository's delete result, with the base class's schedulers
 * applied.
 */
package app.notifications2;

import app.schedulers.SchedulerProvider;
import io.reactivex.internal.operators.single.e_2;
import kotlin.jvm.internal.Intrinsics;
import repository.NotificationRepository;
import threading.Schedulers;
import usecase.BaseUseCase;

/** Deletes one notification on the platform and then the stored one (true when the platform deleted it). */
public final class DeleteNotificationUseCase extends BaseUseCase {

    public final NotificationRepository notificationsRepository;

    /**
     * Schedulers.getScheduler() and the I/O scheduler go to the base class, which applySchedulers
     * uses.
     */
    public DeleteNotificationUseCase(NotificationRepository _notificationsRepository, SchedulerProvider schedulersFacade) {
        super(Schedulers.getScheduler(), SchedulerProvider.getIoScheduler(), 3);
        // A null argument throws here, before the field is set.
        Intrinsics.checkNotNullParameter(_notificationsRepository, "_notificationsRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        notificationsRepository = _notificationsRepository;
    }

    /**
     * Each call asks the repository again for the given id.
     */
    public final e_2 execute(int notificationId) {
        return applySchedulers(notificationsRepository.deleteNotification(notificationId));
    }
}
