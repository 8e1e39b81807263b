/*
 * Shows the uncompleted quizzes and surveys of one event component in a swipe-to-refresh list,
 * with an empty-state placeholder when the list is null or empty. One fragment-scoped
 * QuizViewModel and three activity-scoped view models feed it: QuizViewModel's UI states drive
 * navigation, error dialogs and refresh indicators through updateFragmentState, and its list
 * LiveData feeds onQuizListSubmit and the adapter. The quiz and pusher view models attach their
 * observers only on first access, so onViewCreated has to touch them to start observing. Real-time
 * messages reload or patch the list, a swipe resets a quiz's progress, and a locked quiz sends a
 * logged-out user to log in first.
 */
package com.quaderel.app.ui.event.quiz.uncompleted

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseFragment
import app.base.networkobserver.DataNotFound
import app.base.networkobserver.NetworkUIModel
import app.base.networkobserver.NotAuthenticated
import com.quaderel.app.extension.dismissPermanentOfflineSnackbarForFragment
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.model.filter.FilterItem
import com.quaderel.app.ui.event.quiz.QuizUIModel
import com.quaderel.app.ui.event.quiz.QuizViewModel
import com.quaderel.app.ui.event.quiz.uncompleted.adapter.QuizAdapterMode
import com.quaderel.app.ui.global.authorize.AuthorizeActivity
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.PusherMessageModel
import com.quaderel.app.ui.pusher.ComponentUpdateMessage
import com.quaderel.app.ui.pusher.QuizResultMessage
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.EmptyStatePlaceholder
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.exceptions.RestApiException
import com.quaderel.kongresmeblarstwa.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import filternavigation.ChangeFiltersNavDirections
import app.ui.viewmodel.SimpleViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import observers.observeDefault
import app.progress.ProgressOverlayIndicator
import progressobserver.ClientModule
import app.quiz.QuizAdapter
import app.quiz.QuizHostCallbacks
import app.quiz.QuizViewHolder
import quizmodel.QuizDomainModel
import quizlist.QuizListItem
import app.navigation.quiz.ActionQuizFragmentToQuizCompletionDialog
import app.navigation.quiz.ActionQuizFragmentToQuizQuestionFragment
import app.navigation.quiz.ActionQuizFragmentToSurveyCompletionDialog
import app.navigation.quiz.QuizFragmentArgs
import app.navigation.quiz.FiltersStateUpdate
import app.navigation.quiz.QuizClosed
import app.navigation.quiz.QuizDismissed
import app.navigation.quiz.QuizLoading
import app.navigation.quiz.QuizRetry
import app.navigation.quiz.QuizSubmitError
import app.navigation.quiz.QuizSubmitSuccess
import app.navigation.quiz.ShowFilterPopup
import app.navigation.quiz.ShowQuizCompletionDialog
import app.ui.common.SwipeBackgroundCallback
import viewmodelfactory.ViewModelFactory
import views.hide
import views.show

/**
 * Acts as the QuizHostCallbacks of its own adapter, so taps and submits from list rows come back
 * to onQuizOpen and onQuizSubmit here.
 */
class UncompletedQuizFragment : BaseFragment(), QuizHostCallbacks {

    /**
     * The JVM getter name is changed so this private delegated property does not clash with the
     * public getNavArgs() function declared at the bottom of the class.
     */
    @get:JvmName("navArgsDelegate")
    private val navArgs: QuizFragmentArgs by navArgs()

