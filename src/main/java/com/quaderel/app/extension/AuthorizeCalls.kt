@file:JvmName("AuthorizeCalls")

package com.quaderel.app.extension

import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity

/** The sign-in gate as the screens call it, with the activity as the first argument. */
fun authorize(activity: MainActivity, viewTag: ViewTag, onAuthorized: (Boolean) -> Unit = {}) =
    activity.authorize(viewTag, onAuthorized)
