/*
 * Binds feed wall threads into the item_thread row layout for a list adapter whose items are
 * compared by a shared diff callback. A full bind reads the FeedWallThread at a position and fills
 * the row: the sticky or regular author header, the attachment image, the counters, the like
 * state, the last comment, the click listeners and the per-item transition names. A partial bind
 * walks payload lists of field updates and touches only the views those updates name. Both paths
 * format dates through formatRelativeTime. The companion builds a view-to-name map from the same
 * name patterns, so a transition started from a row finds the views that bindThread named.
 */
package com.quaderel.app.ui.event.bralavo.recycler

import app.bralavo.items.CommentMessage
import app.bralavo.items.CommentUserAvatar
import app.bralavo.items.CommentUserName
import threads.UpdateFeedWallThreadUIModel
import app.bralavo.items.FeedThreadViewHolder
import threads.FeedWallCallbacks
import app.bralavo.items.LastComment
import threads.LastCommentDate
import app.bralavo.items.ThreadClickListener
import app.bralavo.items.ThreadCommentsCounter
import app.bralavo.items.ThreadHolderClickListener
import app.bralavo.items.ThreadIsLiked
import app.bralavo.items.ThreadIsSticky
import app.bralavo.items.ThreadMessage
import app.bralavo.items.ThreadUserAvatar
import app.bralavo.items.ThreadUserDetails
import app.bralavo.items.ThreadUserName
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import app.dates.Formatted
import app.dates.HoursAgo
import app.dates.JustNow
import app.dates.MinutesAgo
import app.dates.toRelativeTime
import app.diff.ItemDiffCallback
import app.ui.onboarding.OnBoardingImageCallback
import views.hide
import views.show
import com.quaderel.app.ui.event.bralavo.BralaVoFragment
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import transitions.SharedElements
import adapters.BaseListAdapter
import adapters.EventItem
import app.bralavo.domain.Comment
import feed.FeedWallThread

/**
 * The host arrives typed as BralaVoFragment but is stored as FeedWallCallbacks; imageSize is the
 * target width for attachment images loaded in bindThread.
 */
