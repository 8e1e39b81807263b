/*
 * Reads the package name and the connection from activity.appUpdateManager. With no connection it
 * calls k_2.c(); otherwise it passes connection.b a g_2 built from the service, the package name
 * and a new h_2.
 */
package com.quaderel.app.ui.main

import app.tasks.h_2
import x6.g_2
import x6.k_2

internal class PopupSnackbarForCompleteUpdate(private val activity: MainActivity): () -> Unit {

    override fun invoke() {
        val updateManager = activity.appUpdateManager
        val packageName = updateManager.c.packageName
        val service = updateManager.a
        val connection = service.a
        if (connection == null) {
            k_2.c()
        } else {
            k_2.e.c("completeUpdate(%s)", packageName)
            // The same h_2 instance goes to g_2 twice and then to connection.b as its second
            // argument.
            val completionSource = h_2()
            connection.b(g_2(service, completionSource, completionSource, packageName), completionSource)
        }
    }

}
