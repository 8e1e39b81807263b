package com.quaderel.app.injection

import android.app.Activity
import dagger.android.AndroidInjection

/** Injects an activity's fields from the application's injector (Dagger's AndroidInjection). */
object DaggerActivityComponentBuilder {
    @JvmStatic
    fun inject(activity: Activity) = AndroidInjection.inject(activity)
}
