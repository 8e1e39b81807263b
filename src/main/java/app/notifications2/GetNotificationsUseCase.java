/*
 * Loads one page of notifications for a GetNotificationsDomainBody. getNotifications asks the
 * repository for the page and passes the result through BaseUseCase.applySchedulers, and invoke
 * forwards to it. The base is built with the shared scheduler, the I/O scheduler and the constant
 * 2.
 */
package app.notifications2;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.storage.notifications.NotificationsDatabase;

import io.reactivex.internal.operators.single.e_2;

import repository.NotificationRepository;

import threading.Schedulers;

import usecase.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class GetNotificationsUseCase extends BaseUseCase {

  public final NotificationRepository notificationsRepository;

  public GetNotificationsUseCase(
      NotificationRepository _notificationsRepository,
      SchedulerProvider schedulersFacade) {
    super(Schedulers.getScheduler(), SchedulerProvider.getIoScheduler(), 2);
    Intrinsics.checkNotNullParameter(_notificationsRepository, "_notificationsRepository");
    Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
    notificationsRepository = _notificationsRepository;
  }

  public final e_2 getNotifications(GetNotificationsDomainBody body) {
    // The cast requires the repository to be a NotificationsDatabase; any other
    // NotificationRepository throws ClassCastException here.
    return applySchedulers(((NotificationsDatabase) notificationsRepository).loadNotificationsPage(body));
  }

  /** The same call, as the live updates invoke the use case (a function of the page body). */
  public final e_2 invoke(GetNotificationsDomainBody body) {
    return getNotifications(body);
  }

}
