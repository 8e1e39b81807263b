package com.quaderel.data.database.model.event

/**
 * A component's menu icon as the components table keeps it (icon_uuid, icon_url): [uuid] picks one of the
 * bundled icons, [url] is the remote picture. The mappers read the same values as [id] and [name].
 */
data class ComponentIcon(
    @JvmField val uuid: Int,
    @JvmField val url: String?
) {
    /** The same value as [uuid]. */
    @JvmField val id: Int = uuid
    /** The same value as [url]. */
    @JvmField val name: String? = url
}
