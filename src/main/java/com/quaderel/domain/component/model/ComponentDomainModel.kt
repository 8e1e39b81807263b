package com.quaderel.domain.component.model

import java.io.Serializable

/**
 * One module of an event (agenda, forms, exhibitors, ...), as the event's side menu lists it.
 * [type] is the component's class name on the platform ("AgendaComponent", "PelraVanComponent",
 * ...) and picks the screen; [info] is the component's raw JSON settings, parsed per type by
 * ComponentInfoModelMapper. Serializable so that it travels in navigation arguments.
 */
data class ComponentDomainModel(
    @JvmField val id: Int,
    @JvmField val eventId: Int,
    @JvmField val name: String,
    @JvmField val type: String,
    @JvmField val order: Int,
    @JvmField val isEnabled: Boolean,
    @JvmField val isVisible: Boolean,
    @JvmField val url: String?,
    @JvmField val icon: ComponentIconDomainModel,
    @JvmField val info: String?
) : Serializable {

    /** The menu sorts components by this key. */
    @JvmField
    val sortOrder: Int = order

    /** The label shown in the menu and as the screen's title. */
    @JvmField
    val title: String = name

    /** The component's class name on the platform, under the name the component loader switches on. */
    @JvmField
    val componentType: String = type

    /**
     * Whether this is the event's default component (the stored row's isDefault, kept in
     * [isEnabled]): the component loader loads it first.
     */
    @JvmField
    val isDefault: Boolean = isEnabled

    /** The event the component belongs to ([eventId]), under the name the taxi screen reads. */
    @JvmField
    val domainId: Int = eventId

    /** The component's id, under the name the feed wall screens read. */
    val componentId: Int get() = id

    /**
     * The feed wall screens' first request field (the wall's requests take the component id first,
     * as requests.ChannelRequest does): the component's id.
     */
    val organizationId: Int get() = id

    /** The component's type, by which its screens' analytics tag is chosen (tagging.resolveViewTag). */
    val analyticsTag: String get() = type

    fun getId(): Int = id

    fun getType(): String = type

    fun isVisible(): Boolean = isVisible
}
