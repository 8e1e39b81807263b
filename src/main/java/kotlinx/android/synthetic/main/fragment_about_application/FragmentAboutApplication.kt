// View accessors for layout fragment_about_application, as Kotlin's Android extensions made them: one property per view id, read by findViewById.
@file:Suppress("ObjectPropertyName")

package kotlinx.android.synthetic.main.fragment_about_application

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.quaderel.app.ui.widget.TextButton
import com.quaderel.kongresmeblarstwa.R

/**
 * The Fragment accessors search requireView(), which throws IllegalStateException when the
 * fragment has no view, that is, before onCreateView returns or after onDestroyView, so reading
 * them from onCreate or from a callback that outlives the view fails.
 */
val Fragment.about_app_version_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.about_app_version_text_view)!!

/**
 * findViewById on the fragment's root view searches only that subtree and not the hosting
 * activity, so an id that exists only in the activity's layout is not found and !! throws.
 */
val Fragment.about_app_terms_text_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.about_app_terms_text_button)!!

val Fragment.about_app_licensing_text_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.about_app_licensing_text_button)!!

val Fragment.about_app_send_feedback_text_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.about_app_send_feedback_text_button)!!

val Fragment.about_app_rate_application_text_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.about_app_rate_application_text_button)!!

val Fragment.about_app_request_demo_text_button: TextButton
    get() = requireView().findViewById<TextButton>(R.id.about_app_request_demo_text_button)!!

val Fragment.about_app_contact_details_card_view: CardView
    get() = requireView().findViewById<CardView>(R.id.about_app_contact_details_card_view)!!

val Fragment.about_app_email_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.about_app_email_text_view)!!

val Fragment.about_app_phone_number_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.about_app_phone_number_text_view)!!

val Fragment.about_app_website_text_view: TextView
    get() = requireView().findViewById<TextView>(R.id.about_app_website_text_view)!!

/**
 * The three social links are ImageView, not TextButton like the entries above, and a click
 * listener set on any of them stays with that instance until the fragment's view is re-created,
 * when it has to be set again.
 */
val Fragment.about_app_facebook_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.about_app_facebook_image_view)!!

val Fragment.about_app_social_twitter_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.about_app_social_twitter_image_view)!!

val Fragment.about_app_social_linkedin_image_view: ImageView
    get() = requireView().findViewById<ImageView>(R.id.about_app_social_linkedin_image_view)!!
