/*
 * Turns an ordered list of domain users into UserItems, each carrying a flag for whether a section
 * header goes before it.
 */
package com.quaderel.data.storage.checkin

import com.quaderel.domain.user.UserDomainModel
import userlist.UserItem

internal class ObserveCheckInUsersListItemMapper : (List<UserDomainModel>) -> List<UserItem> {

    override fun invoke(it: List<UserDomainModel>): List<UserItem> {
        // The first user of each initial letter is flagged to show a section header
        val firstLetterCache = mutableSetOf<String>()
        val items = mutableListOf<UserItem>()
        it.forEach { user ->
            val firstLetter = user.lastName.firstOrNull()?.uppercaseChar()?.toString().orEmpty()
            // The key is the uppercased first character of the last name, so "adams" and "Avery"
            // share the key "A". Only the first user with a given key is flagged. Input order
            // decides this, so last names Adams, Brown, Avery give true, true, false.
            val sectionHeaderOption = !firstLetterCache.contains(firstLetter)
            // Recording the key here is what clears the flag for later users with the same
            // initial.
            if (sectionHeaderOption) firstLetterCache.add(firstLetter)
            // One item is added for every user, flagged or not, so the output has the same length
            // and order as the input.
            items.add(UserItem(user, sectionHeaderOption))
        }
        return items
    }
}
