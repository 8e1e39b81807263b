/*
 * Shows the speakers of one event component, taken from the navigation arguments, as a list with
 * optional top and bottom banners. The fragment gets its view model factory by injection in
 * onAttach, then touches the lazy view models in onViewCreated, which registers LiveData observers
 * on the view lifecycle. Those observers switch between the list and the empty placeholder, fill
 * the adapter and load the banners. A pusher update for this component reloads the list. Every
 * route to a speaker (list taps, search results and the deep link) ends in openSpeakerDetails.
 */
package com.quaderel.app.ui.event.speakers

import app.ui.speakers.BannerClickListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.w_2
import banner.BottomBannerCallback
import analytics.AnalyticsHolder
import app.analytics.ScreenTimeTracker
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.afterMeasured
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.observe
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.support.injectFragment
import com.quaderel.app.ui.event.speakers.recycler.SpeakerAdapter
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.pusher.ComponentUpdateMessage
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import app.ui.speakers.SpeakersFragmentArgs
import com.quaderel.domain.attachment.AttachmentDomainModel
import banners.BannerDomainModel
import com.quaderel.domain.common.rx.Optional
import com.quaderel.domain.speakers.SpeakerDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import app.progress.ProgressIndicator
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_speakers.*
import loading.LoadingObserver
import navigation.CheckInFragmentModule
import com.quaderel.domain.speakers.SpeakerListItem
import viewmodel.ViewModelFactory
import visibility.hide
import visibility.show

class SpeakersFragment : Fragment() {

    companion object {
        /**
         * Request code that onActivityResult matches to recognise a result coming back from
         * speaker search.
         */
        private const val RC_SEARCH_SPEAKERS = 435

        /** Read by the click listeners of this screen (app.ui.speakers.BannerClickListener). */
        const val sharedIndex = 0
    }

    /** The list's view model, for the retry button's click listener. */
    fun getSpeakersViewModel(): SpeakersViewModel = _speakersViewModel

