package scrolling

/** A list's pager (pagination.RecyclerPagination) under the name the feed wall screen keeps it. */
typealias PaginationConfig = pagination.RecyclerPagination
