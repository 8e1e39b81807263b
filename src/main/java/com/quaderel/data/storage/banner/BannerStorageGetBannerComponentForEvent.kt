package com.quaderel.data.storage.banner

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.component.model.ComponentIconDomainModel
import im.Optional
import kotlin.jvm.internal.Lambda
import mt.Function1
import com.quaderel.data.database.model.event.ComponentEntity

/**
 * Turns the query result into an Optional component, so an absent banner component is a value
 * rather than an error.
 */
internal object BannerStorageGetBannerComponentForEvent : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(components: Any?): Any? {
        val componentList = components as List<*>
        // An empty list gives an Optional holding null instead of throwing from first().
        return if (componentList.isEmpty()) {
            Optional<ComponentDomainModel>(null)
        } else {
            // Only the first row is used; any further rows are ignored, so the query's order
            // decides which component wins.
            val component = componentList.first() as ComponentEntity
            // Copies each field one to one, including the nested icon's id and url.
            Optional(
                ComponentDomainModel(
                    id = component.id,
                    eventId = component.eventId,
                    name = component.name,
                    description = component.description,
                    order = component.order,
                    isVisible = component.isVisible,
                    isSelected = component.isSelected,
                    type = component.type,
                    icon = ComponentIconDomainModel(
                        id = component.icon.id,
                        url = component.icon.url
                    ),
                    url = component.url
                )
            )
        }
    }

}
