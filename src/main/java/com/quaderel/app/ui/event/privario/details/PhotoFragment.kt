/*
 * Shows one photo full screen with its owner, like count and like state, and runs the delete,
 * like, report and share actions for it. Navigation args fill the lazily built PhotoViewModel,
 * whose photo, UI-state and network-error streams drive onPhotoUpdate, updateFragmentState and
 * updateNetworkState. Each network action subscribes a ConsumerSingleObserver that pairs a success
 * callback with an error callback. Those callbacks write to the view model's uiState or
 * networkErrorLiveData, so results reach the screen only through the observers. Views are looked
 * up once and cached until the view is destroyed.
 */
package com.quaderel.app.ui.event.privario.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.ScreenTimeTracker
import app.base.networkobserver.NetworkUIModel
import app.menu.ImageLoadCallback
import app.support.injectFragment
import com.quaderel.app.extension.authorizeDefault
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.person.AvatarView
import com.quaderel.kongresmeblarstwa.R
import com.ortiz.touchview.TouchImageView
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import app.socialmedia.ViewModelFactory
import directions.PhotoFragmentDirections
import io.reactivex.internal.observers.ConsumerSingleObserver
import javax.inject.Inject
import livedata.observe
import photoactions.PhotoActionListener
import elroro.PhotoActionClickListener
import elroro.PhotoEmptyState
import elroro.PhotoErrorState
import elroro.PhotoFragmentArgs
import elroro.PhotoLoadingState
import elroro.PhotoOptionsClickListener
import elroro.PhotoUIModel
import app.elroro.PrivaRioDomainModel
import photoboothrequests.PhotoDeleteRequest
import photoboothrequests.PhotoLikeRequest
import photoboothrequests.PhotoReportRequest
import analytics.AnalyticsHolder
import viewext.hide
import viewext.show
import viewmodelprovider.ViewModelProviderHelper

class PhotoFragment : Fragment(), PhotoActionListener {

    /**
     * Set by injectFragment in onAttach, and needed before either lazy view model is first read.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelFactory

    /**
     * Views of the current hierarchy, keyed by id. Only views that are found get stored, so an id
     * with no view is searched again on every call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    fun getCachedView(@IdRes id : Int) : View? {
        return viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_photo, container, false)
    }

    private val args by navArgs<PhotoFragmentArgs>()

    /**
     * On first access, eventId, componentId and photoId are copied from the nav args before the
     * three observers are registered. PhotoLiveDataInitializer reads photoId when it runs, so the
     * ids must be set first.
     */
    private val photoViewModel: PhotoViewModel by lazy {
        ViewModelProviderHelper.of(this, viewModelFactory).get(PhotoViewModel::class.java).apply {
            eventId = args.component.eventId
            componentId = args.component.id
            photoId = args.photoId

            this@PhotoFragment.observe(photoLiveData, ::onPhotoUpdate)
            this@PhotoFragment.observe(uiState, ::updateFragmentState)
            this@PhotoFragment.observe(networkErrorLiveData, ::updateNetworkState)
        }
    }

