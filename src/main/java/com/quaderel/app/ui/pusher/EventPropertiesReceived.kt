/*
 * Parses the string into java.util.Properties with the view model's gson, maps it through
 * UIMapper.toPushNotificationAction, and hands the action to viewModel.userLiveData.i.
 */
package com.quaderel.app.ui.pusher

import com.quaderel.app.ui.UIMapper
import java.util.Properties

internal class EventPropertiesReceived(
    private val viewModel: PusherViewModel
) : (String) -> Unit {

    override fun invoke(from: String) {
        // Only a NullPointerException is swallowed, which leaves userLiveData untouched; Gson
        // syntax errors propagate.
        try {
            val properties = viewModel.gson.fromJson(from, Properties::class.java)
            val uiPusherMessageModel = UIMapper.toPushNotificationAction(properties)
            viewModel.userLiveData.i(uiPusherMessageModel)
        } catch (exception: NullPointerException) {}
    }
}
