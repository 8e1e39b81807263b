/*
 * Shows one agenda session as a two-page swipeable pager: a description page and a discussion
 * page, which both get this fragment's own arguments bundle. The pager is also linked to the
 * activity toolbar's tab layout. On the first view creation of this fragment instance, a valid
 * deep link whose sixth path segment is "questions" opens the discussion page. Views looked up by
 * id are cached until the view is destroyed.
 */
package com.quaderel.app.ui.event.agenda.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.quaderel.app.ui.event.agenda.session.discussion.AlreNorFragment
import com.quaderel.app.ui.widget.SwipeableViewPager
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import j9.TabsPagerAdapter
import deeplink.DbUtil
import session.SessionFragmentArgs

class SessionFragment : Fragment() {

    private val args by navArgs<SessionFragmentArgs>()

    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Returns null when the view hierarchy does not exist yet, when the id is not found, or when
     * the view is not of type T. Only successful lookups are cached.
     */
    private fun <T: View?> getCachedView(@IdRes resId: Int): T? {
        viewCache[resId]?.let { return it as? T }
        val found = view?.findViewById<View>(resId) ?: return null
        viewCache[resId] = found
        return found as? T
    }

    /**
     * Belongs to the fragment instance, not the view, so it survives view recreation and the
     * deep-link page switch happens at most once.
     */
    private var initialPageSet = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_session, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; clearing stops a recreated view from
        // being served stale views.
        viewCache.clear()
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        val pagerAdapter = TabsPagerAdapter(childFragmentManager)
        val descriptionFragment = SessionDescriptionFragment()
        descriptionFragment.arguments = arguments
        pagerAdapter.addFragment(descriptionFragment, getString(R.string.agenda_description))
        val discussionFragment = AlreNorFragment()
        discussionFragment.arguments = arguments
        pagerAdapter.addFragment(discussionFragment, getString(R.string.agenda_questions))

        getCachedView<SwipeableViewPager>(R.id.session_viewpager)!!.also {
            it.adapter = pagerAdapter
        }

        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.also {
            it.tabLayout?.setupWithViewPager(getCachedView(R.id.session_viewpager))
        }

        if (!initialPageSet) {
            initialPageSet = true
            args.deepLink
                ?.let { DbUtil.isValidDeepLink(it) && it.split("/").getOrNull(5) == "questions" }
                ?.let {
                    if (it) {
                        // Page 1 is the discussion page because it was added second.
                        getCachedView<SwipeableViewPager>(R.id.session_viewpager)!!.setCurrentItem(1)
                    }
                }
        }
    }

}
