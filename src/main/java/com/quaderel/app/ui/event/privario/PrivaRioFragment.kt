/*
 * Shows a three-column grid of photos for one event component, with pull-to-refresh, paged loading
 * and adding a photo from the gallery. The view model is built lazily on its first read in
 * onViewCreated. That read also attaches the observers that turn uiState events into snackbars,
 * dialogs or error handling and push each photos list into the adapter. The fields loadingMore,
 * nextCursor and morePagesAvailable are shared by loadMore, the uiState and networkState observers
 * and canLoadMore. Adding a photo runs from the permission request through AddPhotoDialogLauncher
 * and a gallery chooser to CameraActivity, whose bitmap is read from cameraCache and handed to
 * addPhoto.
 */
package com.quaderel.app.ui.event.privario

import app.navigation.PrivaRioOnboardingPopupAction
import app.navigation.PrivaRioLoading
import app.navigation.PrivaRioFragmentArgs
import app.navigation.PrivaRioEmpty
import app.navigation.PhotosRefreshing
import app.navigation.PhotosLoadingMore
import app.navigation.PhotoUploadSuccess
import app.navigation.PhotoUploadStarted
import app.navigation.PhotoUploadError
import app.navigation.MorePhotosLoaded
import app.navigation.EmptyPlaceholderUpdater
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.avatar.AddPhotoOptionsListener
import cache.MemoryCache
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.base.networkobserver.DataNotFound
import app.base.networkobserver.NotAuthenticated
import com.quaderel.app.extension.authorizeDefault
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.requestCameraPermission
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.camera.CameraActivity
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.component.info.ComponentInfoDomainModel
import com.quaderel.domain.component.info.ComponentInfoModelMapper
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.exceptions.RestApiException
import com.quaderel.kongresmeblarstwa.R
import app.ui.common.LayoutSpacingDecoration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import injection.injectFragment
import alert.DialogButtonListener
import livedata.observe
import loading.LoadingIndicatorBinder
import logging.logFragmentView
import pagination.LoadMoreListener
import app.privario.PrivaRioAdapter
import app.privario.PrivaRioCallback
import app.progress.ProgressOverlayIndicator
import state.PagedState
import tagging.resolveViewTag
import app.analytics.ScreenTimeTracker
import units.dpToPx

/**
 * Acts as its own callback for each collaborator. PrivaRioAdapter gets this fragment, and
 * AddPhotoFragment gets it through AddPhotoDialogLauncher for gallery and photo choice. It also
 * answers the paging calls loadMore, isLoadingMore and canLoadMore.
 */
