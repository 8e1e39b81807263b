/*
 * Shows the profile of the contact person from the navigation arguments, titles the toolbar from
 * them and routes profile taps to an avatar popup, email, dialler or browser. onAttach injects
 * dependencies, starts screen-time tracking and logs a view, all keyed on the contact's id. Event
 * colors come from the activity-scoped MainViewModel. The inbox thread view model is created
 * lazily, so its page state is only observed once the video call listener first fires.
 */
package com.quaderel.app.ui.global.profile.contactperson

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsHolder
import app.contact.ContactPersonFragmentArgs
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.global.inbox.thread.InboxThreadUIModel
import com.quaderel.app.ui.global.inbox.thread.InboxThreadViewModel
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.app.ui.widget.person.profile.PersonProfileLayout
import com.quaderel.domain.common.IPerson
import com.quaderel.kongresmeblarstwa.R
import extensions.hide
import injection.injectFragment
import personprofile.PersonProfileListener
import app.navigation2.ActionGlobalAvatarPopup
import app.analytics.ScreenTimeTracker
import util.ExternalLinkUtils
import viewmodel.ViewModelFactory

/**
 * This class will display the contact person screen
 */
class ContactPersonFragment : Fragment(), PersonProfileListener {

    /**
     * Must be assigned before either lazy view model below is first read; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val navArgs by navArgs<ContactPersonFragmentArgs>()

    /**
     * Owned by the host activity, so the provider hands back the same instance to anything asking
     * that activity, and the fragment must be attached on first read.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    private val inboxThreadViewModel: InboxThreadViewModel by lazy {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(InboxThreadViewModel::class.java)
        // Registered only once, on first access, with this fragment as lifecycle owner.
        ExternalLinkUtils.observe(this, viewModel.pageState) { if (it is InboxThreadUIModel) updateFragmentState(it) }
        viewModel
    }

    override fun onAttach(context: Context) {
        // Runs before anything else here reads injected fields.
        injectFragment()
        ScreenTimeTracker(
            ViewTag.ContactPersonViewTag,
            null,
            navArgs.contactPerson.id
        ).start(this)
        AnalyticsHolder.logView(ViewTag.ContactPersonViewTag, id = navArgs.contactPerson.id)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_contact_person, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<PersonProfileLayout>(R.id.partner_contact_person_profile_layout).apply {
            bindPersonProfile(this@ContactPersonFragment, mainViewModel.getEventColors(), navArgs.contactPerson)
        }

        setToolbarTitle(navArgs.toolbarTitle)

        // Numeric ids only touch the video call button; any other id gets the video call listener
        navArgs.contactPerson.id.toIntOrNull()?.let {
            // For an id of "42", toIntOrNull gives 42 and the button is hidden; for "a7" it gives
            // null, so a video call tap calls joinVideoCall and creates the inbox view model on
            // first use.
            activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.findViewById<ImageView>(R.id.appbar_video_call_button)?.also { videoCallButton ->
                videoCallButton.hide()
            }
        } ?: activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnVideoCallListener { inboxThreadViewModel.joinVideoCall() }
    }

    private fun updateFragmentState(state: InboxThreadUIModel) {
        when (state) {
            is ui.inbox.InboxLoadingState -> Unit
            else -> Unit
        }
    }

    override fun onPersonClick(person: IPerson) {
        navigateSafely(ActionGlobalAvatarPopup(person))
    }

    /**
     * Like the two handlers below, returns without acting when the fragment has no context, such
     * as after detach.
     */
    override fun onEmailClick(email: String) {
        ExternalLinkUtils.sendEmail(context ?: return, email)
    }

    override fun onPhoneClick(phone: String) {
        ExternalLinkUtils.dialPhone(context ?: return, phone)
    }

    override fun onWebsiteClick(website: String) {
        ExternalLinkUtils.openWebsite(context ?: return, website)
    }

    private companion object {
        private const val defaultIndex = 0
    }
}
