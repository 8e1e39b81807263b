/*
 * Shows an event component's partners grouped into category views, and opens a partner's details
 * screen on a tap, a search result or a deep link. The view model is created lazily, and its first
 * access also subscribes the fragment to partnerCategories and networkState. onAttach injects
 * dependencies and stores the deep link from the navigation arguments. onViewCreated then either
 * redraws cached categories or seeds the component and reloads, and it handles the pending deep
 * link once.
 */
package com.quaderel.app.ui.event.partners

import analytics.AnalyticsHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.kongresmeblarstwa.R
import factory.ViewModelFactory
import injection.injectFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_partners.*
import livedata.observe
import client.ClientModule as ApplicationWrapperModule
import com.quaderel.domain.partners.model.PartnerDomainModel as EventComponentEntity
import categories.PartnerCategoryDomainModel
import app.navigation.partner.PartnersButtonClickListener
import app.navigation.partner.PartnersFragmentArgs
import app.navigation.partner.PartnersToPartnerDetailsAction
import app.partners2.PartnersCategoryView
import app.progress.ProgressOverlayIndicator
import app.analytics.ScreenTimeTracker
import viewext.hide
import viewext.show
import viewmodels.viewModelProvider as getViewModelProvider

class PartnersFragment : Fragment() {

    /**
     * Set by injectFragment in onAttach. Because it is lateinit, reading it before then throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args: PartnersFragmentArgs by navArgs()

    /**
     * The first access needs viewModelFactory, so it must come after injection. Since lazy runs
     * its block once, the two observers are registered only once per fragment instance.
     */
    private val partnersViewModel: PartnersViewModel by lazy {
        val viewModelProvider = getViewModelProvider(viewModelFactory).get(PartnersViewModel::class.java)

        observe(viewModelProvider.partnerCategories, ::onPartnerCategoriesUpdate)
        observe(viewModelProvider.networkState, ::updateNetworkState)
        return@lazy viewModelProvider
    }

    /** The view model, as the empty placeholder's button (PartnersButtonClickListener) reads it. */
    @JvmField
    val viewModelLazy: Lazy<PartnersViewModel> = lazy { partnersViewModel }

    /**
     * Holds the deep link from onAttach until onViewCreated handles it and clears it. A later
     * recreation of the view then does not reopen the same partner.
     */
    private var pendingPath: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the global search screen
        if (requestCode == 442 && resultCode == Activity.RESULT_OK && data != null) {
            // -1 is the default for a missing extra and is mapped to null, so no navigation
            // happens without a partner id.
            val searchResultPartnerId = data.getIntExtra("SEARCH_RESULT_PARTNERS", -1).takeIf { it != -1 }
            searchResultPartnerId?.let {
                openPartnerDetails(it)
            }
        }
    }

    /**
     * Injection runs first so that viewModelFactory is ready. The screen-time tracker and the
     * analytics event are both keyed by the component id from the arguments.
     */
    override fun onAttach(context: Context) {
        injectFragment(this)
        ScreenTimeTracker(ViewTag.PartnersViewTag, args.component.id, null).start(this)
        AnalyticsHolder.logEvent(ViewTag.PartnersViewTag, args.component.id)
        super.onAttach(context)
        // Only stored here; it is acted on in onViewCreated, once the view exists.
        pendingPath = args.deepLink
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_partners, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The instance is not stored. It gets the fragment, a progress overlay and the view
        // model's loadingState.
        ApplicationWrapperModule(this, ProgressOverlayIndicator(this), partnersViewModel.loadingState)
        setToolbarTitle(args.component.name)
        setupSearchListener(SearchConfig.PartnersSearchConfig(args.component.id), false)
        // A non-null value means a previous load already produced categories, so they are drawn
        // without reloading. Otherwise the component is put into componentLiveData before
        // reloadPartners is called.
        if (partnersViewModel.partnerCategories.value != null) {
            partnersViewModel.partnerCategories.value?.let {
                renderCategories(it)
            }
        } else {
            partnersViewModel.componentLiveData.value = args.component
            partnersViewModel.reloadPartners()
        }

        // The partner id is the fifth segment of the deep link path
        pendingPath?.let { deepLink ->
            deepLink.split("/")
                .getOrNull(4)
                ?.toIntOrNull()?.let { partnerId ->
                    openPartnerDetails(partnerId)
                }
        }
        // Cleared whether or not an id was found. For example, "/e/1/p/42" splits into "", "e",
        // "1", "p", "42", and index 4 gives 42.
        pendingPath = null

        partners_empty_placeholder.setOnClickListener(PartnersButtonClickListener(this))
    }

    /**
     * Null and empty lists both clear the container and show the placeholder. Any other list goes
     * to renderCategories, which hides the placeholder again.
     */
    private fun onPartnerCategoriesUpdate(partnerCategories: List<PartnerCategoryDomainModel>?) {
        if (partnerCategories.isNullOrEmpty()) {
            partners_container_view.removeAllViews()
            partners_empty_placeholder.show()
        } else {
            renderCategories(partnerCategories)
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    /**
     * Clears the container on every call and adds one PartnersCategoryView per category, in list
     * order, so repeated updates do not stack views.
     */
    private fun renderCategories(partnerCategories: List<PartnerCategoryDomainModel>) {
        partners_empty_placeholder.hide()
        partners_container_view.removeAllViews()
        // One click handler is shared by all category views, and it navigates by the tapped
        // partner's id.
        val onItemClick = { partner: EventComponentEntity ->
            openPartnerDetails(partner.id)
        }

        partnerCategories.forEach {
            // context!! throws if the fragment is not attached when this runs.
            val categoryView = PartnersCategoryView(context!!).apply {
                setup(it, onItemClick)
            }
            partners_container_view.addView(categoryView)
        }
    }

    /**
     * Taps, search results and deep links all end here, passing the partner id together with the
     * current component from the arguments.
     */
    private fun openPartnerDetails(partnerId: Int) {
        val action = PartnersToPartnerDetailsAction(
            partnerId = partnerId,
            component = args.component
        )
        navigateSafely(action)
    }

    companion object {
        /** Read by the Java helpers (the empty placeholder's button) only to load this class. */
        const val INIT_MARKER = 0
    }
}
