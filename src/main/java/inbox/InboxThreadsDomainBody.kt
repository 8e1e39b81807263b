package inbox

/**
 * Which page of the user's inbox threads to load: [page] (null: the first) of the archived
 * threads or of the others.
 */
open class InboxThreadsDomainBody @JvmOverloads constructor(
    @JvmField val page: Int? = null,
    @JvmField val archived: Boolean = false
)
