package loading

/** [networkobserver.NetworkObserverBinder] under the name the photo booth screen uses. */
typealias LoadingIndicatorBinder = networkobserver.NetworkObserverBinder
