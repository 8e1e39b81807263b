package items

import com.quaderel.domain.user.UserDomainModel

/**
 * One row of the admin check-in list: the user, and whether the row opens a new initial-letter
 * section (the first user of each letter of the list sorted by last name); the adapter shows the
 * letter header for it.
 */
data class UserItem(
    @JvmField val user: UserDomainModel,
    @JvmField val isCheckedIn: Boolean
)