    /**
     * Scoped to the host activity, not to this fragment. Here it is read only by sharePhoto, to
     * check whether the user is authorized.
     */
    private val mainViewModel : MainViewModel by lazy {
        ViewModelProviderHelper.ofActivity(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * A null photo leaves the screen unchanged. The click listeners are bound again on every
     * update, so the options handlers get the latest photo.
     */
    private fun onPhotoUpdate(photo: PrivaRioDomainModel?) {
        photo?.let {
            val photoOwner = photo.user
            ( getCachedView(R.id.photo_user_name_text_view) as TextView ).text = "${ photoOwner.firstName } ${ photoOwner.lastName }"
            ( getCachedView(R.id.photo_like_counter_text_view) as TextView ).text = "${ photo.likesCounter }"

            val imageView = getCachedView(R.id.photo_touch_image_view) as TouchImageView
            val imageUrl = photo.imageAttachment.url
            val request = Picasso.get().load(imageUrl)
            request.centerCrop()
            request.fit()
            request.noFade()
            // With the OFFLINE policy, Picasso serves the image from its cache only and does not
            // go to the network.
            request.networkPolicy(NetworkPolicy.OFFLINE)
            request.into(imageView, ImageLoadCallback(4, imageView, imageUrl))

            // Only the filled like icon is shown or hidden here; the unfilled icon is left as it
            // is.
            if ( photo.isLiked ) {
                getCachedView(R.id.photo_like_filled_image_view)!!.show()
            } else {
                getCachedView(R.id.photo_like_filled_image_view)!!.hide()
            }

            ( getCachedView(R.id.photo_avatar_view) as AvatarView ).setPersonAvatar(photoOwner)

            // The three options listeners get the same photo and differ only in the integer passed
            // to them.
            getCachedView(R.id.photo_options_button)!!.setOnClickListener(
                PhotoOptionsClickListener(
                    this@PhotoFragment,
                    photo,
                    0
                )
            )
            getCachedView(R.id.photo_avatar_view)!!.setOnClickListener(
                PhotoOptionsClickListener(
                    this@PhotoFragment,
                    photo,
                    1
                )
            )
            getCachedView(R.id.photo_user_name_text_view)!!.setOnClickListener(
                PhotoOptionsClickListener(
                    this@PhotoFragment,
                    photo,
                    2
                )
            )
        }
    }

    /**
     * PhotoLoadingState comes from a successful delete and closes the screen. PhotoErrorState
     * comes from a successful report and shows the report-success text on a green snackbar.
     * PhotoEmptyState is set when no user is logged in and asks the activity to authorize.
     */
    private fun updateFragmentState(state: PhotoUIModel) {
        when (state) {
            is PhotoLoadingState -> findNavController().navigateUp()
            is PhotoErrorState -> showFragmentSnackbar(getString(R.string.photo_booth_report_photo_success), R.color.snackbar_green_background_color)
            is PhotoEmptyState -> (activity as MainActivity).authorizeDefault(ViewTag.PhotoViewTag)
        }
    }

    /**
     * Network errors are passed to the shared handleError extension.
     */
    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    /**
     * Injection runs first, so viewModelFactory is set before any lazy view model is read. The
     * screen time and the screen view are tagged with the component id and with the photo id as
     * text.
     */
    override fun onAttach(context: Context) {
        injectFragment(this)
        ScreenTimeTracker( ViewTag.PhotoViewTag, args.component.id, args.photoId.toString() ).start(this)
        AnalyticsHolder.trackScreen(ViewTag.PhotoViewTag, args.component.id, args.photoId.toString())
        super.onAttach(context)
    }

    /**
     * Zoom is capped at a ratio of 8. The two like icons and the exit button share
     * PhotoActionClickListener and are told apart by the integers 0, 1 and 2.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ( getCachedView(R.id.photo_touch_image_view) as TouchImageView ).apply {
            setMinZoom(-1f)
            setMaxZoomRatio(8f)
        }
        getCachedView(R.id.photo_like_filled_image_view)!!.setOnClickListener(
            PhotoActionClickListener(
                this@PhotoFragment,
                0
            )
        )
        getCachedView(R.id.photo_like_unfilled_image_view)!!.setOnClickListener(
            PhotoActionClickListener(
                this@PhotoFragment,
                1
            )
        )
        getCachedView(R.id.photo_exit_button)!!.setOnClickListener(
            PhotoActionClickListener(
                this@PhotoFragment,
                2
            )
        )

        // Creating the view model starts observing its data
        photoViewModel
    }

    /**
     * Full screen is turned on (the bottom bar hidden) while this screen is resumed and turned off
     * again (the bar back) in onPause, so the flag does not carry over to other screens.
     */
    override fun onResume() {
        super.onResume()
        activity?.apply {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            (this as MainActivity).hideBottomNavigation()
            val appBar = findViewById<MeetingAppBar>(R.id.main_toolbar)
            appBar?.apply {
                collapseAppBar()
            }
        }
    }

    /**
     * Clears the full-screen flag and shows the bottom navigation again; the app bar collapsed in
     * onResume is left collapsed.
     */
    override fun onPause() {
        super.onPause()
        activity!!.apply {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        (activity as MainActivity).showBottomNavigation()
    }

    /**
     * The cached views belong to the destroyed hierarchy, so the cache is emptied to keep a new
     * view from reusing them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Deletes the photo identified by the view model's ids. On success the state becomes
     * PhotoLoadingState, which navigates up; a failure goes to networkErrorLiveData. The observer
     * is added to the view model's disposables, so the view model holds the subscription instead
     * of this view.
     */
    override fun deletePhoto(photoId: Int) {
        val viewModel = photoViewModel
        val useCase = viewModel.deletePhotoUseCase
        val observer = ConsumerSingleObserver(
            DeletePhotoSuccessCallback(viewModel),
            DeletePhotoErrorCallback(viewModel)
        )
        useCase.prepareSingle<Boolean>(
            useCase.privaRioRepository.deletePhoto(
                PhotoDeleteRequest(viewModel.eventId, viewModel.componentId, viewModel.photoId)
            )
        ).subscribe(observer)
        viewModel.disposables.add(observer)
    }

    /**
     * If there is no logged-in user id, no request is sent and PhotoEmptyState triggers
     * authorization. Otherwise the liked state is set to updateLike, and a successful result is
     * ignored. A failure is reported only when it is not a RestApiException.RequestException.
     */
    fun updateLikeStatus(updateLike : Boolean) {
        val viewModel = photoViewModel
        if (viewModel.storageRepository.currentLoggedInUserId != null) {
            val useCase = viewModel.updatePhotoLikeUseCase
            val observer = ConsumerSingleObserver(
                LikeStatusUpdatedCallback,
                LikeStatusErrorCallback(viewModel)
            )
            useCase.prepareSingle<Boolean>(
                useCase.privaRioRepository.updatePhotoIsLikedStatus(
                    PhotoLikeRequest(viewModel.eventId, viewModel.componentId, viewModel.photoId, updateLike)
                )
            ).subscribe(observer)
            viewModel.disposables.add(observer)
        } else {
            viewModel.uiState.value = PhotoEmptyState.INSTANCE
        }
    }

    /**
     * Opens the share screen with the photo's web URL only when MainViewModel reports an
     * authorized user; otherwise the call does nothing.
     */
    fun sharePhoto(photoWebUrl : String) {
        if (mainViewModel.isUserAuthorized()) {
            navigateSafely(PhotoFragmentDirections.actionShareToPhoto(photoWebUrl))
        }
    }

    /**
     * Uses the same login check as updateLikeStatus. A successful report sets PhotoErrorState,
     * which shows the report-success snackbar; a failure goes to networkErrorLiveData.
     */
    override fun reportPhoto(photoId: Int) {
        val viewModel = photoViewModel
        if (viewModel.storageRepository.currentLoggedInUserId != null) {
            val useCase = viewModel.reportPhotoUseCase
            val observer = ConsumerSingleObserver(
                ReportPhotoSuccessCallback(viewModel),
                ReportPhotoErrorCallback(viewModel)
            )
            useCase.prepareSingle<Boolean>(
                useCase.privaRioRepository.reportPhoto(
                    PhotoReportRequest(viewModel.eventId, viewModel.componentId, viewModel.photoId)
                )
            ).subscribe(observer)
            viewModel.disposables.add(observer)
        } else {
            viewModel.uiState.value = PhotoEmptyState.INSTANCE
        }
    }

    // Bridges for the decompiled Java helpers of this screen (the options and share clicks).

    /** The photo's view model. */
    fun getViewModel(): PhotoViewModel = photoViewModel

    /** A view of this screen's layout by id (null when it has none). */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    companion object {
        /** Read by the Java helpers only to load this class. */
        const val fragmentId = 0
    }
}
