/*
 * Shows the photos passed in through navigation arguments in a full-screen, swipeable pager, with
 * a title that follows the selected file. The photo view model keeps the selected file in its
 * state, and observing that state updates the title. The page-change callback and both button
 * listeners are given the fragment itself. On the first view creation the pager is filled and
 * jumped to the selected file; on recreation the kept state restores the title. Resuming hides the
 * system UI and bottom navigation, and pausing brings both back.
 */
package com.quaderel.app.ui.event.jalvetec.photoviewer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsHolder
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.kongresmeblarstwa.R
import injection.injectFragment
import javax.inject.Inject
import livedata.observe
import paging.AudioVisualsPageChangeCallback
import app.photoviewer.JalveTecPhotoAdapter
import app.photoviewer.JalveTecPhotoViewerFragmentArgs
import app.photoviewer.PhotoViewerClickListener
import app.photoviewer.PhotoViewerViewModel
import tracking.startScreenTimeTracking
import viewmodel.ViewModelFactory

class JalveTecPhotoViewerFragment : Fragment() {

    /**
     * Assigned in onViewCreated, so a new adapter is built each time the view is created; reading
     * it earlier throws.
     */
    private lateinit var _viewPagerAdapter: JalveTecPhotoAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to the activity, so it is shared with the activity's other fragments; activity!!
     * throws if this is first read while the fragment is detached.
     */
    private val _mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)[MainViewModel::class.java]
    }
    /**
     * Because the lazy block runs once, the state observer is registered only once, on the first
     * read of this property, which happens in onViewCreated.
     */
    private val _jalveTecPhotoViewerViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PhotoViewerViewModel::class.java].apply {
            this@JalveTecPhotoViewerFragment.observe(state, ::onAudioVisualFileSelected)
        }
    }

    /** The viewer's state holder, as its page callback and its buttons (PhotoViewerClickListener) read it. */
    @JvmField
    val jalveTecPhotoViewerViewModel: Lazy<PhotoViewerViewModel> = lazy { _jalveTecPhotoViewerViewModel }

    /** The context, under the short name the download button's listener calls (Fragment.getContext). */
    fun S(): Context? = context

    /** The string with [resId] (Fragment.getString). */
    fun X(resId: Int): String = getString(resId)

    companion object {
        /** Read by the Java helpers (the download and exit buttons) only to load this class. */
        const val defaultIndex = 0
    }

    /**
     * Keyed by view id, it holds views of the current view hierarchy only.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Reads the fragment's arguments bundle on first access, which already happens in onAttach,
     * before any view exists.
     */
    private val argsLazy by navArgs<JalveTecPhotoViewerFragmentArgs>()
    private fun getArgs(): JalveTecPhotoViewerFragmentArgs {
        return argsLazy
    }

    // Looks a view up by id once and keeps it until the fragment's view is destroyed.
    fun <T : View> findCachedView(id: Int): T? {
        var cached = viewCache[id]
        if (cached == null) {
            // With no view, or no match for the id, null is returned and nothing is cached, so the
            // next call tries the lookup again.
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        // The cast is unchecked; a wrong T fails with ClassCastException where the caller uses the
        // value.
        @Suppress("UNCHECKED_CAST")
        return cached as T
    }

    private fun onAudioVisualFileSelected(audioVisual: AudioVisualDomainModel?) {
        // A null selection leaves the current title as it is.
        audioVisual?.let {
            findCachedView<TextView>(R.id.audio_visuals_photo_viewer_title)!!.text = it.title
        }
    }

    override fun onAttach(context: Context) {
        // Injection must come first, because the lazy view models later need viewModelFactory.
        injectFragment()
        startScreenTimeTracking(ViewTag.JalveTecPhotoViewerViewTag, getArgs().component.id)
        AnalyticsHolder.logScreenView(
            ViewTag.JalveTecPhotoViewerViewTag,
            getArgs().component.id,
        )
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_audio_visuals_photo_viewer, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the cache would return views from the destroyed hierarchy after
        // recreation.
        viewCache.clear()
    }

    override fun onPause() {
        super.onPause()
        requireActivity().apply {
            // Undoes what onResume set, so the screens that follow are not left full screen
            // without bottom navigation; the cast throws under any other host activity.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            (this as MainActivity).showBottomNavigation()
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.apply {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
            )
            (this as MainActivity).hideBottomNavigation()

            findViewById<MeetingAppBar>(R.id.main_toolbar)?.collapseAppBar()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(getString(R.string.audio_visuals_photo_gallery_title))

        // Kept only for its effects: it creates the shared view model and throws
        // NullPointerException if its state is null.
        _mainViewModel.getState()!!

        _viewPagerAdapter =
            JalveTecPhotoAdapter(findCachedView(R.id.audio_visuals_viewer_view_pager)!!)

        findCachedView<ViewPager2>(R.id.audio_visuals_viewer_view_pager)!!.apply {
            adapter = _viewPagerAdapter
            // Keeps up to three pages on each side of the current one alive.
            offscreenPageLimit = 3
            registerOnPageChangeCallback(AudioVisualsPageChangeCallback(this@JalveTecPhotoViewerFragment))
        }

        // The second argument tells the buttons apart: 0 for download, 1 for exit.
        findCachedView<ImageView>(R.id.audio_visuals_viewer_download_button)!!.setOnClickListener(
            PhotoViewerClickListener(this, 0)
        )
        findCachedView<ImageView>(R.id.audio_visuals_viewer_exit_button)!!.setOnClickListener(
            PhotoViewerClickListener(this, 1)
        )

        // The view model outlives view recreation, so a non-null state means the selection was
        // already set; only the first creation takes it from the navigation arguments and jumps
        // to the chosen file.
        if (_jalveTecPhotoViewerViewModel.state.value == null) {
            _viewPagerAdapter.itemList = getArgs().audioVisualFiles.files
            // Setting the state fires the observer, which writes the title.
            _jalveTecPhotoViewerViewModel.state.value = getArgs().selectedAudioVisualFile

            findCachedView<ViewPager2>(R.id.audio_visuals_viewer_view_pager)!!.setCurrentItem(
                getArgs().audioVisualFiles.files.indexOfFirst {
                    it.id == getArgs().selectedAudioVisualFile.id
                },
                false,
            )
        } else {
            // On recreation the freshly built adapter gets the photos again (the pager restores its
            // page) and the title is restored from the retained selection.
            _viewPagerAdapter.itemList = getArgs().audioVisualFiles.files
            _jalveTecPhotoViewerViewModel.state.value?.let {
                findCachedView<TextView>(R.id.audio_visuals_photo_viewer_title)!!.text = it.title
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            },
        )
    }
}
