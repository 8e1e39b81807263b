// View accessors for layout fragment_edit_profile, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_edit_profile

import androidx.fragment.app.Fragment
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.kongresmeblarstwa.R

val Fragment.edit_tag_group: MeetingTagGroup
    get() = requireView().findViewById<MeetingTagGroup>(R.id.edit_tag_group)!!
