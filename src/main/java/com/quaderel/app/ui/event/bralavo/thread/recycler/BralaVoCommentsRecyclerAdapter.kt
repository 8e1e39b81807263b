/*
 * Binds thread comment items to CommentViewHolder rows inflated from item_comment. A full bind
 * fills every field and attaches the click, resend and long-click listeners. A partial bind
 * receives payloads of UpdateFeedWallCommentUIModel changes and updates only those fields, leaving
 * the listeners as they were. Diffing goes through the shared DIFF_CALLBACK passed to
 * BaseListAdapter.
 */
package com.quaderel.app.ui.event.bralavo.thread.recycler

import adapter.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.quaderel.app.ui.event.bralavo.thread.BralaVoThreadFragment
import com.quaderel.kongresmeblarstwa.R
import app.comment.CommentClickListener
import commentlist.CommentDate
import commentlist.CommentHostCallbacks
import app.comment.CommentLongClickListener
import app.comment.CommentViewHolder
import app.comment.HasBeenSent
import commentlist.Message
import commentlist.UpdateFeedWallCommentUIModel
import app.comment.UserName
import app.diff.ItemDiffCallback
import bralavo.BralaVoCommentUIModel

class BralaVoCommentsRecyclerAdapter(
    @JvmField val hostCallbacks: CommentHostCallbacks
) : BaseListAdapter<BralaVoCommentUIModel, CommentViewHolder>(DIFF_CALLBACK, 0) {

    /**
     * Each payload is cast to a List, and flatMap merges all queued payload lists into one
     * sequence, so every pending change is applied in order. Change types outside the four matched
     * cases are silently skipped.
     */
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val commentItemView = holder.commentItemView
            payloads.flatMap { it as List<UpdateFeedWallCommentUIModel> }.forEach {
                when(it) {
                    is UserName -> commentItemView.setUserName(it.firstName, it.lastName)
                    is Message -> commentItemView.setMessage(it.message, true)
                    is CommentDate -> commentItemView.setDate(it.date)
                    is HasBeenSent -> commentItemView.setHasBeenSentStatus(it.isSent)
                }
            }
        }else{
            // No payloads means a full rebind through the two-argument overload.
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommentViewHolder {
        return CommentViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_comment, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        // If getItem returns null, nothing is bound and the holder keeps whatever it showed
        // before.
        getItem(position)?.let { comment ->
            holder.commentItemView.apply {
                val user = comment.user
                setUserAvatar(user)
                setUserName(user.firstName, user.lastName)
                setMessage(comment.text, true)
                setDate(comment.date)
                setHasBeenSentStatus(comment.hasBeenSent)
                // The cast throws unless the host callbacks object is a BralaVoThreadFragment.
                setOnUserClickListener { (hostCallbacks as BralaVoThreadFragment).onCopyLink(user.id) }
                setOnClickListener(
                    CommentClickListener(
                        this@BralaVoCommentsRecyclerAdapter,
                        comment,
                        0
                    )
                )
                // The resend button is looked up inside the item view. It gets a
                // CommentClickListener with the same adapter and comment as the row, differing
                // only in the trailing argument (1 instead of 0).
                findViewById<TextView>(R.id.resend_button).setOnClickListener(
                    CommentClickListener(
                        this@BralaVoCommentsRecyclerAdapter,
                        comment,
                        1
                    )
                )
                // The long-click listener also receives the holder, unlike the two click
                // listeners.
                setOnLongClickListener(
                    CommentLongClickListener(
                        this@BralaVoCommentsRecyclerAdapter,
                        comment,
                        holder
                    )
                )
            }
        }
    }

    companion object {
        /**
         * This is a single instance in the companion object, shared by every adapter of this
         * class.
         */
        val DIFF_CALLBACK = ItemDiffCallback(17)
    }
}
