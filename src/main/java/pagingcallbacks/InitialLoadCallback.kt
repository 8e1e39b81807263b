package pagingcallbacks

/** Paging's initial-load callback of an item-keyed data source (f1.l_2) under the name the partner search's paging takes. */
typealias InitialLoadCallback = f1.l_2<Any?>
