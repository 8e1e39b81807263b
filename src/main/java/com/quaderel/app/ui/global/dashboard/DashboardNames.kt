package com.quaderel.app.ui.global.dashboard

import com.quaderel.app.ui.main.MainActivity
import com.quaderel.domain.event.model.EventWithComponentsDomainModel

/** The dashboard's name for [MainActivity.showEvent]: shows the loaded event, with the link that opened it. */
internal fun MainActivity.openEvent(event: EventWithComponentsDomainModel, rawDeepLink: String?) =
    showEvent(event, rawDeepLink)

/**
 * Observing a view model's untyped live data (its h0_2 fields) with a handler of the value type
 * the screen knows it carries; only reached when the typed observe does not apply.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> androidx.lifecycle.LifecycleOwner.observe(
    liveData: androidx.lifecycle.LiveData<Any>,
    body: (T) -> Unit
) = liveData.observe(this, androidx.lifecycle.Observer<Any> { body(it as T) })
