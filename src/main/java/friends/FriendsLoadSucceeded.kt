package friends

/** Loading has ended with nothing more to page in (also after a failed refresh): stop the spinners and paging. */
object FriendsLoadSucceeded : FriendsEvent()
