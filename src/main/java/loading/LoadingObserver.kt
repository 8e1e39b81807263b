package loading

/**
 * Ties a screen's progress indicator to a loading live data of its view model (shown while
 * loading, hidden otherwise): the same as client.ClientModule's screen form.
 */
typealias LoadingObserver = client.ClientModule
