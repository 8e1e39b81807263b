/*
 * Hosts three tabs in a swipeable pager: event tickets, session tickets and user coupons. Each
 * child page gets this fragment's own arguments bundle, so all three read the same input.
 * Injection runs in onAttach before the framework attach. In onViewCreated the adapter is filled
 * and set on the pager, and only then is the pager bound to the activity's toolbar tabs.
 */
package com.quaderel.app.ui.event.tickets

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quaderel.app.ui.event.tickets.event.EventTicketsFragment
import com.quaderel.app.ui.event.tickets.melrovio.UserMelroVioFragment
import com.quaderel.app.ui.event.tickets.session.SessionTicketsFragment
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import injection.injectFragment
import adapters.TabsPagerAdapter

class TicketsFragment : Fragment() {

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are set before any later
        // lifecycle step.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        inflater.inflate(R.layout.fragment_tickets, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val pager = requireView().findViewById<SwipeableViewPager>(R.id.tickets_viewpager)
        val tabsPagerAdapter = TabsPagerAdapter(childFragmentManager)

        // The same arguments instance is assigned to every child, not a separate copy per tab.
        tabsPagerAdapter.addFragment(
            EventTicketsFragment().apply { arguments = this@TicketsFragment.arguments },
            getString(R.string.tickets_event_tab_title)
        )
        tabsPagerAdapter.addFragment(
            SessionTicketsFragment().apply { arguments = this@TicketsFragment.arguments },
            getString(R.string.tickets_session_tab_title)
        )

        tabsPagerAdapter.addFragment(
            UserMelroVioFragment().apply { arguments = this@TicketsFragment.arguments },
            getString(R.string.user_event_coupons_tab_title)
        )

        pager.adapter = tabsPagerAdapter
        // If the activity is gone or the toolbar has no tab layout, the safe calls skip binding,
        // so the pages still swipe but show no tab strip.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)
            ?.tabLayout?.setupWithViewPager(pager)
    }
}
