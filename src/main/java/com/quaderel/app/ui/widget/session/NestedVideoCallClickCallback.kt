/*
 * Opens the session's video call URL through ExternalLinkUtils, using the context of the given row
 * layout.
 */
package com.quaderel.app.ui.widget.session

import agenda.domain.AgendaSessionDomainModel
import util.ExternalLinkUtils

class NestedVideoCallClickCallback(
    private val layout: SessionItemLayout,
    private val session: AgendaSessionDomainModel
) : () -> Unit {

    override fun invoke() {
        layout.context?.let {
            ExternalLinkUtils.open(it, session.videoCallUrl!!)
        }
    }
}
