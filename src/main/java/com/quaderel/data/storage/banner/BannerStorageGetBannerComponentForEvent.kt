/*
 * Takes a list of stored component rows and returns an Optional holding the first row mapped to a
 * domain component. An empty list yields an Optional holding null.
 */
package com.quaderel.data.storage.banner

import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.data.mapper.DataModelMapper
import im.Optional
import kotlin.jvm.internal.Lambda
import mt.Function1
import com.quaderel.data.database.model.event.ComponentEntity

internal object BannerStorageGetBannerComponentForEvent : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(components: Any?): Any? {
        val componentList = components as List<*>
        // An empty list short-circuits here, so first() is never called on it.
        return if (componentList.isEmpty()) {
            Optional<ComponentDomainModel>(null)
        } else {
            // Rows after the first are ignored.
            val component = componentList.first() as ComponentEntity
            // The stored row becomes the domain component as the event's other components do.
            Optional(DataModelMapper.toComponentDomainModel(component))
        }
    }

}
