package com.quaderel.domain.forms.model

import java.io.Serializable

/**
 * A form of a forms component: its place in the list, its texts, its fields and rules as the
 * backend's JSON ([configJson], read into FormConfigModel), and whether the user has sent it.
 */
data class FormDomainModel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val order: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val configJson: String,
    @JvmField val isCompleted: Boolean
) : Serializable {

    /** The configuration JSON under its short name. */
    @JvmField
    val json: String = configJson

    /**
     * A sent form opens its detail (the answers given) straight away; an unsent one goes through
     * the route that opens it for filling in.
     */
    val isDirect: Boolean
        get() = isCompleted

    /** The forms list marks a sent form as accepted. */
    val accepted: Boolean
        get() = isCompleted
}
