/*
 * Renders one person as a row. It has an AvatarView, a name line, a position line that an
 * administrator tag can replace, a stack of colored tags in a linear container, and a group of
 * attachment chips that an expand button resizes. bindPerson sets the avatar, name, position and
 * tags on every call, and rebuilds the chips only when attachments are to be shown. The date, pin
 * and administrator tag are applied by callers afterwards, as the leader board form of bindPerson
 * does. Styled attributes read at construction set the avatar size and both text sizes.
 */
package com.quaderel.app.ui.widget.person

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import b3.dpToPx
import b3.gone
import b3.visible
import com.quaderel.app.ui.widget.tag.MeetingTag
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.common.ITag
import com.quaderel.kongresmeblarstwa.R
import app.navigation2.ThemeAttrIds

class PersonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * Guard for setupCollapsingTagsLayout; bindPerson clears it for each new person.
     */
    private var tagsCollapsed = false
    /**
     * Toggled by the expand button. When true, the chip group is clamped to 26 dp with the
     * expand_more icon; when false, it wraps its content with expand_less.
     */
    internal var tagsExpanded = true

    /**
     * Same lazy id cache as AvatarView: only views actually found are stored.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    init {
        inflate(context, R.layout.layout_person, this)

        context.obtainStyledAttributes(attributeSet, ThemeAttrIds.personViewAttrs, 0, 0).apply {
            // Index 0 gives the avatar edge in pixels, falling back to 46 dp through dpToPx when
            // absent. AvatarView applies it to both width and height.
            setAvatarSize(getDimensionPixelSize(0, dpToPx(46)))

            // Indices 1 and 2 fall back to defaultValue (0), so the checks below override the
            // layout's text sizes only when the attribute gives a positive size.
            val nameTextSize = getDimensionPixelSize(1, defaultValue)
            val positionTextSize = getDimensionPixelSize(2, defaultValue)

            if (nameTextSize > 0) setNameTextSize(nameTextSize)
            if (positionTextSize > 0) setPositionTextSize(positionTextSize)

            recycle()
        }
    }

    private fun setAvatarSize(sizeInPx: Int) {
        findCachedView<AvatarView>(R.id.person_layout_avatar_view).setSize(sizeInPx)
    }

    private fun setNameTextSize(sizeInPx: Int) {
        findCachedView<TextView>(R.id.user_name_text_view)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx.toFloat())
    }

    private fun setPositionTextSize(sizeInPx: Int) {
        findCachedView<TextView>(R.id.user_position_text_view)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx.toFloat())
    }

    private fun setupCollapsingTagsLayout(root: View) {
        // Runs its body once, until bindPerson clears the flag again.
        if (!tagsCollapsed) {
            tagsCollapsed = true
        }
    }

    /** [bindPerson] under the name the help desk's staff list calls. */
    fun setPerson(person: IPerson, showTags: Boolean, showAttachments: Boolean) = bindPerson(person, showTags, showAttachments)

    /**
     * A user as a list of people shows them (the treasure hunt's leader board): without tags and
     * attachments, with the administrator tag for an organizer and the pin for a meeting's owner.
     */
    fun bindPerson(user: Any, isOrganizer: Boolean, isMeetingOwner: Boolean) {
        // Typed Any so that a call by position (person, showTags, showAttachments) keeps going to
        // the IPerson form; only a call naming user, isOrganizer and isMeetingOwner comes here.
        bindPerson(user as IPerson, false, false)
        // Must follow bindPerson, whose setPositionText shows the position text and hides
        // position_tag; showAdministratorTag then reverses that.
        if (isOrganizer) showAdministratorTag()
        if (isMeetingOwner) showPinIcon()
    }

    /** The avatar's tap, as a property (setOnAvatarClickListener). */
    var onAvatarClickListener: () -> Unit
        @JvmName("avatarClickListener") get() = avatarClickListener
        /**
         * Renamed for the JVM because the property's default setter would be
         * setOnAvatarClickListener(Function0), the same signature as the function further down.
         */
        @JvmName("assignAvatarClickListener") set(listener) {
            avatarClickListener = listener
            setOnAvatarClickListener(listener)
        }

    /**
     * Starts as a no-op. Only the property setter updates it, so calling setOnAvatarClickListener
     * directly leaves the getter returning the older value.
     */
    private var avatarClickListener: () -> Unit = {}

    fun bindPerson(person: IPerson, showTags: Boolean, showAttachments: Boolean) {
        // Reset on each bind so a recycled view starts with tagsExpanded true and the collapse
        // guard cleared.
        tagsExpanded = true
        tagsCollapsed = false
        findCachedView<AvatarView>(R.id.person_layout_avatar_view).setPersonAvatar(person)
        setNameText(person.firstName.orEmpty(), person.lastName.orEmpty())
        setPositionText(person.position, person.mobile)
        findCachedView<ImageView>(R.id.person_layout_tags_expand_button)
            .setImageResource(R.drawable.icon_expand_more)
        // Tags show only when the list is non-empty and showTags is true, with at most 2 drawn and
        // non-ITag elements dropped. A null or empty list, or showTags false, hides the container.
        person.tags?.takeIf { it.isNotEmpty() && showTags }
            ?.let { addTags(2, it.filterIsInstance<ITag>()) }
            ?: run { hideTagsContainer() }
        // When attachments are null or showAttachments is false, this whole block is skipped. The
        // chip group, expand button and its click listener then stay as a previous bind left them.
        person.attachments?.takeIf { showAttachments }?.let { chipItems ->
            if (chipItems.isEmpty()) {
                findCachedView<ImageView>(R.id.person_layout_tags_expand_button).gone()
                findCachedView<MeetingTagGroup>(R.id.person_layout_chip_group).gone()
            } else {
                findCachedView<ImageView>(R.id.person_layout_tags_expand_button).visible()
                findCachedView<MeetingTagGroup>(R.id.person_layout_chip_group).visible()
            }
            tagsExpanded = true
            findCachedView<ImageView>(R.id.person_layout_tags_expand_button)
                .setImageResource(R.drawable.icon_expand_more)
            // The height is changed on the existing params object and starts at 26 dp, matching
            // tagsExpanded = true.
            findCachedView<MeetingTagGroup>(R.id.person_layout_chip_group).layoutParams.height =
                dpToPx(26)
            // Each bind replaces this listener. Every tap flips tagsExpanded and switches between
            // the 26 dp clamp and WRAP_CONTENT.
            findCachedView<ImageView>(R.id.person_layout_tags_expand_button)
                .setOnClickListener {
                    tagsExpanded = !tagsExpanded
                    if (tagsExpanded) {
                        findCachedView<ImageView>(R.id.person_layout_tags_expand_button)
                            .setImageResource(R.drawable.icon_expand_more)
                        findCachedView<MeetingTagGroup>(R.id.person_layout_chip_group).layoutParams.height =
                            dpToPx(26)
                    } else {
                        findCachedView<ImageView>(R.id.person_layout_tags_expand_button)
                            .setImageResource(R.drawable.icon_expand_less)
                        findCachedView<MeetingTagGroup>(R.id.person_layout_chip_group).layoutParams.height =
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    // The height was changed in place without reassigning the params, so a layout
                    // pass is requested explicitly.
                    findCachedView<MeetingTagGroup>(R.id.person_layout_chip_group).requestLayout()
                }
            // Old chips and tagItems are cleared before populate, so items from the previously
            // bound person do not remain.
            findCachedView<MeetingTagGroup>(R.id.person_layout_chip_group).run {
                tagItems = ArrayList()
                removeAllViews()
                populate(chipItems, null, false)
            }
        }
    }

    fun setAvatar(avatarUrl: String) {
        findCachedView<AvatarView>(R.id.person_layout_avatar_view).setAvatar(avatarUrl)
    }

    fun setAvatarInitials(firstName: String, lastName: String) {
        findCachedView<AvatarView>(R.id.person_layout_avatar_view).setPlaceholderInitials(firstName, lastName)
    }

    fun setDate(date: String) {
        // Sets and shows the date line; bindPerson does not touch it.
        findCachedView<TextView>(R.id.date_text_view).apply {
            text = date
            visible()
        }
    }

    fun showAdministratorTag() {
        // The tag takes the position line's place; setPositionText or showPositionText restores
        // the text and hides the tag.
        findCachedView<TextView>(R.id.user_position_text_view).gone()
        findCachedView<MeetingTag>(R.id.position_tag).run {
            text = resources.getString(R.string.tag_administrator)
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.marigold))
            isClickable = false
            isFocusable = false
            visible()
        }
    }

    fun setNameText(firstName: String, lastName: String) {
        // Every case sets a text: "Ann" and "Lee" give "Ann Lee", a blank first name gives the
        // last name alone, and otherwise the first name alone is used. Two blank names leave the
        // blank last name.
        when {
            !firstName.isBlank() && !lastName.isBlank() ->
                findCachedView<TextView>(R.id.user_name_text_view).text = "$firstName $lastName"
            firstName.isBlank() ->
                findCachedView<TextView>(R.id.user_name_text_view).text = lastName

            lastName.isBlank() ->
                findCachedView<TextView>(R.id.user_name_text_view).text = firstName
        }
    }

    fun setNameTextColor(colorResId: Int) {
        findCachedView<TextView>(R.id.user_name_text_view)
            .setTextColor(ContextCompat.getColor(context, colorResId))
    }

    fun setNameTextColor(colorStateList: ColorStateList) {
        findCachedView<TextView>(R.id.user_name_text_view).setTextColor(colorStateList)
    }

    fun setOnAvatarClickListener(listener: () -> Unit) {
        findCachedView<AvatarView>(R.id.person_layout_avatar_view).setOnClickListener {
            listener()
        }
    }

    fun setOnViewClickListener(listener: () -> Unit) {
        setOnClickListener {
            listener()
        }
    }

    fun setPositionText(position: String?, phone: String?) {
        // Undoes any administrator tag from showAdministratorTag before writing the text.
        findCachedView<TextView>(R.id.user_position_text_view).visible()
        findCachedView<MeetingTag>(R.id.position_tag).gone()
        when {
            // Joins with a comma, so ("Manager", "555") gives "Manager, 555". Either value alone
            // is shown as is, and when both are null or empty the text is cleared.
            !position.isNullOrEmpty() && !phone.isNullOrEmpty() ->
                findCachedView<TextView>(R.id.user_position_text_view).text = "$position, $phone"
            !position.isNullOrEmpty() ->
                findCachedView<TextView>(R.id.user_position_text_view).text = position
            !phone.isNullOrEmpty() ->
                findCachedView<TextView>(R.id.user_position_text_view).text = phone
            else ->
                findCachedView<TextView>(R.id.user_position_text_view).text = ""
        }
    }

    fun setPositionTextColor(colorResId: Int) {
        findCachedView<TextView>(R.id.user_position_text_view)
            .setTextColor(ContextCompat.getColor(context, colorResId))
    }

    fun setPositionTextColor(colorStateList: ColorStateList) {
        findCachedView<TextView>(R.id.user_position_text_view).setTextColor(colorStateList)
    }

    fun showPinIcon() {
        findCachedView<ImageView>(R.id.pin_image_view)
            .visible()
    }

    fun showPositionText() {
        findCachedView<TextView>(R.id.user_position_text_view).visible()
        findCachedView<MeetingTag>(R.id.position_tag).gone()
    }

    fun addTags(maxCount: Int, tags: List<ITag>) {
        // The container is cleared and shown on each call, so tags never pile up across binds; an
        // empty list leaves it visible but empty.
        findCachedView<LinearLayout>(R.id.person_layout_tags_container_linear_layout).removeAllViews()
        findCachedView<LinearLayout>(R.id.person_layout_tags_container_linear_layout).visible()
        // take throws for a negative maxCount. With 5 tags and maxCount 2, only the first two are
        // drawn.
        val sublistTags = tags.take(maxCount)
        // The margins give a lone tag 2 dp above and below, and put 4 dp between neighbouring tags
        // with none at the outer edges of a stack.
        when (sublistTags.size) {
            1 -> {
                val tag = sublistTags.single()
                MeetingTag(context).also {
                    it.layoutParams = (FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )).apply {
                        val dp2 = dpToPx(2)
                        setMargins(0, dp2, 0, dp2)
                    }
                    it.text = tag.name
                    // The tag's description is parsed as a color; Color.parseColor throws
                    // IllegalArgumentException when it is not a color string.
                    it.backgroundTintList = ColorStateList.valueOf(Color.parseColor(tag.description))
                }.also {
                    findCachedView<LinearLayout>(R.id.person_layout_tags_container_linear_layout).addView(it)
                }
            }

            2 -> {
                val tag1 = sublistTags[0]
                val tag2 = sublistTags[1]
                MeetingTag(context).also {
                    it.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, dpToPx(2))
                    }
                    it.text = tag1.name
                    it.backgroundTintList = ColorStateList.valueOf(Color.parseColor(tag1.description))
                }.also {
                    findCachedView<LinearLayout>(R.id.person_layout_tags_container_linear_layout).addView(it)
                }
                MeetingTag(context).also {
                    it.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, dpToPx(2), 0, 0)
                    }
                    it.text = tag2.name
                    it.backgroundTintList = ColorStateList.valueOf(Color.parseColor(tag2.description))
                }.also {
                    findCachedView<LinearLayout>(R.id.person_layout_tags_container_linear_layout).addView(it)
                }
            }

            else -> {
                // Reached for 0 tags, which adds nothing, and for 3 or more. The first gets only a
                // bottom margin, the last only a top one, and those in between get both.
                sublistTags.forEachIndexed { index, iTag ->
                    MeetingTag(context).also {
                        it.layoutParams = (FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        )).apply {
                            when (index) {
                                0 -> setMargins(0, 0, 0, dpToPx(2))
                                sublistTags.size - 1 -> setMargins(0, dpToPx(2), 0, 0)
                                else -> setMargins(0, dpToPx(2), 0, dpToPx(2))
                            }
                        }
                        it.text = iTag.name
                        it.backgroundTintList = ColorStateList.valueOf(Color.parseColor(iTag.description))
                    }.also {
                        findCachedView<LinearLayout>(R.id.person_layout_tags_container_linear_layout).addView(it)
                    }
                }
            }
        }
    }

    fun hideTagsContainer() {
        // Hides the container without removing its tag views; addTags clears them on its next
        // call.
        findCachedView<LinearLayout>(R.id.person_layout_tags_container_linear_layout).gone()
    }

    /** A view of this layout by id (for the Java view holders). */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    // Views are cached only once they have been found
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        // Public so that callers can reach any child of this layout; a missing id is looked up
        // again on each call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view as T
    }

    companion object {
        /**
         * A text size of 0 means the attribute was absent, since only positive sizes are applied.
         */
        const val defaultValue = 0
    }

}
