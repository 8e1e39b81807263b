// View accessors for layout fragment_my_profile, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_my_profile

import androidx.fragment.app.Fragment
import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout
import com.quaderel.kongresmeblarstwa.R

val Fragment.my_profile_layout: PersonProfileLayout
    get() = requireView().findViewById<PersonProfileLayout>(R.id.my_profile_layout)!!
