/*
 * Hosts the quiz screen as two tabs, uncompleted and completed, in a view pager linked to the
 * activity's toolbar tab layout. On attach it starts screen time tracking and logs a view for the
 * component from its navigation arguments. The view is inflated in onCreateView; onViewCreated
 * then sets the toolbar title from the component name and gives both child fragments this
 * fragment's own arguments bundle, so they work on the same component.
 */
package com.quaderel.app.ui.event.quiz

import analytics.AnalyticsHolder
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.quiz.completed.CompletedQuizFragment
import com.quaderel.app.ui.event.quiz.uncompleted.UncompletedQuizFragment
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R
import kotlinx.android.synthetic.main.fragment_quiz.*
import app.navigation.quiz.QuizFragmentArgs
import pager.TabsPagerAdapter as FragmentTabsAdapter
import app.analytics.ScreenTimeTracker

class QuizFragment : Fragment() {

    private val navArgsLazy by navArgs<QuizFragmentArgs>()

    override fun onAttach(context: Context) {
        val viewTag = ViewTag.SurveyQuizzesViewTag
        // navArgsLazy reads the arguments bundle on this first access and throws if the fragment
        // has no arguments.
        val componentId = navArgsLazy.component.id
        ScreenTimeTracker(viewTag, componentId, null).start(this)
        AnalyticsHolder.trackView(viewTag, componentId)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_quiz, container, false)
    }

    override fun onResume() {
        activity?.let {
            // Raises the toolbar's elevation to 4 on each resume; nothing happens while the
            // fragment has no activity.
            it.findViewById<MeetingAppBar>(R.id.main_toolbar).elevation = 4f
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.setToolbarTitle(QuizFragmentArgs.fromBundle(requireArguments()).component.name)
        quiz_viewpager.adapter = FragmentTabsAdapter(childFragmentManager).apply {
            addFragment(UncompletedQuizFragment().apply { arguments = this@QuizFragment.arguments }, getString(R.string.quiz_uncompleted_title))
            addFragment(CompletedQuizFragment().apply { arguments = this@QuizFragment.arguments }, getString(R.string.quiz_completed_title))
        }
        activity
            ?.findViewById<MeetingAppBar>(R.id.main_toolbar)
            ?.tabLayout?.setupWithViewPager(quiz_viewpager)
    }
}
