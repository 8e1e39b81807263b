// View accessors for layout popup_gamification_info, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.popup_gamification_info

import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.quaderel.kongresmeblarstwa.R

val Fragment.info_gamification_container_constraint_layout: ConstraintLayout
    get() = requireView().findViewById<ConstraintLayout>(R.id.info_gamification_container_constraint_layout)!!

val Fragment.info_gamification_ok_button: Button
    get() = requireView().findViewById<Button>(R.id.info_gamification_ok_button)!!

val Fragment.info_gamification_root_frame_layout: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.info_gamification_root_frame_layout)!!
