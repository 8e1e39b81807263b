package com.quaderel.domain.common

import java.io.Serializable

/**
 * Serializable because IPerson holds a list of these tags.
 */
interface ITag : Serializable {

    val id: Int

    val name: String

    val description: String

    val sortOrder: Int

    /** The tag's place in lists: its sort order, as the tag lists sort by it. */
    val order: Int get() = sortOrder

}
