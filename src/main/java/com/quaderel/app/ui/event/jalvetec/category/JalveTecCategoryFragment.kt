/*
 * Shows the audio-visual items of one category and lets the user open, download or browse them in
 * a photo gallery. onAttach injects dependencies and starts tracking, and then onViewCreated
 * builds the list adapter, search, toolbar and overlay before asking the category view model to
 * observe files for the category id from the navigation arguments. The three view models are lazy,
 * so each registers its observers at first access. Updates from the shared pusher view model
 * refresh the list only for this screen's component, and loaded lists reach the adapter through
 * updateJalveTec.
 */
package com.quaderel.app.ui.event.jalvetec.category

import analytics.AnalyticsHolder
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.w_2
import app.jalvetec.AudioVisualListAdapter
import app.jalvetec.ContentItem
import app.jalvetec.JalveTecCategoryFragmentArgs
import app.jalvetec.ActionJalveTecCategoryFragmentToJalveTecPhotoGalleryFragment as JalveTecCategoryToPhotoGalleryDirections
import app.jalvetec.JalveTecViewModel as JalveTecCategoryViewModel
import client.ClientModule
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecParcelable
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.ComponentUpdateMessage
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.domain.jalvetec.model.AudioVisualType
import com.quaderel.kongresmeblarstwa.R
import androidx.core.content.ContextCompat
import livedata.observe
import links.ExternalLinkUtils.downloadFile as saveFile
import injection.injectFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_audio_visuals_category.*
import app.progress.ProgressOverlayIndicator
import viewmodel.activityViewModelProvider as activityViewModelProviderOf
import viewmodel.viewModelProvider as viewModelProviderOf
import app.analytics.ScreenTimeTracker
import viewmodel.ViewModelFactory
import views.hide
import views.show

/**
 * Matched in onActivityResult to show the green download-success snackbar.
 */
private const val REQUEST_CODE_DOWNLOAD_IMAGE = 431

class JalveTecCategoryFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onViewCreated, and updateJalveTec uses it, so the category view model and its
     * file observer must not be created before this is set.
     */
    private lateinit var _jalveTecAdapter: AudioVisualListAdapter

    private val navArgsDelegate: JalveTecCategoryFragmentArgs by navArgs()
    val navArgs get() = navArgsDelegate

    /**
     * First access creates the view model and registers the file and download-event observers, so
     * they attach once per fragment instance.
     */
    private val _jalveTecCategoryViewModel: JalveTecCategoryViewModel by lazy {
        viewModelProviderOf(this, viewModelFactory).get(JalveTecCategoryViewModel::class.java).apply {
            observe(liveFiles, ::updateJalveTec)
            observe(downloadEvents, ::updateNetworkState)
        }
    }

    /**
     * activity!! throws if this is first read while the fragment is detached.
     */
    private val _mainViewModel: MainViewModel by lazy {
        activityViewModelProviderOf(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    private val _pusherViewModel: PusherViewModel by lazy {
        // Scoped to the activity, so the same instance is shared with other fragments there, while
        // this observer is added when onViewCreated first reads the property.
        activityViewModelProviderOf(activity!!, viewModelFactory).get(PusherViewModel::class.java).apply {
            observe(userLiveData, ::updateComponent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code or a non-OK result is ignored.
        if (requestCode == REQUEST_CODE_DOWNLOAD_IMAGE && resultCode == Activity.RESULT_OK) {
            showFragmentSnackbar(this, getString(R.string.photo_booth_download_photo_success), R.color.snackbar_green_background_color)
        }
    }

    // region LifeCycle

    override fun onAttach(context: Context) {
        // Must run before anything reads viewModelFactory, which is lateinit and used by every
        // lazy view model.
        injectFragment(this)
        // Both the timer and the view event use the component id and the category id as a string.
        ScreenTimeTracker(ViewTag.AudioVisualCategoryViewTag, navArgs.component.id, navArgs.jalveTecCategoryId.toString()).start(this)
        AnalyticsHolder.trackView(ViewTag.AudioVisualCategoryViewTag, navArgs.component.id, navArgs.jalveTecCategoryId.toString())
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_audio_visuals_category, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // eventColors!! throws if the main view model has no colors yet; the gallery callback
        // passes on the item's jalveTec list.
        _jalveTecAdapter = AudioVisualListAdapter(
            _mainViewModel.eventColors!!,
            ::onAudioVisualClickListener,
            { onAudioVisualPhotoGalleryClickListener(it.jalveTec) },
            ::onDownloadClickListener
        )

        val itemSpaceDecoration = w_2(context)
        itemSpaceDecoration.a = ContextCompat.getDrawable(requireContext(), R.drawable.item_space_divider_8dp)!!

        audio_visuals_category_recycler_view.apply {
            adapter = _jalveTecAdapter
            addItemDecoration(itemSpaceDecoration)
        }

        setupSearchListener(
            fragment = this,
            config = SearchConfig.JalveTecSearchConfig(
                navArgs.component.id,
                _mainViewModel.eventColors!!
            ),
            showSearchIcon = false
        )

        setToolbarTitle(this, navArgs.jalveTecCategoryName)

        // This is the first access to the category view model, after the adapter exists, so a list
        // delivered at once already has an adapter to go to.
        ClientModule(this, ProgressOverlayIndicator(this), _jalveTecCategoryViewModel.shareEvents)

        // Loaded lists come back through liveFiles to updateJalveTec.
        _jalveTecCategoryViewModel.observeAudioVisualFiles(
            navArgs.jalveTecCategoryId
        )

        // Initializes the lazy view model so it starts observing pusher messages
        _pusherViewModel
    }

    // endregion

    // region priv

    private fun onAudioVisualClickListener(audioVisual: AudioVisualDomainModel) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // URL items open linkUrl and FILE items open the attachment's fileUrl, and either !!
            // throws when that value is missing.
            val urlContent = when (audioVisual.type) {
                AudioVisualType.URL -> audioVisual.linkUrl!!
                AudioVisualType.FILE -> audioVisual.attachment!!.fileUrl
            }
            data = Uri.parse(urlContent)
        }
        // Nothing happens when detached, and an ActivityNotFoundException, raised when no app can
        // handle the URI, is swallowed.
        context?.let {
            try {
                it.startActivity(intent)
            } catch (exception: ActivityNotFoundException) {
                /* no feedback */
            }
        }
    }

    private fun onAudioVisualPhotoGalleryClickListener(jalveTec: List<AudioVisualDomainModel>) {
        navigateSafely(
            this,
            JalveTecCategoryToPhotoGalleryDirections(
                navArgs.component,
                navArgs.jalveTecCategoryId,
                navArgs.jalveTecCategoryName,
                JalveTecParcelable(jalveTec)
            )
        )
    }

    /**
     * Downloadable items must have an attachment, because attachment!! throws otherwise.
     */
    private fun onDownloadClickListener(audioVisual: AudioVisualDomainModel) {
        context?.let {
            saveFile(
                it,
                audioVisual.title,
                audioVisual.attachment!!.fileUrl
            )
        }
        showFragmentSnackbar(this, getString(R.string.photo_booth_download_photo_success), R.color.snackbar_green_background_color)
    }

    private fun updateJalveTec(jalveTec: List<ContentItem>?) {
        // The adapter receives the list even when it is null.
        _jalveTecAdapter.setItems(jalveTec)

        // A null or empty list, for example [], shows the placeholder and hides the list, and any
        // non-empty list does the reverse.
        if (jalveTec.isNullOrEmpty()) {
            audio_visuals_category_placeholder.show()
            audio_visuals_category_recycler_view.hide()
        } else {
            audio_visuals_category_placeholder.hide()
            audio_visuals_category_recycler_view.show()
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        // Errors and network states from the view model's download events are all handled by
        // handleError.
        handleError(this, networkUIModel)
    }

    private fun updateComponent(message: PusherMessageModel) {
        // Only a ComponentUpdateMessage for this screen's component triggers a refresh; on a
        // screen for component 7, a message for 7 reloads and one for 8 is ignored.
        if (message is ComponentUpdateMessage) {
            if (message.componentId == navArgs.component.id) {
                _jalveTecCategoryViewModel.refreshJalveTec(message.componentId)
            }
        }
    }

    // endregion
}