class BralaVoThreadsRecyclerAdapter(
    _hostCallbacks: BralaVoFragment,
    val imageSize: Int
) : BaseListAdapter<Any, FeedThreadViewHolder>(diffCallback, 0) {

    /**
     * This is assigned only from the BralaVoFragment constructor argument and never reassigned, so
     * the casts back to BralaVoFragment elsewhere in this class hold.
     */
    @JvmField
    val fragment: FeedWallCallbacks = _hostCallbacks

    /** The attachment image width, as the shared image callback sizes its request. */
    @JvmField
    val imageWidth: Int = imageSize

    /**
     * A bind with no payload list always redraws the whole row.
     */
    override fun onBindViewHolder(holder: FeedThreadViewHolder, position: Int) {
        bindThread(holder, position)
    }

    override fun onBindViewHolder(
        holder: FeedThreadViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // we are updating some fields.
        if (payloads.isNotEmpty()) {
            // Every payload is read in order, each cast unchecked to a list of field updates;
            // a payload of another type throws ClassCastException.
            val changePayloads = payloads.flatMap { it as List<UpdateFeedWallThreadUIModel> }
            // Updates are applied in list order, so if one batch holds two updates for the same
            // view, the later one wins.
            for (payload in changePayloads) {
                val avatarView = holder.avatarView
                when (payload) {
                    is LastCommentDate -> {
                        holder.lastCommentDateTextView.run {
                            // The TextView's own context resolves the string resources, so no
                            // holder-level context is needed.
                            text = formatRelativeTime(context, payload.date)
                        }
                    }
                    is CommentMessage -> holder.lastCommentItemView.setMessage(
                        payload.message,
                        false
                    )
                    is CommentUserName -> {
                        // For example, firstName "Ana" and lastName "Kos" give "Ana Kos", the same
                        // shape bindLastComment builds by concatenation.
                        val text = String.format(
                            "%s %s",
                            payload.firstName,
                            payload.lastName
                        )
                        holder.lastCommentUserNameTextView.text = text
                    }
                    is LastComment -> bindLastComment(holder, payload.comment)
                    is ThreadUserName -> avatarView.setNameText(payload.firstName, payload.lastName)
                    is ThreadUserDetails -> avatarView.setPositionText(
                        payload.position,
                        payload.company
                    )
                    is ThreadMessage -> holder.contentTextView.text = payload.message
                    is ThreadCommentsCounter -> holder.commentsCounterTextView.text =
                        payload.commentsCounter.toString()
                    is ThreadIsLiked -> {
                        // Only the filled button is toggled here, which matches bindThread; the
                        // unfilled button's visibility is never changed by this adapter.
                        holder.likesCounterTextView.text = payload.likesCounter.toString()
                        val filledButton = holder.likeFilledButton
                        when {
                            payload.isLiked -> filledButton.show()
                            else -> filledButton.hide()
                        }
                    }
                    is ThreadIsSticky -> {
                        // This mirrors the two header branches of bindThread, but only for
                        // visibility. The click listener set by the full bind is left as it was.
                        if (payload.isSticky) {
                            avatarView.showPinIcon()
                            avatarView.showAdministratorTag()
                        } else {
                            avatarView.findViewById<ImageView>(R.id.pin_image_view).hide()
                            avatarView.showPositionText()
                        }
                    }
                    is ThreadUserAvatar -> {
                        avatarView.run {
                            // Initials are set before the URL check, so they are still applied
                            // when avatarUrl is null and no setAvatar call follows.
                            setAvatarInitials(payload.firstName, payload.lastName)
                            payload.avatarUrl?.let {
                                setAvatar(it)
                            }
                        }
                    }
                    is CommentUserAvatar -> {
                        holder.lastCommentAvatarView.run {
                            setPlaceholderInitials(payload.firstName, payload.lastName)
                            payload.avatarUrl?.let {
                                setAvatar(it)
                            }
                        }
                    }
                }
            }
        } else {
            bindThread(holder, position)
        }
    }

    /**
     * The parent supplies layout params. Passing false for attachToRoot leaves attaching the view
     * to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedThreadViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_thread, parent, false)
        return FeedThreadViewHolder(view)
    }

    override fun updateEmptyState(eventItems: EventItem?) {
        // A null list gives null, not 0, so a null list counts as non-empty and the placeholder is
        // hidden. The placeholder shows only for an actual size of 0.
        val isEmpty = eventItems?.size == 0
        (fragment as BralaVoFragment).view?.findViewById<EmptyStatePlaceholder>(
            R.id.bralavo_empty_placeholder
        )?.apply {
            if (isEmpty) {
                show()
            } else {
                hide()
            }
        }
    }

    /**
     * For example, a MinutesAgo result fills the minutes template with its count. HoursAgo passes
     * the hours to getString, which formats the text, and String.format then runs over the
     * finished string. Any result type not listed here yields an empty string.
     */
    fun formatRelativeTime(
        context: Context,
        date: Long
    ): String = when (val relativeTime = date.toRelativeTime()) {
        is JustNow -> context.resources.getString(R.string.time_just_now_uppercase)
        is MinutesAgo -> String.format(
            context.resources.getString(R.string.time_duration_minutes),
            relativeTime.minutes
        )
        is HoursAgo -> String.format(
            context.getString(R.string.time_duration_hours, relativeTime.hours)
        )
        is Formatted -> relativeTime.formattedDate
        else -> ""
    }

    fun bindThread(
        holder: FeedThreadViewHolder,
        position: Int
    ) {
        // If the item is null, the row keeps whatever it was last bound to. A non-null item of
        // another type throws ClassCastException.
        val data = getItem(position) as FeedWallThread? ?: return
        with(holder) {
            val avatarView = avatarView
            when {
                // Sticky rows show only the first name, with an empty last name, and use the
                // 200-pixel avatar thumbnail instead of binding the full user.
                data.isSticky -> {
                    avatarView.run {
                        showPinIcon()

                        data.avatarAttachment?.let { setAvatar(it.thumbnail200Url) }
                        data.firstName?.let { setNameText(it, "") }

                        showAdministratorTag()
                        // A recycled row drops the regular thread's link listener, so a tap on the
                        // avatar opens the thread as on a fresh sticky row.
                        setOnClickListener(null)
                        isClickable = false
                    }
                }
                else -> {
                    // A recycled row may have been sticky, so the pin is hidden and the position
                    // text restored before the person is bound.
                    avatarView.findViewById<ImageView>(R.id.pin_image_view).hide()
                    avatarView.showPositionText()
                    avatarView.bindPerson(data.user, false, false)
                    avatarView.setOnViewClickListener { (fragment as BralaVoFragment).onCopyLink(data.user.id) }
                }
            }
            val attachmentImageView = attachmentImageView
            val imageUrl = data.attachment?.thumbnail750Url
            // Clearing the drawable keeps a recycled row from showing the previous thread's image
            // while the view is hidden.
            if (imageUrl.isNullOrEmpty()) {
                attachmentImageView.setImageDrawable(null)
                attachmentImageView.hide()
            } else {
                // Picasso treats a height of 0 as "keep the aspect ratio" when scaling to
                // imageSize. NetworkPolicy.OFFLINE limits this load to the disk cache and skips
                // the network.
                Picasso.get()
                    .load(imageUrl)
                    .resize(imageSize, 0)
                    .noFade()
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(
                        attachmentImageView,
                        OnBoardingImageCallback(imageUrl, this@BralaVoThreadsRecyclerAdapter, attachmentImageView, 2)
                    )
                attachmentImageView.show()
            }
            contentTextView.text = data.message
            likesCounterTextView.text = data.likesCounter.toString()
            commentsCounterTextView.text = data.commentsCounter.toString()

            val context = itemView.context
            // The thread date is shown inside the avatar header view, while the last comment's
            // date uses its own TextView.
            avatarView.setDate(formatRelativeTime(context, data.date))

            val filledButton = likeFilledButton
            when {
                data.isLiked -> filledButton.show()
                else -> filledButton.hide()
            }
            // Both like buttons get a listener on every bind, so a recycled row never keeps a
            // listener that still captures the previous thread's data.
            filledButton.setOnClickListener(ThreadClickListener(this@BralaVoThreadsRecyclerAdapter, data, 0))
            val unfilledButton = likeUnfilledButton
            unfilledButton.setOnClickListener(ThreadClickListener(this@BralaVoThreadsRecyclerAdapter, data, 1))

            val itemView = itemView
            val lastCommentView = lastCommentItemView
            // bindLastComment returns Unit, never null, so the elvis branch runs only when
            // lastComment itself is null.
            data.lastComment?.let { comment -> bindLastComment(holder, comment) } ?: lastCommentView.hide()

            val itemId = data.id
            // These listeners capture the thread id and the holder, not the data object, unlike
            // the like and more buttons, which capture the whole thread.
            attachmentImageView.setOnClickListener(ThreadHolderClickListener(this@BralaVoThreadsRecyclerAdapter, itemId, holder, 0))
            itemView.setOnClickListener(ThreadHolderClickListener(this@BralaVoThreadsRecyclerAdapter, itemId, holder, 1))
            contentTextView.setOnClickListener(ThreadHolderClickListener(this@BralaVoThreadsRecyclerAdapter, itemId, holder, 2))
            moreButton.setOnClickListener(ThreadClickListener(this@BralaVoThreadsRecyclerAdapter, data, 2))

            val itemIdAsString = itemId.toString()
            // Each name carries the thread id, so names stay unique across visible rows. These
            // strings must stay identical to the ones built in buildSharedElements for the
            // shared-element transition to pair views.
            itemView.transitionName = "bralavo_transition_container_$itemIdAsString"
            ViewCompat.setTransitionName(avatarView, "bralavo_transition_avatar_$itemIdAsString")
            ViewCompat.setTransitionName(contentTextView, "bralavo_transition_content_$itemIdAsString")
            ViewCompat.setTransitionName(commentButton, "bralavo_transition_comment_btn_$itemIdAsString")
            ViewCompat.setTransitionName(filledButton, "bralavo_transition_like_filled_btn_$itemIdAsString")
            ViewCompat.setTransitionName(unfilledButton, "bralavo_transition_like_unfilled_btn_$itemIdAsString")
            ViewCompat.setTransitionName(likesCounterTextView, "bralavo_transition_likes_counter_$itemIdAsString")
            ViewCompat.setTransitionName(commentsCounterTextView, "bralavo_transition_comments_counter_$itemIdAsString")
            ViewCompat.setTransitionName(attachmentImageView, "bralavo_transition_attachment_image_$itemIdAsString")
            ViewCompat.setTransitionName(lastCommentView, "bralavo_transition_last_comment_$itemIdAsString")
            ViewCompat.setTransitionName(dividerView, "bralavo_transition_divider_$itemIdAsString")
        }
    }

    /**
     * The name is joined with a single space. The avatar is bound from the whole user object,
     * whereas the payload path sets initials and the URL separately.
     */
    fun bindLastComment(holder: FeedThreadViewHolder, comment: Comment?) {
        val view = holder.lastCommentItemView
        if (comment != null) {
            view.show()
            val avatarView = holder.lastCommentAvatarView
            val user = comment.user
            avatarView.setPersonAvatar(user)
            view.setMessage(comment.message, false)
            val context = holder.itemView.context
            val commentDate = formatRelativeTime(context, comment.date)
            holder.lastCommentDateTextView.text = commentDate
            holder.lastCommentUserNameTextView.text = user.firstName + " " + user.lastName
        } else {
            view.hide()
        }
    }

    companion object {
        private val diffCallback = ItemDiffCallback(16)

        /**
         * Maps each row view to the same id-suffixed name that bindThread assigned. The receiving
         * screen has to use these names for the shared-element transition to match the views.
         */
        @JvmStatic
        fun buildSharedElements(
            holder: FeedThreadViewHolder,
            itemIdAsString: String
        ): SharedElements = SharedElements(
            mapOf(
                holder.itemView to "bralavo_transition_container_$itemIdAsString",
                holder.avatarView to "bralavo_transition_avatar_$itemIdAsString",
                holder.contentTextView to "bralavo_transition_content_$itemIdAsString",
                holder.commentButton to "bralavo_transition_comment_btn_$itemIdAsString",
                holder.likeFilledButton to "bralavo_transition_like_filled_btn_$itemIdAsString",
                holder.likeUnfilledButton to "bralavo_transition_like_unfilled_btn_$itemIdAsString",
                holder.likesCounterTextView to "bralavo_transition_likes_counter_$itemIdAsString",
                holder.commentsCounterTextView to "bralavo_transition_comments_counter_$itemIdAsString",
                holder.dividerView to "bralavo_transition_divider_$itemIdAsString",
                holder.lastCommentItemView to "bralavo_transition_last_comment_$itemIdAsString"
            )
        )

        /** [buildSharedElements] under the name the rows' click listeners call. */
        @JvmStatic
        fun createTransitionExtras(holder: FeedThreadViewHolder, itemIdAsString: String): SharedElements =
            buildSharedElements(holder, itemIdAsString)
    }
}
