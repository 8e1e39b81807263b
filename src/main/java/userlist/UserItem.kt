package userlist

/** A check-in list row (user and section-header flag) under the name the storage's list step uses. */
typealias UserItem = items.UserItem
