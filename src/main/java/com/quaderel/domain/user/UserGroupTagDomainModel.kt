/*
 * Holds a user group tag and exposes it through ITag.
 */
package com.quaderel.domain.user

import com.quaderel.domain.common.ITag

data class UserGroupTagDomainModel(
    override val id: Int,
    val colorHex: String,
    override val name: String,
    val priority: Int
) : ITag {

    /**
     * The ITag description carries the colour hex string, not prose.
     */
    override val description: String
        get() = colorHex

    /**
     * Sort order comes from the tag's priority.
     */
    override val sortOrder: Int
        get() = priority
}
