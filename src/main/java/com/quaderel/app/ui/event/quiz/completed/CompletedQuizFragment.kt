/*
 * Shows a component's completed quizzes in a list, driven by events from a fragment-scoped
 * QuizViewModel. onViewCreated builds the adapter and asks the view model to load; the lazily
 * created view model hands its quiz events, filter indicator state and network state to observe
 * with handlers. A QuizDismissed or QuizLoading event subscribes to the quiz list, which toggles
 * the empty placeholder and feeds the adapter. While visible, toolbar filter clicks post
 * ShowFilterPopup, and filters returned through the activity-scoped SimpleViewModel go back into
 * the quiz view model. View lookups go through an id cache that is cleared in onDestroyView.
 */
package com.quaderel.app.ui.event.quiz.completed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w_2
import base.BaseFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.event.quiz.QuizViewModel
import com.quaderel.app.ui.event.quiz.uncompleted.adapter.QuizAdapterMode
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import factory.ViewModelFactory
import app.ui.viewmodel.SimpleViewModel
import injection.injectFragment
import javax.inject.Inject
import filternavigation.ChangeFiltersNavDirections
import app.base.networkobserver.NetworkUIModel
import livedata.observe
import app.navigation.quiz.ActionQuizFragmentToQuizCompletionDialog
import app.navigation.quiz.ActionQuizFragmentToSurveyCompletionDialog
import app.navigation.quiz.QuizFragmentArgs
import com.quaderel.app.ui.event.quiz.QuizUIModel
import app.navigation.quiz.FiltersStateUpdate
import app.navigation.quiz.QuizDismissed
import app.navigation.quiz.QuizLoading
import app.navigation.quiz.QuizSubmitSuccess
import app.navigation.quiz.ShowFilterPopup
import app.quiz.QuizAdapter
import app.quiz.QuizHostCallbacks
import quizmodel.QuizDomainModel
import quizlist.QuizListItem
import views.hide
import views.show

class CompletedQuizFragment : BaseFragment(), QuizHostCallbacks {

