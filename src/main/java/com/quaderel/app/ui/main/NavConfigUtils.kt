package com.quaderel.app.ui.main

import androidx.navigation.NavDestination
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBarConfig

/** The app bar setup a screen (destination) declares: its "toolbar_config" argument, if any. */
object NavConfigUtils {

    @JvmStatic
    fun extractConfig(destination: NavDestination): MeetingAppBarConfig? =
        destination.arguments["toolbar_config"]?.defaultValue as? MeetingAppBarConfig
}
