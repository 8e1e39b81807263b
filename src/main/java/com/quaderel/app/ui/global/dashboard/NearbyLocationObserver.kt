/*
 * Builds a nearby-events section each time a location arrives. The coordinates feed a
 * PagingSourceFactory that uses the view model's use case, disposable container and paged-list
 * config. The resulting live data is wrapped in a PaginatedEventList with a localized title and
 * handed to emptyState as EventsNearYouLoaded. Each call creates a new paging pipeline.
 */
package com.quaderel.app.ui.global.dashboard

import android.content.Context
import android.location.Location
import androidx.fragment.app.g_2
import com.quaderel.kongresmeblarstwa.R
import app.dashboard.EventsNearYouLoaded
import event.list.PaginatedEventList
import app.ui.paging.PagingSourceFactory

internal class NearbyLocationObserver(
    private val viewModel: DashboardViewModel,
    private val context: Context
) : Function1<Location, Unit> {

    override fun invoke(location: Location) {
        // Both Pairs below put longitude first and latitude second, so the paging source and the
        // list receive the coordinates in the same order.
        val latitude = location.latitude
        val longitude = location.longitude

        // Live paged list of the events around the given coordinates
        val eventsLiveData = g_2(
            PagingSourceFactory(
                viewModel.getEventsNearYouUseCase,
                Pair(longitude, latitude),
                emptyList<Any>(),
                viewModel.compositeDisposable
            ),
            viewModel.pagedListConfig
        ).b()

        // The title is read from string resources on each call.
        val paginatedEventList = PaginatedEventList(
            eventsLiveData,
            context.getString(R.string.dashboard_events_near_you_text),
            null,
            Pair(longitude, latitude),
            4
        )
        viewModel.emptyState.i(EventsNearYouLoaded(paginatedEventList))
    }
}
