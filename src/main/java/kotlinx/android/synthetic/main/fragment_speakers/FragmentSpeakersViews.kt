// View accessors for layout fragment_speakers, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_speakers

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.kongresmeblarstwa.R

/**
 * Each accessor calls requireView() and findViewById on every read, throwing IllegalStateException
 * without a view and NullPointerException, through `!!`, for an id not in the tree.
 */
val Fragment.speakers_bottom_banner_container: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.speakers_bottom_banner_container)!!

val Fragment.speakers_bottom_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.speakers_bottom_image_view)!!

/**
 * The container, placeholder and list are looked up separately; code switching between them does
 * one tree search per read, so keep locals when toggling visibility repeatedly.
 */
val Fragment.speakers_content_container: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.speakers_content_container)!!

val Fragment.speakers_empty_placeholder: EmptyStatePlaceholder
    get() = requireView().findViewById<EmptyStatePlaceholder>(R.id.speakers_empty_placeholder)!!

val Fragment.speakers_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.speakers_recycler_view)!!

/**
 * ImageView is the cast target; another class under this id throws ClassCastException here.
 */
val Fragment.speakers_top_banner_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.speakers_top_banner_image_view)!!
