package com.quaderel.app.ui.global.dashboard

import androidx.navigation.fragment.NavHostFragment
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.UrlUtils
import com.quaderel.domain.event.model.EventWithComponentsDomainModel
import com.quaderel.kongresmeblarstwa.R
import urls.getMainEventFromUrl

/**
 * The dashboard's name for [MainActivity.showEvent]: shows the loaded event. The dashboard hands the main event of
 * the link that opened it ([mainEventId], "1" for https://eventapp.example/app/1/component/12); showEvent takes the
 * link's target ("1/component/12"), which the shown dashboard's "deep_link" holds (the launcher's link, a
 * notification's or a venue's), to open what the link names when the link names this event.
 */
internal fun MainActivity.openEvent(event: EventWithComponentsDomainModel, mainEventId: String?) =
    showEvent(event, (supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
        .navController.currentBackStackEntry?.arguments?.getString("deep_link")?.let(UrlUtils::parse)
        ?.takeIf { mainEventId != null && it.getMainEventFromUrl() == event.event.id.toString() } ?: mainEventId)

/**
 * Observing a view model's untyped live data (its h0_2 fields) with a handler of the value type
 * the screen knows it carries; only reached when the typed observe does not apply.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> androidx.lifecycle.LifecycleOwner.observe(
    liveData: androidx.lifecycle.LiveData<Any>,
    body: (T) -> Unit
) = liveData.observe(this, androidx.lifecycle.Observer<Any> { body(it as T) })
