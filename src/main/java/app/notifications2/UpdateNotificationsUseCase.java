/*
 * Holds a notification repository in a BaseUseCase built from the shared scheduler,
 * SchedulerProvider's I/O scheduler and the constant 3, like DeleteNotificationsUseCase. The
 * scheduler facade is null-checked but not stored.
 */
package app.notifications2;

import app.schedulers.SchedulerProvider;

import repository.NotificationRepository;

import threading.Schedulers;

import usecase.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateNotificationsUseCase extends BaseUseCase {

  public final NotificationRepository notificationsRepository;

  public UpdateNotificationsUseCase(
      NotificationRepository _notificationsRepository,
      SchedulerProvider schedulersFacade) {
    super(Schedulers.getScheduler(), SchedulerProvider.getIoScheduler(), 3);
    Intrinsics.checkNotNullParameter(_notificationsRepository, "_notificationsRepository");
    Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
    notificationsRepository = _notificationsRepository;
  }

}
