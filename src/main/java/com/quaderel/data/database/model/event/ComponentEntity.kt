package com.quaderel.data.database.model.event

/**
 * One row of the components table: a module of an event (agenda, speakers, forms, ...).
 * [componentName] is the component's type on the platform ("AgendaComponent", ...) and picks the screen;
 * [label] is the name shown in the menu; [additionalInfoJson] holds the component's raw settings. The
 * mappers read the same values under the domain model's names (id, type, name, isVisible, ...).
 */
data class ComponentEntity(
    @JvmField val componentId: Int,
    @JvmField val eventId: Int,
    @JvmField val label: String?,
    @JvmField val componentName: String?,
    @JvmField val order: Int,
    @JvmField val isDefault: Boolean,
    @JvmField val isVisibleInApp: Boolean,
    @JvmField val uuid: String?,
    @JvmField val icon: ComponentIcon?,
    @JvmField val additionalInfoJson: String?
) {
    /** The same value as [componentId]. */
    @JvmField val id: Int = componentId
    /** The same value as [componentName]. */
    @JvmField val type: String? = componentName
    /** The same value as [label]. */
    @JvmField val name: String? = label
    /** The same value as [isVisibleInApp]. */
    @JvmField val isVisible: Boolean = isVisibleInApp
    /** The same value as [isDefault]. */
    @JvmField val isEnabled: Boolean = isDefault
    /** The same value as [isDefault]. */
    @JvmField val isSelected: Boolean = isDefault
    /** The same value as [uuid]. */
    @JvmField val url: String? = uuid
    /** The same value as [additionalInfoJson]. */
    @JvmField val settings: String? = additionalInfoJson
    /** The same value as [additionalInfoJson]. */
    @JvmField val description: String? = additionalInfoJson
}
