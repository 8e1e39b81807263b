/*
 * Groups the REST, authorization, storage and reminder dependencies of logout in a BaseUseCase
 * built from the shared scheduler, SchedulerProvider's I/O scheduler and the constant 3.
 * LogoutAction reads storageRepository and generalReminderRepository from it directly, so those
 * public fields form the contract between the two classes.
 */
package app.logout;

import app.schedulers.SchedulerProvider;

import remote.RestDomainRepository;

import repository.AuthorizationRepository;
import repository.StorageRepository;

import threading.Schedulers;

import repository.ReminderPort;

import usecase.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutUseCase extends BaseUseCase {

  public final RestDomainRepository restDomainRepository;
  public final AuthorizationRepository authorizationRepository;
  /**
   * LogoutAction casts this to PreferencesStorage. Its clearNonEssentialPreferences empties every
   * Room table and keeps only the first-launch flag, the event timezone, the logo url and the
   * printer channel and address keys.
   */
  public final StorageRepository storageRepository;
  /**
   * LogoutAction casts this to ReminderScheduler before calling cancelAll.
   */
  public final ReminderPort generalReminderRepository;

  public LogoutUseCase(
      SchedulerProvider schedulersFacade,
      RestDomainRepository _restDomainRepository,
      AuthorizationRepository _authorizationRepository,
      StorageRepository _storageRepository,
      ReminderPort _generalReminderRepository) {
    super(Schedulers.getScheduler(), SchedulerProvider.getIoScheduler(), 3);
    Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
    Intrinsics.checkNotNullParameter(_restDomainRepository, "_restDomainRepository");
    Intrinsics.checkNotNullParameter(_authorizationRepository, "_authorizationRepository");
    Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
    Intrinsics.checkNotNullParameter(_generalReminderRepository, "_generalReminderRepository");
    restDomainRepository = _restDomainRepository;
    authorizationRepository = _authorizationRepository;
    storageRepository = _storageRepository;
    generalReminderRepository = _generalReminderRepository;
  }

}
