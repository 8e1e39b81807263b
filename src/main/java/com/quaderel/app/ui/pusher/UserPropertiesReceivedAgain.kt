/*
 * Has the same body as UserPropertiesReceived: the Properties parsed by gson are mapped by
 * UIMapper.toPushNotificationAction and handed to viewModel.userLiveData.i.
 */
package com.quaderel.app.ui.pusher

import com.quaderel.app.ui.UIMapper
import java.util.Properties

internal class UserPropertiesReceivedAgain(
    private val viewModel: PusherViewModel
) : (String) -> Unit {

    override fun invoke(from: String) {
        // Only a NullPointerException is caught here, and userLiveData then stays unchanged; a
        // JsonSyntaxException still reaches the caller.
        try {
            val properties = viewModel.gson.fromJson(from, Properties::class.java)
            val uiPusherMessageModel = UIMapper.toPushNotificationAction(properties)
            viewModel.userLiveData.i(uiPusherMessageModel)
        } catch (exception: NullPointerException) {}
    }
}