class PrivaRioFragment :
    Fragment(),
    PrivaRioCallback,
    LoadMoreListener,
    AddPhotoOptionsListener,
    PagedState {

    /**
     * Read when either lazy view model is first built, so it must be set by then; onAttach runs
     * injectFragment as its first step.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Supplies the component whose title, ids, analytics tag and info are used throughout the
     * screen.
     */
    val args: PrivaRioFragmentArgs by navArgs()
    /**
     * Mapped only when first read, which happens in showOnboardingPopup.
     */
    private val _componentInfo: ComponentInfoDomainModel.PrivaRio by lazy {
        ComponentInfoModelMapper.getPrivaRioComponentInfo(args.component)
    }
    /**
     * Built on first read, and that same read registers three observers with this fragment as
     * owner. Later reads return the same instance, so the observers are attached once per fragment
     * instance, not once per view.
     */
    private val _privaRioViewModel: PrivaRioViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PrivaRioViewModel::class.java).apply {
            observe(this@PrivaRioFragment, uiState) { state ->
                when (state) {
                    is MorePhotosLoaded -> {
                        // Clears the loadingMore guard so the next loadMore call sends a request
                        // again.
                        nextCursor = null
                        morePagesAvailable = true
                        loadingMore = false
                    }

                    is PhotosLoadingMore -> {
                        // Stops the pull-to-refresh spinner started by the refresh listener set in
                        // onViewCreated.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.photo_booth_swipe_container).isRefreshing =
                            false
                    }

                    is PhotoUploadSuccess -> {
                        requireView().findViewById<SwipeRefreshLayout>(R.id.photo_booth_swipe_container).isRefreshing =
                            false
                        showFragmentSnackbar(
                            this@PrivaRioFragment,
                            resources.getString(R.string.connection_refreshed_successfully),
                            R.color.snackbar_green_background_color
                        )
                    }

                    is PrivaRioLoading -> {
                        showFragmentSnackbar(
                            this@PrivaRioFragment,
                            getString(R.string.photo_booth_delete_photo_success),
                            R.color.snackbar_green_background_color
                        )
                    }

                    is PrivaRioEmpty -> {
                        showFragmentSnackbar(
                            this@PrivaRioFragment,
                            getString(R.string.photo_booth_report_photo_success),
                            R.color.snackbar_green_background_color
                        )
                    }

                    is PhotosRefreshing -> {
                        showFragmentSnackbar(
                            this@PrivaRioFragment,
                            resources.getString(R.string.photo_booth_upload_success),
                            R.color.snackbar_green_background_color
                        )
                    }

                    is PhotoUploadError -> {
                        // Maps each RestApiException subtype to an error dialog or to handleError;
                        // any other throwable matches no branch and nothing is shown.
                        when (val throwable = state.throwable) {
                            is RestApiException.NoInternetException -> {
                                showErrorDialog(resources.getString(R.string.connection_offline_text))
                            }

                            is RestApiException.ServerUnavailableException -> {
                                showErrorDialog(resources.getString(R.string.error_server_unavailable))
                            }

                            is RestApiException.RequestException -> {
                                // The dialog shows the message of the first REST error in the
                                // list.
                                showErrorDialog(throwable.restErrors.first().message)
                            }

                            is RestApiException.NotAuthenticatedException -> {
                                handleError(
                                    this@PrivaRioFragment,
                                    NotAuthenticated(throwable.restErrors.first().message)
                                )
                            }

                            is RestApiException.NotAuthorizedException -> {
                                // Handled like NotAuthenticatedException: the first REST error's
                                // message is also wrapped in NotAuthenticated before going to
                                // handleError.
                                handleError(
                                    this@PrivaRioFragment,
                                    NotAuthenticated(throwable.restErrors.first().message)
                                )
                            }

                            is RestApiException.NotFoundException -> {
                                // Wrapped in DataNotFound so handleError gets the first REST
                                // error's message.
                                handleError(
                                    this@PrivaRioFragment,
                                    DataNotFound(throwable.restErrors.first().message)
                                )
                            }
                        }
                    }

                    is PhotoUploadStarted -> {
                        (activity as MainActivity).authorizeDefault(
                            resolveViewTag(
                                args.component.analyticsTag
                            )
                        )
                    }
                }
            }
            // Network failures go to the shared error handler, separate from the upload error
            // branches above. A failed photo page is told only here, so loadingMore is cleared
            // and a later scroll can ask for the page again.
            observe(this@PrivaRioFragment, networkState) {
                loadingMore = false
                handleError(this@PrivaRioFragment, it)
            }
            observe(this@PrivaRioFragment, photos) {
                // Each new list replaces the adapter's list, with an EmptyPlaceholderUpdater for
                // this fragment passed along with it.
                _recyclerAdapter.submitList(it, EmptyPlaceholderUpdater(this@PrivaRioFragment))
            }
        }
    }

    /**
     * Scoped to the activity, so it is the instance the activity shares through this factory; here
     * it only supplies the event colors.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProvider(
            activity!!,
            viewModelFactory
        ).get(MainViewModel::class.java)
    }

    /**
     * Holds the bitmap read under the key camera_result in onActivityResult after CameraActivity
     * returns.
     */
    lateinit var cameraCache: MemoryCache

    /**
     * Set in onViewCreated before the first-visit popup. showOnboardingPopup reads it, so an info
     * click or popup before that would find it unset.
     */
    private lateinit var _eventColors: EventColorsDomainModel

    /**
     * Assigned in onViewCreated before any list is submitted to it there.
     */
    lateinit var _recyclerAdapter: PrivaRioAdapter

    /**
     * Guards against overlapping page requests: loadMore sets it, and MorePhotosLoaded or any
     * networkState error clears it.
     */
    private var loadingMore: Boolean = false
    private var nextCursor: Long? = null
    private var morePagesAvailable: Boolean = true

    companion object {
        /**
         * In the shown code it is used only as the value of INIT_MARKER.
         */
        const val ZERO_INDEX = 0

        /** Read by the Java helpers (load more, empty placeholder) only to load this class. */
        const val INIT_MARKER = ZERO_INDEX
    }

    override fun onAttach(context: Context) {
        // Runs first, ahead of super.onAttach and the screen-time tracking and view logging, which
        // both read the component id from args.
        injectFragment()

        ScreenTimeTracker(ViewTag.PrivaRioViewTag, args.component.id, null).register(this)
        logFragmentView(ViewTag.PrivaRioViewTag, args.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, since the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_photo_booth, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(args.component.title)

        // This is the first access to _privaRioViewModel, so the view model and its observers
        // are created here.
        LoadingIndicatorBinder(this, ProgressOverlayIndicator(this), _privaRioViewModel.networkErrors)

        // Pass the component to the view model
        _privaRioViewModel.apply {
            // Ids and component come from the navigation args. Setting componentLiveData.value
            // needs the main thread, which is where onViewCreated runs.
            eventId = args.component.eventId
            componentId = args.component.id
            componentLiveData.value = args.component
        }

        // The !! throws if the main view model has no colors. They must be stored here before
        // showOnboardingPopup, called later in this method, reads them.
        _eventColors = _mainViewModel.getEventColors()!!

        _recyclerAdapter = PrivaRioAdapter(this)

        // Setup recycler view
        view.findViewById<RecyclerView>(R.id.photo_booth_recycler_view).apply {
            // Three photos per row.
            val spanCount = 3
            layoutManager = GridLayoutManager(context, spanCount)
            addItemDecoration(
                LayoutSpacingDecoration(
                    dpToPx(1),
                    0
                )
            )
            itemAnimator = DefaultItemAnimator()
            adapter = _recyclerAdapter
        }

        // Setup info button on toolbar
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
            // The toolbar belongs to the activity, so it is looked up there; if it is not found,
            // no info click is set.
            setOnInfoClickListener {
                showOnboardingPopup()
            }
        }

        view.findViewById<SwipeRefreshLayout>(R.id.photo_booth_swipe_container).setOnRefreshListener {
            // Refresh always asks with a null cursor and the true flag, and it skips the
            // loadingMore guard that loadMore uses.
            _privaRioViewModel.loadPhotos(null, true)
        }

        view.findViewById<EmptyStatePlaceholder>(R.id.photo_booth_empty_placeholder)
            .setOnClickListener {
                // The launcher is handed to requestCameraPermission as its callback.
                // AddPhotoDialogLauncher shows the dialog only when invoked with true.
                requestCameraPermission(AddPhotoDialogLauncher(this))
            }

        view.findViewById<FloatingActionButton>(R.id.photo_booth_add_photo_fab).apply {

            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
            // both event colors must be in a form it accepts, such as #RRGGBB.
            backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(_eventColors.primaryColor))

            supportImageTintList =
                ColorStateList.valueOf(Color.parseColor(_eventColors.accentColor))

            setOnClickListener {
                // Same path as the empty placeholder; the label is needed because plain this here
                // is the button inside apply.
                requestCameraPermission(AddPhotoDialogLauncher(this@PrivaRioFragment))
            }
        }

        // Show onboarding first time
        if (!_privaRioViewModel.preferencesStorage.showOnboardingPopup(_privaRioViewModel.componentId)) {

            // Runs only when showOnboardingPopup in the storage returns false for this component,
            // and saveOnboardingShown is called before the popup is navigated to.
            _privaRioViewModel.preferencesStorage.saveOnboardingShown(_privaRioViewModel.componentId)

            showOnboardingPopup()
        }

        //Check if data is ready on the ViewModel if not load new data
        if (_privaRioViewModel.photos.value != null) {
            // Reuses the list the view model already holds without a new request, for example when
            // the view is rebuilt while the view model survives.
            _recyclerAdapter.submitList(
                _privaRioViewModel.photos.value,
                EmptyPlaceholderUpdater(this@PrivaRioFragment)
            )
        } else {
            // With no list yet, the first page is requested through loadMore, so the loadingMore
            // guard is set for it too.
            this.loadMore()
        }
    }

    /**
     * Allows only one page request at a time. Two calls in a row, as from quick scrolling, send
     * one loadPhotos, because the second is dropped until MorePhotosLoaded or a networkState error
     * sets loadingMore back to false.
     */
    override fun loadMore() {
        if (!loadingMore) {
            loadingMore = true
            _privaRioViewModel.loadPhotos(nextCursor, false)
        }
    }

    /**
     * Reports the same loadingMore guard that loadMore checks.
     */
    override fun isLoadingMore(): Boolean {
        return loadingMore
    }

    /**
     * Navigates with the component id, the lazily mapped component info and the event colors, so
     * _eventColors must already be set.
     */
    private fun showOnboardingPopup() {
        navigateSafely(
            this,
            PrivaRioOnboardingPopupAction(
                args.component.id,
                _componentInfo,
                _eventColors
            )
        )
    }

    /**
     * Uses context!!, so it must only be called while the fragment is attached; the dialog has a
     * single accept button.
     */
    private fun showErrorDialog(errorMessage: String) {
        context!!.apply {
            MaterialAlertDialogBuilder(this).run {
                setMessage(errorMessage)
                setPositiveButton(
                    R.string.accept_capital_letters,
                    DialogButtonListener(8)
                )
                show()
            }
        }
    }

    /**
     * Returns morePagesAvailable, which starts true and is set to true on MorePhotosLoaded.
     */
    override fun canLoadMore(): Boolean {
        return morePagesAvailable
    }

    /**
     * Reporting and deleting both delegate to the view model, and their outcomes come back through
     * the uiState observer.
     */
    override fun reportPhoto(photoId: Int) {
        _privaRioViewModel.reportPhoto(photoId)
    }

    override fun deletePhoto(photoId: Int) {
        _privaRioViewModel.deletePhoto(photoId)
    }

    /**
     * Opens a chooser for any image through ACTION_GET_CONTENT; the pick returns to
     * onActivityResult with request code 42.
     */
    override fun onGalleryClicked() {
        val photoPickerIntent = Intent()
        photoPickerIntent.type = "image/*"
        photoPickerIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(
                photoPickerIntent,
                resources.getString(R.string.select_picture)
            ),
            42
        )
    }

    override fun onCameraClicked() {
    }

    /**
     * Sends the uri, even a null one, as the intent data to CameraActivity, whose result returns
     * with request code 8419.
     */
    override fun onPhotoChosen(uri: Uri?) {
        startActivityForResult(
            Intent(context, CameraActivity::class.java).apply { data = uri },
            8419
        )
    }

    /**
     * Handles the two request codes this fragment starts. Any other code, a result that is not OK
     * or a missing intent falls through with nothing done.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == 8419 && resultCode == Activity.RESULT_OK -> {
                (cameraCache.get("camera_result") as Bitmap?)?.let {
                    // A cached bitmap from CameraActivity is passed to addPhoto.
                    _privaRioViewModel.addPhoto(it)
                } ?: run {
                    // With no bitmap under camera_result, a red snackbar with the
                    // server-unavailable text is shown instead.
                    showFragmentSnackbar(
                        this@PrivaRioFragment,
                        getString(R.string.error_server_unavailable),
                        R.color.snackbar_red_background_color
                    )
                }
            }

            requestCode == 42 && resultCode == Activity.RESULT_OK && data != null -> {
                // A gallery pick with no uri is ignored; otherwise it goes on to CameraActivity
                // through onPhotoChosen.
                data.data?.let {
                    onPhotoChosen(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Bridges for the decompiled Java helpers of this screen (the photos' long click).

    /** The photo booth's view model. */
    fun getViewModel(): PrivaRioViewModel = _privaRioViewModel

    /** A view of this screen's layout by id (null when it has none). */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)
}
