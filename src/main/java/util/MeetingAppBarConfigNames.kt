@file:JvmName("MeetingAppBarConfigNames")

package util

import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBarConfig

// MeetingAppBarConfig's members under the names that MeetingResponseConverter.appBarConfigFor sets.

/** 1 back arrow, 2 close icon (MeetingAppBarConfig.exitIcon). */
var MeetingAppBarConfig.navigationIcon: Int
    get() = exitIcon
    set(value) {
        exitIcon = value
    }

/** The bar's buttons, one bit each (MeetingAppBarConfig.buttonsMask). */
var MeetingAppBarConfig.menuFlags: Int
    get() = buttonsMask
    set(value) {
        buttonsMask = value
    }

var MeetingAppBarConfig.hasTabs: Boolean
    get() = showTabs
    set(value) {
        showTabs = value
    }

/** false collapses the bar (MeetingAppBarConfig.enabled). */
var MeetingAppBarConfig.isVisible: Boolean
    get() = enabled
    set(value) {
        enabled = value
    }

/** The home screen's bar stays collapsed until the user is signed in (MeetingAppBarConfig.requiresAuthorization). */
var MeetingAppBarConfig.isHome: Boolean
    get() = requiresAuthorization
    set(value) {
        requiresAuthorization = value
    }

fun MeetingAppBarConfig.addSearchAction() = enableSearchButton()

fun MeetingAppBarConfig.addFilterAction() = enableFilterButton()
