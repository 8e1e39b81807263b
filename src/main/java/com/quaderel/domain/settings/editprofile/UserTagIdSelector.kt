/*
 * Returns an entry's tag id, the secondary sort key for tags.
 */
package com.quaderel.domain.settings.editprofile

import jo.UserTagEntry

internal object UserTagIdSelector : (UserTagEntry) -> Int {

    override fun invoke(tagEntry: UserTagEntry): Int {
        return tagEntry.tag.id
    }

}
