/*
 * Shows one partner's details and its contact persons, driven by the partnerId in the navigation
 * arguments. onAttach injects dependencies and starts screen-time tracking and a view log for that
 * partner. w0 then asks PartnerDetailsViewModel for details and contact persons. The first access
 * of that lazy view model registers observers that route the results into updateNetworkState,
 * updatePartnerInfo and updateContactPersons. Those methods fill and show or hide views found
 * through findViewByIdCached, whose cache k0 clears. Click handlers for the email, phone, website
 * and social rows open external apps through intents or ExternalLinkUtils.
 */
package com.quaderel.app.ui.event.partners.details

import app.diff.MultiTypeAdapter
import analytics.AnalyticsHolder
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.y_2 as Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.OrientationLinearLayoutManager as LinearLayoutManager
import androidx.recyclerview.widget.f
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w_2
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.common.IPerson
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.y_2 as Picasso
import androidx.core.content.ContextCompat
import factory.ViewModelFactory
import injection.injectFragment
import javax.inject.Inject
import app.navigation2.ActionGlobalAvatarPopup
import navigation.ActionGlobalPersonDetails
import app.base.networkobserver.NetworkUIModel
import partnerdetails.PartnerDetailsFragmentArgs
import partnerdetails.PartnerDetailsViewModel
import com.quaderel.domain.partners.model.PartnerDomainModel
import personprofile.PersonProfileListener
import providers.DateLabel
import app.analytics.ScreenTimeTracker
import links.ExternalLinkUtils
import views.hide
import views.show

/**
 * Implements PersonProfileListener, so person, social, email and phone clicks arrive through the
 * overrides below; updatePartnerInfo also wires several of them directly.
 */
