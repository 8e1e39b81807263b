/*
 * Builds the about screen. On attach it injects dependencies, starts screen-time tracking and logs
 * a view event, then inflates its layout. Once the view exists, setUpUI hides the contact entries
 * in white-label builds and tints links with the event colours from the activity-scoped
 * MainViewModel when they exist. It then fills in the version and contact text and gives each
 * tappable view its own click listener carrying an integer index.
 */
package com.quaderel.app.ui.global.settings.about

import app.about.AboutApplicationClickListener
import analytics.AnalyticsHolder
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import buildinfo.BuildConfig
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.kongresmeblarstwa.R
import factory.ViewModelFactory
import injection.injectFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_about_application.*
import app.analytics.ScreenTimeTracker
import viewutils.hide

class AboutApplicationFragment : Fragment() {

    /*
     * Vars
     */

    @Inject internal lateinit var viewModelFactory: ViewModelFactory
    private val mainViewModel by lazy {
        // The lazy block runs on its first read in setUpUI, after injection has set
        // viewModelFactory. activity!! throws if the fragment is detached. Scoping to the activity
        // returns the same MainViewModel the activity and its other fragments use.
        ViewModelProvider(activity!!,viewModelFactory).get(MainViewModel::class.java)
    }

    /*
     * Methods lifecycle
     */

    companion object {
        /**
         * This is the index passed to the licensing button's listener. The other ten buttons use
         * literals 1 to 10, so indices 0 to 10 are each used once.
         */
        const val defaultIndex = 0
        /** Read by the click listener as the class's static initialiser marker. */
        const val classInit = 0
    }

    override fun onAttach(context: Context) {
        // Injection has to run before anything reads viewModelFactory, which the lazy
        // mainViewModel needs.
        injectFragment(this)
        val viewTag = ViewTag.AboutApplicationViewTag
        ScreenTimeTracker(viewTag, null, null).start(this)
        AnalyticsHolder.trackView(viewTag)
        // super.onAttach is called only after injection and tracking have been set up.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_about_application, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Synthetic view accessors resolve against the fragment's view, which exists only after
        // onCreateView returns, so UI setup cannot move earlier.
        setUpUI()
    }

    /*
     * Methods
     */

    private fun setUpUI() {
        // When the flag is true, hide() is called on the feedback button, the demo button and the
        // contact card.
        BuildConfig.IS_WHITE_LABEL.let { flavor ->
            if (flavor) {
                about_app_send_feedback_text_button.hide()
                about_app_request_demo_text_button.hide()
                about_app_contact_details_card_view.hide()
            }
        }
        // If eventColors() returns null, the views keep their layout colours. Color.parseColor
        // throws IllegalArgumentException for an unparsable string such as "blue1".
        mainViewModel.eventColors()?.let { model ->
            val textColor = Color.parseColor(model.primaryColor)
            about_app_send_feedback_text_button.applyEventColors(model)
            about_app_rate_application_text_button.applyEventColors(model)
            about_app_request_demo_text_button.applyEventColors(model)
            about_app_terms_text_button.applyEventColors(model)
            about_app_licensing_text_button.applyEventColors(model)
            about_app_email_text_view.setTextColor(textColor)
            about_app_phone_number_text_view.setTextColor(textColor)
            about_app_website_text_view.setTextColor(textColor)
        }
        about_app_version_text_view.setText (
            getString(R.string.about_app_version).format("5.3.6.1")
        )
        // The index tells the shared click listener which action to perform
        about_app_licensing_text_button.setOnClickListener(AboutApplicationClickListener(this,defaultIndex))
        about_app_email_text_view.setText(getString(R.string.about_us_email))
        about_app_website_text_view.setText(getString(R.string.about_us_website))
        // The phone number is a literal, unlike the email and website text, which come from string
        // resources.
        about_app_phone_number_text_view.setText("+15555550123")
        about_app_email_text_view.setOnClickListener(AboutApplicationClickListener(this,2))
        about_app_website_text_view.setOnClickListener(AboutApplicationClickListener(this,3))
        about_app_phone_number_text_view.setOnClickListener(AboutApplicationClickListener(this,4))
        about_app_facebook_image_view.setOnClickListener(AboutApplicationClickListener(this,5))
        about_app_social_twitter_image_view.setOnClickListener(AboutApplicationClickListener(this,6))
        about_app_social_linkedin_image_view.setOnClickListener(AboutApplicationClickListener(this,7))
        about_app_send_feedback_text_button.setOnClickListener(AboutApplicationClickListener(this,8))
        about_app_rate_application_text_button.setOnClickListener(AboutApplicationClickListener(this,9))
        about_app_request_demo_text_button.setOnClickListener(AboutApplicationClickListener(this,10))
        about_app_terms_text_button.setOnClickListener(AboutApplicationClickListener(this,1))
    }

}
