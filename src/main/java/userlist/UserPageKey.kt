package userlist

/**
 * Where the next page of the admin check-in list starts: the id of the user that the page was
 * keyed on (null for an empty page) and whether the server has more users; the storage's shared
 * adapter (pelravan.sync.WrappedFunction, kind 23) hands it on as a filters.FilterModel.
 */
data class UserPageKey(
    @JvmField val lastId: String?,
    @JvmField val hasMoreItems: Boolean
) : filters.FilterModel
