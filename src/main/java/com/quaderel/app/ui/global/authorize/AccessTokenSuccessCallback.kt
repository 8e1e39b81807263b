/*
 * Returns a LinkedIn access token to the calling screen, then closes the LinkedIn activity.
 */
package com.quaderel.app.ui.global.authorize

import android.app.Activity
import android.content.Intent

internal class AccessTokenSuccessCallback(
    private val activity: LinkedInActivity
) : (String) -> Unit {

        override fun invoke(accessToken: String) {
            // The result must be set before finish so the caller receives it.
            activity.setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    putExtra("linked_in_result", accessToken)
                }
            )
            activity.finish()
        }

}
