// View accessors for layout item_score_board_user, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.item_score_board_user.view

import android.view.View
import android.widget.TextView
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.kongresmeblarstwa.R

val View.item_treasure_hunt_user_points_text_view: TextView
    get() = findViewById<TextView>(R.id.item_treasure_hunt_user_points_text_view)!!

val View.item_treasure_hunt_user_person_view: PersonView
    get() = findViewById<PersonView>(R.id.item_treasure_hunt_user_person_view)!!
