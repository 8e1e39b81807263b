// View accessors for layout layout_filter_item, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.layout_filter_item.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.quaderel.kongresmeblarstwa.R

val View.filter_root_relative_layout: RelativeLayout
    get() = findViewById<RelativeLayout>(R.id.filter_root_relative_layout)!!

val View.checked_box_button: ImageView
    get() = findViewById<ImageView>(R.id.checked_box_button)!!

val View.filter_rectangle_view: View
    get() = findViewById<View>(R.id.filter_rectangle_view)!!

val View.filter_text_view: TextView
    get() = findViewById<TextView>(R.id.filter_text_view)!!
