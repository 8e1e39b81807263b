package com.quaderel.app.ui.main

import android.view.View
import android.app.SharedElementCallback

/**
 * The launcher's exit transition callback: when an event card opens the join screen with a shared
 * element, the names of the views that leave are those the transition maps; views that are no
 * longer shown are dropped from the mapping.
 */
class MainActivityMainSharedElementCallback(private val activity: MainActivity) : SharedElementCallback() {

    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
        val gone = sharedElements.filterValues { !it.isAttachedToWindow }.keys
        gone.forEach {
            sharedElements.remove(it)
            names.remove(it)
        }
    }
}
