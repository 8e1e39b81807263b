package com.quaderel.app.ui.global.authorize.forgot

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Fragment.getActivity under the short name this screen calls it by. */
internal fun Fragment.Q(): FragmentActivity? = activity

/** Fragment.getContext under the short name this screen calls it by. */
internal fun Fragment.S(): Context? = context
