/*
 * Shows the settings screen, with buttons to the password, email, profile and about screens,
 * logout, a do-not-disturb switch and account deletion. Dependencies are injected in onAttach
 * before either view model can be built. The activity-scoped main view model supplies event colors
 * in onCreate, and onViewCreated applies them to the buttons. The delete-account view model's
 * result and error streams are observed from its first read. Deletion runs through
 * SettingsRetryAction, which reads that view model directly, and a deletion result logs the user
 * out through the MainActivity host that every handler casts to.
 */
package com.quaderel.app.ui.global.settings

import analytics.AnalyticsHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import injection.injectFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_settings.*
import kotlinx.android.synthetic.main.fragment_settings.view.*
import livedata.observe
import app.base.networkobserver.NetworkUIModel
import app.progress.ProgressOverlayIndicator
import progress.ProgressObserver
import app.analytics.ScreenTimeTracker
import settingsmodel.AccountDeletedUIModel
import app.account.DeleteAccountViewModel
import settingsmodel.SettingsUIModel
import viewext.setGone
import viewext.setVisible
import viewmodel.ViewModelFactory

class SettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    var eventColors: EventColorsDomainModel? = null

    /**
     * Built on first read, which also registers the result and error observers. Reading it before
     * onAttach injects the factory throws, because the factory is lateinit.
     */
    internal val _settingsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(DeleteAccountViewModel::class.java).also {
            observe(it.resultLiveData, ::updateSettingsFragmentState)
            observe(it.errorEvent, ::updateNetworkState)
        }
    }

    /**
     * Scoped to the host activity, so it shares the MainViewModel instance the activity and its
     * other fragments get from the same factory.
     */
    private val _mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injection must come first, since both lazy view models need viewModelFactory.
        injectFragment()

        ScreenTimeTracker(ViewTag.SettingsViewTag, null, null).start(this)
        AnalyticsHolder.logViewTag(ViewTag.SettingsViewTag)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so the factory is set. A null result leaves the layout's default
        // colors.
        eventColors = _mainViewModel.getEventColors()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_settings, container, false)
        view.change_password_button.setOnClickListener {
            (activity as MainActivity).navigationManager.settingsToPasswordScreen()
        }
        view.change_email_button.setOnClickListener {
            (activity as MainActivity).navigationManager.settingsToEmailScreen()
        }
        view.log_out_button.setOnClickListener { (requireActivity() as MainActivity).logout() }
        // The switch lives inside the TextButton's own layout
        view.disturb_button_switch.findViewById<Switch>(R.id.text_button_switch_compat)
            .setOnCheckedChangeListener { _, isChecked -> onDisturbModeChange(isChecked) }
        view.edit_profile_button.setOnClickListener {
            (activity as MainActivity).navigationManager.settingsToProfileScreen()
        }

        view.settings_about_application_button.setOnClickListener {
            (activity as MainActivity).navigationManager.settingsToAboutApplicationScreen()
        }

        // Starts the delete-account call and subscribes a NetworkRetryObserver that feeds
        // errorEvent and progressEvent.
        view.settings_delete_account_button.setOnClickListener {
            SettingsRetryAction(this).invoke()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ProgressObserver(this, ProgressOverlayIndicator(this), _settingsViewModel.progressEvent)

        // While impersonating, the account card, logout and delete controls are hidden. Both
        // branches set visibility explicitly, so the view always matches the current flag.
        if (_settingsViewModel.isImpersonating.value!!) {
            user_settings_card_view.setGone()
            log_out_button.setGone()
            settings_delete_account_button.setGone()
        } else {
            user_settings_card_view.setVisible()
            log_out_button.setVisible()
            settings_delete_account_button.setVisible()
        }

        eventColors?.let { eventColors ->
            change_password_button.applyEventColors(eventColors)
            change_email_button.applyEventColors(eventColors)
            edit_profile_button.applyEventColors(eventColors)
            disturb_button_switch.applyEventColors(eventColors)
            settings_about_application_button.applyEventColors(eventColors)
        }
    }

    /**
     * Only AccountDeletedUIModel triggers logout; other states are ignored.
     */
    private fun updateSettingsFragmentState(state: SettingsUIModel) {
        if (state is AccountDeletedUIModel) {
            (activity as MainActivity).accountManager.logOut()
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleNetworkState(networkUIModel)
    }

    /**
     * The new switch state is only shown in a short toast.
     */
    private fun onDisturbModeChange(dndModeEnabled: Boolean) {
        Toast.makeText(context!!, "onDisturbModeChange: $dndModeEnabled", Toast.LENGTH_SHORT)
            .show()
    }

    companion object {
        const val zero = 0
    }
}
