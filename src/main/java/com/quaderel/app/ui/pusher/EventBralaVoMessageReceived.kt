/*
 * Parses the string with the view model's shared gson, passes the model to
 * UIMapper.toBralaVoPusherAction, and hands the mapped action to viewModel.userLiveData.i.
 */
package com.quaderel.app.ui.pusher

import com.quaderel.app.ui.UIMapper
import com.quaderel.app.ui.event.bralavo.BralaVoPusherMessageModel

/**
 * Turns a pushed feed-wall string into a BralaVoPusherMessageModel and then a UI action.
 */
internal class EventBralaVoMessageReceived(
    private val viewModel: PusherViewModel
) : (String) -> Unit {

    override fun invoke(from: String) {
        // Only a NullPointerException from these three steps is caught, and then nothing reaches
        // userLiveData; Gson's JsonSyntaxException for malformed JSON still reaches the caller.
        try {
            val bralaVoPusherMessageModel = viewModel.gson.fromJson(from, BralaVoPusherMessageModel::class.java)
            val uiPusherMessageModel = UIMapper.toBralaVoPusherAction(bralaVoPusherMessageModel)
            viewModel.userLiveData.i(uiPusherMessageModel)
        } catch (exception: NullPointerException) {}
    }
}
