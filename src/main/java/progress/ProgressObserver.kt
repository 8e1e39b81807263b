package progress

/** The screens' progress observer under this package's name (one class, observers.ProgressObserver). */
typealias ProgressObserver = observers.ProgressObserver
