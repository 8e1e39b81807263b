/*
 * Holds an event badge data source in a BaseUseCase built from the shared scheduler,
 * SchedulerProvider's I/O scheduler and the constant 0, where GetEventBadgesUseCase passes 2. The
 * scheduler facade is null-checked but not kept.
 */
package app.badges;

import app.schedulers.SchedulerProvider;

import repository.EventBadgeDataSource;

import threading.Schedulers;

import usecase.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class SyncEventBadgesUseCase extends BaseUseCase {

  public final EventBadgeDataSource eventBadgesRepository;

  public SyncEventBadgesUseCase(
      EventBadgeDataSource _eventBadgesRepository, SchedulerProvider schedulersFacade) {
    super(Schedulers.getScheduler(), SchedulerProvider.getIoScheduler(), 0);
    Intrinsics.checkNotNullParameter(_eventBadgesRepository, "_eventBadgesRepository");
    Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
    eventBadgesRepository = _eventBadgesRepository;
  }
}
