/*
 * Shows the event agenda screen. When opened from a deep link, it reads two numbers from the
 * session times text and replaces itself with the agenda destination for that event and time
 * range. Otherwise it builds a two-page pager of general and personal schedules and links the main
 * toolbar's tabs to it.
 */
package com.quaderel.app.ui.event.agenda

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment
import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import pager.AgendaPagerAdapter
import util.parseFirstNumber
import util.parseSecondNumber
import navargs.AgendaDirections
import navargs.AgendaFragmentArgs

class AgendaFragment : Fragment() {

    private val argsDelegate : AgendaFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_agenda, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        // Raises the main toolbar's elevation on every resume; nothing happens when there is no
        // activity or toolbar.
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setElevation(4f)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(argsDelegate.fromDeepLink){
            // If sessionTimes is null, neither navigation nor the pager runs, so the inflated
            // layout stays empty.
            argsDelegate.sessionTimes?.let { times ->
                val startDayTime = parseFirstNumber(times)?.toInt()
                val endDayTime = parseSecondNumber(times)?.toInt()
                // Navigation needs both numbers; if either parse gives null, the screen also stays
                // empty.
                if(startDayTime != null && endDayTime != null){
                    navigateSafely(
                        AgendaDirections(
                            eventId = argsDelegate.id,
                            startDayTime = startDayTime,
                            endDayTime = endDayTime,
                            null
                        ),
                        navOptions = NavOptions.Builder()
                            .setPopUpTo(R.id.agendaFragment, true)
                            .build()
                    )
                }
            }
        }else{
            val adapter = AgendaPagerAdapter(childFragmentManager)
            GeneralScheduleFragment().let {
                // Both pages get this fragment's own arguments bundle, so they see the same event
                // arguments.
                it.arguments = this.arguments
                adapter.addFragment(it, getString(R.string.agenda_general_schedule))
            }
            MyScheduleFragment().let {
                it.arguments = this.arguments
                adapter.addFragment(it, getString(R.string.agenda_my_schedule))
            }
            // The adapter must be set before the tab setup below, because setupWithViewPager
            // builds its tabs from the pager's current adapter.
            requireView().findViewById<SwipeableViewPager>(R.id.agenda_view_pager).adapter = adapter
            (activity?.findViewById<MeetingAppBar>(R.id.main_toolbar))?.tabLayout?.setupWithViewPager(requireView()
                    .findViewById<SwipeableViewPager>(R.id.agenda_view_pager))
        }
    }
}
