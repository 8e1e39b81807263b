// Paginate's loading-row span lookup (LoadingSpanLookup) under the name the contacts list builds it.
package spanlookup

typealias LoadingItemSpanLookup = LoadingSpanLookup
