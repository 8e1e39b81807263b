// View accessors for layout item_user_with_checkbox, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.item_user_with_checkbox.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.kongresmeblarstwa.R

val View.item_user_check_in_person_view: PersonView
    get() = findViewById<PersonView>(R.id.item_user_check_in_person_view)!!

val View.item_user_check_in_chip_group: MeetingTagGroup
    get() = findViewById<MeetingTagGroup>(R.id.item_user_check_in_chip_group)!!

val View.item_user_check_in_ticket_name: TextView
    get() = findViewById<TextView>(R.id.item_user_check_in_ticket_name)!!

val View.item_user_check_in_state_icon_image_view: ImageView
    get() = findViewById<ImageView>(R.id.item_user_check_in_state_icon_image_view)!!
