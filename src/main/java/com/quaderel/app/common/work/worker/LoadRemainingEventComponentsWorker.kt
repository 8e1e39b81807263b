/*
 * Loads the components of the event saved as current, then passes image URLs to Picasso under an
 * offline network policy. The URLs come from the event's partner thumbnails, from image tags in
 * its resources and from its interactive map. Each step is chained on the previous Single, so they
 * run in a fixed order and any error fails the whole work. No current event id, or an event
 * without components, gives a failure result.
 */
package com.quaderel.app.common.work.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.quaderel.data.storage.interactivemap.NorroVikStorage
import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase
import com.quaderel.domain.partners.usecase.GetPartnersFromEventUseCase
import com.quaderel.domain.resources.GetResourcesFromEventUseCase
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import io.reactivex.Single
import fo.EventsRepository
import fo.StorageRepository
import component.domain.LoadEventComponentsDomainBody
import app.norrovik.GetInteractiveMapUseCase
import nm.ModeratorAccessRequest
import app.di.providers.DeferredCallback as ImageLoadCallback

/**
 * Its constructor takes repositories and use cases besides Context and WorkerParameters, so
 * WorkManager's default factory cannot create it.
 */
class LoadRemainingEventComponentsWorker(
    private val storageRepository: StorageRepository,
    private val eventsRepository: EventsRepository,
    private val loadEventComponentsUseCase: LoadEventComponentsUseCase,
    private val getPartnersFromEventUseCase: GetPartnersFromEventUseCase,
    private val getResourcesFromEventUseCase: GetResourcesFromEventUseCase,
    private val getNorroVikFromEventUseCase: GetInteractiveMapUseCase,
    context: Context,
    params: WorkerParameters
) : RxWorker(
    context,
    params
) {

    override fun createWork(): Single<Result> {
        // Without a stored event id no repository is queried at all.
        val eventId = storageRepository.getCurrentEventId()
            ?: return Single.just(Result.Failure())

        return eventsRepository.getLocalEventWithComponents(ModeratorAccessRequest(eventId))
            .flatMap { eventWithComponents ->
                val components = eventWithComponents.value?.components ?: emptyList()
                // A null value also lands here, which is why requireValue below cannot throw.
                if (components.isEmpty()) {
                    Single.just(Result.Failure())
                } else {
                    // The id of the loaded event is reused for the partner, resource and map
                    // requests.
                    val eventRequest = ModeratorAccessRequest(eventWithComponents.requireValue().event.id)
                    loadEventComponentsUseCase.execute(
                        LoadEventComponentsDomainBody(components)
                    ).flatMap {
                        // The result of loading components is ignored; that step only has to
                        // succeed first.
                        getPartnersFromEventUseCase.execute(eventRequest)
                    }.map { partnersList ->
                        partnersList
                            .mapNotNull { it.attachment?.thumbnail200Url }
                            .forEach(::loadImage)
                    }.flatMap {
                        getResourcesFromEventUseCase.execute(eventRequest)
                    }.map { resourcesList ->
                        // Matches <img> tags and captures the value of their src attribute
                        val urlMatcher =
                            Regex("<img\\b(?=\\s)(?=(?:[^>=]|='[^']*'|=\"[^\"]*\"|=[^'\"][^\\s>]*)*?\\ssrc=['\"]([^\"]*)['\"]?)(?:[^>=]|='[^']*'|=\"[^\"]*\"|=[^'\"\\s]*)*\"\\s?\\/?>")
                        resourcesList.mapNotNull {
                            it.content
                        }.flatMap { resourceContentChild ->
                            urlMatcher.findAll(resourceContentChild)
                                .map { it.groupValues }
                                .flatMap { resourceData ->
                                    resourceData.filter {
                                        // The check is case-sensitive, so a URL ending in "JPG" or
                                        // with a query string is skipped.
                                        it.startsWith("http") && (
                                                it.endsWith("jpg") ||
                                                        it.endsWith("png") || it.endsWith("jpeg")
                                                )
                                    }
                                }
                        }.forEach(::loadImage)
                    }.flatMap {
                        // The cast throws if the repository is not an NorroVikStorage, and
                        // that error fails the returned Single.
                        getNorroVikFromEventUseCase.execute(
                            (getNorroVikFromEventUseCase.norroVikRepository as NorroVikStorage).getLocalNorroVik(eventRequest)
                        )
                    }.map { norroVik ->
                        norroVik.forEach {
                            // Map file URLs are passed on without any extension check.
                            loadImage(it.fileUrl)
                        }
                    }.map {
                        // Success is returned only after every step above has emitted.
                        Result.success()
                    }
                }
            }
    }

    companion object {
        /**
         * It returns at once; the chain never waits for the fetch or its callback.
         */
        fun loadImage(url: String) {
            Picasso.get()
                .load(url)
                .apply {
                    // OFFLINE makes Picasso skip the network and read only its cache.
                    networkPolicy(NetworkPolicy.OFFLINE)
                }
                .fetch(
                    ImageLoadCallback(url, 0)
                )
        }
    }
}
