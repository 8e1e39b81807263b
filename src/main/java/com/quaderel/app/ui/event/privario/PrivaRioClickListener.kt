/*
 * Handles clicks for a PrivaRioFragment, and the action code fixed at construction picks the
 * response. Code 0 asks the view model to load a page of photos with a null page and a false flag.
 * Any other code asks the hosting MainActivity to authorize the component's access rules.
 */
package com.quaderel.app.ui.event.privario

import android.view.View
import authorization.toAuthorizationRequirement
import com.quaderel.app.extension.authorize
import com.quaderel.app.ui.main.MainActivity

class PrivaRioClickListener(
    private val fragment: PrivaRioFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> fragment.privaRioViewModel().loadPageOfPhotos(null, false)
            else -> {
                // The cast throws ClassCastException unless Q() returns a MainActivity.
                val activity = fragment.Q() as MainActivity
                // PrivaRioFragmentSetupViews41 wraps the fragment and is passed to authorize along
                // with the converted requirement.
                activity.authorize(
                    toAuthorizationRequirement(fragment.privaRioArgs().component.accessRules),
                    PrivaRioFragmentSetupViews41(fragment)
                )
            }
        }
    }
}