    /**
     * Maps view ids to views found in the current view hierarchy; it is cleared in onDestroyView
     * so lookups after a view recreation never return views from the destroyed hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private lateinit var _quizAdapter: QuizAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Activity-scoped, so event colors and login state come from the shared model; activity!!
     * throws if the fragment is not attached.
     */
    private val _mainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    /**
     * Activity-scoped, so its liveData carries filters chosen on the filters screen back to this
     * fragment.
     */
    private val _filterViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)
            .get(SimpleViewModel::class.java)
    }

    private val navArgs by navArgs<QuizFragmentArgs>()

    private lateinit var _eventColors: EventColorsDomainModel

    /**
     * Fragment-scoped and lazy, so the three observe calls in apply run once, on first access,
     * which is at the latest the loadQuiz call in onViewCreated.
     */
    private val _quizViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(QuizViewModel::class.java)
            .apply {
                this@CompletedQuizFragment.observe(quizEvents, ::updateFragmentState)
                this@CompletedQuizFragment.observe(filtersIndicatorState, ::onFiltersIndicatorStateUpdate)
                this@CompletedQuizFragment.observe(networkState, ::updateNetworkState)
            }
    }

    /**
     * States other than the four handled ones are ignored.
     */
    private fun updateFragmentState(state: QuizUIModel) {
        when (state) {
            is ShowFilterPopup -> {
                // Opens the filters screen with the current selection, the event colors and the
                // component id, so results come back for this component.
                val action =
                    ChangeFiltersNavDirections.actionToFilters(
                        state.quizFilters.toTypedArray() as Array<FilterItem>,
                        _eventColors,
                        navArgs.component.id
                    )
                navigateSafely(action)
            }
            is QuizSubmitSuccess -> {
                // The result's own id is passed both as quizId and inside quizResult.
                val action =
                    ActionQuizFragmentToQuizCompletionDialog(
                        quizId = state.quizResult.id,
                        quizResult = state.quizResult,
                        eventColors = _eventColors
                    )
                navigateSafely(action)
            }
            is QuizDismissed, is QuizLoading -> onQuizLiveDataInitialized()
            else -> {
            }
        }
    }

    /**
     * The list subscription starts only after the view model reports loading or dismissal, not
     * when the view is created.
     */
    private fun onQuizLiveDataInitialized() {
        observe(_quizViewModel.quizzesLiveData, ::onQuizListSubmit)
    }

    /**
     * Null and empty lists both show the placeholder; the list is handed to the adapter in either
     * case.
     */
    private fun onQuizListSubmit(list: List<QuizListItem>?) {
        if (list.isNullOrEmpty()) {
            findCachedView<EmptyStatePlaceholder>(R.id.quiz_completed_placeholder_container)!!.show()
        } else {
            findCachedView<EmptyStatePlaceholder>(R.id.quiz_completed_placeholder_container)!!.hide()
            // The text is set while the placeholder is hidden, so if a later filtered list comes
            // back empty it shows the filter message.
            findCachedView<EmptyStatePlaceholder>(R.id.quiz_completed_placeholder_container)!!.setText(
                getString(
                    R.string.filter_placeholder_text
                )
            )
        }
        _quizAdapter.submitList(list)
    }

    private fun onFiltersIndicatorStateUpdate(state: FiltersStateUpdate?) {
        // isMenuVisible limits toolbar changes to the fragment whose menu is showing; state!!
        // throws on a null update.
        if (isMenuVisible) {
            if (state!!.areFiltersApplied) {
                // Applied filters show the filter button with its indicator, otherwise only the
                // filter container.
                activity!!.findViewById<MeetingAppBar>(R.id.main_toolbar)
                    .showFilterAndIndicator()
            } else {
                activity!!.findViewById<MeetingAppBar>(R.id.main_toolbar)
                    .showFilterContainer()
            }
        }
    }

    private fun updateNetworkState(state: NetworkUIModel?) {
        // A null network state throws here before reaching handleError.
        handleError(state!!)
    }

    private fun onApplyFilters(list: List<FilterItem>?) {
        // A null filter list is ignored; otherwise the filters are applied for this component.
        list?.let {
            _quizViewModel.applyFilters(
                true,
                navArgs.component.id,
                it
            )
        }
    }

    override fun onQuizOpen(quiz: QuizDomainModel) {
        quiz.run {
            // A quiz whose results are visible opens its result through the view model; the others
            // show the survey completion dialog instead.
            if (visibleResults) {
                _quizViewModel.openQuiz(
                    navArgs.component.eventId,
                    navArgs.component.id,
                    id,
                    visibleResults
                )
            } else {
                val action = ActionQuizFragmentToSurveyCompletionDialog(
                    surveyId = id,
                    eventColors = _eventColors
                )
                navigateSafely(action)
            }
        }
    }

    /**
     * Left empty; submitting is not handled from this list.
     */
    override fun onQuizSubmit(quiz: QuizDomainModel) {
    }

    /**
     * Paired with onInvisible: the filter click listener, a fresh indicator state and the filter
     * subscription are set up each time the fragment becomes visible.
     */
    override fun onVisible() {
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.run {
            setOnFilterClickListener {
                // Posting into quizEvents routes the click through updateFragmentState, which
                // navigates to the filters screen.
                _quizViewModel.quizEvents.value =
                    (ShowFilterPopup(_quizViewModel.selectedFilters))
            }
        }
        _quizViewModel.filtersIndicatorState.value =
            FiltersStateUpdate(_quizViewModel.areFiltersApplied())
        observe(_filterViewModel.liveData, ::onApplyFilters)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any lazy view
        // model uses it.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quiz_completed, container, false)
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun onInvisible() {
        // Drops the shared filter subscription, so filter results produced while this fragment is
        // hidden are not applied here.
        _filterViewModel.liveData.removeObservers(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val itemDecorator = w_2(context)
        itemDecorator.a = ContextCompat.getDrawable(context!!, R.drawable.item_space_divider_1dp)!!
        // Event colors must already be available; !! throws otherwise, and the lateinit field must
        // be set before the adapter or any navigation uses it.
        _eventColors = _mainViewModel.getEventColors()!!
        _quizAdapter =
            QuizAdapter(
                QuizAdapterMode.COMPLETED,
                _eventColors,
                this@CompletedQuizFragment,
                _mainViewModel.isLoggedIn()
            )
        findCachedView<RecyclerView>(R.id.quiz_completed_recycler_view)!!.run {
            addItemDecoration(itemDecorator)
            adapter = _quizAdapter
        }
        // Triggers the first load for this component; if this is the first use of the view model,
        // its observers are attached here too.
        _quizViewModel.loadQuiz(
            navArgs.component.id,
            true
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        // A cache hit of the right type is returned; otherwise the current view is searched and
        // any match is cached, and null is returned while no view exists.
        return viewCache[id] as? T ?: view?.findViewById<T>(id)?.also {
            viewCache[id] = it
        }
    }
}
