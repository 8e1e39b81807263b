/*
 * Handles a boolean answer for opening a component. A true answer runs onConfirm first, then
 * navigates using directions built from the model's name, id and eventId plus the argument.
 */
package com.quaderel.app.menu

import com.quaderel.app.extension.navigateTo
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.domain.component.model.ComponentDomainModel
import components.MenuComponentIds
import directions.ComponentDirections
import kotlin.jvm.internal.Lambda
import app.navigation2.DefaultValues

internal class StartComponentLambda1(
    val activity: MainActivity,
    val model: ComponentDomainModel,
    val argument: String?,
    val onConfirm: () -> Unit
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            onConfirm()
            // Values unused; the reads only initialize the classes.
            val componentIds = MenuComponentIds.ids
            val defaultValue = DefaultValues.defaultValue
            activity.navigateTo(ComponentDirections.createDirections(model.name, model.id, model.eventId, argument, 0, 0, 48))
        } else if (argument != null) {
            activity.pendingNavigation().cancel()
        }
    }
}
