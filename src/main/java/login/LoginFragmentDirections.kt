/*
 * Builds the actions that lead from the sign-in screen to registration, password reset, email
 * confirmation and the GDPR screen. Each call returns a new action object holding the arguments
 * passed in.
 */
package login

import app.navigation3.ActionLoginFragmentToEmailConfirmationFragment
import app.navigation3.ActionLoginFragmentToForgotPasswordFragment
import app.navigation3.ActionLoginFragmentToRegisterFragment
import app.navigation3.LoginToGdprAction
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType

/** The sign-in screen's navigation actions (navigation_authorize), as Safe Args makes them. */
object LoginFragmentDirections {

    /**
     * eventId defaults to -1. Because it comes before sourceViewTag, a Kotlin caller who leaves it
     * out must pass sourceViewTag by name.
     */
    fun actionLoginFragmentToRegisterFragment(eventId: Int = -1, sourceViewTag: ViewTag?) =
        ActionLoginFragmentToRegisterFragment(eventId, sourceViewTag)

    fun actionLoginFragmentToForgotPasswordFragment(sourceViewTag: ViewTag?) =
        ActionLoginFragmentToForgotPasswordFragment(sourceViewTag)

    fun actionLoginFragmentToEmailConfirmationFragment(sourceViewTag: ViewTag?, email: String) =
        ActionLoginFragmentToEmailConfirmationFragment(sourceViewTag, email)

    fun loginToGdpr(fromSource: ViewTag?, sourceType: GdprSourceType) = LoginToGdprAction(fromSource, sourceType)
}
