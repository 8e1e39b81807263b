/*
 * Shows either a circular avatar picture or two initials in its place, by switching the visibility
 * of an image view and a placeholder text view inflated from layout_avatar. At construction, an
 * optional styled dimension sets the placeholder's text size. setPersonAvatar writes the initials
 * first. When the person has a photo, it then loads the 200 thumbnail through Picasso, and the
 * lambda passed to loadCircleAvatar hides the initials. Child views are reached by id through a
 * small cache.
 */
package com.quaderel.app.ui.widget.person

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import b3.gone
import b3.visible
import com.quaderel.app.extension.loadCircleAvatar
import com.quaderel.domain.common.IPerson
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Picasso
import app.navigation2.ThemeAttrIds

class AvatarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

    /**
     * Child views keyed by resource id and filled lazily by findCachedView. Only hits are stored,
     * so an id absent from the layout is searched again on every call.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    init {
        inflate(context, R.layout.layout_avatar, this)

        context.obtainStyledAttributes(attributeSet, ThemeAttrIds.avatarViewAttrs, 0, 0).apply {
            // Index 0 of avatarViewAttrs. With the default of 0 and the check below, the layout's
            // own text size stays when the attribute is missing or not positive.
            val dimension = getDimensionPixelSize(0, 0)
            if (dimension > 0) setPlaceholderTextSize(dimension)
            recycle()
        }
    }

    private fun setPlaceholderTextSize(sizeInPx: Int) {
        findCachedView<TextView>(R.id.avatar_placeholder_text_view)
            .setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeInPx.toFloat())
    }

    fun setPlaceholderInitials(firstName: String, lastName: String) {
        findCachedView<ImageView>(R.id.avatar_image_view).gone()
        findCachedView<TextView>(R.id.avatar_placeholder_text_view).visible()
        // One upper-cased character per name, or a space for an empty name: ("anna", "nowak")
        // gives "AN", and ("", "nowak") gives " N".
        val formattedInitials = String.format(
            "%s%s",
            if (firstName.isEmpty()) " " else firstName[0].uppercaseChar(),
            if (lastName.isEmpty()) " " else lastName[0].uppercaseChar()
        )
        findCachedView<TextView>(R.id.avatar_placeholder_text_view).text = formattedInitials
    }

    fun setAvatar(avatarUrl: String) {
        findCachedView<ImageView>(R.id.avatar_image_view).visible()

        // The image view is made visible before loading while the placeholder also stays visible;
        // only the lambda passed here hides the placeholder.
        loadCircleAvatar(Picasso.get(),
            avatarUrl,
            findCachedView<ImageView>(R.id.avatar_image_view)
        ) {
            findCachedView<TextView>(R.id.avatar_placeholder_text_view).gone()
        }
    }

    fun setPersonAvatar(person: IPerson) {
        // Initials are written first, so a person without a photo keeps them. With a photo,
        // setAvatar makes the image view visible again after setPlaceholderInitials hid it.
        setPlaceholderInitials(person.language.orEmpty(), person.linkedInUrl.orEmpty())
        person.photo?.let { setAvatar(it.thumbnail200Url) }
    }

    fun setSize(pixels: Int) {
        // Width and height get the same pixel value, and the params are assigned back so the view
        // lays itself out at the new size.
        findCachedView<FrameLayout>(R.id.avatar_root_view).layoutParams.apply {
            width = pixels
            height = pixels
            findCachedView<FrameLayout>(R.id.avatar_root_view).layoutParams = this
        }
    }

    // Views are cached only once they have been found
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view as T
    }

}
