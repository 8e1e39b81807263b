/*
 * Lists the people of a help desk component and opens an inbox thread with the one tapped. A tap
 * goes to the view model's openConversation, and its answer comes back through navigationEvent.
 * That answer is either an existing thread or the person, and openConversation here turns it into
 * a navigation. The people are loaded once for a fresh view, and only an unknown failure is shown
 * to the user.
 */
package com.quaderel.app.ui.event.helpdesk

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.domain.common.IPerson
import com.quaderel.kongresmeblarstwa.R
import functions.Callback
import helpdesk.HelpDeskAdapter
import helpdesk.HelpDeskFragmentArgs
import helpdesk.HelpDeskViewModel
import helpdesk.InboxThreadAlreadyExists
import helpdesk.UnknownFailure
import injection.injectFragment
import navigation.ModuleHolder
import javax.inject.Inject
import viewmodelfactories.ViewModelFactory

/**
 * The help desk component: the event staff that the component names; a tap on one opens the
 * conversation with them (the one there is, else a new one).
 */
class HelpDeskFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args by navArgs<HelpDeskFragmentArgs>()

    private val viewModel: HelpDeskViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HelpDeskViewModel::class.java]
    }

    /**
     * Injecting before super.onAttach sets viewModelFactory before the lazy view model can read
     * it.
     */
    override fun onAttach(context: Context) {
        injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_helpdesk, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter only reports the tapped person; the view model decides whether a thread
        // already exists.
        val adapter = HelpDeskAdapter(object : Callback<IPerson, Unit> {
            override fun invoke(person: IPerson) = viewModel.openConversation(person)
        })
        view.findViewById<RecyclerView>(R.id.helpdesk_recycler_view).adapter = adapter
        @Suppress("UNCHECKED_CAST")
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer<Any?> { adapter.submitList(it as List<IPerson>?) })
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer<Any?> { openConversation(it) })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer<Any?> {
            // Only UnknownFailure shows a snackbar; any other error event is ignored here.
            if (it is UnknownFailure) {
                showFragmentSnackbar(getString(R.string.help_desk_error), R.color.snackbar_red_background_color)
            }
        })
        // Loading only without saved state keeps a recreated view from asking for the people
        // again.
        if (savedInstanceState == null) {
            viewModel.loadPeople(args.component)
        }
    }

    /** An existing thread opens as it is; a person without one opens a new thread with them (thread id -1). */
    private fun openConversation(event: Any?) {
        // Events of any other type are ignored.
        when (event) {
            is InboxThreadAlreadyExists -> {
                val thread = event.thread
                // The thread's name comes first, then the other user's full name, then the
                // deleted-user text when the thread has neither.
                val threadName = thread.name
                    ?: thread.user?.let { "${it.firstName} ${it.lastName}" }
                    ?: getString(R.string.inbox_deleted_user)
                // An existing thread is opened by its id, with no person id.
                navigateSafely(ModuleHolder.toInboxThread(thread.id, threadName, null))
            }
            is IPerson -> navigateSafely(ModuleHolder.toInboxThread(-1, "${event.firstName} ${event.lastName}", event.id))
        }
    }
}