    /**
     * Maps layout ids to views already found by findCachedView. It is cleared in onDestroyView so
     * a recreated view hierarchy is never served views from the old one.
     */
    private val viewCache = hashMapOf<Int, View>()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy, so the ViewModel and its three observers are set up once per fragment instance, on
     * first access. The first access happens through the ClientModule call in onViewCreated, after
     * injection has set viewModelFactory.
     */
    private val _quizViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(QuizViewModel::class.java).apply {
            observeDefault(quizUIModelData) { updateFragmentState(it) }
            observeDefault(filtersModelData) { onFiltersIndicatorStateUpdate(it) }
            observeDefault(errorModelData) { updateNetworkState(it) }
        }
    }
    /**
     * Scoped to the activity, so its state is shared with other fragments in it. activity!! throws
     * if this is first read while the fragment is detached.
     */
    private val _mainViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }
    /**
     * Its observer on messagesLiveData is registered only when this lazy is first read, which is
     * the bare reference at the end of onViewCreated.
     */
    private val _pusherViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(PusherViewModel::class.java).apply {
            observeDefault(messagesLiveData) { updateComponent(it) }
        }
    }
    /**
     * Activity-scoped holder through which the filter screen hands back the chosen filters, read
     * in onVisible.
     */
    private val _filterViewModel by lazy {
        ViewModelProvider(activity!!, viewModelFactory).get(SimpleViewModel::class.java)
    }

    private lateinit var _quizAdapter: QuizAdapter
    private lateinit var _eventColors: EventColorsDomainModel

    /**
     * Guards the deep-link handling in onQuizListSubmit so a deep link is acted on for the first
     * non-empty list only.
     */
    private var initialLoadDone = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before any lazy view
        // model can be created.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_quiz_uncompleted, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDestroy() {
        dismissPermanentOfflineSnackbarForFragment()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading _quizViewModel here is also what creates it and starts its three observers.
        ClientModule(this, ProgressOverlayIndicator(this), _quizViewModel.networkErrorLiveData)

        // Throws if the main view model has no event colours yet. The colours are needed by the
        // adapter and by every navigation that passes them on.
        _eventColors = _mainViewModel.getEventColors()!!
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.item_space_divider_1dp
                )!!
            )
        }

        // The login state is read once here, so the adapter keeps this value until the view is
        // recreated.
        _quizAdapter =
            QuizAdapter(QuizAdapterMode.UNCOMPLETED, _eventColors, this@UncompletedQuizFragment, _mainViewModel.isLoggedIn())
        // Swiped rows are routed to onQuizItemSwiped, which resets that quiz's progress in the
        // view model.
        val callback = SwipeBackgroundCallback(
            context!!,
            ::onQuizItemSwiped,
            R.drawable.icon_close,
            R.color.quiz_swipe_background_color,
            R.color.white_100
        )

        val itemTouchHelper = ItemTouchHelper(callback)

        findCachedView<RecyclerView>(R.id.quiz_uncompleted_recycler_view).apply {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(dividerItemDecoration)
            adapter = _quizAdapter
            itemTouchHelper.attachToRecyclerView(this)
        }

        findCachedView<SwipeRefreshLayout>(R.id.quiz_uncompleted_swipe_container).apply {
            setOnRefreshListener { onQuizListRefresh() }
        }

        // Two loads are started, one keyed by the whole component and one by its id, both with
        // false as their flag.
        _quizViewModel.loadQuizzes(navArgs.component, false)

        _quizViewModel.loadQuizzesFor(navArgs.component.id, false)

        // A bare reference whose only effect is to create the pusher view model and start
        // observing its messages.
        _pusherViewModel
    }

    /**
     * Runs every time the fragment becomes visible. It rebinds the shared toolbar's filter click
     * to this screen and subscribes to the filter results again; stopObservingFilters removes the
     * observers this fragment owns on that LiveData.
     */
    override fun onVisible() {
        activity?.findViewById<MeetingAppBar>(R.id.main_toolbar)?.setOnFilterClickListener {
            _quizViewModel.onFilterButtonClicked()
        }
        _quizViewModel.onHostFragmentResumed()
        observeDefault(_filterViewModel.liveData) {
            // The filter LiveData carries an untyped value, so it is cast to a list of FilterItem
            // here.
            it?.let { onApplyFilters(it as List<FilterItem>) }
        }
    }

    private fun clearViewCache() {
        viewCache.clear()
    }

    override fun stopObservingFilters() {
        _filterViewModel.liveData.removeObservers(this)
    }

    private fun onQuizListRefresh() {
        _quizViewModel.refresh(navArgs.component)
    }

    /**
     * Ignores messages for other components. A ComponentUpdateMessage reloads the whole list,
     * while a QuizResultMessage patches a single quiz. Any other message type is dropped.
     */
    private fun updateComponent(pusherMessageModel: PusherMessageModel) {
        if (pusherMessageModel is ComponentUpdateMessage && pusherMessageModel.id == navArgs.component.id)
            _quizViewModel.loadQuizzes(navArgs.component, false)
        else if (pusherMessageModel is QuizResultMessage &&
            pusherMessageModel.id == navArgs.component.id
        )
            _quizViewModel.updateQuiz(pusherMessageModel.quizDomainModel)
    }

    /**
     * Each UI state is handled by exactly one branch. Both QuizLoading and QuizDismissed attach
     * onQuizListSubmit to quizzesLiveData again through observeDefault.
     */
    private fun updateFragmentState(viewModel: QuizUIModel) {
        if (viewModel is QuizLoading ||
            viewModel == QuizDismissed.INSTANCE
        ) {
            observeDefault(_quizViewModel.quizzesLiveData, ::onQuizListSubmit)
        } else if (viewModel is ShowFilterPopup) {
            navigateSafely(
                ChangeFiltersNavDirections.actionToFilters(
                    viewModel.filters.toTypedArray(),
                    _eventColors,
                    navArgs.component.id
                )
            )
        } else if (viewModel is ShowQuizCompletionDialog) {
            val quizListItem = viewModel.quizListItem
            // Quizzes open the quiz completion dialog with the whole list item; surveys open the
            // survey dialog with only the id and colours.
            if (quizListItem.isQuiz)
                navigateSafely(
                    ActionQuizFragmentToQuizCompletionDialog(
                        quizListItem.id,
                        quizListItem,
                        _eventColors
                    )
                )
            else
                navigateSafely(
                    ActionQuizFragmentToSurveyCompletionDialog(quizListItem.id, _eventColors)
                )
        } else if (viewModel is QuizSubmitError) {
            val error = viewModel.throwable
            // Offline and server-down errors show fixed texts, and request errors show the first
            // REST error's message in a dialog. Auth and not-found errors go to handleError
            // instead. An exception type not listed here produces no feedback at all.
            when (error) {
                is RestApiException.NoInternetException -> {
                    val errorResData =
                        resources.getString(R.string.connection_offline_text)
                    showErrorDialog(errorResData)
                }
                is RestApiException.ServerUnavailableException -> {
                    val errorResData =
                        resources.getString(R.string.error_server_unavailable)
                    showErrorDialog(errorResData)
                }
                is RestApiException.RequestException -> {
                    showErrorDialog(error.restErrors.first().message)
                }
                is RestApiException.NotAuthenticatedException -> {
                    handleError(NotAuthenticated(error.restErrors.first().message))
                }
                is RestApiException.NotAuthorizedException -> {
                    // A not-authorized error is reported the same way as a not-authenticated one.
                    handleError(NotAuthenticated(error.restErrors.first().message))
                }
                is RestApiException.NotFoundException -> {
                    handleError(DataNotFound(error.restErrors.first().message))
                }
            }
        } else if (viewModel is QuizRetry) {
            // Forces every row to rebind, for example to redraw rows after a retry without a new
            // list.
            _quizAdapter.notifyDataSetChanged()
        } else if (viewModel is QuizClosed) {
            // Ends a refresh: the spinner stops, tap-to-reload is hidden and a green success
            // snackbar is shown.
            val errorResData = resources
                .getString(R.string.connection_refreshed_successfully)
            findCachedView<SwipeRefreshLayout>(R.id.quiz_uncompleted_swipe_container)
                .isRefreshing = false
            findCachedView<EmptyStatePlaceholder>(R.id.quiz_uncompleted_placeholder_container)
                .hideTapToReload()
            showFragmentSnackbar(
                message = errorResData,
                backgroundColorId = R.color.snackbar_green_background_color
            )
        } else if (viewModel is QuizSubmitSuccess) {
            findCachedView<SwipeRefreshLayout>(R.id.quiz_uncompleted_swipe_container)
                .isRefreshing = false
        }
    }

    /**
     * Null and empty lists are treated alike. When filters are active, the placeholder explains
     * the filtering and offers no reload; otherwise it offers tap-to-reload, which runs the same
     * refresh as a swipe.
     */
    private fun onQuizListSubmit(list: List<QuizListItem>?) {
        if (list == null || list.isEmpty()) {
            val filtersModel = _quizViewModel.filtersModelData.value
            if (filtersModel?.filtersApplied == true) {
                findCachedView<EmptyStatePlaceholder>(R.id.quiz_uncompleted_placeholder_container).apply {
                    setText(getString(R.string.filter_placeholder_text))
                    hideTapToReload()
                }
            } else {
                findCachedView<EmptyStatePlaceholder>(R.id.quiz_uncompleted_placeholder_container).apply {
                    setText(getString(R.string.quiz_uncompleted_placeholder_text))
                    showTapToReload()
                    setOnClickListener { onQuizListRefresh() }
                }
            }

            findCachedView<EmptyStatePlaceholder>(R.id.quiz_uncompleted_placeholder_container).show()
            findCachedView<RecyclerView>(R.id.quiz_uncompleted_recycler_view).hide()
        } else {
            findCachedView<RecyclerView>(R.id.quiz_uncompleted_recycler_view).show()
            findCachedView<EmptyStatePlaceholder>(R.id.quiz_uncompleted_placeholder_container).hide()
            val quizModels = list.map { it.quiz }
            // A deep link to a quiz is opened only once, when the first list arrives
            if (!initialLoadDone) {
                initialLoadDone = true
                navArgs.deepLink?.takeIf { it.split("/").getOrNull(3) == "survey_quiz_component" && it.split("/").getOrNull(4)?.toIntOrNull() != null }
                    ?.let {
                        val componentId = it.split("/").getOrNull(4)?.toIntOrNull()
                        // If the id is in the current list the quiz opens directly; otherwise it
                        // is loaded by event, component and the deep-link id. The !! cannot fail
                        // because takeIf already checked that the id parses.
                        val quiz = quizModels.firstOrNull { q -> q.id == componentId }
                        if (quiz != null) {
                            onQuizOpen(quiz)
                        } else {
                            _quizViewModel.loadQuiz(
                                navArgs.component.eventId,
                                navArgs.component.id,
                                componentId!!,
                                false
                            )
                        }
                    }
            }
        }
        // Runs in both branches, so a null or empty list also clears the adapter's rows.
        _quizAdapter.submitList(list)
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleError(networkUIModel)
    }

    override fun onQuizOpen(quiz: QuizDomainModel) {
        // A locked quiz opened while logged out starts the login screen instead. On RESULT_OK,
        // onActivityResult reloads the list; the quiz itself is not opened automatically.
        if (quiz.locked && !_mainViewModel.isLoggedIn()) {
            val intent = Intent(context, AuthorizeActivity::class.java).apply {
                putExtra("source_view_tag", ViewTag.SurveyQuizzesViewTag.tag)
            }
            startActivityForResult(intent, REQUEST_LOGGED_IN_STATE)
            return
        }

        navigateSafely(
            ActionQuizFragmentToQuizQuestionFragment(
                component = navArgs.component,
                quizId = quiz.id,
                quizTitle = quiz.title,
                visibleResults = quiz.visibleResults
            )
        )
    }

    override fun onQuizSubmit(quiz: QuizDomainModel) {
        _quizViewModel.submit(navArgs.component.eventId, navArgs.component.id, quiz)
    }

    private fun onQuizItemSwiped(viewHolder: RecyclerView.ViewHolder) {
        // Assumes every swipeable row is a QuizViewHolder and uses its quizId.
        _quizViewModel.resetQuizProgress((viewHolder as QuizViewHolder).quizId)
    }

    private fun onApplyFilters(filters: List<FilterItem>?) {
        filters?.let { _quizViewModel.applyFilters(false, navArgs.component.id, it) }
    }

    private fun onFiltersIndicatorStateUpdate(quizFiltersUpdate: FiltersStateUpdate?) {
        // Toolbar changes are skipped while hidden, since the toolbar is shared across the
        // activity's screens. When visible, a null update throws at the !!.
        if (!isFragmentVisible) {
            return
        } else if (quizFiltersUpdate!!.filtersApplied) {
            activity!!.findViewById<MeetingAppBar>(R.id.main_toolbar).showFilterAndIndicator()
        } else {
            activity!!.findViewById<MeetingAppBar>(R.id.main_toolbar).showFilterContainer()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the login screen started by onQuizOpen restarts the list
        // load; a cancelled login leaves the list as it was.
        if (requestCode == REQUEST_LOGGED_IN_STATE && resultCode == Activity.RESULT_OK) {
            _quizViewModel.startLoadingList(navArgs.component)
        }
    }

    private fun showErrorDialog(message: String) {
        val builder = MaterialAlertDialogBuilder(context!!)
        builder.setMessage(message)
        // The button has no action of its own and only closes the dialog.
        builder.setPositiveButton(R.string.accept_capital_letters) { _, _ -> }
        builder.show()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            this.view?.findViewById<T>(id)?.also {
                view = it
                viewCache[id] = it
            }
        }
        return view as T
    }

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val defaultIndex: Int = 0

        /**
         * Identifies the login request started in onQuizOpen when its result comes back to
         * onActivityResult.
         */
        private const val REQUEST_LOGGED_IN_STATE = 99
    }

    // ---- Under the names the screens' click dispatcher (action 22, reload) uses ----

    /** The view model. */
    fun getQuizViewModel(): QuizViewModel = _quizViewModel

    /** The screen's arguments. */
    fun getNavArgs(): QuizFragmentArgs = navArgs
}
