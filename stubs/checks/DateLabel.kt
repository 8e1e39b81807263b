// Library class under the name checks.DateLabel: Dagger's Preconditions (checkNotNull with a message).
package checks

typealias DateLabel = dagger.internal.Preconditions
