package com.quaderel.app.ui.global.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.notification.ui.NotificationAdapter
import app.ui.viewmodel.SimpleViewModel
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.data.storage.notifications.NotificationsDatabase
import com.quaderel.domain.notifications.NotificationDomainModel
import com.quaderel.kongresmeblarstwa.R
import injection.injectFragment
import io.reactivex.Single
import javax.inject.Inject
import navigation.NavigationDirections
import notifications.paging.NotificationPageLoaded
import notificationsloading.PageLoaded
import viewmodelfactories.ViewModelFactory

/**
 * The notifications tab: the user's notifications from the store, newest first; the first page is
 * fetched on opening, the older ones page by page as the list is scrolled to its end, a pull
 * fetches the newer ones, a tap opens one's details. Leaving the list marks what it showed as
 * read. The toolbar's filter picks the types shown (all at first); a row swiped away is deleted.
 */
class NotificationsFragment : Fragment() {

    companion object {
        const val REQUEST_CODE = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val notificationsViewModel: NotificationsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationsViewModel::class.java]
    }

    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[MainViewModel::class.java]
    }

    /** The filter dialog hands its items back here (shared with the other screens' filters). */
    private val filterViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[SimpleViewModel::class.java]
    }

    /** The stored notifications, before the type filter. */
    private var stored: List<NotificationDomainModel> = emptyList()

    /** The paged list they come from (it grows in place as the list asks for its pages), and its watcher. */
    private var paged: PagedList<NotificationDomainModel>? = null
    private lateinit var pageLoads: PagedList.Callback

    /** Whether an older page is asked for, and whether the platform said it had no more. */
    private var loadingMore = false
    private var lastPage = false

    override fun onAttach(context: Context) {
        injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notifications, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = notificationsViewModel
        val lastReadTime = (viewModel.notificationLiveDataProvider as NotificationsDatabase).settings.lastReadId ?: 0L
        val adapter = NotificationAdapter(lastReadTime, mainViewModel.currentEventColors, ::openNotification)
        view.findViewById<RecyclerView>(R.id.notifications_recycler_view).adapter = adapter
        pageLoads = object : PagedList.Callback() {
            override fun onChanged(position: Int, count: Int) = onInserted(position, count)
            override fun onInserted(position: Int, count: Int) {
                stored = paged?.toList().orEmpty()
                showFiltered(adapter)
            }
            override fun onRemoved(position: Int, count: Int) = onInserted(position, count)
        }
        viewModel.notifications.observe(viewLifecycleOwner, Observer<Any?> {
            paged = it as PagedList<NotificationDomainModel>?
            paged?.addWeakCallback(null, pageLoads)
            stored = paged?.toList().orEmpty()
            showFiltered(adapter)
        })
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnFilterClickListener {
            val items = (viewModel.selectedFilters.ifEmpty { viewModel.filterItems }) as List<FilterItem>
            findNavController().navigate(NavigationDirections.toFilterDialog(items.map { it.copy() }.toTypedArray(), null, -1))
        }
        filterViewModel.filterEvent.observe(viewLifecycleOwner, Observer<Any?> { chosen ->
            // Only this list's filters (the other screens' pass through the same holder).
            val items = (chosen as? List<*>)?.filterIsInstance<FilterItem>()
            if (items != null && items.map { it.id } == (viewModel.filterItems as List<FilterItem>).map { it.id }) {
                viewModel.selectedFilters = items
                showFiltered(adapter)
            }
        })
        val list = view.findViewById<RecyclerView>(R.id.notifications_recycler_view)
        // At either end the paged list loads its stored rows beyond the loaded ones; at the end the
        // platform's page older than the oldest row is fetched as well, until it has no more.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val paged = paged?.takeIf { it.isNotEmpty() } ?: return
                if (!recyclerView.canScrollVertically(-1)) paged.loadAround(0)
                if (recyclerView.canScrollVertically(1)) return
                paged.loadAround(paged.size - 1)
                if (!loadingMore && !lastPage) {
                    loadingMore = true
                    viewModel.loadNotificationPage(paged.last().createdAt)
                }
            }
        })
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                deleteNotification(adapter.currentList[viewHolder.bindingAdapterPosition])
            }
        }).attachToRecyclerView(list)

        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.notifications_swipe_container)
        swipe.setOnRefreshListener { viewModel.refreshNotifications() }
        viewModel.loadingState.observe(viewLifecycleOwner, Observer<Any?> {
            swipe.isRefreshing = false
            loadingMore = false
            lastPage = (it as? PageLoaded)?.isLastPage ?: (it as? NotificationPageLoaded)?.noMoreItems ?: lastPage
        })
        viewModel.loadNotificationPage(null)
    }

    override fun onPause() {
        super.onPause()
        val viewModel = notificationsViewModel
        val markRead = viewModel.updateNotificationsIsReadStatusUseCase.execute() as Single<Boolean>
        viewModel.disposables.add(markRead.subscribe({ UpdateNotificationsIsReadStatusSuccessCallback(it) },
            { UpdateNotificationsIsReadStatusErrorCallback(viewModel)(it) }))
    }

    /** The stored notifications of the types the filter keeps; the toolbar marks a narrowed list. */
    private fun showFiltered(adapter: NotificationAdapter) {
        val viewModel = notificationsViewModel
        val hidden = (viewModel.selectedFilters as List<FilterItem>).filter { !it.isChecked }.map { it.id }
        adapter.submitList(stored.filter { it.type.value !in hidden })
        val toolbar = activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
        if (viewModel.hasUnselectedFilters()) toolbar?.showFilterAndIndicator() else toolbar?.showFilterContainer()
    }

    /** Deletes the notification on the platform, then the stored one (the list follows the store). */
    private fun deleteNotification(notification: NotificationDomainModel) {
        val viewModel = notificationsViewModel
        val delete = viewModel.deleteNotificationUseCase.execute(notification.id) as Single<Boolean>
        viewModel.disposables.add(delete.subscribe({ DeleteNotificationSuccessCallback(it) },
            { DeleteNotificationErrorCallback(viewModel)(it) }))
    }

    private fun openNotification(notification: NotificationDomainModel) {
        findNavController().navigate(R.id.notificationDetailsFragment, bundleOf("notification" to notification))
    }
}
