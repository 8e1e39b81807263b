/*
 * Shows the resources of one category of a meeting component; the category and the component come
 * from the navigation arguments. The shared ResourcesViewModel delivers category lists. Each list
 * is searched for this category's id, and the matching resources fill the adapter; an empty list,
 * or one without the category, navigates back. PusherViewModel messages for the same component
 * trigger a reload. Resources open as an external link (WWW) or as an in-app HTML screen; a
 * category with a single resource opens it at once, and a deep link can pick one resource on the
 * first update.
 */
package com.quaderel.app.ui.event.resources.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupSearchListener
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.search.SearchConfig
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.resources.ResourceCategoryDomainModel
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.domain.resources.ResourceType
import com.quaderel.kongresmeblarstwa.R
import analytics.AnalyticsHolder
import converter.MeetingResponseConverter
import deeplink.DbUtil
import injection.injectFragment
import links.ExternalLinkUtils
import loading.LoadingObserver
import app.progress.ProgressOverlayIndicator
import pusher.ComponentUpdateMessage
import resources.ResourcesLoadingState
import resources2.ResourcesAdapter
import resources2.ResourcesCategoryFragmentArgs
import resourcescategory.ResourceDirections
import app.analytics.ScreenTimeTracker
import viewmodelfactory.ViewModelFactory
import viewmodelprovider.activityViewModelProvider
import viewmodelprovider.viewModelProvider
import com.quaderel.app.ui.event.resources.ResourcesViewModel
import com.quaderel.app.ui.pusher.PusherViewModel
import javax.inject.Inject

class ResourcesCategoryFragment : Fragment() {

    @get:JvmName("resourcesViewModelDelegate")
    private val resourcesViewModel by lazy {
        viewModelProvider(viewModelFactory).get(ResourcesViewModel::class.java).apply {
            ExternalLinkUtils.observeLiveData(this@ResourcesCategoryFragment, loadingLiveData) { state ->
                if (state is ResourcesLoadingState) {
                    observeResources(resourceCategory.componentId)
                }
            }
            ExternalLinkUtils.observeLiveData(this@ResourcesCategoryFragment, errorEvents) { networkState ->
                handleError(networkState)
            }
            ExternalLinkUtils.observeLiveData(this@ResourcesCategoryFragment, resourcesLiveData) { categories ->
                onCategoriesUpdate(categories)
            }
        }
    }

    /**
     * Activity-scoped, so messages come from the activity's shared instance. Its observer is only
     * registered once the property is touched, which the bare reference at the end of
     * onViewCreated does.
     */
    private val pusherViewModel by lazy {
        activity!!.activityViewModelProvider(viewModelFactory).get(PusherViewModel::class.java).apply {
            ExternalLinkUtils.observeLiveData(this@ResourcesCategoryFragment, userLiveData) { pusherMessage ->
                when (pusherMessage) {
                    is ComponentUpdateMessage -> {
                        // Updates for other components are ignored; a matching update reloads the
                        // whole component from navArgs, and the new list comes back through
                        // onCategoriesUpdate.
                        if (pusherMessage.componentId == resourceCategory.componentId) {
                            resourcesViewModel.loadResources(navArgs.component)
                        }
                    }
                }
            }
        }
    }

    @get:JvmName("navArgsDelegate")
    private val navArgs: ResourcesCategoryFragmentArgs by navArgs()

    /**
     * onCategoriesUpdate runs on every list update, so this flag limits deep-link handling to the
     * first update that finds the category in this fragment instance.
     */
    private var deepLinkHandled = false

    /**
     * Set in onCreate from the arguments and used later for the id lookup, the title and the
     * pusher filter; it is not replaced by newer data from updates.
     */
    private lateinit var resourceCategory: ResourceCategoryDomainModel

    /**
     * Assigned in onViewCreated; onCategoriesUpdate writes to it, so that method must not run
     * before the view exists.
     */
    private lateinit var resourcesAdapter: ResourcesAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resourceCategory = navArgs.category

