package search

/** The same class as com.quaderel.domain.event.model.PersonsSearchResult (one class under two names). */
typealias PersonSearchResult = com.quaderel.domain.event.model.PersonsSearchResult
