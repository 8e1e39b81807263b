/*
 * Takes a boolean result: true runs onConfirm and then navigates through the global notifications
 * action, while false does nothing at all.
 */
package com.quaderel.app.menu

import com.quaderel.app.extension.navigateTo
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.kongresmeblarstwa.R
import kotlin.jvm.internal.Lambda
import app.navigation2.DefaultValues

internal class HandleBottomMenuClickLambda3(
    val onConfirm: () -> Unit,
    val activity: MainActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            onConfirm()
            // Value unused; the read only initializes the class.
            val defaultValue = DefaultValues.defaultValue
            // ActionOnlyNavDirections carries only the action id and an empty argument bundle.
            activity.navigateTo(androidx.navigation.ActionOnlyNavDirections(R.id.action_global_notificationsFragment))
        }
    }
}
