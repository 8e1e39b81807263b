package progressbinding

/** The screens' progress observer (one class, [observers.ProgressObserver]) under this package's name. */
typealias ProgressObserver = observers.ProgressObserver
