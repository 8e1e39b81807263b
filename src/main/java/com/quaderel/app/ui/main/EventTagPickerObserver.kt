/*
 * Builds an EventTagPickerDirection for the picker event's eventId and hands it on with fixed
 * options. A null event is skipped by the safe call.
 */
package com.quaderel.app.ui.main

import androidx.navigation.f_2
import c1.c0_2
import app.observers.ShowEventTagPicker
import navigation.EventTagPickerDirection

internal class EventTagPickerObserver(
    private val activity: MainActivity
) : ((ShowEventTagPicker?) -> Unit) {

    override fun invoke(eventTagPicker: ShowEventTagPicker?) {
        eventTagPicker?.apply {
            val action = EventTagPickerDirection(eventId = eventId)
            val navOptions = c0_2(true, false, -1, false, false, -1, -1, -1, -1)
            // An IllegalArgumentException from the call below is caught and dropped, so invoke
            // never rethrows it.
            try {
                f_2.a(activity).p(action, navOptions)
            } catch (e: IllegalArgumentException) {
                // Do nothing
            }
        }
    }

}
