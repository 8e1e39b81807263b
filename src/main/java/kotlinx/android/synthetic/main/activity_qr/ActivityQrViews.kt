// View accessors for layout activity_qr, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.activity_qr

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.widget.UntouchableRecyclerView
import com.quaderel.kongresmeblarstwa.R
import com.rengwuxian.materialedittext.MaterialEditText

/**
 * Each read runs a fresh findViewById search of the activity's window and nothing is cached, so
 * code that touches a view many times, for example in a loop or on every frame, should hold it in
 * a local val first.
 */
val Activity.qr_activity_root_view: FrameLayout
    get() = findViewById<FrameLayout>(R.id.qr_activity_root_view)!!

/**
 * The !! turns a missing id into a NullPointerException at the read, which happens when the
 * activity's content view is not this layout or setContentView has not run yet.
 */
val Activity.qr_activity_container_constraint_layout: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.qr_activity_container_constraint_layout)!!

val Activity.qr_activity_scanner_container_frame_layout: FrameLayout
    get() = findViewById<FrameLayout>(R.id.qr_activity_scanner_container_frame_layout)!!

val Activity.qr_activity_qr_scanner_frame_layout: FrameLayout
    get() = findViewById<FrameLayout>(R.id.qr_activity_qr_scanner_frame_layout)!!

/**
 * Typed as a plain View, so only View members such as visibility, alpha and background are
 * reachable without a cast.
 */
val Activity.qr_activity_semi_transparent_view: View
    get() = findViewById<View>(R.id.qr_activity_semi_transparent_view)!!

val Activity.qr_activity_exit_button: ImageView
    get() = findViewById<ImageView>(R.id.qr_activity_exit_button)!!

/**
 * The generic argument of findViewById sets the cast, so if the layout declares this id as some
 * class other than ImageView, the read throws ClassCastException instead of returning null.
 */
val Activity.qr_printer_settings_button: ImageView
    get() = findViewById<ImageView>(R.id.qr_printer_settings_button)!!

val Activity.qr_activity_title_text_view: TextView
    get() = findViewById<TextView>(R.id.qr_activity_title_text_view)!!

val Activity.qr_activity_gamification_image_view: ImageView
    get() = findViewById<ImageView>(R.id.qr_activity_gamification_image_view)!!

val Activity.qr_activity_gamification_title_text_view: TextView
    get() = findViewById<TextView>(R.id.qr_activity_gamification_title_text_view)!!

val Activity.qr_activity_gamification_description_text_view: TextView
    get() = findViewById<TextView>(R.id.qr_activity_gamification_description_text_view)!!

val Activity.qr_activity_gamification_error_try_again_button: Button
    get() = findViewById<Button>(R.id.qr_activity_gamification_error_try_again_button)!!

val Activity.qr_activity_footer_text_view: TextView
    get() = findViewById<TextView>(R.id.qr_activity_footer_text_view)!!

val Activity.qr_check_in_user_frame: FrameLayout
    get() = findViewById<FrameLayout>(R.id.qr_check_in_user_frame)!!

val Activity.check_in_user_dismiss_button: MaterialButton
    get() = findViewById<MaterialButton>(R.id.check_in_user_dismiss_button)!!

val Activity.check_in_user_state_icon_image_view: ImageView
    get() = findViewById<ImageView>(R.id.check_in_user_state_icon_image_view)!!

val Activity.check_in_user_message_text_view: TextView
    get() = findViewById<TextView>(R.id.check_in_user_message_text_view)!!

val Activity.check_in_user_ticket_name: TextView
    get() = findViewById<TextView>(R.id.check_in_user_ticket_name)!!

val Activity.check_in_user_addons_title: TextView
    get() = findViewById<TextView>(R.id.check_in_user_addons_title)!!

/**
 * The getter names its R.id field directly, so if the id in the layout is renamed, this field no
 * longer exists and the build fails until the property is changed to match.
 */
val Activity.check_in_user_adddons_list: UntouchableRecyclerView
    get() = findViewById<UntouchableRecyclerView>(R.id.check_in_user_adddons_list)!!

