/*
 * Inflates the search bar layout into this FrameLayout at construction and adds no behaviour
 * beyond that.
 */
package com.quaderel.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quaderel.kongresmeblarstwa.R

class SearchBarLayout(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    init {
        val inflater = LayoutInflater.from(context)

        inflater.inflate(R.layout.layout_search_bar, this, true)
    }
}
