// View accessors for layout layout_rating, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.layout_rating.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.quaderel.kongresmeblarstwa.R

val View.rating_arrow_button: ImageView
    get() = findViewById<ImageView>(R.id.rating_arrow_button)!!

val View.rating_button_text_view: TextView
    get() = findViewById<TextView>(R.id.rating_button_text_view)!!

val View.rating_bar: SimpleRatingBar
    get() = findViewById<SimpleRatingBar>(R.id.rating_bar)!!

val View.rating_reviews_text_view: TextView
    get() = findViewById<TextView>(R.id.rating_reviews_text_view)!!

val View.rating_not_available_yet_text_view: TextView
    get() = findViewById<TextView>(R.id.rating_not_available_yet_text_view)!!
