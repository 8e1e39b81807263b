/*
 * Reacts to update info either by showing the update snackbar or by calling e_2.b with the info, 1
 * and the activity.
 */
package com.quaderel.app.ui.main

import x6.a_2
import x6.e_2

internal class CheckIfAppUpdateIsDownloaded(
    private val activity: MainActivity
) : ((a_2) -> Unit) {

    override fun invoke(info: a_2) {
        when {
            // Checked first, so b = 11 shows the snackbar even when a is also 3.
            info.b == 11 -> {
                MainActivity.showUpdateSnackbar(activity)
            }

            info.a == 3 -> {
                activity.appUpdateManager
                e_2.b(
                    info, 
                    1, 
                    activity
                )
            }
        }
    }
}
