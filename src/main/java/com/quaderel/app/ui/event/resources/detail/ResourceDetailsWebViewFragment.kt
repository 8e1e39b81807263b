/*
 * Shows one resource as HTML in a WebView and keeps it current with the server copy. The resource
 * and its component come from navigation arguments. Analytics start at attach, and the resource is
 * seeded in onCreate. onViewCreated sets up the WebView and loads the HTML, and unless navigate-up
 * is enabled it also asks ResourcesViewModel to reload the component's resources. A loading state
 * then starts observing them, and each fresh category list either replaces the shown resource or
 * navigates away, while matching Pusher component-update messages trigger another reload.
 */
package com.quaderel.app.ui.event.resources.detail

import analytics.AnalyticsHolder
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import resources.ResourcesLoadingState
import com.quaderel.app.ui.event.resources.ResourcesUIModel
import com.quaderel.app.ui.event.resources.ResourcesViewModel
import com.quaderel.app.ui.pusher.ComponentUpdateMessage
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.resources.ResourceCategoryDomainModel
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.kongresmeblarstwa.R
import common.observe
import common.toHtml
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.resourcedetails.FullscreenVideoChromeClient
import app.resourcedetails.ResourceDetailsWebViewFragmentArgs
import app.analytics.ScreenTimeTracker
import viewmodel.ViewModelFactory

class ResourceDetailsWebViewFragment : Fragment() {


    /**
     * Read as early as onAttach, for the analytics ids, before onCreate copies the resource out.
     */
    private val args by navArgs<ResourceDetailsWebViewFragmentArgs>()

    /**
     * Seeded from args in onCreate, before onViewCreated reads its title, and replaced by
     * onCategoriesUpdate when a copy with the same id arrives.
     */
    private lateinit var _resource: ResourceDomainModel

    /**
     * Scoped to this fragment; the apply block registers the three observers on first access,
     * which happens in onViewCreated or updateComponent.
     */
    private val _resourcesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ResourcesViewModel::class.java).apply {
            observe(loadingLiveData, this@ResourceDetailsWebViewFragment::updateFragmentState)
            observe(errorEvents, this@ResourceDetailsWebViewFragment::updateNetworkState)
            observe(resourcesLiveData, this@ResourceDetailsWebViewFragment::onCategoriesUpdate)
        }
    }

    /**
     * Scoped to the activity, so the same PusherViewModel instance is shared; activity!! throws if
     * first touched while detached.
     */
    private val _pusherViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(PusherViewModel::class.java).apply {
            observe(userLiveData, this@ResourceDetailsWebViewFragment::updateComponent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        ScreenTimeTracker(ViewTag.ResourceHtmlViewTag, args.component.id, args.resource.id.toString()).start(this)
        AnalyticsHolder.logScreenView(ViewTag.ResourceHtmlViewTag, args.component.id, args.resource.id.toString())
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _resource = args.resource
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_resource_details, container, false)


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached WebView so a recreated view is looked up again rather than reusing the
        // destroyed one.
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(_resource.title)
        // With navigate-up enabled only the back icon is shown and no reload starts here;
        // otherwise the component's resources are reloaded.
        if (args.navigateUpEnabled)
            (requireActivity().findViewById<View>(R.id.main_toolbar) as MeetingAppBar).showBackExitIcon()
        else
            _resourcesViewModel.loadResources(args.component)
        val resourceWebView = findViewCached(R.id.resource_web_view) as WebView
        with(resourceWebView)
        {
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true
            webChromeClient = FullscreenVideoChromeClient(this@ResourceDetailsWebViewFragment)
            webViewClient = object : WebViewClient() {
                // Null URLs are never intercepted; false lets the WebView load the URL itself.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean =
                        url?.let { handleUrlLoading(it) } ?: false
            }
            // The same HTML load is repeated in onCategoriesUpdate whenever the resource is
            // replaced.
            loadDataWithBaseURL(null, _resource.toHtml(), "text/html", "UTF-8", null)
        }
        // Touching the lazy property is what registers the Pusher observer; without it component
        // updates would never reach updateComponent.
        _pusherViewModel
    }

    /**
     * Holds at most one entry, because findViewCached always stores under R.id.resource_web_view.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private fun updateFragmentState(state: ResourcesUIModel) {
        // Only a loading state starts observing resources for the component id; other states are
        // ignored.
        if (state is ResourcesLoadingState)
            _resourcesViewModel.observeResources(args.component.id)
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    private fun onCategoriesUpdate(categories: List<ResourceCategoryDomainModel>?) {
        // A null or empty list navigates up. If the category is gone, the back stack pops to
        // resourcesFragment and keeps it. If the category exists but lacks this resource id, it
        // navigates up. If both are found, the resource is replaced and reloaded.
        if (categories?.isNotEmpty() == true) {
            val category = categories.firstOrNull { it.id == _resource.categoryId }
            if (category != null) {
                val resourceFound = category.resources.firstOrNull { it.id == _resource.id }
                if (resourceFound != null) {
                    _resource = resourceFound
                    (findViewCached(R.id.resource_web_view) as WebView).loadDataWithBaseURL(null, _resource.toHtml(), "text/html", "UTF-8", null)
                } else {
                    findNavController().navigateUp()
                }
            } else {
                findNavController().popBackStack(R.id.resourcesFragment, false)
            }
        } else {
            findNavController().navigateUp()
        }
    }

    private fun updateComponent(message: PusherMessageModel) {
        // Messages of other types or for another component id are ignored.
        if (message is ComponentUpdateMessage && message.componentId == args.component.id) {
            _resourcesViewModel.loadResources(args.component)
        }
    }

    /**
     * Looks up R.id.resource_web_view on first use and caches it; returns null without caching
     * while getView() is null.
     */
    private fun findViewCached(layoutId: Int): View? {
        val view: View?

        if (viewCache[R.id.resource_web_view] == null) {
            view = getView()?.findViewById(R.id.resource_web_view)
            if (view == null)
                return null
            viewCache[R.id.resource_web_view] = view
            return view
        }

        return viewCache[R.id.resource_web_view]
    }

    // Opens telephony, messaging and app links outside of the web view.
    private fun handleUrlLoading(url: String): Boolean {
        // These schemes are handed to an external app. A missing handler is swallowed, yet true is
        // still returned, so the WebView never loads them.
        if (url.startsWith("tel:") ||
                url.startsWith("mailto:") ||
                url.startsWith("sms:") ||
                url.startsWith("smsto:") ||
                url.startsWith("mms:") ||
                url.startsWith("mmsto:")) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this scheme (e.g. no dialler on a tablet).
            }
        } else if (url.contains("https://eventapp.example/app")) {
            // URLs containing the app link also open through ACTION_VIEW instead of inside the
            // WebView.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else {
            // Every other URL stays in the WebView.
            return false
        }
        return true
    }
}