        // If there is only one resource in the category, open it directly
        if (resourceCategory.resources.size == 1) {
            // Passing true means an HTML resource replaces this screen in the back stack, so Back
            // does not return to a list holding one item.
            openResource(resourceCategory.resources.first(), true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(
            R.layout.fragment_resources_category,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shows a progress overlay tied to the view model's success events. This is also the first
        // access of resourcesViewModel, which registers its observers.
        LoadingObserver(
            this,
            ProgressOverlayIndicator(this),
            resourcesViewModel.successEvents
        )

        resourcesAdapter = ResourcesAdapter {
            // The adapter's click value is cast, so it must always deliver a ResourceDomainModel.
            openResource(it as ResourceDomainModel)
        }

        requireView().findViewById<RecyclerView>(R.id.resources_recycler_view)
            .apply {
                adapter = resourcesAdapter
                layoutManager = LinearLayoutManager(context)
            }

        setToolbarTitle(resourceCategory.title)
        setupSearchListener(SearchConfig.ResourcesSearchConfig(resourceCategory.componentId, resourceCategory.id, true), false)

        if (navArgs.navigateUpEnabled) {
            activity!!.findViewById<MeetingAppBar>(R.id.main_toolbar)
                .showBackExitIcon()
        } else {
            // The initial load only happens when navigateUpEnabled is false; otherwise the toolbar
            // just gets the back/exit icon.
            resourcesViewModel.loadResources(navArgs.component)
        }

        requireView().findViewById<EmptyStatePlaceholder>(R.id.empty_resources_container)
            .setOnClickListener {
                // Tapping the empty-state placeholder retries the same component load.
                resourcesViewModel.loadResources(navArgs.component)
            }

        // Fills the list at once, from the view model's cached value if there is one, otherwise
        // from the category in the arguments converted by MeetingResponseConverter. The elvis
        // branch runs only when the cached value is null, because also returns its receiver.
        resourcesViewModel.resourcesLiveData.value?.also {
            onCategoriesUpdate(it)
        } ?: onCategoriesUpdate(MeetingResponseConverter.toCategoryList(navArgs.category))

        // Creates the pusher view model and starts observing its messages
        pusherViewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 437 with RESULT_OK is handled. The extra must hold a
        // ResourceDomainModel, and the resource opens without popping this screen.
        if (requestCode == 437 && resultCode == Activity.RESULT_OK) {
            val searchResult =
                data!!.getSerializableExtra("SEARCH_RESULT_RESOURCES") as ResourceDomainModel
            openResource(searchResult, false)
        }
    }

    override fun onAttach(context: Context) {
        // Injection comes first because the lazy view models need viewModelFactory. The tracker
        // and the view log use the component id and the category id as a string.
        injectFragment()
        ScreenTimeTracker(
            ViewTag.ResourceCategoryViewTag,
            navArgs.component.id,
            navArgs.category.id.toString()
        ).start(this)
        AnalyticsHolder.logView(ViewTag.ResourceCategoryViewTag, navArgs.component.id, navArgs.category.id.toString())
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onCategoriesUpdate(categories: List<ResourceCategoryDomainModel>?) {
        // Null or empty lists leave the screen, because there is nothing to show.
        if (categories.isNullOrEmpty()) {
            findNavController().navigateUp()
            return
        }

        categories.firstOrNull { resourceCategory.id == it.id }
            ?.also {

                resourcesAdapter.resources = it.resources

                if (!deepLinkHandled) {
                    deepLinkHandled = true
                    val deepLink = navArgs.deepLink
                    if (deepLink != null && DbUtil.isDeepLink(deepLink)) {
                        val resources = deepLink.split("/")
                        if (resources.size > 5 && resources[5] == "resources" && resources.size > 6) {
                            val resourceId = resources[6].toIntOrNull()

                            it.resources.firstOrNull { it.id == resourceId }?.let { resource ->
                                openResource(resource)
                            }
                        }
                    }
                }
            }
            ?: run {
                // The resources category is missing, navigate back
                findNavController().navigateUp()
            }
    }

    /**
     * The analytics event is logged for every type before dispatching, so even types that do
     * nothing else are counted.
     */
    fun openResource(
        resource: ResourceDomainModel,
        popUpToCategory: Boolean = false
    ) {
        AnalyticsHolder.firebaseAnalytics.logEvent(
            "show_www_resource",
            bundleOf(
                "component_id" to navArgs.component.id,
                "resource_item_id" to resource.id
            )
        )

        when (resource.type) {
            ResourceType.WWW -> {
                (context)?.let {
                    // Opens only while the fragment has a context. The url is asserted non-null
                    // for WWW resources.
                    ExternalLinkUtils.openExternalLink(it, resource.url!!)
                }
            }
            ResourceType.HTML -> {
                // popUpTo with inclusive removes this fragment, so the HTML screen takes its
                // place; the third direction argument differs between the two branches.
                if (popUpToCategory) {
                    navigateSafely(
                        ResourceDirections(navArgs.component, resource, false),
                        options = navOptions {
                            popUpTo(R.id.resourcesCategoryFragment) {
                                inclusive = true
                            }
                        }
                    )
                } else {
                    navigateSafely(ResourceDirections(navArgs.component, resource, true))
                }
            }
            else -> {
                // No other resource type, no-op
            }
        }
    }

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val DEFAULT_ARG: Int = 0

    }

    // ---- Under the names the screens' click dispatcher (action 23, reload) uses ----

    /** The view model. */
    fun getResourcesViewModel(): ResourcesViewModel = resourcesViewModel

    /** The screen's arguments. */
    fun getNavArgs(): ResourcesCategoryFragmentArgs = navArgs
}
