/*
 * Uses the view model's gson to read the string as java.util.Properties, converts that with
 * UIMapper.toPushNotificationAction, and passes the resulting action to viewModel.userLiveData.i.
 */
package com.quaderel.app.ui.pusher

import com.quaderel.app.ui.UIMapper
import java.util.Properties

internal class UserPropertiesReceived(
    private val viewModel: PusherViewModel
) : (String) -> Unit {

    override fun invoke(from: String) {
        // A NullPointerException in any step is caught, and nothing is passed on; other
        // exceptions, including Gson parse errors, are not caught.
        try {
            val properties = viewModel.gson.fromJson(from, Properties::class.java)
            val uiPusherMessageModel = UIMapper.toPushNotificationAction(properties)
            viewModel.userLiveData.i(uiPusherMessageModel)
        } catch (exception: NullPointerException) {}
    }
}
