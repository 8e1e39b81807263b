// View accessors for layout popup_gamification_friend, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.popup_gamification_friend

import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.kongresmeblarstwa.R

/**
 * Valid only between the creation and the destruction of the fragment's view, since requireView()
 * throws outside that span; each read searches the view tree again.
 */
val Fragment.friend_gamification_root_relative_layout: RelativeLayout
    get() = requireView().findViewById<RelativeLayout>(R.id.friend_gamification_root_relative_layout)!!

/**
 * A missing id gives a NullPointerException from the !!, never a null value, so callers need no
 * null check but must not read this before the layout with this id is in place.
 */
val Fragment.friend_gamification_container_constraint_layout: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.friend_gamification_container_constraint_layout)!!

val Fragment.friend_gamification_person_view: PersonView
    get() = requireView().findViewById<PersonView>(R.id.friend_gamification_person_view)!!

val Fragment.friend_gamification_add_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.friend_gamification_add_button)!!

val Fragment.friend_gamification_done_button: MaterialButton
    get() = requireView().findViewById<MaterialButton>(R.id.friend_gamification_done_button)!!
