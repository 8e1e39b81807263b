// View accessors for layout layout_license, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.layout_license.view

import android.view.View
import android.widget.TextView
import com.quaderel.kongresmeblarstwa.R

val View.license_title: TextView
    get() = findViewById<TextView>(R.id.license_title)!!

val View.license_header: TextView
    get() = findViewById<TextView>(R.id.license_header)!!

val View.license_description: TextView
    get() = findViewById<TextView>(R.id.license_description)!!
