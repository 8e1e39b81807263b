package com.quaderel.app.extension

import androidx.fragment.app.Fragment

/**
 * Gets the fragment its dependencies (the @Inject fields, such as its view model factory) before it
 * attaches; the taxi order screen calls it first thing in onAttach.
 */
fun Fragment.authorize() = injection.injectFragment(this)
