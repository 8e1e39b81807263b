package loading

/** Ties a screen's progress indicator to a network state live data (client.ClientModule's screen form). */
typealias LoadingStateObserver = client.ClientModule
