/*
 * Serializable settings read by MeetingAppBar.setupWithConfig; the enable methods OR single bits
 * into buttonsMask.
 */
package com.quaderel.app.ui.widget.meetingappbar

import java.io.Serializable

class MeetingAppBarConfig : Serializable {

    var titleRes = 0
    var exitIcon = 0
    var buttonsMask = 0
    var showTabs = false
    var requiresAuthorization = false
    var enabled = true

    fun enableFilterButton() {
        buttonsMask = buttonsMask or 1
    }

    fun enableSearchButton() {
        buttonsMask = buttonsMask or 4
    }
}
