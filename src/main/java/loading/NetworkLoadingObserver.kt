package loading

/** Ties a screen's progress indicator to a network state live data (client.ClientModule's screen form), as the venue categories screen names it. */
typealias NetworkLoadingObserver = client.ClientModule
