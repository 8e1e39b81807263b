// View accessors for layout activity_banner, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_banner

import android.app.Activity
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaderel.kongresmeblarstwa.R

val Activity.banner_root_constraint_layout: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.banner_root_constraint_layout)!!

val Activity.banner_image_view: ImageView
    get() = findViewById<ImageView>(R.id.banner_image_view)!!

val Activity.banner_progress_bar: ProgressBar
    get() = findViewById<ProgressBar>(R.id.banner_progress_bar)!!

val Activity.banner_exit_button: ImageView
    get() = findViewById<ImageView>(R.id.banner_exit_button)!!
