/*
 * Hosts the admin panel screen: before attach completes it calls injectFragment and reports the
 * view to analytics under the component id from its navigation arguments, then inflates a layout
 * with two check-in buttons. The view model is built lazily; its first read, in onViewCreated,
 * also subscribes this fragment to its state and network streams. Network updates go to
 * handleError, while state updates are ignored.
 */
package com.quaderel.app.ui.event.admin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.quaderel.app.extension.handleError
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.TextButton
import com.quaderel.kongresmeblarstwa.R
import app.base.networkobserver.NetworkUIModel
import admin.panel.AdminPanelClickListener
import admin.panel.AdminPanelFragmentArgs
import admin.panel.AdminPanelViewModel
import javax.inject.Inject
import p7.observe
import app.progress.ProgressOverlayIndicator
import analytics.AnalyticsHolder
import client.ClientModule as NetworkStateObserver
import u4.DateLabel
import app.analytics.ScreenTimeTracker
import x0.ViewModelFactory
import injection.injectFragment

class AdminPanelFragment : Fragment() {

  @Inject lateinit var viewModelFactory: ViewModelFactory

  @JvmField val safeArgs = navArgs<AdminPanelFragmentArgs>()
  private val args by safeArgs

  /**
   * Lazy because viewModelFactory is a lateinit field that must be set before it is read; reading
   * an unset lateinit field throws UninitializedPropertyAccessException.
   */
  private val _viewModel by lazy {
    DateLabel.viewModelProvider(this, viewModelFactory)
        .get(AdminPanelViewModel::class.java)
        .apply {
          // Inside the lazy block, so both subscriptions are registered only once for each
          // fragment instance.
          observe(state, ::updateFragmentState)
          observe(networkState, ::updateNetworkState)
        }
  }

  override fun onAttach(context: Context) {
    injectFragment()

    val viewTag = ViewTag.AdminViewTag
    // Both trackers read args.component.id, so the navigation arguments must carry a component
    // when the fragment attaches.
    ScreenTimeTracker(viewTag, args.component.id, null).start(this)
    AnalyticsHolder.trackView(viewTag, args.component.id)

    super.onAttach(context)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_admin_panel, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Binds the view model's network state to a progress overlay.
    NetworkStateObserver(this, ProgressOverlayIndicator(this), _viewModel.networkState)

    // The two buttons get the same listener type and differ only in the integer passed: 0 for the
    // event button and 1 for the agenda button.
    requireView().findViewById<TextButton>(R.id.admin_panel_event_check_in_button)
        .setOnClickListener(AdminPanelClickListener(this, 0))

    requireView().findViewById<TextButton>(R.id.admin_panel_agenda_check_in_button)
        .setOnClickListener(AdminPanelClickListener(this, 1))
  }

  private fun updateFragmentState(state: AdminPanelUIModel) {
    // The admin panel has no state-dependent UI.
  }

  private fun updateNetworkState(networkState: NetworkUIModel) {
    handleError(networkState)
  }

  companion object {
    private const val defaultState = 0
  }
}
