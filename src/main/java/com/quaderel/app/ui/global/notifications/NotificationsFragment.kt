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
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.notification.ui.NotificationAdapter
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.data.storage.notifications.NotificationsDatabase
import com.quaderel.domain.notifications.NotificationDomainModel
import com.quaderel.kongresmeblarstwa.R
import injection.injectFragment
import io.reactivex.Single
import javax.inject.Inject
import viewmodelfactories.ViewModelFactory

/**
 * The notifications tab: the user's notifications from the store, newest first; the first page is
 * fetched on opening, a pull fetches the newer ones, a tap opens one's details. Leaving the list
 * marks what it showed as read.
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
        viewModel.notifications.observe(viewLifecycleOwner, Observer<Any?> { adapter.submitList((it as PagedList<NotificationDomainModel>?)?.toList()) })

        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.notifications_swipe_container)
        swipe.setOnRefreshListener { viewModel.refreshNotifications() }
        viewModel.loadingState.observe(viewLifecycleOwner, Observer<Any?> { swipe.isRefreshing = false })
        viewModel.loadNotificationPage(null)
    }

    override fun onPause() {
        super.onPause()
        val viewModel = notificationsViewModel
        val markRead = viewModel.updateNotificationsIsReadStatusUseCase.execute() as Single<Boolean>
        viewModel.disposables.add(markRead.subscribe({ UpdateNotificationsIsReadStatusSuccessCallback(it) },
            { UpdateNotificationsIsReadStatusErrorCallback(viewModel)(it) }))
    }

    private fun openNotification(notification: NotificationDomainModel) {
        findNavController().navigate(R.id.notificationDetailsFragment, bundleOf("notification" to notification))
    }
}
