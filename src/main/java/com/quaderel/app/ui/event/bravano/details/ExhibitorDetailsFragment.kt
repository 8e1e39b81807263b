/*
 * Shows one exhibitor's details and lets the user jump to its stand on an interactive map, open
 * its links, or search by one of its tags. onAttach injects dependencies and logs analytics, and
 * onViewCreated then reads event colors, builds the attachments list and makes the first access to
 * the fragment-scoped view model, which registers its observers. After that it asks the view model
 * to load the exhibitor. Each exhibitor emission repaints every section through showExhibitorInfo,
 * and a NavigateToInteractiveMap state builds a map deep link and navigates. A search result from
 * a tag tap relaunches this screen for the picked exhibitor in place of the current one.
 */
package com.quaderel.app.ui.event.bravano.details

import app.exhibitor.details.RelaunchExhibitorDetailsAction
import app.exhibitor.details.NavigateToInteractiveMap
import app.exhibitor.details.ExhibitorDetailsViewModel
import app.exhibitor.details.ExhibitorDetailsUIModel
import app.exhibitor.details.ExhibitorDetailsToInteractiveMapAction
import app.exhibitor.details.ExhibitorDetailsFragmentArgs
import app.exhibitor.details.ExhibitorContactsAdapter
import app.exhibitor.details.AgendaSessionAttachmentAdapter
import analytics.AnalyticsHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.borjabravo.readmoretextview.ReadMoreTextView
import com.google.android.material.button.MaterialButton
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.loadImage
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchActivity
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.quaderel.domain.common.ITag
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import app.interactivemap.model.InteractiveMapLocationDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.Picasso
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import livedata.observe
import loading.LoadingStateObserver
import paths.newPathBuilder
import app.progress.ProgressOverlayIndicator
import textviews.setTextOrHide
import app.analytics.ScreenTimeTracker
import urls.joinPathSegments
import viewmodel.ViewModelFactory
import visibility.hide
import visibility.show

/**
 * The fragment passes itself to the contact and attachment adapters and to the location dialog
 * flow, so those call back into it.
 */
class ExhibitorDetailsFragment : Fragment(), ExhibitorDetailsView, ExhibitorLocationClickHandler {

    /**
     * Navigation arguments: the component (its id tags analytics and search, its eventId is used
     * for loading) and the exhibitor id.
     */
    private val args by navArgs<ExhibitorDetailsFragmentArgs>()

    /**
     * Views by layout id for the current view hierarchy; emptied in onDestroyView so a recreated
     * view never gets views from the old one.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Activity-scoped, so it is shared with the host activity; `activity!!` throws if the fragment
     * is not attached when first read.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * Fragment-scoped; because the delegate is lazy, the three observers below are registered once
     * per fragment instance, on first access, and not again when the view is recreated.
     */
    private val _exhibitorDetailsViewModel: ExhibitorDetailsViewModel by lazy {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            ExhibitorDetailsViewModel::class.java
        )

        // Only the NavigateToInteractiveMap state of this stream is acted on.
        observe(viewModel.exhibitorLiveData, ::updateFragmentState)

        // Emissions of navigationEvent are routed to error handling, not to navigation.
        observe(viewModel.navigationEvent, ::updateNetworkState)

        // Each emitted exhibitor repaints the whole screen.
        observe(viewModel.sessionLiveData, ::showExhibitorInfo)

