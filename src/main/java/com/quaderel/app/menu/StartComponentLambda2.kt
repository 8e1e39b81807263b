package com.quaderel.app.menu

import com.quaderel.app.extension.navigateTo
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.domain.component.model.ComponentDomainModel
import components.MenuComponentIds
import kotlin.jvm.internal.Lambda
import app.navigation2.ActionGlobalBralavoFragment
import app.navigation2.DefaultValues

/**
 * Answer handler for opening the bralavo component; true runs onConfirm and navigates, false
 * cancels pending navigation only when an argument was supplied.
 */
internal class StartComponentLambda2(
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
            activity.navigateTo(ActionGlobalBralavoFragment(model, argument))
        } else if (argument != null) {
            // A null argument means no pending navigation was queued, so a refusal leaves it
            // untouched.
            activity.pendingNavigation().cancel()
        }
    }
}
