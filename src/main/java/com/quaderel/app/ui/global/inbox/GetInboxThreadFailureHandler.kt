package com.quaderel.app.ui.global.inbox

private object GetInboxThreadFailureHandler : Function1<Any?, Unit> {
  /**
   * Handles a failed single-thread load with no state change and no error report.
   */
  override operator fun invoke(p1: Any?) {
    // Failures to load a single thread are ignored.
  }
}
