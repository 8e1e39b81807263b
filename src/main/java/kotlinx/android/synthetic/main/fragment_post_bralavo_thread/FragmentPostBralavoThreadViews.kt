// View accessors for layout fragment_post_bralavo_thread, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_post_bralavo_thread

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.rengwuxian.materialedittext.MaterialEditText
import com.quaderel.kongresmeblarstwa.R

/**
 * Every accessor here resolves through requireView(), which throws IllegalStateException outside
 * the fragment's view lifetime, and then `!!`, which throws NullPointerException if the id is
 * absent.
 */
val Fragment.post_thread_attachment_button: Button
    get() = requireView().findViewById<Button>(R.id.post_thread_attachment_button)!!

val Fragment.post_thread_attachment_button_icon_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.post_thread_attachment_button_icon_image_view)!!

/**
 * The attachment frame layout and image view are looked up independently; a method touching
 * several attachment views does one tree search per read.
 */
val Fragment.post_thread_attachment_frame_layout: FrameLayout
    get() = requireView().findViewById<FrameLayout>(R.id.post_thread_attachment_frame_layout)!!

val Fragment.post_thread_attachment_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.post_thread_attachment_image_view)!!

val Fragment.post_thread_date_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.post_thread_date_text_view)!!

/**
 * MaterialEditText is the cast target, so the layout must hold that class or a subclass under this
 * id, or the read throws ClassCastException.
 */
val Fragment.post_thread_edit_text: MaterialEditText
    get() = requireView().findViewById<MaterialEditText>(R.id.post_thread_edit_text)!!

val Fragment.post_thread_remove_attachment_button: Button
    get() = requireView().findViewById<Button>(R.id.post_thread_remove_attachment_button)!!

val Fragment.post_thread_root_coordinator_layout: CoordinatorLayout
    get() = requireView().findViewById<CoordinatorLayout>(R.id.post_thread_root_coordinator_layout)!!

/**
 * Like the other button here, this is a plain Button lookup that returns the current view's
 * instance; re-read it after the view is recreated instead of keeping it in a field.
 */
val Fragment.post_thread_send_button: Button
    get() = requireView().findViewById<Button>(R.id.post_thread_send_button)!!