class PartnerDetailsFragment : Fragment(), PersonProfileListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Maps a view id to the view found under the current root view; entries are valid only for
     * that hierarchy, which is why k0 empties the map.
     */
    val viewCache = mutableMapOf<Int, View?>()
    /**
     * Returns a cached view, or searches this.view and caches a hit. When there is no root view
     * yet, or the id is not found, it returns null and caches nothing, so a later call searches
     * again.
     */
    fun findViewByIdCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            val rootView = this.view
            if (rootView != null) {
                view = rootView.findViewById(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
        }
        return view
    }

    /**
     * Supplies partnerId, used for loading and analytics, and component.id, used only for
     * analytics.
     */
    private val navArgs: PartnerDetailsFragmentArgs by navArgs()
    /**
     * Built on first access with DateLabel.ofFragment and the injected factory. The apply block
     * runs once, so each of the three LiveData-style streams gets exactly one observer tied to
     * this fragment. Because w0 is the first place that touches this property, observers exist
     * before any load request is sent.
     */
    private val partnerDetailsViewModel: PartnerDetailsViewModel by lazy {
        DateLabel.ofFragment(
            this,
            viewModelFactory
        ).get(PartnerDetailsViewModel::class.java)
            .apply {
                ExternalLinkUtils.observe(
                    this@PartnerDetailsFragment,
                    networkState,
                    this@PartnerDetailsFragment::updateNetworkState
                )
                ExternalLinkUtils.observe(
                    this@PartnerDetailsFragment,
                    partnerDetails,
                    this@PartnerDetailsFragment::updatePartnerInfo
                )
                ExternalLinkUtils.observe(
                    this@PartnerDetailsFragment,
                    contactPersons,
                    this@PartnerDetailsFragment::updateContactPersons
                )
            }
    }

    /**
     * Created on first use, which is inside updatePartnerInfo. The !! throws if Q() returns null
     * at that moment.
     */
    private val mainViewModel: MainViewModel by lazy {
        DateLabel.ofActivity(
            Q()!!,
            viewModelFactory
        ).get(MainViewModel::class.java)
    }

    /**
     * injectFragment runs first, so viewModelFactory is set before either lazy view model can be
     * created. Tracking and the view log both use the component id and the partner id as a string.
     * super.onAttach is called last.
     */
    override fun onAttach(context: Context) {
        injectFragment()
        ScreenTimeTracker(
            ViewTag.PartnerDetailsViewTag,
            navArgs.component.id,
            navArgs.partnerId.toString()
        ).start(this)
        AnalyticsHolder.logView(
            ViewTag.PartnerDetailsViewTag,
            navArgs.component.id,
            navArgs.partnerId.toString()
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false; the container only supplies layout parameters, and the fragment
        // framework attaches the returned view itself.
        return inflater.inflate(
            R.layout.fragment_partner_details,
            container,
            false
        )
    }

    /**
     * After super.k0(), dropping the cached views means later lookups search whatever root view
     * exists then, instead of returning views from an older hierarchy.
     */
    override fun k0() {
        super.k0()
        viewCache.clear()
    }

    /**
     * Touching partnerDetailsViewModel here creates it and registers its observers, then two loads
     * are requested for the same partnerId. The view parameter is not used.
     */
    override fun w0(view: View) {
        partnerDetailsViewModel.getPartnerDetails(navArgs.partnerId)
        partnerDetailsViewModel.getContactPersons(navArgs.partnerId)
    }

    /**
     * Network state changes are only forwarded to handleError; this screen keeps no loading state
     * of its own.
     */
    private fun updateNetworkState(networkState: NetworkUIModel) {
        handleError(networkState)
    }

    /**
     * Runs on every partner-details emission and rebinds all fields. Each section sets both the
     * title and the value view, and the header checks further down read those title visibilities.
     * The toolbar title is set to the partner name.
     */
    private fun updatePartnerInfo(partnerDetails: PartnerDomainModel) {
        val partnerName = partnerDetails.name

        setToolbarTitle(partnerName)

        // Logo
        val logoImageView: ImageView =
            findViewByIdCached(R.id.partner_details_logo_image_view)
                    as ImageView
        // Clips the logo drawing to the view's outline. The URL handed on is null when
        // partnerDetails.logo is null.
        logoImageView.clipToOutline = true
        Picasso.d()
            .f(partnerDetails.logo?.thumbnail200Url)
            .e(logoImageView, null)

        // Name
        (findViewByIdCached(R.id.partner_name_text_view) as TextView).text =
            partnerName

        // Subname
        (findViewByIdCached(R.id.partner_subname_text_view) as TextView).text =
            partnerDetails.subname

        // Description
        (findViewByIdCached(R.id.partner_description_text_view) as TextView).text =
            partnerDetails.description

        // website
        val partnerWebsiteTextView =
            (findViewByIdCached(R.id.partner_website_text_view) as TextView)
        val website = partnerDetails.website
        // Null and "" count as no website. The title and value views are shown or hidden together,
        // and the click handler is attached only when there is a URL to open.
        if (!website.isNullOrEmpty()) {
            (findViewByIdCached(R.id.partner_website_title_text_view) as TextView).show()

            partnerWebsiteTextView
                .setOnClickListener { onWebsiteClick(partnerDetails) }
            partnerWebsiteTextView.text = website
            partnerWebsiteTextView.show()
        } else {
            (findViewByIdCached(R.id.partner_website_title_text_view) as TextView).hide()
            partnerWebsiteTextView.hide()
        }

        // Contact Details
        val isEventManager =
            mainViewModel.userStatus.isEventManager()

        // Title and value views for email and phone are fetched up front, because both branches
        // below change their visibility.
        val partnerEmailTitleTextView =
            (findViewByIdCached(R.id.partner_email_title_text_view) as TextView)
        val partnerEmailTextView =
            (findViewByIdCached(R.id.partner_email_text_view) as TextView)
        val partnerPhoneNumberTitleTextView =
            (findViewByIdCached(R.id.partner_phone_number_title_text_view) as TextView)
        val partnerPhoneNumberTextView =
            (findViewByIdCached(R.id.partner_phone_number_text_view) as TextView)

        if (partnerDetails.isContactPublic && (!isEventManager || !partnerDetails.isContactPublic)) {
            partnerEmailTitleTextView.hide()
            partnerEmailTextView.hide()
            partnerPhoneNumberTitleTextView.hide()
            partnerPhoneNumberTextView.hide()
        } else {
            // Email
            val email = partnerDetails.email
            // An email is shown and made clickable only when it is non-empty; the listener
            // captures this value, not the model.
            if (!email.isNullOrEmpty()) {
                partnerEmailTextView.text = email
                partnerEmailTextView.setOnClickListener {
                    onEmailClick(
                        email
                    )
                }

                partnerEmailTitleTextView.show()
                partnerEmailTextView.show()
            } else {
                partnerEmailTitleTextView.hide()
                partnerEmailTextView.hide()
            }

            // Phone Number
            val phone = partnerDetails.phone
            // Same rule for the phone number. Tapping it passes the string unchanged to
            // onPhoneClick, which builds a tel: URI from it.
            if (!phone.isNullOrEmpty()) {
                partnerPhoneNumberTextView.text = phone
                partnerPhoneNumberTextView.setOnClickListener {
                    onPhoneClick(
                        phone
                    )
                }

                partnerPhoneNumberTitleTextView.show()
                partnerPhoneNumberTextView.show()
            } else {
                partnerPhoneNumberTitleTextView.hide()
                partnerPhoneNumberTextView.hide()
            }
        }

        // Compares visibilities set above, so it must stay after the website, email and phone
        // blocks. The contact header is hidden only if all three title views report View.GONE; for
        // example, a website with no email and no phone keeps the header visible.
        if (partnerPhoneNumberTitleTextView.visibility == View.GONE &&
            partnerEmailTitleTextView.visibility == View.GONE &&
            (findViewByIdCached(R.id.partner_website_title_text_view) as TextView).visibility == View.GONE
        ) {
            (findViewByIdCached(R.id.partner_contact_details_header) as TextView).hide()
        } else {
            (findViewByIdCached(R.id.partner_contact_details_header) as TextView).show()
        }

        // Social Media
        if (partnerDetails.isSocialPublic &&
            (!isEventManager || !partnerDetails.isSocialPublic)
        ) {
            (findViewByIdCached(R.id.partner_social_media_header) as TextView).hide()
            (findViewByIdCached(R.id.partner_social_facebook_image_button) as ImageView).hide()
            (findViewByIdCached(R.id.partner_social_twitter_image_button) as ImageView).hide()
            (findViewByIdCached(R.id.partner_social_linkedin_image_button) as ImageView).hide()
            (findViewByIdCached(R.id.partner_social_instagram_image_button) as ImageView).hide()
            (findViewByIdCached(R.id.partner_social_youtube_image_button) as ImageView).hide()
        } else {
            // Facebook
            val facebookImageView = (findViewByIdCached(R.id.partner_social_facebook_image_button)
                    as ImageView)
            val facebook = partnerDetails.facebook
            // Each social button is shown only for a non-empty link; its listener closes over that
            // link string.
            if (!facebook.isNullOrEmpty()) {
                facebookImageView.show()
                facebookImageView
                    .setOnClickListener { onFacebookClick(facebook) }
            } else {
                facebookImageView.hide()
            }

            // LinkedIn
            val linkedInImageView = (findViewByIdCached(R.id.partner_social_linkedin_image_button)
                    as ImageView)
            val linkedin = partnerDetails.linkedin
            if (!linkedin.isNullOrEmpty()) {
                linkedInImageView.show()
                linkedInImageView
                    .setOnClickListener { onLinkedInClick(linkedin) }
            } else {
                linkedInImageView.hide()
            }

            // Twitter
            val twitterImageView = (findViewByIdCached(R.id.partner_social_twitter_image_button)
                    as ImageView)
            val twitter = partnerDetails.twitter
            if (!twitter.isNullOrEmpty()) {
                twitterImageView.show()
                twitterImageView
                    .setOnClickListener { onTwitterClick(twitter) }
            } else {
                twitterImageView.hide()
            }

            val instagramImageView =
                (findViewByIdCached(R.id.partner_social_instagram_image_button)
                        as ImageView)
            val instagram = partnerDetails.instagram
            // Instagram and YouTube do not go through an ExternalLinkUtils helper. They open the
            // raw link with ACTION_VIEW from the button's own context.
            if (!instagram.isNullOrEmpty()) {
                instagramImageView.show()
                instagramImageView.setOnClickListener {
                    instagramImageView.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(instagram))
                    )
                }
            } else {
                instagramImageView.hide()
            }

            val youtubeImageView =
                (findViewByIdCached(R.id.partner_social_youtube_image_button)
                        as ImageView)
            val youtube = partnerDetails.youtube
            if (!youtube.isNullOrEmpty()) {
                youtubeImageView.show()
                youtubeImageView.setOnClickListener {
                    youtubeImageView.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(youtube))
                    )
                }
            } else {
                youtubeImageView.hide()
            }

            // Must run after all five buttons are set. The social header stays visible if at least
            // one button is not View.GONE.
            if (twitterImageView.visibility == View.GONE &&
                linkedInImageView.visibility == View.GONE &&
                facebookImageView.visibility == View.GONE &&
                youtubeImageView.visibility == View.GONE &&
                instagramImageView.visibility == View.GONE
            ) {
                (findViewByIdCached(R.id.partner_social_media_header)
                        as TextView).hide()
            } else {
                (findViewByIdCached(R.id.partner_social_media_header)
                        as TextView).show()
            }
        }
    }

    /**
     * Each emission builds a new divider, layout manager and adapter for the list. An empty list
     * hides the whole contact-person group instead of showing an empty list.
     */
    private fun updateContactPersons(contactPersons: List<IPerson>) {
        if (contactPersons.isNotEmpty()) {
            (findViewByIdCached(R.id.partner_contact_person_group) as Group).show()

            // Adds a 1dp spacing drawable as the divider; the !! throws if that drawable cannot be
            // loaded.
            w_2(S()).apply {
                a = ContextCompat.getDrawable(
                    S()!!,
                    R.drawable.item_space_divider_1dp
                )!!
            }.let { itemDecoration ->
                (findViewByIdCached(R.id.partner_contact_persons_recycler_view)
                        as RecyclerView)
                    .apply {
                        val context = getContext()
                        // Contact persons list does not scroll on its own
                        layoutManager = object :
                            LinearLayoutManager(1) {
                            override fun f(): Boolean {
                                return false
                            }
                        }
                        f(itemDecoration)
                        // A click before partner details have loaded is ignored.
                        adapter = MultiTypeAdapter(0, contactPersons) { person ->
                            partnerDetailsViewModel.partnerDetails.value?.let { details ->
                                navigateSafely(
                                    ActionGlobalPersonDetails(
                                        person,
                                        details.name
                                    )
                                )
                            }
                        }
                    }
            }
        } else {
            (findViewByIdCached(R.id.partner_contact_person_group) as Group).hide()
        }
    }

    /**
     * Opens the avatar popup for the tapped person through navigateSafely.
     */
    override fun onPersonClick(person: IPerson) {
        navigateSafely(ActionGlobalAvatarPopup(person))
    }

    /**
     * Nothing happens when S() returns null; otherwise opening the link is left to
     * ExternalLinkUtils.openTwitter.
     */
    override fun onTwitterClick(twitterProfileUrl: String) {
        S()?.let { context ->
            ExternalLinkUtils.openTwitter(
                context,
                twitterProfileUrl
            )
        }
    }

    override fun onLinkedInClick(linkedInProfileUrl: String) {
        S()?.let { context ->
            ExternalLinkUtils.openLinkedIn(
                context,
                linkedInProfileUrl
            )
        }
    }

    override fun onFacebookClick(facebookProfileUrl: String) {
        S()?.let { context ->
            ExternalLinkUtils.openFacebook(
                context,
                facebookProfileUrl
            )
        }
    }

    /**
     * Uri.fromParts encodes the address as the scheme-specific part of a mailto URI, and
     * ACTION_SENDTO limits handlers to apps that accept such URIs.
     */
    override fun onEmailClick(email: String) {
        Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts(
                "mailto",
                email,
                null
            )
        ).apply {
            startActivity(this)
        }
    }

    /**
     * From API 21 on, ACTION_DIAL opens the dialer with the number filled in but does not place
     * the call. Older versions use ACTION_VIEW on the same URI, such as tel:123456789.
     */
    override fun onPhoneClick(phoneNumber: String) {
        Intent(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent.ACTION_DIAL
            } else {
                Intent.ACTION_VIEW
            },
            Uri.parse("tel:$phoneNumber")
        ).apply {
            startActivity(this)
        }
    }

    /**
     * Reads the website from the model again; it is only wired when that field is non-empty, so
     * parse receives a real string.
     */
    private fun onWebsiteClick(partnerDetails: PartnerDomainModel) {
        val website = partnerDetails.website

        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(website)
        ).apply {
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open this website.
            }
        }
    }

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val defaultIndex: Int = 0
    }
}
