/*
 * Shows a category's photos in a three-column grid, with the title and the photo list both read
 * from navigation arguments. Attaching injects dependencies and starts screen-time and analytics
 * reporting keyed by the arguments' component id. View creation then checks for a current event,
 * builds the grid and fills its adapter.
 */
package com.quaderel.app.ui.event.jalvetec.photogallery

import analytics.AnalyticsHolder
import android.content.Context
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
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.kongresmeblarstwa.R
import app.ui.common.LayoutSpacingDecoration
import app.nav.jalvetec.JalveTecPhotoGalleryArgs
import app.nav.jalvetec.PhotoGalleryAdapter
import app.nav.jalvetec.PhotoGalleryHost
import javax.inject.Inject
import listeners.AudioVisualsListener
import app.analytics.ScreenTimeTracker
import support.injectFragment
import util.ViewUtils
import viewmodel.ViewModelFactory

class JalveTecPhotoGalleryFragment : Fragment(), PhotoGalleryHost, AudioVisualsListener {

    companion object {
        private const val SPAN_COUNT = 3
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @get:JvmName("getArgs")
    val navArgs: JalveTecPhotoGalleryArgs by navArgs()
    /**
     * Created on first access with the activity as owner, so the instance is shared with the
     * activity; the fragment must be attached and viewModelFactory injected by then.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    private lateinit var _recyclerAdapter: PhotoGalleryAdapter

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before anything reads viewModelFactory.
        injectFragment()

        // Reads navArgs already here, so the fragment's arguments must be set before it is
        // attached.
        ScreenTimeTracker(ViewTag.JalveTecPhotoGalleryViewTag, navArgs.component.id, null).start(this)
        AnalyticsHolder.report(ViewTag.JalveTecPhotoGalleryViewTag, navArgs.component.id)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_audio_visuals_photo_gallery, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(navArgs.jalveTecCategoryName)

        // Must not be null at this point.
        _mainViewModel.currentEvent()!!
        _recyclerAdapter = PhotoGalleryAdapter(this)

        with(requireView().findViewById<RecyclerView>(R.id.audio_visuals_photo_gallery_recycler_view)) {
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            addItemDecoration(LayoutSpacingDecoration(ViewUtils.dpToPx(1), 0))
            itemAnimator = DefaultItemAnimator()
            adapter = _recyclerAdapter
        }

        // Items come only from the navigation arguments, so the grid shows exactly what the
        // previous screen passed in.
        _recyclerAdapter.setItems(navArgs.audioVisualFiles.jalveTec)
    }

    /** A view of this screen's layout by id (null when it has none), for the photos' long click. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)
}
