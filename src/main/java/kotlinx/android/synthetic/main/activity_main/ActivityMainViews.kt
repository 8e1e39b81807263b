// View accessors for layout activity_main, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R

val Activity.main_root_view: CoordinatorLayout
    get() = findViewById<CoordinatorLayout>(R.id.main_root_view)!!

val Activity.main_container: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.main_container)!!

val Activity.main_toolbar: MeetingAppBar
    get() = findViewById<MeetingAppBar>(R.id.main_toolbar)!!

val Activity.main_bottom_navigation: AHBottomNavigation
    get() = findViewById<AHBottomNavigation>(R.id.main_bottom_navigation)!!
