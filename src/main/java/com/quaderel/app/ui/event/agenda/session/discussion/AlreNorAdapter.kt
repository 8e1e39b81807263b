/*
 * Binds discussion posts to rows showing the text, the author avatar and name, a relative date,
 * and like state. A full bind through bindItem sets every field and click listener. A payload bind
 * updates only the parts named by the diff payloads, so text, date, author or likes can change
 * without resetting the whole row. formatTimestamp turns a post timestamp into a label for the
 * avatar view. Avatar clicks go to the host callbacks, cast to AlreNorFragment.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import b3.hide
import b3.show
import com.quaderel.kongresmeblarstwa.R
import f1.BaseListAdapter
import app.diff.ItemDiffCallback
import app.dates.Formatted
import app.dates.HoursAgo
import app.dates.JustNow
import app.dates.MinutesAgo
import app.dates.toRelativeTime
import u2.RelativeTime
import app.ui.comments.AlreNorAvatarPayload
import app.ui.comments.AlreNorCallbacks
import app.ui.comments.AlreNorDatePayload
import app.ui.comments.AlreNorLikePayload
import app.ui.comments.AlreNorTextPayload
import app.ui.comments.AlreNorUpdatePayload
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorViewHolder
import yk.ExhibitorItem

class AlreNorAdapter(
    @JvmField val hostCallbacks: AlreNorCallbacks
) : BaseListAdapter<ExhibitorItem, AlreNorViewHolder>(DIFF_CALLBACKS, 0) {

    companion object {
        val DIFF_CALLBACKS = ItemDiffCallback(6)
    }

    override fun onBindViewHolder(holder: AlreNorViewHolder, position: Int) {
        this.bindItem(holder, position)
    }

    /**
     * Each payload entry is expected to be a list of update payloads; all entries are applied
     * in order.
     */
    override fun onBindViewHolder(holder: AlreNorViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means RecyclerView asked for a full rebind. Any payload entry that
        // is not a List fails the cast with ClassCastException.
        if (payloads.isNotEmpty()) {
            // Several notifications can be merged into one bind. Their lists are flattened in
            // arrival order, so a later payload of the same kind overwrites an earlier one.
            payloads.flatMap { it as List<AlreNorUpdatePayload> }.forEach { payload ->
                when (payload) {
                    is AlreNorTextPayload ->
                        holder.contentTextView.text = payload.message
                    is AlreNorDatePayload ->
                        holder.itemView.also { v ->
                            holder.avatarView.setDate(formatTimestamp(v.context, payload.timestamp))
                        }
                    is AlreNorAvatarPayload ->
                        holder.itemView.also { v ->
                            val userData = payload.user
                            val moreButton = holder.moreButton
                            // Repeats bindItem's author branch. A known author gets a working
                            // avatar click and a visible more button.
                            if (userData != null) {
                                holder.avatarView.run {
                                    bindPerson(userData, false, false)
                                    // The host callbacks must be a AlreNorFragment or
                                    // this click throws a cast exception.
                                    this.setOnAvatarClickListener { (hostCallbacks as AlreNorFragment).onAvatarClicked(payload.user!!.id) }
                                }
                                moreButton.show()
                            } else {
                                // An anonymous post shows a fixed title and blank initials. Its
                                // listener is replaced with a no-op so a recycled row cannot open
                                // the previous author.
                                holder.avatarView.run {
                                    setNameText(v.resources.getString(R.string.session_question_anonymous_post_title), "")
                                    this.setOnAvatarClickListener { }
                                    setAvatarInitials(" ", " ")
                                }
                                moreButton.hide()
                            }
                        }
                    is AlreNorLikePayload -> {
                        // Only the filled like button is toggled. The unfilled button stays as it
                        // is in both bind paths.
                        holder.likesCounterTextView.text = payload.likesCounter.toString()
                        if (payload.isLiked) {
                            holder.likeFilledButton.show()
                        } else {
                            holder.likeFilledButton.hide()
                        }
                    }
                }
            }
        } else {
            bindItem(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlreNorViewHolder =
        AlreNorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_session_discussion, parent, false))

    /**
     * Relative times under an hour use the minutes format string. For example, MinutesAgo with 5
     * gets 5 inserted into time_duration_minutes. Any other kind than the three handled is cast to
     * Formatted and fails if it is not one.
     */
    private fun formatTimestamp(context: Context,  timestamp: Long): String {
        val relativeTime: RelativeTime = timestamp.toRelativeTime()
        return when (relativeTime) {
            is JustNow -> context.resources.getString(R.string.time_just_now_uppercase)
            is MinutesAgo -> String.format(context.resources.getString(R.string.time_duration_minutes), relativeTime.minutes)
            is HoursAgo -> String.format(context.getString(R.string.time_duration_hours, relativeTime.hours))
            else -> (relativeTime as Formatted).formattedDate
        }
    }

    private fun bindItem(holder: AlreNorViewHolder, position: Int) {
        // A null item leaves the row as it was last bound.
        getItem(position)?.also { item ->
            holder.contentTextView.text = item.text
            holder.itemView.also { v ->
                val userData = item.user
                val moreButton = holder.moreButton
                if (userData != null) {
                    holder.avatarView.run {
                        bindPerson(userData, false, false)
                        // Captures userData.id directly, while the avatar payload path reads
                        // payload.user again when clicked.
                        this.setOnAvatarClickListener { (hostCallbacks as AlreNorFragment).onAvatarClicked(userData.id) }
                    }
                    moreButton.show()
                } else {
                    holder.avatarView.run {
                        setNameText(v.resources.getString(R.string.session_question_anonymous_post_title), "")
                        this.setOnAvatarClickListener { }
                        setAvatarInitials(" ", " ")
                    }
                    moreButton.hide()
                }
                holder.avatarView.setDate(formatTimestamp(v.context, item.timestamp))
                holder.likesCounterTextView.text = item.likesCounter.toString()
                if (item.isLiked) {
                    holder.likeFilledButton.show()
                } else {
                    holder.likeFilledButton.hide()
                }
                // Listeners are rebuilt on every full bind with the current item. Codes 0, 1 and 2
                // mark the filled like, unfilled like and more buttons.
                holder.likeFilledButton.setOnClickListener (PostActionClickListener(this, item, 0))
                holder.likeUnfilledButton.setOnClickListener(PostActionClickListener(this, item, 1))
                holder.moreButton.setOnClickListener (PostActionClickListener(this, item, 2))
            }
        }
    }
}
