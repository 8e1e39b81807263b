// View accessors for layout activity_search, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.widget.FrameLayout
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaderel.kongresmeblarstwa.R

/**
 * Typed as a plain View, while container below is a FrameLayout, so only View members are
 * reachable here without a cast.
 */
val Activity.search_container: View
    get() = findViewById<View>(R.id.search_container)!!

val Activity.search_box: EditText
    get() = findViewById<EditText>(R.id.search_box)!!

val Activity.close_button: ImageView
    get() = findViewById<ImageView>(R.id.close_button)!!

val Activity.search_swipe_refresh_layout: SwipeRefreshLayout
    get() = findViewById<SwipeRefreshLayout>(R.id.search_swipe_refresh_layout)!!

val Activity.search_recycler_view: RecyclerView
    get() = findViewById<RecyclerView>(R.id.search_recycler_view)!!

val Activity.search_empty_placeholder: View
    get() = findViewById<View>(R.id.search_empty_placeholder)!!

/**
 * The names container and toolbar are generic, so a file that also imports a same-named accessor
 * from another layout's package gets an ambiguity error unless one import is renamed with as.
 */
val Activity.container: FrameLayout
    get() = findViewById<FrameLayout>(R.id.container)!!

val Activity.toolbar: Toolbar
    get() = findViewById<Toolbar>(R.id.toolbar)!!
