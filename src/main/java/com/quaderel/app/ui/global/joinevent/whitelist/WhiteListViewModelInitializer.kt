/*
 * Builds the JoinEventWhiteListViewModel for a WhiteListDialogFragment from the fragment's own
 * factory each time it is invoked. It then wires three streams to the fragment: eventsLiveData
 * goes to onRequestSent, while navigationEvents and errorEvents both go to onNetworkStatusUpdate.
 */
package com.quaderel.app.ui.global.joinevent.whitelist

import lanmelin.JoinEventWhiteListViewModel
import observing.observe
import viewmodelproviders.viewModelProvider

class WhiteListViewModelInitializer(
    private val fragment: WhiteListDialogFragment
) : (() -> JoinEventWhiteListViewModel) {

    override fun invoke(): JoinEventWhiteListViewModel {
        val viewModelFactory = fragment.viewModelFactory
        val result = fragment.viewModelProvider(viewModelFactory).get(JoinEventWhiteListViewModel::class.java)

        fragment.observe(result.eventsLiveData, fragment::onRequestSent)
        fragment.observe(result.navigationEvents, fragment::onNetworkStatusUpdate)
        fragment.observe(result.errorEvents, fragment::onNetworkStatusUpdate)

        return result
    }

}
