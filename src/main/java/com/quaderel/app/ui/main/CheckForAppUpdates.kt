/*
 * Picks 1 or 0 to pass with the update info to MainActivity.handleAppUpdateResult, or makes no
 * call when neither branch matches.
 */
package com.quaderel.app.ui.main

import x6.a_2
import x6.m_2

internal class CheckForAppUpdates(
    private val activity: MainActivity
) : ((a_2) -> Unit) {

    override fun invoke(info: a_2) {
        when {
            // Branches are tried in order, so with a = 2 but c = 3 the first fails and the 0
            // branch is tried next.
            info.a == 2 && info.c >= 4 && 
            info.a(m_2.a(1)) != null -> {
                MainActivity.handleAppUpdateResult(activity, info, 1)
            }
            
            info.a == 2 && info.a(m_2.a(0)) != null -> {
                MainActivity.handleAppUpdateResult(activity, info, 0)
            }
        }
    }
}
