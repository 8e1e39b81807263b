/*
 * Runs as an RxJava Action that wipes local state through a LogoutUseCase. It first clears the
 * Room tables and the non-essential preferences, then cancels every scheduled reminder.
 */
package app.logout;

import repository.ReminderPort;

import app.reminder.ReminderScheduler;

import repository.StorageRepository;

import app.storage2.PreferencesStorage;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutAction implements Action {

  public final LogoutUseCase useCase;

  public LogoutAction(LogoutUseCase useCase) {
    this.useCase = useCase;
  }

  @Override
  public void run() {
    LogoutUseCase useCase = this.useCase;
    Intrinsics.checkNotNullParameter(useCase, "this$0");
    // The casts below need the use case to have been built with a PreferencesStorage and a
    // ReminderScheduler; any other implementation throws ClassCastException here.
    StorageRepository storageRepository = useCase.storageRepository;
    ((PreferencesStorage) storageRepository).clearNonEssentialPreferences();
    ReminderPort generalReminderRepository =
        useCase.generalReminderRepository;
    ((ReminderScheduler) generalReminderRepository).cancelAll();
  }

}
