package observer

/** observers.ProgressObserver under the name the meetings list imports (one class under two names). */
typealias ProgressObserver = observers.ProgressObserver
