package com.quaderel.app.ui.widget.eventlist

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.networkobserver.ObserverDispatcher
import app.events.EventListAdapter
import app.events.MixedEventListAdapter
import callbacks.EventHorizontalListCallback
import com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsConfig
import com.quaderel.kongresmeblarstwa.R
import event.list.EventList
import event.list.PaginatedEventList

/**
 * One row of the dashboard: a titled, horizontally scrolled list of events with a "see all" link.
 * It shows my events (a fixed list), the events near the user or one of the platform's event lists
 * (both paged: a shimmer shows until the first page is laid out, an empty-state placeholder when a
 * list has no event). A tapped event and "see all" go to the host ([EventHorizontalListCallback],
 * the dashboard).
 */
class EventHorizontalListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val DEFAULT_INT = 0

        private const val FADE_IN_DURATION = 300L

        /**
         * Called once the list's rows are laid out while [hiddenView] (the loading shimmer or the
         * empty-state placeholder) still shows: hides it and fades the list and its header in.
         */
        @JvmStatic
        fun setupList(hiddenView: View, layout: EventHorizontalListLayout) {
            hiddenView.visibility = View.GONE
            layout.layoutListener = null
            layout.showList()
        }
    }

    /** The list's adapter, set by the setup that shows a list (null before). */
    @JvmField
    var adapter: adapter.BaseListAdapter<*, *>? = null

    /** A layout listener waiting for the list's rows, while one is registered. */
    @JvmField
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /** Which list this row shows. */
    @JvmField
    var viewType: EventListType = EventListType.PAGINATED_EVENTS

    val _viewType: EventListType
        get() = viewType

    /** The host that opens an event and the "see all" screen. */
    var _hostCallbacks: EventHorizontalListCallback? = null
        private set

    /** The paged list shown (events near you, the platform's event lists). */
    lateinit var _paginatedEventList: PaginatedEventList
        private set

    /** The fixed list shown (my events). */
    lateinit var _eventList: EventList
        private set

    private val viewCache = HashMap<Int, View?>()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_event_horizontal_list, this, true)
        recyclerView().layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        findCachedViewById(R.id.horizontal_event_list_see_all_text_view)?.setOnClickListener { openSeeAll() }
    }

    /** The child view with [id], looked up once (Android extensions' view cache). */
    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    fun setHorizontalEventListCallback(callback: EventHorizontalListCallback) {
        _hostCallbacks = callback
    }

    /** Shows the events the user has joined; they are all known, so no loading state. */
    fun setupMyEvents(eventList: EventList) {
        _eventList = eventList
        viewType = EventListType.MY_EVENTS
        setTitle(eventList.title, seeAll = true)
        val listAdapter = EventListAdapter(viewType, requireHost())
        attach(listAdapter)
        @Suppress("UNCHECKED_CAST")
        (listAdapter as adapter.BaseListAdapter<Any, *>).submitList(eventList.events as List<Any>)
        findCachedViewById(R.id.horizontal_event_list_shimmer)?.visibility = View.GONE
        findCachedViewById(R.id.horizontal_events_near_you_placeholder)?.visibility = View.GONE
        if (eventList.events.isEmpty()) showPlaceholder() else showList()
    }

    /** Shows the events near the position the list was made for, page by page. */
    fun setupEventsNearYou(paginatedEventList: PaginatedEventList, owner: LifecycleOwner) {
        findCachedViewById(R.id.horizontal_events_near_you_placeholder)?.visibility = View.GONE
        setupPaged(paginatedEventList, owner, EventListType.EVENTS_NEAR_YOU, EventListAdapter(EventListType.EVENTS_NEAR_YOU, requireHost()))
    }

    /** Shows the platform's default list: the featured events, in large rows, without "see all". */
    fun setupDefaultEventList(paginatedEventList: PaginatedEventList, owner: LifecycleOwner) {
        setupPaged(paginatedEventList, owner, EventListType.FEATURED_EVENTS, MixedEventListAdapter(EventListType.FEATURED_EVENTS, requireHost()))
    }

    /** Shows one of the platform's event lists, page by page. */
    fun setupPaginatedEventList(paginatedEventList: PaginatedEventList, owner: LifecycleOwner) {
        setupPaged(paginatedEventList, owner, EventListType.PAGINATED_EVENTS, MixedEventListAdapter(EventListType.PAGINATED_EVENTS, requireHost()))
    }

    private fun setupPaged(
        paginatedEventList: PaginatedEventList,
        owner: LifecycleOwner,
        type: EventListType,
        listAdapter: adapter.BaseListAdapter<*, *>
    ) {
        _paginatedEventList = paginatedEventList
        viewType = type
        setTitle(paginatedEventList.title, seeAll = type != EventListType.FEATURED_EVENTS)
        attach(listAdapter)
        // Loading: the shimmer shows and the list stays invisible (but laid out) until its first
        // rows are laid out, when setupList fades it in.
        findCachedViewById(R.id.horizontal_event_list_placeholder)?.visibility = View.GONE
        findCachedViewById(R.id.horizontal_event_list_shimmer)?.visibility = View.VISIBLE
        recyclerView().visibility = View.VISIBLE
        recyclerView().alpha = 0f
        @Suppress("UNCHECKED_CAST")
        val pages = paginatedEventList.livePagedLists as LiveData<PagedList<Any>>
        pages.observe(owner, ObserverDispatcher(this, 3))
        // A list without any event lays out no row: the placeholder takes the shimmer's place.
        pages.observe(owner, Observer { page ->
            if (page != null && page.isEmpty()) showPlaceholder()
        })
    }

    private fun attach(listAdapter: adapter.BaseListAdapter<*, *>) {
        adapter = listAdapter
        recyclerView().adapter = listAdapter
    }

    private fun setTitle(title: String, seeAll: Boolean) {
        (findCachedViewById(R.id.horizontal_event_list_type_text_view) as TextView).apply {
            text = title
            visibility = View.VISIBLE
        }
        findCachedViewById(R.id.horizontal_event_list_see_all_text_view)?.visibility =
            if (seeAll) View.VISIBLE else View.GONE
    }

    /**
     * No event (yet): the placeholder shows. The list stays laid out (without rows it takes no room), so that rows
     * which a paged list loads later are laid out and take the placeholder's place (ObserverDispatcher's listener).
     */
    private fun showPlaceholder() {
        findCachedViewById(R.id.horizontal_event_list_shimmer)?.visibility = View.GONE
        findCachedViewById(R.id.horizontal_event_list_placeholder)?.visibility = View.VISIBLE
    }

    private fun showList() {
        findCachedViewById(R.id.horizontal_event_list_placeholder)?.visibility = View.GONE
        val recycler = recyclerView()
        recycler.visibility = View.VISIBLE
        val fading = mutableListOf<View>(recycler)
        findCachedViewById(R.id.horizontal_event_list_type_text_view)?.let { fading += it }
        findCachedViewById(R.id.horizontal_event_list_see_all_text_view)
            ?.takeIf { viewType != EventListType.FEATURED_EVENTS && it.visibility == View.VISIBLE }
            ?.let { fading += it }
        AnimatorSet().apply {
            duration = FADE_IN_DURATION
            playTogether(fading.map { ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f) })
            start()
        }
    }

    /** "See all" opens the whole list; the featured list has none. */
    private fun openSeeAll() {
        val host = _hostCallbacks ?: return
        when (viewType) {
            EventListType.PAGINATED_EVENTS -> host.openSeeAll(
                SeeAllEventsConfig(
                    title = _paginatedEventList.title,
                    eventListType = viewType,
                    eventListId = _paginatedEventList.eventListId!!
                )
            )
            EventListType.MY_EVENTS -> host.openSeeAll(
                SeeAllEventsConfig(title = _eventList.title, eventListType = viewType)
            )
            EventListType.EVENTS_NEAR_YOU -> host.openSeeAll(
                SeeAllEventsConfig(
                    title = _paginatedEventList.title,
                    eventListType = viewType,
                    userCoordinates = _paginatedEventList.userCoordinates
                )
            )
            else -> {}
        }
    }

    private fun requireHost(): EventHorizontalListCallback =
        checkNotNull(_hostCallbacks) { "setHorizontalEventListCallback must come before a list is set up" }

    private fun recyclerView(): RecyclerView =
        findCachedViewById(R.id.horizontal_event_list_recycler_view) as RecyclerView
}
