/*
 * Hands out the fragment's arguments Bundle as a zero-argument function instead of returning null.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class PelraVanMeetingFragmentSpecialNavArgs(
    private val fragment: Fragment
): Lambda<Bundle>(0), () -> Bundle {
    override fun invoke(): Bundle {
        // Throws IllegalStateException when no arguments were set on the fragment.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
