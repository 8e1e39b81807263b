/*
 * Holds a LinkedIn repository in a BaseUseCase built from the shared scheduler,
 * SchedulerProvider's I/O scheduler and the constant 2. Unlike the badge use cases, it takes the
 * scheduler facade first and checks it without storing it.
 */
package app.logout;

import app.schedulers.SchedulerProvider;

import remote.LinkedInRepository;

import threading.Schedulers;

import usecase.BaseUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class GetLinkedInAccessTokenUseCase extends BaseUseCase {

  public final LinkedInRepository linkedInRepository;

  public GetLinkedInAccessTokenUseCase(
      SchedulerProvider facade, LinkedInRepository _linkedInRepository) {
    super(Schedulers.getScheduler(), SchedulerProvider.getIoScheduler(), 2);
    Intrinsics.checkNotNullParameter(facade, "facade");
    Intrinsics.checkNotNullParameter(_linkedInRepository, "_linkedInRepository");
    linkedInRepository = _linkedInRepository;
  }
}
