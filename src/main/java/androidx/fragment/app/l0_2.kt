package androidx.fragment.app

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

/**
 * The back button of an activity with a navigation graph (kind 5: the sign-in activity): goes one
 * screen up the graph, and closes the activity from its first screen.
 */
class l0_2(private val activity: AppCompatActivity, @Suppress("unused") private val kind: Int) :
    OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        if (!activity.onSupportNavigateUp()) {
            activity.finish()
        }
    }
}