val Activity.check_in_user_print_badge_button: MaterialButton
    get() = findViewById<MaterialButton>(R.id.check_in_user_print_badge_button)!!

val Activity.check_in_user_cancel_button: MaterialButton
    get() = findViewById<MaterialButton>(R.id.check_in_user_cancel_button)!!

/**
 * A frame that is GONE or INVISIBLE is still in the view tree, so findViewById finds it and the
 * read returns the same view whatever its visibility.
 */
val Activity.qr_event_coupon_frame: FrameLayout
    get() = findViewById<FrameLayout>(R.id.qr_event_coupon_frame)!!

val Activity.event_coupon_frame_cancel_button: MaterialButton
    get() = findViewById<MaterialButton>(R.id.event_coupon_frame_cancel_button)!!

val Activity.event_coupon_frame_image_view: ImageView
    get() = findViewById<ImageView>(R.id.event_coupon_frame_image_view)!!

val Activity.event_coupon_frame_state_icon_image_view: ImageView
    get() = findViewById<ImageView>(R.id.event_coupon_frame_state_icon_image_view)!!

val Activity.event_coupon_frame_title_text_view: TextView
    get() = findViewById<TextView>(R.id.event_coupon_frame_title_text_view)!!

/**
 * Typed as the library's ReadMoreTextView rather than TextView, so a layout that puts a plain
 * TextView under this id fails the cast when it is read.
 */
val Activity.event_coupon_frame_description_text_view: ReadMoreTextView
    get() = findViewById<ReadMoreTextView>(R.id.event_coupon_frame_description_text_view)!!

val Activity.event_coupon_frame_message_text_view: TextView
    get() = findViewById<TextView>(R.id.event_coupon_frame_message_text_view)!!

val Activity.event_coupon_frame_redeem_button: MaterialButton
    get() = findViewById<MaterialButton>(R.id.event_coupon_frame_redeem_button)!!

val Activity.event_coupon_frame_dismiss_button: MaterialButton
    get() = findViewById<MaterialButton>(R.id.event_coupon_frame_dismiss_button)!!

val Activity.qr_printer_settings_frame: FrameLayout
    get() = findViewById<FrameLayout>(R.id.qr_printer_settings_frame)!!

/**
 * The printer settings fields are MaterialEditText, an EditText subclass, so their text comes back
 * as an Editable, and any numeric value has to be parsed by the caller because the getter only
 * finds the view.
 */
val Activity.printer_settings_ip_address: MaterialEditText
    get() = findViewById<MaterialEditText>(R.id.printer_settings_ip_address)!!

val Activity.printer_settings_bluetooth_channel: MaterialEditText
    get() = findViewById<MaterialEditText>(R.id.printer_settings_bluetooth_channel)!!

val Activity.printer_settings_qr_code_size: MaterialEditText
    get() = findViewById<MaterialEditText>(R.id.printer_settings_qr_code_size)!!

val Activity.printer_settings_user_name_font: MaterialEditText
    get() = findViewById<MaterialEditText>(R.id.printer_settings_user_name_font)!!

val Activity.printer_settings_user_position_font: MaterialEditText
    get() = findViewById<MaterialEditText>(R.id.printer_settings_user_position_font)!!

val Activity.printer_settings_user_company_font: MaterialEditText
    get() = findViewById<MaterialEditText>(R.id.printer_settings_user_company_font)!!

/**
 * While the content view stays the same, each read returns the same instance, so a checked-change
 * listener set once on this switch stays in place across later reads.
 */
val Activity.printer_settings_print_automatically_switch: SwitchCompat
    get() = findViewById<SwitchCompat>(R.id.printer_settings_print_automatically_switch)!!

val Activity.printer_settings_reset_button: Button
    get() = findViewById<Button>(R.id.printer_settings_reset_button)!!

val Activity.printer_settings_test_print_button: Button
    get() = findViewById<Button>(R.id.printer_settings_test_print_button)!!

/**
 * The receiver is any Activity, so calling these accessors on an activity with a different layout
 * compiles and fails only at run time.
 */
val Activity.printer_settings_save_button: Button
    get() = findViewById<Button>(R.id.printer_settings_save_button)!!