        viewModel
    }

    /** The view model's lazy under the name the contact rows' click handler reads (app.exhibitor.details.ContactClickListener). */
    @JvmField
    val viewModelLazy: Lazy<ExhibitorDetailsViewModel> = lazy { _exhibitorDetailsViewModel }

    /**
     * Hex color strings for the event, set in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _eventColors: EventColorsDomainModel

    /**
     * Set by injection in onAttach, before either lazy view model can use it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in onViewCreated before the attachments RecyclerView is set up; showExhibitorInfo
     * submits each exhibitor's attachments to it.
     */
    lateinit var _attachmentsAdapter: AgendaSessionAttachmentAdapter

    /**
     * Injection runs first so viewModelFactory is ready; analytics calls carry the component id
     * and the exhibitor id as a string.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)

        // Starts screen-time tracking tied to this fragment, with the same tag and ids as the
        // screen-view log below.
        ScreenTimeTracker(
            ViewTag.ExhibitorDetailsViewTag,
            args.component.id,
            args.exhibitorId.toString()
        ).start(this)
        AnalyticsHolder.logScreenView(
            ViewTag.ExhibitorDetailsViewTag,
            args.component.id,
            args.exhibitorId.toString()
        )
        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_exhibitor_details, container, false
        )
    }

    /**
     * Cached views belong to the destroyed hierarchy, so they are dropped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Order matters: colors must exist before the adapter and the observers use them, the adapter
     * before its RecyclerView setup, and the view model's first access (which registers observers)
     * before observeExhibitor starts loading. `!!` throws if MainViewModel has no colors yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _eventColors = _mainViewModel.eventColors()!!
        setupSearchListener(
            SearchConfig.ExhibitorSearchConfig(args.component.id, null), false
        )

        _attachmentsAdapter = AgendaSessionAttachmentAdapter(_eventColors, this)
        setupAttachmentsRecyclerView()

        // First touch of the lazy detail view model, so its observers are registered here.
        LoadingStateObserver(this, ProgressOverlayIndicator(this), _exhibitorDetailsViewModel.toastEvent)

        // Loading is keyed by the component's event id and the exhibitor id from the arguments.
        _exhibitorDetailsViewModel.observeExhibitor(
            args.component.eventId,
            args.exhibitorId
        )
    }

    // Looks up a view in the fragment's root view and caches it by id
    private fun <T : View> findViewById(id: Int): T {
        // A missing id is not cached, so a later call looks it up again; in that case null passes
        // through the unchecked cast and the caller's first use of it fails. The cast to T is not
        // checked until the caller uses the view as T.
        var view = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    /**
     * Null and all other states are ignored. Example: eventId 7, component id 12, interactiveMapId
     * 3 and location id 45 give the segments
     * event/7/component/12/interactive_map_component/3/locations/45.
     */
    private fun updateFragmentState(state: ExhibitorDetailsUIModel?) {
        if (state is NavigateToInteractiveMap) {
            val component = state.component
            val location = state.interactiveMapLocation

            val bundle = Bundle()
            bundle.putInt("component_id", args.component.id)
            bundle.putInt("exhibitor_id", args.exhibitorId)
            bundle.putInt("interactive_map_component_id", component.id)
            bundle.putInt("interactive_map_location_id", location.id)
            // Analytics links the source screen (component and exhibitor ids) with the target map
            // component and location ids.
            AnalyticsHolder._firebaseAnalytics.logEvent("navigate_from_exhibitor_to_stand", bundle)

            // Path of the interactive map screen: event/<id>/component/<id>/interactive_map_component/<id>[/locations/<id>]
            val locationId: Int? = location.id
            val pathBuilder = newPathBuilder()
            pathBuilder.addPathSegment("event")
            pathBuilder.addPathSegment(component.eventId.toString())
            pathBuilder.addPathSegment("component")
            pathBuilder.addPathSegment(component.id.toString())
            pathBuilder.addPathSegment("interactive_map_component")
            pathBuilder.addPathSegment(location.interactiveMapId.toString())
            // The locations pair is appended only when there is a location id, otherwise the path
            // ends at the map id.
            if (locationId != null) {
                pathBuilder.addPathSegment("locations")
                pathBuilder.addPathSegment(locationId.toString())
            }
            // The built segment list is joined by joinPathSegments, and the result is passed to
            // the navigation action as its deepLink.
            val params = joinPathSegments(pathBuilder.build().pathSegments)

            navigateSafely(
                dir = ExhibitorDetailsToInteractiveMapAction(
                    component = component,
                    deepLink = params
                )
            )
        }
    }

    /**
     * Forwards to the shared handleError extension.
     */
    private fun updateNetworkState(networkUIModel: NetworkUIModel?) {
        handleError(networkUIModel)
    }

    private fun showExhibitorInfo(exhibitor: ExhibitorDomainModel?) {
        // A null exhibitor throws here; the observer expects the session LiveData to emit only
        // loaded bravano.
        setToolbarTitle(exhibitor!!.name)

        // Parsed again on every emission; Color.parseColor throws IllegalArgumentException for a
        // string it cannot read.
        val primaryColor = Color.parseColor(_eventColors.primary)
        val secondaryColor = Color.parseColor(_eventColors.secondary)

        findViewById<TextView>(R.id.exhibitor_details_name_text_view).text = exhibitor.name
        findViewById<TextView>(R.id.exhibitor_details_subname_text_view).text = exhibitor.subName
        findViewById<ReadMoreTextView>(R.id.exhibitor_details_description_text_view).text =
            exhibitor.description
        // Stand, website link, email and phone texts all take the event's primary color.
        findViewById<TextView>(R.id.exhibitor_details_stands_text_view).setTextColor(primaryColor)
        findViewById<TextView>(R.id.exhibitor_details_website_text_view).setLinkTextColor(
            primaryColor
        )
        findViewById<TextView>(R.id.exhibitor_details_email_text_view).setTextColor(primaryColor)
        findViewById<TextView>(R.id.exhibitor_details_phone_text_view).setTextColor(primaryColor)

        // Video button
        val videoButton = findViewById<MaterialButton>(R.id.exhibitor_details_watch_video_button)
        // Primary background with secondary text and icon, matching the stand button below.
        videoButton.setBackgroundColor(primaryColor)
        videoButton.setTextColor(secondaryColor)
        videoButton.iconTint = ColorStateList.valueOf(secondaryColor)

        val videoView = findViewById<MaterialButton>(R.id.exhibitor_details_watch_video_button)
        // Null or empty videoUrl hides the button; otherwise a tap opens the URL with ACTION_VIEW.
        if (exhibitor.videoUrl.isNullOrEmpty()) hide(videoView)
        else {
            show(videoView)
            videoView.setOnClickListener {
                videoView.context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(exhibitor.videoUrl))
                )
            }
        }

        // With no locations this block is skipped and the stand views are left as they are.
        if (exhibitor.locations.isNotEmpty()) {
            // Stand
            val standTextView = findViewById<TextView>(R.id.exhibitor_details_stands_text_view)
            show(standTextView)

            val format = getString(
                R.string.bravano_stands_title
            )
            // The string resource holds one placeholder that gets the location names joined with
            // ", "; for example, stands "A1" and "B2" give "A1, B2". The cast throws
            // ClassCastException for any location of another type.
            val formatedString = String.format(
                format, exhibitor.locations.joinToString { (it as InteractiveMapLocationDomainModel).name }
            )
            standTextView.text = formatedString

            // Stand Button
            val navigateToStandButton =
                findViewById<MaterialButton>(R.id.exhibitor_details_navigate_to_stand_button)
            navigateToStandButton.setTextColor(secondaryColor)
            navigateToStandButton.backgroundTintList = ColorStateList.valueOf(primaryColor)

            show(navigateToStandButton)

            // The tap picks one location, or asks the user to choose one, before navigating.
            navigateToStandButton.setOnClickListener {
                showInteractiveMapLocationsDialog(exhibitor)
            }
        }

        // Video Call
        if (exhibitor.videoCall != null) {
            // Shown for any non-null videoCall, even an empty one; a tap opens it with
            // ACTION_VIEW.
            val videoCallButton =
                findViewById<ImageView>(R.id.exhibitor_details_video_call_button)
            videoCallButton.clipToOutline = true
            videoCallButton.imageTintList = ColorStateList.valueOf(primaryColor)
            videoCallButton.setOnClickListener {
                videoCallButton.context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(exhibitor.videoCall))
                )
            }
        } else {
            // No video call means the icon is hidden.
            hide(findViewById<ImageView>(R.id.exhibitor_details_video_call_button))
        }

        // Logo
        val logoImageView = findViewById<ImageView>(R.id.exhibitor_details_logo_image_view)
        logoImageView.clipToOutline = true
        // Uses the 200px thumbnail; a null logo passes a null URL to loadImage.
        Picasso.get().loadImage(exhibitor.logo?.thumbnail200Url, logoImageView)

        // Contact Details
        if (exhibitor.isContactDetailsHidden && !_mainViewModel.isGuest()) {
            // Contact details are hidden only when the exhibitor flags them and the user is not a
            // guest; guests and unflagged exhibitors fall through to the per-field checks.
            hide(findViewById<TextView>(R.id.exhibitor_details_email_text_view))
            hide(findViewById<TextView>(R.id.exhibitor_details_email_title_text_view))
            hide(findViewById<TextView>(R.id.exhibitor_details_phone_text_view))
            hide(findViewById<TextView>(R.id.exhibitor_details_phone_title_text_view))
        } else {
            val emailTextView = findViewById<TextView>(R.id.exhibitor_details_email_text_view)
            // The title's visibility follows whether setTextOrHide left the value view gone.
            emailTextView.setTextOrHide(exhibitor.email)

            if (emailTextView.isGone) hide(findViewById<TextView>(R.id.exhibitor_details_email_title_text_view))
            else {
                show(findViewById<TextView>(R.id.exhibitor_details_email_title_text_view))
                // ACTION_SENDTO with a mailto URI opens an email composer addressed to the
                // exhibitor.
                emailTextView.setOnClickListener {
                    emailTextView.context.startActivity(
                        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:${exhibitor.email}"))
                    )
                }
            }

            val phoneTextView = findViewById<TextView>(R.id.exhibitor_details_phone_text_view)
            phoneTextView.setTextOrHide(exhibitor.phone)

            if (phoneTextView.isGone) hide(
                findViewById<TextView>(R.id.exhibitor_details_phone_title_text_view)
            )
            else {
                show(findViewById<TextView>(R.id.exhibitor_details_phone_title_text_view))
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                phoneTextView.setOnClickListener {
                    phoneTextView.context.startActivity(
                        Intent(Intent.ACTION_DIAL, Uri.parse("tel:${exhibitor.phone}"))
                    )
                }
            }
        }

        val websiteTextView = findViewById<TextView>(R.id.exhibitor_details_website_text_view)
        // The website is not covered by the contact-details flag, so it shows whenever it has a
        // value.
        websiteTextView.setTextOrHide(exhibitor.website)

        if (websiteTextView.isGone) {
            hide(findViewById<TextView>(R.id.exhibitor_details_website_title_text_view))
        } else {
            show(findViewById<TextView>(R.id.exhibitor_details_website_title_text_view))
        }

        // Whole Contact Details group
        val contactDetailsHeader = findViewById<TextView>(R.id.exhibitor_details_contact_details_header)

        // The header hides only when all three titles are gone. Example: email and phone hidden by
        // the flag but a website present keeps the header visible.
        if (findViewById<TextView>(R.id.exhibitor_details_email_title_text_view).isGone && findViewById<TextView>(
                R.id.exhibitor_details_website_title_text_view
            ).isGone && findViewById<TextView>(R.id.exhibitor_details_phone_title_text_view).isGone
        ) {
            hide(contactDetailsHeader)
        } else {
            show(contactDetailsHeader)
        }

        // Contact persons
        val contactPersons = exhibitor.contactPersons!!
        // contactPersons is read with `!!`, so a null list throws; an empty list hides the whole
        // group.
        if (contactPersons.isNotEmpty()) {
            show(findViewById<Group>(R.id.exhibitor_details_contact_person_group))

            val itemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // `context!!` throws if the fragment is detached when an exhibitor arrives.
            val innerDivider = ContextCompat.getDrawable(context!!, R.drawable.item_space_divider_1dp)!!
            itemDecoration.setDrawable(innerDivider)

            val recyclerView = findViewById<RecyclerView>(
                R.id.exhibitor_details_contact_persons_recycler_view
            )
            // Vertical scrolling is turned off for this list itself, so its rows move with the
            // rest of the screen.
            recyclerView.layoutManager = object : LinearLayoutManager(
                recyclerView.context
            ) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // The divider decoration is added only once, so repeated emissions keep a single
            // divider on this RecyclerView.
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(itemDecoration)
            // A new adapter is made on every emission, with this fragment and the event colors.
            recyclerView.adapter = ExhibitorContactsAdapter(
                contactPersons,
                this,
                _eventColors
            )
        } else hide(findViewById<Group>(R.id.exhibitor_details_contact_person_group))

        // Social links
        val facebookUrl = exhibitor.facebook
        val instagramUrl = exhibitor.instagram
        val youtubeUrl = exhibitor.youtube
        val linkedInUrl = exhibitor.linkedin
        val twitterUrl = exhibitor.twitter

        // The social section appears when the exhibitor is not hidden (or the user is a guest) and
        // at least one of the five links is non-empty; otherwise all five icons are hidden. This
        // check uses isHidden, not the contact-details flag.
        if ((!exhibitor.isHidden || _mainViewModel.isGuest()) &&
            (!facebookUrl.isNullOrEmpty() || !twitterUrl.isNullOrEmpty() || !linkedInUrl.isNullOrEmpty() || !youtubeUrl.isNullOrEmpty() || !instagramUrl.isNullOrEmpty())
        ) {
            val facebookImageButton =
                findViewById<ImageView>(R.id.exhibitor_details_social_facebook_image_button)

            // Each icon is shown only for its own non-empty link, and a tap opens that link with
            // ACTION_VIEW.
            if (facebookUrl.isNullOrEmpty()) hide(facebookImageButton)
            else {
                show(facebookImageButton)
                facebookImageButton.setOnClickListener {
                    facebookImageButton.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(facebookUrl))
                    )
                }
            }

            val linkedInImageButton =
                findViewById<ImageView>(R.id.exhibitor_details_social_linkedin_image_button)

            if (linkedInUrl.isNullOrEmpty()) hide(linkedInImageButton)
            else {
                show(linkedInImageButton)
                linkedInImageButton.setOnClickListener {
                    linkedInImageButton.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(linkedInUrl))
                    )
                }
            }

            val twitterImageButton =
                findViewById<ImageView>(R.id.exhibitor_details_social_twitter_image_button)

            if (twitterUrl.isNullOrEmpty()) hide(twitterImageButton)
            else {
                show(twitterImageButton)
                twitterImageButton.setOnClickListener {
                    twitterImageButton.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(twitterUrl))
                    )
                }
            }

            val youtubeImageButton =
                findViewById<ImageView>(R.id.exhibitor_details_social_youtube_image_button)

            if (youtubeUrl.isNullOrEmpty()) hide(youtubeImageButton)
            else {
                show(youtubeImageButton)
                youtubeImageButton.setOnClickListener {
                    youtubeImageButton.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(youtubeUrl))
                    )
                }
            }

            val instagramImageButton =
                findViewById<ImageView>(R.id.exhibitor_details_social_instagram_image_button)

            if (instagramUrl.isNullOrEmpty()) hide(instagramImageButton)
            else {
                show(instagramImageButton)
                instagramImageButton.setOnClickListener {
                    instagramImageButton.context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(instagramUrl))
                    )
                }
            }
        } else {
            hideSocialImages()
        }

        val socialMediaHeader = findViewById<TextView>(R.id.exhibitor_details_social_media_header)

        // The header's state comes from the icons' visibility set just above, so it hides when all
        // five are gone.
        if (findViewById<ImageView>(R.id.exhibitor_details_social_facebook_image_button).isGone && findViewById<ImageView>(
                R.id.exhibitor_details_social_linkedin_image_button
            ).isGone && findViewById<ImageView>(
                R.id.exhibitor_details_social_twitter_image_button
            ).isGone && findViewById<ImageView>(
                R.id.exhibitor_details_social_instagram_image_button
            ).isGone && findViewById<ImageView>(
                R.id.exhibitor_details_social_youtube_image_button
            ).isGone
        ) {
            hide(socialMediaHeader)
        } else {
            show(socialMediaHeader)
        }

        // A tag tap goes to onTagClick, which starts a tag search.
        findViewById<MeetingTagGroup>(R.id.exhibitor_details_tag_group).setTags(
            exhibitor.tags, ::onTagClick, false
        )

        // Attachments
        _attachmentsAdapter.submitList(exhibitor.attachments)

        // Label and list are shown or hidden together, depending on whether there are any
        // attachments.
        if (exhibitor.attachments.isEmpty()) {
            hide(findViewById<TextView>(R.id.exhibitor_details_attachments_label))
            hide(findViewById<RecyclerView>(R.id.exhibitor_details_attachments_recycler_view))
        } else {
            show(findViewById<TextView>(R.id.exhibitor_details_attachments_label))
            show(findViewById<RecyclerView>(R.id.exhibitor_details_attachments_recycler_view))
        }
    }

    /**
     * Hides all five social icons; the social header then hides too, because its check sees every
     * icon gone.
     */
    private fun hideSocialImages() {
        hide(findViewById<ImageView>(R.id.exhibitor_details_social_facebook_image_button))
        hide(findViewById<ImageView>(R.id.exhibitor_details_social_linkedin_image_button))
        hide(findViewById<ImageView>(R.id.exhibitor_details_social_twitter_image_button))
        hide(findViewById<ImageView>(R.id.exhibitor_details_social_instagram_image_button))
        hide(findViewById<ImageView>(R.id.exhibitor_details_social_youtube_image_button))
    }

    /**
     * Opens search set up for exhibitors with this tag as the query; the picked exhibitor comes
     * back through onActivityResult under SEARCH_REQUEST_CODE.
     */
    private fun onTagClick(tag: ITag) {
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra(
            "EXTRA_SEARCH_CONFIG",
            SearchConfig.ExhibitorSearchConfig(args.component.id, tag.name)
        )
        startActivityForResult(intent, SEARCH_REQUEST_CODE)
    }

    /**
     * Runs once per view creation, on a fresh RecyclerView, so adding the decoration here does not
     * add it twice.
     */
    private fun setupAttachmentsRecyclerView() {
        val recyclerView =
            findViewById<RecyclerView>(R.id.exhibitor_details_attachments_recycler_view)
        val itemDivider = DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL)
        // `!!` throws if the 1dp spacer drawable cannot be loaded.
        val innerDivider = ContextCompat.getDrawable(recyclerView.context!!, R.drawable.item_space_divider_1dp)!!
        itemDivider.setDrawable(innerDivider)

        recyclerView.layoutManager = object : LinearLayoutManager(
            recyclerView.context
        ) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.addItemDecoration(itemDivider)
        recyclerView.adapter = _attachmentsAdapter
    }

    /**
     * More than one location opens a bottom sheet to choose from; exactly one navigates right
     * away. first() throws NoSuchElementException on an empty list, and the stand button that
     * calls this is shown only when locations is non-empty.
     */
    private fun showInteractiveMapLocationsDialog(exhibitor: ExhibitorDomainModel) {
        if (exhibitor.locations.size > 1) {
            // `fragmentManager!!` throws if the fragment is not attached.
            ExhibitorLocationsBottomSheetDialog(
                exhibitor.locations, { onInteractiveMapLocationClick(it as InteractiveMapLocationDomainModel) }
            ).show(
                fragmentManager!!, INTERACTIVE_MAP_LOCATIONS
            )
        } else {
            onInteractiveMapLocationClick(exhibitor.locations.first() as InteractiveMapLocationDomainModel)
        }
    }

    /**
     * Only hands the location to the view model; the actual navigation happens in
     * updateFragmentState when a NavigateToInteractiveMap state is observed.
     */
    fun onInteractiveMapLocationClick(location: InteractiveMapLocationDomainModel) {
        _exhibitorDetailsViewModel.getInteractiveMapDataAndNavigate(
            location
        )
    }

    /**
     * Acts only on an OK result for the tag search. `data!!` throws if that result has no intent,
     * and a missing exhibitor extra yields INIT_MARKER (0).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == SEARCH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val exhibitorId = data!!.getIntExtra(SEARCH_RESULT_EXHIBITOR, INIT_MARKER)

                // Popping this destination inclusively replaces the current details screen, so
                // repeated searches do not stack details screens on the back stack.
                val options = navOptions {
                    popUpTo(R.id.exhibitorDetailsFragment) {
                        inclusive = true
                    }
                }

                navigateSafely(
                    dir = RelaunchExhibitorDetailsAction(exhibitorId, args.component),
                    options = options
                )
            }
        }
    }

    /** The context (null while detached), under the name the screens' click dispatcher calls. */
    fun S(): Context? = context

    companion object {

        /** A tap on the navigate-to-stand button (the screens' click dispatcher): the exhibitor's stands. */
        @JvmStatic
        fun onExhibitorActionClick(exhibitor: ExhibitorDomainModel, fragment: ExhibitorDetailsFragment) =
            fragment.showInteractiveMapLocationsDialog(exhibitor)

        /**
         * Default exhibitor id for a search result that has no exhibitor extra.
         */
        private const val INIT_MARKER = 0

        /** The same marker under the name the link click handlers read. */
        @JvmField
        val initMarker: Int = INIT_MARKER

        /**
         * Pairs the search started in onTagClick with its handling in onActivityResult.
         */
        private const val SEARCH_REQUEST_CODE = 425

        /**
         * Extra key under which the search result carries the chosen exhibitor id.
         */
        private const val SEARCH_RESULT_EXHIBITOR = "SEARCH_RESULT_EXHIBITOR"

        /**
         * Fragment manager tag for the locations bottom sheet.
         */
        private const val INTERACTIVE_MAP_LOCATIONS = "interactive_map_locations_dialog_fragment"
    }
}
