/*
 * Exhibitor tag that satisfies ITag by using its priority as the sort order and its color hex as
 * the description.
 */
package com.quaderel.domain.bravano.model

import com.quaderel.domain.common.ITag

data class ExhibitorTagDomainModel(
    override val id: Int,
    val colorHex: String,
    override val name: String,
    val priority: Int
) : ITag {
    override val sortOrder: Int
        get() = priority

    override val description: String
        get() = colorHex
}
