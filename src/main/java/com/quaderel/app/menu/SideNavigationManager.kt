package com.quaderel.app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuAdapter
import app.menu.PrimaryMenuItem
import app.menu.SecondaryMenuItem
import app.ui.slidepanel.SlidingMenuLayout
import callbacks.ClickCallback
import com.quaderel.app.ui.main.EventTagUtils
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.UrlUtils
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.kongresmeblarstwa.R
import mt.p_2

/**
 * The launcher's side menu: the event's header and user section (layout_side_menu) and the list
 * of the event's components, under the screen, which slides right to show it. A tap on a
 * component goes to [listener] (the navigation manager opens it). [selectedComponent] is the
 * highlighted entry, [component] the component last opened from the menu or a link.
 */
open class SideNavigationManager {

    lateinit var activity: MainActivity
    lateinit var _activity: MainActivity

    lateinit var listener: (ComponentDomainModel, String?) -> Unit
    lateinit var _listener: p_2

    lateinit var _adapter: MenuAdapter
    lateinit var slidingNavigation: SlidingMenuLayout

    @JvmField
    var selectedComponent: ComponentDomainModel? = null

    @JvmField
    var component: ComponentDomainModel? = null

    /** The link's target ("12/component/7/agenda_component/3") that [component] was picked by, handed on when it opens. */
    @JvmField
    var deepLink: String? = null

    @JvmField
    var isSignedIn: Boolean = false

    /** A disabled menu does not open. */
    var isEnabled: Boolean = true

    @JvmField
    var onClickAction: ClickCallback? = null

    /** Where the menu's own navigation requests go (MainActivity navigates). */
    var navigationRequestListener: (NavDirections) -> Unit = {}

    /** The components of the current event, as last given. */
    var menuComponents: List<ComponentDomainModel> = emptyList()
        private set

    /**
     * Puts the side menu under the activity's screen: the screen's view moves into the sliding
     * layout above the inflated menu. The menu starts locked until an event is shown.
     */
    fun initSideMenu(activity: MainActivity, listener: (ComponentDomainModel, String?) -> Unit, savedInstanceState: Bundle?) {
        this.activity = activity
        this._activity = activity
        this.listener = listener
        this._listener = p_2 { selected, sessionId ->
            listener(selected as ComponentDomainModel, sessionId as String?)
            Unit
        }
        _adapter = NavigationMenuAdapterFactory(this).invoke()

        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val screen = content.getChildAt(0)
        content.removeView(screen)
        val menuView = LayoutInflater.from(activity).inflate(R.layout.layout_side_menu, content, false)
        menuView.findViewById<RecyclerView>(R.id.side_menu_recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = _adapter
        }
        slidingNavigation = SlidingMenuLayout(activity).apply {
            id = R.id.sliding_menu_root_layout
            setViews(menuView, screen)
            setMenuLocked(true)
        }
        content.addView(
            slidingNavigation,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun getMenuAdapter(): MenuAdapter = _adapter

    /** The components of the event; an empty list empties the menu. */
    fun setMenuElements(components: List<ComponentDomainModel>) {
        menuComponents = components
        if (components.isEmpty()) {
            _adapter.menuElements = emptyList()
            selectedComponent = null
        }
    }

    fun openMenu() {
        if (isEnabled) {
            slidingNavigation.openMenu(true)
        }
    }

    fun closeMenu(animated: Boolean) {
        slidingNavigation.closeMenu(animated)
    }

    fun close(animated: Boolean) = closeMenu(animated)

    /** A tap on the event's logo or title folds the menu away. */
    fun collapse() = closeMenu(true)

    fun clearSelectedComponent() {
        selectedComponent = null
        deepLink = null
        highlight(null)
    }

    /** The component a link names ("12/component/7") becomes the opened and highlighted entry. */
    fun select(url: String) {
        val found = findComponent(url) ?: return
        component = found
        deepLink = UrlUtils.parse(url)
        selectedComponent = found
        highlight(found.id)
    }

    /** The component a link names is opened without a highlighted entry (it is not in the menu). */
    fun deselect(url: String) {
        component = findComponent(url)
        deepLink = UrlUtils.parse(url)
        selectedComponent = null
        highlight(null)
    }

    private fun findComponent(url: String): ComponentDomainModel? {
        val componentId = EventTagUtils.parseComponentId(url) ?: return null
        return (menuComponents + _activity.navigationManager.components).firstOrNull { it.id == componentId }
    }

    private fun highlight(componentId: Int?) {
        _adapter.menuElements = _adapter.menuElements.map {
            if (it.component.id == componentId) SecondaryMenuItem(it.component, it.eventColors)
            else PrimaryMenuItem(it.component, it.eventColors)
        }
    }
}
