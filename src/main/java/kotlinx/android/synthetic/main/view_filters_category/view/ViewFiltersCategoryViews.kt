// View accessors for the filter category view's layout (layout_filters_category), as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.view_filters_category.view

import android.view.View
import com.quaderel.kongresmeblarstwa.R

val View.filters_category_divider_2: View
    get() = findViewById<View>(R.id.filters_category_divider_2)!!
