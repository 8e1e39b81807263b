/*
 * Takes a loaded event, loads its default component and then, if a banner component exists, loads
 * that component's banners and reads back the event's banner list. Otherwise it yields an empty
 * list. Each step starts only after the previous Single succeeds, through flatMap.
 */
package com.quaderel.app.ui.global.joinevent

import bannermodel.BannerDomainModel
import app.banners.GetBannersFromEventDomainBody
import app.banners.LoadBannersDomainBody
import component.domain.LoadEventComponentsDomainBody
import converter.MeetingResponseConverter
import com.quaderel.domain.event.model.EventWithComponentsDomainModel
import io.reactivex.Single

internal class JoinEventViewModelJoinEvent4(
    private val viewModel: JoinEventViewModel
) : (EventWithComponentsDomainModel) -> Any {
    // Loads the default component (or the last one), then the event's banners if it has a banner component.
    override fun invoke(eventWithComponents: EventWithComponentsDomainModel): Any {
        // The first component with isDefault set is used. If none has it, the last one is used,
        // and last() throws NoSuchElementException on an empty list.
        val defaultComponent =
            eventWithComponents.components.find { it.isDefault } ?: eventWithComponents.components.last()

        return viewModel.loadDefaultComponentUseCase.loadEventComponentsUseCase.execute(
            LoadEventComponentsDomainBody(
                MeetingResponseConverter.convert(defaultComponent)
            )
        ).flatMap {
            // The component load's result is not read. Only the first component whose type equals
            // "BannerComponent" is used.
            val bannerComponent = eventWithComponents.components.find { component ->
                component.type == "BannerComponent"
            }
            if (bannerComponent != null) {
                viewModel.loadBannersUseCase.execute(
                    LoadBannersDomainBody(
                        bannerComponent.eventId,
                        bannerComponent.id
                    )
                ).flatMap {
                    viewModel.getBannersFromEventUseCase.execute(
                        GetBannersFromEventDomainBody(
                            eventWithComponents.event.id
                        )
                    )
                }
            } else {
                // An empty list keeps the result type the same as the banner branch.
                Single.just(listOf<BannerDomainModel>())
            }
        }
    }
}
