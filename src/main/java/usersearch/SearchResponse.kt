package usersearch

/** A page of the people search (the persons found) under the name the partner search's paging reads (one class). */
typealias SearchResponse = com.quaderel.domain.event.model.PersonsSearchResult
