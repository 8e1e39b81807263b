/*
 * A tag chip: both constructors inflate the tag layout into this view and set a rounded 4dp
 * background, so tags built in code look the same as tags inflated from XML. The title text and
 * its colour go to one TextView, found by id once through a small view cache.
 */
package com.quaderel.app.ui.widget.tag

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaderel.kongresmeblarstwa.R

class MeetingTag : ConstraintLayout {

    private val views = LinkedHashMap<Int, View?>()

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_tag, this)
        this.setBackgroundResource(R.drawable.shape_round_4dp)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        View.inflate(context, R.layout.layout_tag, this)
        this.setBackgroundResource(R.drawable.shape_round_4dp)
    }

    // Looks up a child view by id and caches it for later calls.
    fun findChildView(id: Int): View? {
        var view = views[id]
        // A null lookup is not stored, so an absent id is searched for again on every call.
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }

    fun setText(tagTitle: String) {
        // The non-null cast throws if the layout lacks this TextView.
        val textView = findChildView(R.id.tag_layout_title_text_view) as TextView
        textView.text = tagTitle
    }

    /** The tag's title as a property (the screens assign it; setText names the same). */
    var text: CharSequence
        get() = (findChildView(R.id.tag_layout_title_text_view) as TextView).text
        set(value) {
            (findChildView(R.id.tag_layout_title_text_view) as TextView).text = value
        }

    fun setTextColor(@ColorInt color: Int) {
        // Expects a packed ARGB colour, not a colour resource id.
        val textView = findChildView(R.id.tag_layout_title_text_view) as TextView
        textView.setTextColor(color)
    }

}
