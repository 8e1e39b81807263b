/*
 * Builds the two navigation actions that leave the sign-up screen. The terms action is an inline
 * NavDirections whose bundle is rebuilt on each read, and the sign-in action is passed to
 * ActionRegisterFragmentToLoginFragment with the defaults -1 and null.
 */
package com.quaderel.app.ui.global.authorize.register

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.authorize.register.ActionRegisterFragmentToLoginFragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType
import com.quaderel.kongresmeblarstwa.R
import java.io.Serializable

/** Where the sign-up screen leads (navigation_authorize.xml's actions of registerFragment). */
object RegisterFragmentDirections {

    /** To the terms screen, carrying what the user entered in [gdprSourceType]. */
    fun actionRegisterFragmentToGdpr(sourceViewTag: ViewTag?, gdprSourceType: GdprSourceType): NavDirections =
        object : NavDirections {
            override val actionId: Int = R.id.action_registerFragment_to_gdprFragment
            // The getter makes a new Bundle on every read, so changes to a returned bundle never
            // reach the next one.
            override val arguments: Bundle
                get() = Bundle().apply {
                    // A null tag also matches Parcelable?, so null goes through putParcelable;
                    // otherwise the tag's runtime type picks the put call, and the reader must use
                    // the matching getter.
                    if (sourceViewTag is Parcelable?) {
                        putParcelable("source_view_tag", sourceViewTag as Parcelable?)
                    } else {
                        putSerializable("source_view_tag", sourceViewTag as Serializable?)
                    }
                    // gdprSourceType is non-null, so "gdpr_source_type" is always present.
                    putParcelable("gdpr_source_type", gdprSourceType)
                }
        }

    /** Back to the sign-in screen. */
    fun actionRegisterFragmentToLoginFragment(
        sourceViewTag: ViewTag?,
        eventId: Int = -1,
        authorizationMode: String? = null
    ): NavDirections = ActionRegisterFragmentToLoginFragment(sourceViewTag, eventId, authorizationMode)
}