    private val navArgs: SpeakersFragmentArgs by navArgs()
    /**
     * Set true after the first list update, even when there is no deep link. This makes the
     * deep-linked speaker open at most once per fragment instance.
     */
    private var hasHandledInitialSpeaker = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The first access registers four observers on viewLifecycleOwner, so it must come after
     * onCreateView has returned a view. Because the view model is scoped to the fragment, its data
     * outlives a recreated view.
     */
    private val _speakersViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[SpeakersViewModel::class.java].also {
            it.speakersLiveData.observe(viewLifecycleOwner, ::onSpeakersUpdated)
            it.speakerEvents.observe(viewLifecycleOwner, ::updateNetworkState)
            it.bottomBannerLiveData.observe(viewLifecycleOwner, ::onBottomBannerUpdate)
            it.topBannerLiveData.observe(viewLifecycleOwner, ::onTopBannerUpdate)
        }
    }

    private val _pusherViewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity share this instance;
        // activity!! requires the fragment to be attached.
        ViewModelProviders.of(activity!!, viewModelFactory)[PusherViewModel::class.java]
            .also { vm ->
                vm.userLiveData.observe(viewLifecycleOwner, ::updateComponent)
            }
    }

    /**
     * Assigned in onViewCreated before anything renders the list; onSpeakersUpdated reads it.
     */
    private lateinit var _recyclerAdapter: SpeakerAdapter

    override fun onAttach(context: Context) {
        // Injection runs first because both lazy view models read viewModelFactory.
        injectFragment()
        ScreenTimeTracker(
            ViewTag.SpeakersViewTag,
            navArgs.component.id,
            null
        ).start(this)

        AnalyticsHolder.logScreenView(
            ViewTag.SpeakersViewTag,
            navArgs.component.id
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_speakers, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is the first touch of _speakersViewModel, which registers its observers.
        LoadingObserver(this, ProgressIndicator(this), _speakersViewModel.loadingLiveData)
        setupSearchListener(SearchConfig.SpeakersSearchConfig(navArgs.component.id), false)

        _recyclerAdapter = SpeakerAdapter {
            openSpeakerDetails(it.id)
        }

        with(speakers_recycler_view) {
            addItemDecoration(w_2(context).apply {
                a = ContextCompat.getDrawable(
                    context,
                    R.drawable.item_space_divider_1dp
                )!!
            })
            adapter = _recyclerAdapter
        }

        // Tapping the empty placeholder retries the load.
        speakers_empty_placeholder.setOnClickListener { _speakersViewModel.loadSpeakers() }

        // When the view model already holds a list, for example after the view is recreated, it is
        // rendered here without a reload. Otherwise the component is stored and loading starts.
        // The observer also delivers the stored value once the view starts, so the list can render
        // twice.
        _speakersViewModel.speakersLiveData.value?.let {
            onSpeakersUpdated(it as List<SpeakerDomainModel>?)
        } ?: run {
            _speakersViewModel.componentLiveData.value = navArgs.component
            _speakersViewModel.loadSpeakers()
        }

        // Banners already held by the view model are rendered at once, as the list is above.
        _speakersViewModel.topBannerLiveData.value?.let {
            onTopBannerUpdate(it as Optional<BannerDomainModel>?)
        }
        _speakersViewModel.bottomBannerLiveData.value?.let {
            onBottomBannerUpdate(it as Optional<BannerDomainModel>?)
        }

        setToolbarTitle(navArgs.component.title)
        // Touching the lazy property starts observing pusher messages
        _pusherViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful speaker-search result is handled. A missing speaker extra is ignored.
        if (requestCode == RC_SEARCH_SPEAKERS && resultCode == Activity.RESULT_OK) {
            data!!.getStringExtra("SEARCH_RESULT_SPEAKER")?.let {
                openSpeakerDetails(it)
            }
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    private fun updateComponent(message: PusherMessageModel) {
        // Only a component update with this screen's component id triggers a reload; every other
        // message is ignored.
        when (message) {
            is ComponentUpdateMessage -> if (message.id == navArgs.component.id) {
                _speakersViewModel.loadSpeakers()
            }
        }
    }

    private fun onSpeakersUpdated(speakers: List<SpeakerDomainModel>?) {
        // A null or empty list shows the placeholder; a null list also leaves the adapter with an
        // empty list.
        when (speakers.isNullOrEmpty()) {
            true -> {
                speakers_empty_placeholder.show()
                speakers_recycler_view.hide()
            }
            false -> {
                speakers_recycler_view.show()
                speakers_empty_placeholder.hide()
            }
        }
        _recyclerAdapter.itemList = speakers?.map { SpeakerListItem.Speaker(it) } ?: emptyList()
        // The fifth path segment of the deep link holds the speaker id
        navArgs.deepLink?.split("/")?.getOrNull(4)?.let {
            if (!hasHandledInitialSpeaker) {
                openSpeakerDetails(it)
            }
        }
        hasHandledInitialSpeaker = true
    }

    private fun onTopBannerUpdate(optional: Optional<BannerDomainModel>?) {
        // A null Optional or an empty value hides the top banner and stops here.
        val banner = optional?.value
            ?: return run { speakers_top_banner_image_view.hide() }

        val bundle = com.google.gson.internal.b_2("show_popup_banner").d as Bundle
        // A show event with the banner id is logged each time a top banner arrives.
        bundle.putInt("banner_id", banner.id)
        AnalyticsHolder.firebaseAnalytics.logEvent("show_popup_banner", bundle)

        speakers_top_banner_image_view.setOnClickListener(
            BannerClickListener(banner, 0)
        )

        speakers_top_banner_image_view.show()
        // Loading waits for measurement so the width is known. A target height of 0 keeps the
        // image's aspect ratio.
        speakers_top_banner_image_view.afterMeasured {
            Picasso.get()
                .load(banner.image.url)
                .resize(speakers_top_banner_image_view.width, 0)
                .into(speakers_top_banner_image_view)
        }
    }

    private fun onBottomBannerUpdate(optional: Optional<BannerDomainModel>?) {
        // With no banner, the method returns without touching the bottom container.
        val banner = optional?.value
            ?: return

        speakers_bottom_banner_container.setOnClickListener(
            BannerClickListener(banner, 1)
        )

        // If the container already has a width, the image loads at once; otherwise loading waits
        // until the container is measured.
        if (speakers_content_container.width > 0) {
            loadBottomBannerImage(banner.image, speakers_content_container.width)
        } else {
            speakers_content_container.afterMeasured {
                loadBottomBannerImage(banner.image, speakers_content_container.width)
            }
        }
    }

    fun loadBottomBannerImage(attachment: AttachmentDomainModel, width: Int) {
        val recyclerView = speakers_recycler_view
        val bannerContainer = speakers_bottom_banner_container
        // NetworkPolicy.OFFLINE makes Picasso skip the network and serve only what it already has.
        // The callback receives the list, the container, this fragment, the attachment and the
        // width.
        Picasso.get()
            .load(attachment.url)
            .noFade()
            .resize(width, 0)
            .networkPolicy(NetworkPolicy.OFFLINE)
            .into(
                speakers_bottom_image_view,
                BottomBannerCallback(recyclerView, bannerContainer, this, attachment, width)
            )
    }

    private fun openSpeakerDetails(speakerId: String) {
        // The destination is built from the component's event id, the component id and the speaker
        // id.
        navigateSafely(
            CheckInFragmentModule.speakerDetailsDirection(
                navArgs.component.eventId,
                navArgs.component.id,
                speakerId
            )
        )
    }

    /** The view with [id] in this screen's view (the banner's image callback). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
