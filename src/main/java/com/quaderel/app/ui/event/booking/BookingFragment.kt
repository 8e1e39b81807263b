/*
 * Hosts a swipeable two-tab pager of accepted and pending bookings for the component in the
 * navigation arguments, and uses that component's title for the toolbar. onAttach records the
 * screen and starts a screen-time tracker before the fragment attaches. onViewCreated gives both
 * tabs this fragment's own arguments bundle and links the pager to the activity toolbar's tab
 * layout. It then reads an optional deep link to choose the starting tab. Because the initialized
 * flag is a field, the deep link is applied at most once per fragment instance, even when the view
 * is rebuilt.
 */
package com.quaderel.app.ui.event.booking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.analytics.ScreenTimeTracker
import app.booking.BookingFragmentArgs
import support.injectFragment
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import pager.TabPagerAdapter
import analytics.AnalyticsHolder

class BookingFragment : Fragment() {

    private val args by navArgs<BookingFragmentArgs>()

    /**
     * Set only after a deep link was handled. It stays false when there is no link, so every view
     * creation checks the link again.
     */
    private var initialized = false

    override fun onAttach(context: Context) {
        injectFragment()
        ScreenTimeTracker(ViewTag.BookingViewTag, args.component.id, null).start(this)
        AnalyticsHolder.trackScreen(ViewTag.BookingViewTag, args.component.id)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_booking, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(args.component.title)

        val viewPager = requireView().findViewById<SwipeableViewPager>(R.id.booking_viewpager)
        viewPager.also {
            val adapter = TabPagerAdapter(childFragmentManager).apply {
                addFragment(
                    BookingAcceptedFragment().apply { arguments = this@BookingFragment.arguments },
                    getString(R.string.booking_accepted_uppercase)
                )
                addFragment(
                    BookingPendingFragment().apply { arguments = this@BookingFragment.arguments },
                    getString(R.string.booking_pending_uppercase)
                )
            }

            // Null when there is no activity or the toolbar is missing. The tabs then stay
            // unlinked, but the pager still works.
            val tabLayout = activity?.findViewById<MeetingAppBar?>(R.id.main_toolbar)?.tabLayout
            tabLayout?.setupWithViewPager(requireView().findViewById(R.id.booking_viewpager))
            it.adapter = adapter
        }

        if (initialized.not()) {
            val deepLink = args.deepLink
            if (deepLink != null) {
                val arrayList: List<String?> = deepLink.split("/")
                // Reads the fifth slash-separated segment. For "a/b/c/d/pending", index 4 is
                // "pending", so tab 1 is shown. "accepted" selects tab 0. Any other or missing
                // segment leaves the pager on its current tab.
                arrayList.getOrNull(4)?.let {
                    when (it) {
                        "accepted" -> viewPager.currentItem = 0
                        else -> deepLink.split("/").getOrNull(4)?.let {
                            if (it == "pending") {
                                viewPager.currentItem = 1
                            }
                        }
                    }
                }
                initialized = true
            }
        }
    }
}
