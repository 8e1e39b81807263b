/*
 * Turns pending meetings into a flat list for a sectioned screen. Each non-empty group gets a
 * PelraVanSectionItem header, whose localized title is formatted with the group's size, followed
 * by that group's UI models. Meetings are split by whether the current user is the sender or the
 * receiver. Each group is sorted with DaySorter and then mapped to UI models using the context,
 * the user id and the event time zone.
 */
package com.quaderel.app.ui.event.pelravan

import com.quaderel.app.ui.toPelraVanMeetingUIModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.kongresmeblarstwa.R
import em.PelraVanSectionItem
import x.DaySorter
import kotlin.jvm.internal.Lambda

internal class PelraVanViewModelObservePendingMeetings1(
    private val viewModel: PelraVanViewModel
) : Lambda<List<Any>>(1), (List<PelraVanMeetingDomainModel>) -> List<Any> {

    // Builds the titled incoming section followed by the titled outgoing section
    override operator fun invoke(pendingMeetings: List<PelraVanMeetingDomainModel>): List<Any> {
        return mutableListOf<Any>().apply {
            // Both storage reads are asserted non-null, so a missing logged-in user id or event
            // time zone throws before anything is built.
            val currentUserId = viewModel.storageRepository.getCurrentLoggedInUserId()!!
            val eventTimeZone = viewModel.storageRepository.getCurrentEventTimezone()!!
            val incomingMeetings = pendingMeetings
                .filter { it.sender.id == currentUserId }
                .sortedWith(DaySorter(11))
            val outgoingMeetings = pendingMeetings
                .filter { it.receiver.id == currentUserId }
                .sortedWith(DaySorter(12))

            // The incoming section is built from meetings whose receiver is the current user, and
            // the outgoing section from the meetings that user sent.
            val incomingMeetingUIModels = outgoingMeetings.map {
                it.toPelraVanMeetingUIModel(
                    viewModel.context,
                    currentUserId,
                    eventTimeZone
                )
            }

            val outgoingMeetingUIModels = incomingMeetings.map {
                it.toPelraVanMeetingUIModel(
                    viewModel.context,
                    currentUserId,
                    eventTimeZone
                )
            }

            // Empty groups get no header. For example, two received meetings and none sent give
            // one header formatted with 2, followed by two items.
            if (incomingMeetingUIModels.isNotEmpty()) {
                add(
                    PelraVanSectionItem(
                        String.format(
                            viewModel.context.getString(R.string.business_matching_incoming_meetings_section_title),
                            incomingMeetingUIModels.size
                        )
                    )
                )
                addAll(incomingMeetingUIModels)
            }

            if (outgoingMeetingUIModels.isNotEmpty()) {
                add(
                    PelraVanSectionItem(
                        String.format(
                            viewModel.context.getString(R.string.business_matching_outgoing_meetings_section_title),
                            outgoingMeetingUIModels.size
                        )
                    )
                )
                addAll(outgoingMeetingUIModels)
            }
        }
    }

}
