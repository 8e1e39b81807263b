/*
 * Hands each received component list, with the storage and request, to storage.database.execute as
 * a ChannelSyncTask whose last argument is 0. ResendComment passes 1 instead.
 */
package com.quaderel.data.storage.bralavo

import feedwallparams.BralaVoRequest
import app.bralavo.async.ChannelSyncTask

internal class LoadChannels(
    private val storage: BralaVoStorage,
    private val request: BralaVoRequest
) : (List<*>) -> Unit {
    override fun invoke(component: List<*>) {
        storage.database.execute(
            ChannelSyncTask(
                storage,
                request,
                component,
                0)
        )
    }
}
