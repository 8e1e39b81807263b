/*
 * Holds a notification repository in a BaseUseCase built from the shared scheduler,
 * SchedulerProvider's I/O scheduler and the constant 2. The scheduler facade is null-checked but
 * not stored, and the class adds no methods of its own.
 */
package app.notifications2;

import app.schedulers.SchedulerProvider;

import repository.NotificationRepository;

import threading.Schedulers;

import usecase.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class GetNotificationsPageUseCase extends BaseUseCase {

  public final NotificationRepository notificationsRepository;

  public GetNotificationsPageUseCase(
      NotificationRepository _notificationsRepository,
      SchedulerProvider schedulersFacade) {
    super(Schedulers.getScheduler(), SchedulerProvider.getIoScheduler(), 2);
    Intrinsics.checkNotNullParameter(_notificationsRepository, "_notificationsRepository");
    Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
    notificationsRepository = _notificationsRepository;
  }

}
