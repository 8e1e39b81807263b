/*
 * Success callback that ignores the received group list, including null.
 */
package com.quaderel.app.ui.global.dashboard

import domain.EventGroup

internal object MyEventsLoadSuccess : Function1<List<EventGroup>?, Unit> {

    override fun invoke(list: List<EventGroup>?) {
        // no-op
    }
}
