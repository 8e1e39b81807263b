/*
 * Turns a ModeratorAccesses value into the flat row list that the moderator adapter renders, using
 * the held Context only to resolve section titles. Each non-empty group contributes a header row
 * followed by its entries, ordered by the matching DaySorter comparator.
 */
package com.quaderel.app.ui.event.moderator

import android.content.Context
import com.quaderel.app.ui.event.moderator.adapter.ModeratorListItem
import com.quaderel.app.ui.event.moderator.adapter.ModeratorListItem.ExhibitorItem
import com.quaderel.app.ui.event.moderator.adapter.ModeratorListItem.SectionItem
import com.quaderel.app.ui.event.moderator.adapter.ModeratorListItem.SpeakerItem
import com.quaderel.app.util.DaySorter
import com.quaderel.domain.moderator.ModeratorAccesses
import com.quaderel.kongresmeblarstwa.R

/**
 * Flattens moderator accesses into adapter rows: bravano first, then speakers, each group under
 * its own header.
 */
class ModeratorAccessesListMapper(private val context: Context): (ModeratorAccesses) -> List<ModeratorListItem> {

    override fun invoke(accesses: ModeratorAccesses): List<ModeratorListItem> {
        val items: MutableList<ModeratorListItem> = mutableListOf()
        val bravanoAccesses = accesses.bravano
        // An empty group adds neither a header nor rows. With no speakers the list ends after the
        // last exhibitor row, and with both groups empty the result is an empty list.
        if (bravanoAccesses.isNotEmpty()) {
            items.add(SectionItem(
                context.getString(
                    R.string.moderator_bravano_section)))
        }
        // The rows are sorted here because the adapter binds strictly by position and keeps the
        // order it is given.
        items.addAll(bravanoAccesses
            .sortedWith(DaySorter.ModeratorExhibitor())
            .map {
                ExhibitorItem(it)
            })

        val speakerAccesses = accesses.speakers
        if (speakerAccesses.isNotEmpty()) {
            items.add(SectionItem(
                context.getString(
                    R.string.moderator_speakers_section)))
        }
        items.addAll(speakerAccesses
            .sortedWith(DaySorter.ModeratorSpeaker())
            .map {
            SpeakerItem(it)
        })
        return items
    }
}
