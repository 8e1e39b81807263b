package com.quaderel.app.ui.global.authorize.gdpr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GdprSourceType : Parcelable {

    @Parcelize
    data class EmailLogin(
        val email: String,
        val password: String,
    ) : GdprSourceType()

    @Parcelize
    data class Registration(
        val firstName: String,
        val lastName: String,
        val email: String,
        val password: String,
        val eventId: Int?,
    ) : GdprSourceType()

    @Parcelize
    data class FacebookLogin(
        val facebookToken: String,
    ) : GdprSourceType()

    @Parcelize
    data class LinkedInLogin(
        val linkedInToken: String,
    ) : GdprSourceType()

    @Parcelize
    data class MagicLinkLogin(
        val magicLinkToken: String,
    ) : GdprSourceType()
}
