/*
 * Renders the mapper's rows in a RecyclerView: section headers, exhibitor rows with logo, name and
 * subname, and speaker rows drawn by PersonView. The view type that each item reports picks the
 * holder class in onCreateViewHolder. onBindViewHolder then checks the holder's class to decide
 * how to bind, and casts the item at that position to match. Tapping an exhibitor row navigates
 * from the host fragment to the exhibitor moderator screen, passing the fragment's component and
 * deep link.
 */
package com.quaderel.app.ui.event.moderator.adapter

import app.ui.listitem.EmptyStateAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.exhibitor.ExhibitorClickListener
import com.quaderel.app.extension.loadWithCache
import com.quaderel.app.extension.navigateSafely
import app.moderator.nav.ActionModeratorToExhibitorModerator
import com.quaderel.app.ui.event.moderator.ModeratorFragment
import com.quaderel.app.ui.event.moderator.adapter.ModeratorListItem.ExhibitorItem
import com.quaderel.app.ui.event.moderator.adapter.ModeratorListItem.SectionItem
import com.quaderel.app.ui.event.moderator.adapter.ModeratorListItem.SpeakerItem
import com.quaderel.app.ui.listitem.SectionViewHolder
import com.quaderel.app.ui.widget.person.PersonView
import app.menu.PropertyChangeObserver
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Picasso

class ModeratorRecyclerAdapter(private val _hostCallbacks: HostCallbacks)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every assignment, even of an equal list, triggers a full notifyDataSetChanged, so rows are
     * redrawn without per-item change animations.
     */
    var itemList: List<ModeratorListItem> by kotlin.properties.Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Each item's type must be 0, 1 or 2. Any other value makes onCreateViewHolder throw
     * IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 0: section header, 1: exhibitor, 2: speaker
        when (viewType) {
            0 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_section, parent, false)
                return SectionViewHolder(itemView)
            }
            1 ->{
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_moderator_exhibitor, parent, false)
                // Exhibitor rows are held by EmptyStateAdapter, and onBindViewHolder recognises
                // them only by that class, so type 1 and this holder must stay paired.
                return EmptyStateAdapter(itemView)
            }
            2 -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_moderator_speaker, parent, false)
                return ModeratorSpeakerViewHolder(itemView)
            }
            else -> throw IllegalArgumentException("Unknown type!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EmptyStateAdapter) {

            // The cast assumes that the item at a type-1 position is an ExhibitorItem; any other
            // item throws ClassCastException during binding.
            val listItem = itemList[position] as ExhibitorItem
            val exhibitor = listItem.exhibitor
            Picasso.get()
                .loadWithCache(exhibitor.logo?.thumbnail200Url,
                    holder.itemView.findViewById(R.id.item_moderator_exhibitor_logo_image_view))

            holder.itemView.findViewById<TextView>(R.id.item_moderator_exhibitor_name_text_view)
                .text = exhibitor.name
            holder.itemView.findViewById<TextView>(R.id.item_moderator_exhibitor_subname_text_view)
                .text = exhibitor.subname
            holder.itemView.setOnClickListener(
                ExhibitorClickListener({
                    // Navigation requires the host callbacks to be a ModeratorFragment, because
                    // its navArgs supply the component and deep link. Any other host makes this
                    // cast throw when a row is tapped.
                    val fragment = _hostCallbacks as ModeratorFragment
                    val component = fragment.navArgs.component
                    val deepLink = fragment.navArgs.deepLink
                    fragment.navigateSafely(
                        ActionModeratorToExhibitorModerator(
                            component,
                            exhibitor.id,
                            deepLink)
                    )
                }, exhibitor, 2))
        }
        else if (holder is ModeratorSpeakerViewHolder) {
            // A null speaker returns early, so the recycled holder keeps whatever person and click
            // listener it was last bound with.
            val speaker = (itemList[position] as SpeakerItem).speaker ?: return
            val view = holder.itemView.findViewById<PersonView>(R.id.item_moderator_speaker_person_view)
            view.bindPerson(speaker, false, false)
            view.setOnViewClickListener(SpeakerClickAction(speaker) {
                // Speaker clicks have no action here.
                _hostCallbacks as ModeratorFragment
            })
        } else if (holder is SectionViewHolder) {
            // Section rows only set the title, which the mapper already resolved from string
            // resources.
            holder.bindTitle((itemList[position] as SectionItem).title)
        }
    }
}
