/*
 * Supplies the fragment's arguments bundle on each call, failing with IllegalStateException when
 * the fragment has none.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import android.os.Bundle

import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
