/*
 * Compares an old and a new item list pairwise, with kind fixing which item type both lists hold.
 * Kind 0 holds menu items, 1 exhibitor entries, 2 mixed list items, 3 speaker entries, 4 venue
 * items and 5 agenda items; any other kind holds invitation states. The list sizes come straight
 * from the constructor lists. Item identity mostly uses whole-item equality, while content checks
 * compare a title or id for each subtype. Only venue lists produce a change payload, which carries
 * the new distance.
 */
package app.menu

import c5.ClickableSpanHelper
import solrirel.InvitationState
import venues3.HighlightedVenueItem
import venues3.StandardVenueItem
import venues3.VenueDistancePayload
import venues3.VenueItem
import no.SpeakerListItem
import no.SpeakerListItemSection
import no.SpeakerListItemSpeaker
import agenda.domain.BaseItem
import agenda.domain.NestedSessionItem
import agenda.domain.SectionItem
import agenda.domain.SessionItem
import app.ui.listitem.ExhibitorItem
import app.ui.listitem.ListItem
import app.ui.listitem.ListSectionItem
import app.ui.listitem.SpeakerItem
import wm.ExhibitorListEntry
import wm.ExhibitorListItem
import wm.ExhibitorSectionItem
import wm.ExhibitorVipItem

// kind selects which item type both lists hold
class ItemDiffCallback(
    private val oldItems: List<Any?>,
    private val newItems: List<Any?>,
    private val kind: Int
) : ClickableSpanHelper() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    /**
     * Each branch casts both items to its kind's type, so a list holding anything else throws
     * ClassCastException. For kinds 1, 2, 3, 5 and the else branch, identity is the item classes'
     * own equals.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (kind) {
            0 -> {
                val oldItem = oldItems[oldItemPosition] as MenuItem
                val newItem = newItems[newItemPosition] as MenuItem
                // Both component and eventColors must be equal, so a colour change alone makes the
                // two entries different items.
                oldItem.component == newItem.component && oldItem.eventColors == newItem.eventColors
            }
            1 -> (oldItems[oldItemPosition] as ExhibitorListEntry) == (newItems[newItemPosition] as ExhibitorListEntry)
            2 -> (oldItems[oldItemPosition] as ListItem) == (newItems[newItemPosition] as ListItem)
            3 -> (oldItems[oldItemPosition] as SpeakerListItem) == (newItems[newItemPosition] as SpeakerListItem)
            // For venue lists no pair ever counts as the same item, whatever the positions.
            4 -> false
            5 -> (oldItems[oldItemPosition] as BaseItem) == (newItems[newItemPosition] as BaseItem)
            else -> (oldItems[oldItemPosition] as InvitationState) == (newItems[newItemPosition] as InvitationState)
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (kind) {
            0 -> {
                val oldItem = oldItems[oldItemPosition] as MenuItem
                val newItem = newItems[newItemPosition] as MenuItem
                // Contents match when both items have the same runtime class and component id;
                // eventColors is not compared here.
                oldItem::class == newItem::class && oldItem.component.id == newItem.component.id
            }
            1 -> {
                val oldItem = oldItems[oldItemPosition] as ExhibitorListEntry
                val newItem = newItems[newItemPosition] as ExhibitorListEntry
                // Only same-subtype pairs can match: sections compare by title, list and VIP
                // entries by exhibitor id. A section against a list entry, or a list entry against
                // a VIP entry with the same exhibitor, gives false.
                when {
                    oldItem is ExhibitorSectionItem && newItem is ExhibitorSectionItem -> {
                        oldItem.title == newItem.title
                    }
                    oldItem is ExhibitorListItem && newItem is ExhibitorListItem -> {
                        oldItem.exhibitor.id == newItem.exhibitor.id
                    }
                    oldItem is ExhibitorVipItem && newItem is ExhibitorVipItem -> {
                        oldItem.exhibitor.id == newItem.exhibitor.id
                    }
                    else -> false
                }
            }
            2 -> {
                val oldItem = oldItems[oldItemPosition] as ListItem
                val newItem = newItems[newItemPosition] as ListItem
                // Mixed subtypes give false. For example, an ExhibitorItem and a SpeakerItem never
                // match even if their ids are equal.
                when {
                    oldItem is ListSectionItem &&
                            newItem is ListSectionItem -> {
                        oldItem.title == newItem.title
                    }
                    oldItem is ExhibitorItem && newItem is ExhibitorItem -> {
                        oldItem.exhibitor.id == newItem.exhibitor.id
                    }
                    oldItem is SpeakerItem && newItem is SpeakerItem -> {
                        oldItem.speaker.id == newItem.speaker.id
                    }
                    else -> false
                }
            }
            3 -> {
                val oldItem = oldItems[oldItemPosition] as SpeakerListItem
                val newItem = newItems[newItemPosition] as SpeakerListItem
                // Sections compare by title and speaker entries by speaker id; all other fields
                // are ignored.
                when {
                    oldItem is SpeakerListItemSection &&
                            newItem is SpeakerListItemSection -> {
                        oldItem.title == newItem.title
                    }
                    oldItem is SpeakerListItemSpeaker &&
                            newItem is SpeakerListItemSpeaker -> {
                        oldItem.speaker.id == newItem.speaker.id
                    }
                    else -> false
                }
            }
            4 -> {
                // There is no cast here, so items of any other type end in false instead of
                // throwing.
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                when {
                    oldItem is HighlightedVenueItem &&
                            newItem is HighlightedVenueItem -> {
                        oldItem.venue.id == newItem.venue.id
                    }
                    oldItem is StandardVenueItem &&
                            newItem is StandardVenueItem -> {
                        oldItem.venue.id == newItem.venue.id
                    }
                    else -> false
                }
            }
            5 -> {
                val oldItem = oldItems[oldItemPosition] as BaseItem
                val newItem = newItems[newItemPosition] as BaseItem
                // A SessionItem and a NestedSessionItem carrying the same session id still give
                // false, because the subtypes must match.
                when {
                    oldItem is SectionItem && newItem is SectionItem -> {
                        oldItem.title == newItem.title
                    }
                    oldItem is SessionItem && newItem is SessionItem -> {
                        oldItem.session.id == newItem.session.id
                    }
                    oldItem is NestedSessionItem && newItem is NestedSessionItem -> {
                        oldItem.session.id == newItem.session.id
                    }
                    else -> false
                }
            }
            else -> {
                val oldItem = oldItems[oldItemPosition] as InvitationState
                val newItem = newItems[newItemPosition] as InvitationState
                // Only the code field decides whether the contents are equal.
                oldItem.code == newItem.code
            }
        }
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return when (kind) {
            // The payload is built from the new item's venue distance; the cast throws if that
            // item is not a VenueItem. Every other kind returns null.
            4 -> VenueDistancePayload((newItems[newItemPosition] as VenueItem).venue.distance)
            else -> null
        }
    }

}
