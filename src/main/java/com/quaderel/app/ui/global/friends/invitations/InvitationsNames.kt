package com.quaderel.app.ui.global.friends.invitations

/**
 * Observing a view model's untyped live data (its h0_2 / f0_2 fields) with a handler of the value
 * type the screen knows it carries; only reached when the typed observe does not apply.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> androidx.lifecycle.LifecycleOwner.observe(
    liveData: androidx.lifecycle.LiveData<Any>,
    body: (T) -> Unit
) = liveData.observe(this, androidx.lifecycle.Observer<Any> { body(it as T) })
