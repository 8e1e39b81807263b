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

}
