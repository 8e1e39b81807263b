/*
 * Takes a boolean result: true runs onConfirm and then navigates the activity with FriendsNavArgs
 * holding null, while false returns without any effect, so onConfirm never runs on a refusal.
 */
package com.quaderel.app.menu

import com.quaderel.app.extension.navigateTo
import com.quaderel.app.ui.main.MainActivity
import kotlin.jvm.internal.Lambda
import app.navigation2.DefaultValues
import app.navigation2.FriendsNavArgs

internal class HandleBottomMenuClickLambda1(
    val onConfirm: () -> Unit,
    val activity: MainActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            onConfirm()
            // Value unused; the read only initializes the class.
            val defaultValue = DefaultValues.defaultValue
            activity.navigateTo(FriendsNavArgs(null))
        }
    }
}
