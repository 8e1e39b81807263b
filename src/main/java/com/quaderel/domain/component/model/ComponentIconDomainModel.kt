package com.quaderel.domain.component.model

import java.io.Serializable

/**
 * A component's menu icon: [id] picks one of the bundled icons (IconMapper), [url] is the remote
 * picture shown when the id has no bundled icon.
 */
data class ComponentIconDomainModel(
    @JvmField val id: Int,
    @JvmField val url: String?
) : Serializable
