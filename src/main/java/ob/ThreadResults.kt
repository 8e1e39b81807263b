package ob

import com.quaderel.domain.user.UserDomainModel

/** The inbox thread with a user exists: the screen opens it. */
data class ThreadFound(@JvmField val thread: Any, @JvmField val user: UserDomainModel)

/** No inbox thread with the user exists yet: the screen starts a new one. */
data class ThreadNotFound(@JvmField val user: UserDomainModel)
