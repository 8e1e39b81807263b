/*
 * Keeps an event badge data source for a BaseUseCase set up with the shared scheduler from
 * Schedulers, SchedulerProvider's I/O scheduler and the constant 2. The constructor null-checks
 * both arguments but stores only the data source.
 */
package app.badges;

import app.schedulers.SchedulerProvider;

import repository.EventBadgeDataSource;

import threading.Schedulers;

import usecase.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class GetEventBadgesUseCase extends BaseUseCase {

  public final EventBadgeDataSource eventBadgesRepository;

  public GetEventBadgesUseCase(
      EventBadgeDataSource _eventBadgesRepository, SchedulerProvider schedulersFacade) {
    super(Schedulers.getScheduler(), SchedulerProvider.getIoScheduler(), 2);
    Intrinsics.checkNotNullParameter(_eventBadgesRepository, "_eventBadgesRepository");
    Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
    eventBadgesRepository = _eventBadgesRepository;
  }
}
