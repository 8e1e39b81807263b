package adapters

/** The list an adapter shows now, as [BaseListAdapter.updateEmptyState] receives it. */
typealias EventItem = List<*>
