package com.quaderel.app.navigation

import android.os.Bundle
import c1.v_2
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R

/** The main graph's global actions under the names the profile editor uses. */
object MainNavigationDirections {

    /** To sign-in (the authorize screen), which reports [sourceViewTag] as the screen that asked. */
    @JvmStatic
    fun actionGlobalLogin(sourceViewTag: ViewTag?): v_2 = ActionGlobalLogin(sourceViewTag)
}

/** The global action to sign-in, with the asking screen's view tag as the authorize screen reads it. */
data class ActionGlobalLogin(val sourceViewTag: ViewTag?) : v_2 {
    override val actionId: Int = R.id.action_global_login

    override fun a(): Int = actionId

    override val arguments: Bundle
        get() = Bundle().apply { putParcelable("source_view_tag", sourceViewTag) }
}
