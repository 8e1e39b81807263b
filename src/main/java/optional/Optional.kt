package optional

/** The app's Optional under this package's name: the same class, com.quaderel.domain.common.rx.Optional. */
typealias Optional<T> = com.quaderel.domain.common.rx.Optional<T>
