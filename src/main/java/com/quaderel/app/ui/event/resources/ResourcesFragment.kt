package com.quaderel.app.ui.event.resources

import analytics.AnalyticsHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ScreenTimeTracker
import app.progress.ProgressOverlayIndicator
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.domain.resources.ResourceCategoryDomainModel
import com.quaderel.kongresmeblarstwa.R
import deeplink.DbUtil
import injection.injectFragment
import javax.inject.Inject
import links.ExternalLinkUtils
import loading.LoadingObserver
import resources.ActionResourcesToResourcesCategory
import resources.ResourcesAdapter
import resources.ResourcesClickListener
import resources.ResourcesEmptyState
import resources.ResourcesFragmentArgs
import resources.ResourcesLoadingState
import viewmodelfactory.ViewModelFactory
import viewmodelprovider.viewModelProvider

/**
 * A web resources component (the side menu's "WWW resources"): its categories, fetched for the
 * component and then followed in the store. A category opens its resources; a deep link to a
 * resource opens the category that holds it, which opens the resource. With nothing to show the
 * placeholder offers a reload.
 */
class ResourcesFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val navArgs: ResourcesFragmentArgs by navArgs()

    private val resourcesViewModel by lazy {
        viewModelProvider(viewModelFactory).get(ResourcesViewModel::class.java).apply {
            ExternalLinkUtils.observeLiveData(this@ResourcesFragment, loadingLiveData) { state ->
                when (state) {
                    is ResourcesLoadingState -> observeResources(navArgs.component.id)
                    is ResourcesEmptyState -> onCategoriesUpdate(emptyList())
                }
            }
            ExternalLinkUtils.observeLiveData(this@ResourcesFragment, errorEvents) { networkState ->
                handleError(networkState)
            }
            ExternalLinkUtils.observeLiveData(this@ResourcesFragment, resourcesLiveData) { categories ->
                onCategoriesUpdate(categories)
            }
        }
    }

    private lateinit var categoriesAdapter: ResourcesAdapter

    private var deepLinkHandled = false

    override fun onAttach(context: Context) {
        // The factory must be set before the lazy view model is first read.
        injectFragment()
        ScreenTimeTracker(ViewTag.ResourcesViewTag, navArgs.component.id, null).start(this)
        AnalyticsHolder.logView(ViewTag.ResourcesViewTag, navArgs.component.id, null)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_resources, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LoadingObserver(this, ProgressOverlayIndicator(this), resourcesViewModel.successEvents)

        categoriesAdapter = ResourcesAdapter { category ->
            openCategory(category as ResourceCategoryDomainModel, null)
        }
        view.findViewById<RecyclerView>(R.id.resources_categories_recycler_view).apply {
            adapter = categoriesAdapter
            layoutManager = LinearLayoutManager(context)
        }
        view.findViewById<View>(R.id.resources_empty_placeholder).setOnClickListener(ResourcesClickListener(this))

        setToolbarTitle(navArgs.component.title)
        resourcesViewModel.loadResources(navArgs.component)
    }

    private fun onCategoriesUpdate(categories: List<ResourceCategoryDomainModel>?) {
        val shown = categories.orEmpty()
        categoriesAdapter.categories.setValue(categoriesAdapter, ResourcesAdapter.PROPERTIES[0], shown)
        requireView().findViewById<View>(R.id.resources_empty_placeholder).visibility =
            if (shown.isEmpty()) View.VISIBLE else View.GONE

        // A deep link to a resource (…/resources/<id>, as the category screen reads it) opens its
        // category once, which then opens the resource.
        val deepLink = navArgs.deepLink
        if (!deepLinkHandled && shown.isNotEmpty() && deepLink != null && DbUtil.isDeepLink(deepLink)) {
            deepLinkHandled = true
            val segments = deepLink.split("/")
            val resourceId = if (segments.size > 6 && segments[5] == "resources") segments[6].toIntOrNull() else null
            shown.firstOrNull { category -> category.resources.any { it.id == resourceId } }
                ?.let { openCategory(it, deepLink) }
        }
    }

    private fun openCategory(category: ResourceCategoryDomainModel, deepLink: String?) {
        navigateSafely(ActionResourcesToResourcesCategory(navArgs.component, category, true, deepLink))
    }

    companion object {
        /** Read by the retry listener only to make sure this class is initialised. */
        const val MARKER = 0
    }

    // ---- Under the names the retry listener (ResourcesClickListener) uses ----

    fun getViewModel(): ResourcesViewModel = resourcesViewModel

    fun getArgs(): ResourcesFragmentArgs = navArgs
}
