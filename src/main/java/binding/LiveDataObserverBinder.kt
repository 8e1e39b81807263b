package binding

/**
 * Ties a screen's progress indicator to a network state live data of its view model: the same as
 * client.ClientModule's screen form.
 */
typealias LiveDataObserverBinder = client.ClientModule
