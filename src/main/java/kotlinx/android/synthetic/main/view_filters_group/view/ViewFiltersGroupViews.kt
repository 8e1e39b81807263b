// View accessors for the filter group's layout (layout_filters_group, imported as view_filters_group), as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.view_filters_group.view

import android.view.View
import android.widget.TextView
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.kongresmeblarstwa.R

val View.filters_group_selected: TextView
    get() = findViewById<TextView>(R.id.filters_group_selected)!!

val View.filters_group_tag_group: MeetingTagGroup
    get() = findViewById<MeetingTagGroup>(R.id.filters_group_tag_group)!!
