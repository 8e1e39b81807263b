/*
 * Carries SeeAllEventsFragment's single argument in a Bundle under "args". toBundle writes it, and
 * fromBundle reads it back or throws.
 */
package com.quaderel.app.ui.global.dashboard.seeall

import android.os.Bundle
import androidx.navigation.NavArgs

/** SeeAllEventsFragment's argument: which event list to show, and its title. */
data class SeeAllEventsFragmentArgs(val args: SeeAllEventsConfig) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelable("args", args) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SeeAllEventsFragmentArgs {
            // Sets the loader so that the SeeAllEventsConfig class can be found when the bundle is
            // unparcelled.
            bundle.classLoader = SeeAllEventsFragmentArgs::class.java.classLoader
            // A missing or null "args" entry throws instead of giving args without a config.
            val args = bundle.getParcelable<SeeAllEventsConfig>("args")
                ?: throw IllegalArgumentException("Argument \"args\" is missing and does not have an android:nullable=\"true\" attribute.")
            return SeeAllEventsFragmentArgs(args)
        }
    }
}
