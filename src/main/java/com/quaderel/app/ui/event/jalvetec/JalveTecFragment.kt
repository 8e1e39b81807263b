/*
 * Displays the categories of the component passed in the navigation arguments and lets the user
 * open one of them. onViewCreated creates the adapter, then either asks JalveTecViewModel to load
 * or re-renders the list it already holds. The view model's state feeds
 * updateAudioVisualCategories, which fills the adapter and swaps between list and placeholder,
 * while its network state goes to handleError. An activity-scoped PusherViewModel triggers a
 * reload when a push message names this component, and MainViewModel supplies the event colours.
 * Injection in onAttach must come before any lazy view model is read, because all of them need
 * viewModelFactory.
 */
package com.quaderel.app.ui.event.jalvetec

import app.analytics.ScreenTimeTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w_2
import client.ClientModule
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.ComponentUpdateMessage
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import audiovisual.model.JalveTecCategory as JalveTecCategoryDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.ui.jalvetec.JalveTecCategoryAdapter as JalveTecCategoriesAdapter
import app.ui.jalvetec.JalveTecFragmentArgs
import db.OpenJalveTecCategoryAction
import app.ui.jalvetec.JalveTecClickListener as PlaceholderClickListener
import androidx.core.content.ContextCompat
import injection.injectFragment
import javax.inject.Inject
import livedata.observe
import app.progress.ProgressOverlayIndicator
import analytics.AnalyticsHolder
import viewmodel.ViewModelFactory
import views.hide
import views.show

class JalveTecFragment : Fragment() {

    companion object {
        const val UNUSED_INDEX: Int = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(MainViewModel::class.java)
    }

    /**
     * Scoped to the activity; its observer on userLiveData is registered only on first access, so
     * nothing arrives through updateComponent until onViewCreated reads this property.
     */
    private val pusherViewModel: PusherViewModel by lazy {
        ViewModelProviders.of(
            activity!!,
            viewModelFactory
        ).get(PusherViewModel::class.java).apply {
            observe(
                this@JalveTecFragment,
                userLiveData,
                this@JalveTecFragment::updateComponent
            )
        }
    }

    /**
     * Scoped to this fragment; the first read also registers both observers, so onViewCreated
     * creates categoriesAdapter before it first touches this property.
     */
    val jalveTecViewModel: JalveTecViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(JalveTecViewModel::class.java).apply {
            observe(
                this@JalveTecFragment,
                jalveTecState,
                this@JalveTecFragment::updateAudioVisualCategories
            )
            observe(
                this@JalveTecFragment,
                jalveTecLiveData,
                this@JalveTecFragment::updateNetworkState
            )
        }
    }

    val args by navArgs<JalveTecFragmentArgs>()
    private lateinit var categoriesAdapter: JalveTecCategoriesAdapter

    /**
     * Null and empty lists are handled alike: the adapter receives them and the placeholder
     * replaces the list, while any non-empty list shows the list and hides the placeholder.
     */
    private fun updateAudioVisualCategories(categories: List<JalveTecCategoryDomainModel>?) {
        categoriesAdapter.submitList(categories)

        if (categories.isNullOrEmpty()) {
            requireView().findViewById<View>(R.id.audio_visuals_categories_placeholder)
                .show()
            requireView().findViewById<View>(R.id.audio_visuals_categories_recycler_view)
                .hide()
        } else {
            requireView().findViewById<View>(R.id.audio_visuals_categories_placeholder)
                .hide()
            requireView().findViewById<View>(R.id.audio_visuals_categories_recycler_view)
                .show()
        }
    }

    private fun updateComponent(pusherMessage: PusherMessageModel) {
        // Only a ComponentUpdateMessage whose componentId equals this screen's component id
        // reloads; every other message is ignored.
        if (pusherMessage is ComponentUpdateMessage && pusherMessage.componentId == args.component.id) {
            jalveTecViewModel.loadJalveTec(args.component)
        }
    }

    private fun updateNetworkState(networkState: NetworkUIModel) {
        handleError(
            this,
            networkState
        )
    }

    /**
     * Keeps the same component and adds the tapped category's id and name for the category screen.
     */
    private fun openJalveTecCategoryFragment(jalveTecCategory: JalveTecCategoryDomainModel) {
        navigateSafely(
            this,
            OpenJalveTecCategoryAction(
                args.component,
                jalveTecCategory.categoryId,
                jalveTecCategory.name
            )
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )

        // Only request code 431 with RESULT_OK shows the green success snackbar; every other
        // result is just passed to super.
        if (requestCode == 431 && resultCode == Activity.RESULT_OK) {
            showFragmentSnackbar(this,
                                 getString(R.string.photo_booth_download_photo_success),
                                 R.color.snackbar_green_background_color)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs first so that viewModelFactory is set before any lazy view model can be
        // built; screen-time tracking and the view tag both use the component id from the
        // arguments.
        injectFragment(this)
        ScreenTimeTracker(ViewTag.JalveTecViewTag, args.component.id, null).start(this)
        AnalyticsHolder.trackViewTag(ViewTag.JalveTecViewTag, args.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_audio_visuals,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        setToolbarTitle(
            this,
            args.component.name
        )

        // eventColors must already be set on the shared MainViewModel here, or the non-null
        // assertion throws; the adapter calls openJalveTecCategoryFragment for a tapped category.
        categoriesAdapter = JalveTecCategoriesAdapter(
            mainViewModel.eventColors!!,
            ::openJalveTecCategoryFragment
        )

        // Builds a divider decoration from the 1dp space drawable and attaches it to the list
        // along with the adapter.
        w_2(requireContext()).apply {
            a = ContextCompat.getDrawable(requireActivity(), R.drawable.item_space_divider_1dp)!!
        }.also {
            view.findViewById<RecyclerView>(R.id.audio_visuals_categories_recycler_view)
                .apply {
                    adapter = categoriesAdapter
                    addItemDecoration(it)
                }
        }

        setupSearchListener(
            this,
            SearchConfig.JalveTecSearchConfig(args.component.id, mainViewModel.eventColors!!),
            false
        )

        // A null state means nothing has been loaded yet, so a load starts; when the view is
        // recreated while the fragment's view model survives, the held list is shown at once
        // instead of fetching it again.
        if (jalveTecViewModel.jalveTecState.value == null) {
            jalveTecViewModel.loadJalveTec(args.component)
        } else {
            updateAudioVisualCategories(
                jalveTecViewModel.jalveTecState.value
            )
        }

        // Touching the lazy view model starts observing pusher messages
        pusherViewModel

        // Binds a progress overlay on this fragment to categoriesLiveData, the same live data that
        // LoadJalveTecCallback hands to NetworkStateObserver.
        ClientModule(
            this,
            ProgressOverlayIndicator(this),
            jalveTecViewModel.categoriesLiveData
        )

        view.findViewById<EmptyStatePlaceholder>(R.id.audio_visuals_categories_placeholder)
            .setOnClickListener(PlaceholderClickListener(this))
    }
}
