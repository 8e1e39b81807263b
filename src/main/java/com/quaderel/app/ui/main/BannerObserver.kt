/*
 * Builds a BannerDirection that carries the event's eventId when a ShowBanner arrives, and hands
 * it on with fixed options. A null event is skipped by the safe call.
 */
package com.quaderel.app.ui.main

import androidx.navigation.f_2
import c1.c0_2
import app.observers.ShowBanner
import navigation.BannerDirection

internal class BannerObserver(
    private val activity: MainActivity
) : ((ShowBanner?) -> Unit) {

    override fun invoke(banner: ShowBanner?) {
        banner?.apply {
            val action = BannerDirection(
                eventId = this.eventId
            )

            val navOptions = c0_2(true, false, -1, false, false, -1, -1, -1, -1)
            // An IllegalArgumentException from the call below is caught and dropped, so it never
            // escapes invoke.
            try {
                f_2.a(activity).p(action, navOptions)
            } catch (e: IllegalArgumentException) {
                // Do nothing
            }
        }
    }
}
