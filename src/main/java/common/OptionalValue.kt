package common

/** A value that may be absent (com.quaderel.domain.common.rx.Optional), under the name the session reminder step takes the current event by. */
typealias OptionalValue<T> = com.quaderel.domain.common.rx.Optional<T>
