package com.quaderel.app.ui.widget.tag

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.google.android.material.chip.ChipGroup
import com.quaderel.domain.common.ITag
import com.quaderel.kongresmeblarstwa.R
import views.show

/**
 * Chip group that keeps tags in step with its tag views, holding at most one tag per id.
 */
class MeetingTagGroup : ChipGroup {

    @JvmField val tags = arrayListOf<ITag>()

    val allTags: List<ITag> get() = tags

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        View.inflate(context, R.layout.layout_tag_group, this)
    }

    /** The tags on show; assigning a list replaces them (the views are removed apart). */
    var tagItems: List<ITag>
        get() = tags
        set(value) {
            tags.clear()
            tags.addAll(value)
        }

    /** Adds a tag for each of the items that is a tag, in order (the person view's attachments). */
    fun populate(items: List<*>, onClickListener: ((ITag) -> Unit)?, showRemove: Boolean) {
        items.filterIsInstance<ITag>().forEach { addTag(it, showRemove, null, onClickListener) }
    }

    /** Shows the tags among [items] in place of those on show; a tap on one goes to [onClickListener]. */
    fun setTags(items: List<*>, onClickListener: callbacks.Callback?, showRemove: Boolean) {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<MeetingTag>().forEach { removeView(it) }
        tags.clear()
        populate(items, onClickListener?.let { listener -> { tag: ITag -> listener.invoke(tag); Unit } }, showRemove)
    }

    /** The same with a Kotlin click handler. */
    @JvmName("setTagsWithHandler")
    fun setTags(items: List<*>, onClickListener: ((ITag) -> Unit)?, showRemove: Boolean) {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<MeetingTag>().forEach { removeView(it) }
        tags.clear()
        populate(items, onClickListener, showRemove)
    }

    fun addTag(
        tag: ITag,
        showRemove: Boolean = true,
        index: Int? = null,
        onClickListener: ((ITag) -> Unit)?
    ) {
        // Tags are unique by id. Adding a known id again does nothing and keeps the first tag's
        // click listener.
        val existing = tags.firstOrNull { it.id == tag.id }
        if (existing != null) return
        val meetingTag = MeetingTag(context).apply {
            setText(tag.name)
            // tag.description must be a colour string that Color.parseColor accepts, such as
            // "#RRGGBB"; otherwise it throws IllegalArgumentException.
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(tag.description))
            if (showRemove) {
                (findChildView(R.id.tag_layout_remove_icon_image_view) as ImageView).show()
                // With showRemove the click handler is attached even when onClickListener is null,
                // and then does nothing.
                this.setOnClickListener { onClickListener?.invoke(tag) }
            } else if (onClickListener != null) {
                this.setOnClickListener { onClickListener(tag) }
            }
        }
        // The view and the tag go in at the same index. An index past the list size makes tags.add
        // throw IndexOutOfBoundsException.
        if (index != null) {
            addView(meetingTag, index)
            tags.add(index, tag)
        } else {
            addView(meetingTag)
            tags.add(tag)
        }
    }

    /** Shows [tag] (once per id) after those on show; a tap on it goes to [onClickListener]. */
    fun setTag(tag: ITag, onClickListener: ((ITag) -> Unit)?) = addTag(tag, onClickListener = onClickListener)

    /** Takes every tag off the group: their views and the tags (a single-choice filter's new pick replaces them). */
    fun clearTags() {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<MeetingTag>().forEach { removeView(it) }
        tags.clear()
    }

    /**
     * Shows [tag] (once per id) after those on show, as a filter group's pick. The group holds any
     * number of tags, so [onLimitReached] is not run here.
     */
    fun setTagList(tag: ITag, onLimitReached: () -> Unit) = addTag(tag, onClickListener = null)

    fun addTags(
        tagsToAdd: List<ITag>,
        onClickListener: ((ITag) -> Unit)?,
        showRemove: Boolean = true
    ) {
        // Sorted by sortOrder before adding. The sort is stable, so equal sortOrders keep their
        // input order.
        tagsToAdd.sortedWith(compareBy { it.sortOrder }).forEach {
            addTag(it, showRemove, onClickListener = onClickListener)
        }
    }

    fun addTagSorted(
        tag: ITag,
        onClickListener: ((ITag) -> Unit)?
    ) {
        // Stays 0 when tags is empty or no existing tag has a sortOrder at or below the new one.
        var indexToInsert = INITIAL_INDEX
        for (i in tags.indices) {
            if (tags[i].sortOrder <= tag.sortOrder) indexToInsert = i + 1
        }
        addTag(
            tag,
            index = indexToInsert,
            onClickListener = onClickListener
        )
    }

    /** [populate] under the name the check-in list calls. */
    fun bindTags(items: List<*>, onClickListener: ((ITag) -> Unit)?, showRemove: Boolean) = populate(items, onClickListener, showRemove)

    /** [tagItems] under the name the check-in list clears. */
    var tagList: List<ITag>
        get() = tagItems
        set(value) { tagItems = value }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
