package activityutils

import android.app.Activity
import dagger.android.AndroidInjection

/**
 * Readies an activity for its content before super.onCreate: its members (the view-model factory)
 * are injected from the app's component, as the other activities do with AndroidInjection.
 */
fun Activity.configureWindow() = AndroidInjection.inject(this)
