/*
 * RecyclerView adapter for a mixed list of section headers and speaker rows. Assigning itemList
 * redraws everything. Each item's viewType decides which layout and holder are created, and
 * binding then casts the item to the subtype that matches the holder. Speaker rows fill a
 * PersonView, add a leading VIP tag where it applies, and send clicks to the constructor's
 * listener through SpeakerClickAction.
 */
package com.quaderel.app.ui.event.speakers.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.domain.speakers.SpeakerListItem
import com.quaderel.kongresmeblarstwa.R
import kotlin.properties.Delegates
import section.SectionViewHolder

class SpeakerAdapter(
    _onSpeakerClickListener: (SpeakerDomainModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val onSpeakerClickListener = _onSpeakerClickListener

    // Redraws the list whenever a new item list is set
    var itemList: List<SpeakerListItem> by Delegates.observable<List<SpeakerListItem>>(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * The item must report viewType 0 or 1, or onCreateViewHolder throws.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].viewType

    // View type 0 is a section header, 1 is a speaker
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_speaker, parent, false)
                SpeakerViewHolder(view)
            }
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_speaker_section, parent, false)
                SectionViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown type!")
        }

    /**
     * If an item's viewType does not match its class, the cast below throws ClassCastException.
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SpeakerViewHolder -> {
                val item = itemList[position] as SpeakerListItem.Speaker
                holder.bindSpeaker(
                    speaker = item.speaker, alterData = false, onClickListener = onSpeakerClickListener
                )
            }
            is SectionViewHolder -> {
                val item = itemList[position] as SpeakerListItem.Section
                holder.bind(item.title)
            }
        }
    }

    /**
     * A null speaker leaves the row unbound. The tags are copied into a new mutable list, so
     * inserting the VIP tag does not change speaker.tags, and null tags start as an empty list.
     */
    private fun SpeakerViewHolder.bindSpeaker(
        speaker: SpeakerDomainModel?,
        alterData: Boolean,
        onClickListener: (SpeakerDomainModel) -> Unit
    ) {
        speaker ?: return
        val tags = speaker.tags?.toMutableList() ?: mutableListOf()
        if (speaker.vip) {
            val vipTagColor = "#9a6700"
            // Inserting at index 0 puts the VIP tag first: for example, tags [A, B] become [VIP,
            // A, B].
            tags.add(
                0,
                ProfileTagDomainModel(
                    -1,
                    itemView.context.getString(R.string.bravano_vip_section_title),
                    0,
                    vipTagColor,
                    -1
                )
            )
        }

        itemView.findViewById<PersonView>(R.id.item_speaker_person_view).run {
            bindPerson(
                speaker,
                false,
                alterData
            )
            // Only the tags that implement ITag are passed to the view.
            addTags(2, tags.filterIsInstance<com.quaderel.domain.common.ITag>())
            setOnViewClickListener(SpeakerClickAction(speaker, onClickListener))
        }
    }
}
