/*
 * Shows one question of a quiz or survey at a time and passes the user's answers to
 * QuizQuestionViewModel. onViewCreated colours the screen from the activity-scoped event colours
 * and seeds the view model from the navigation arguments. Only then does it start question
 * observation, so those steps must come first. The view model's streams come back through
 * updateFragmentState (errors, completion navigation, answer resets), onQuizQuestionSubmit
 * (rebuilding the screen for each loaded question) and updateNetworkState (connection errors).
 * Answer views report changes through onCheckedChanged, and a matching pusher message asks the
 * view model to delete the quiz.
 */
package com.quaderel.app.ui.event.quiz.question

import app.base.networkobserver.ServerUnavailable
import app.base.networkobserver.NoInternet
import app.base.networkobserver.ErrorMessage
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.google.android.material.button.MaterialButton
import com.quaderel.app.extension.handleError
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.resetToolbarElevation
import com.quaderel.app.extension.setToolbarElevated
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.setupWindowInsets
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.event.interactivemap.FigureClickListener
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.pusher.PusherViewModel
import com.quaderel.app.ui.widget.quiz.QuizAnswerEditTextView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.quiz.QuizQuestionModeDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.navigation.quiz2.ActionQuizQuestionToQuizCompletion
import app.navigation.quiz2.ActionQuizQuestionToSurveyCompletion
import app.navigation.quiz2.QuizQuestionFragmentArgs
import app.navigation.quiz2.QuizQuestionTouchListener
import quizquestion.QuizQuestionUIModel
import app.navigation.quiz2.QuestionLoaded
import app.navigation.quiz2.QuizIdle
import app.navigation.quiz2.QuizLoading
import app.navigation.quiz2.QuizSubmitSuccess
import app.navigation.quiz2.UncheckAnswers
import app.quiz3.HostCallback
import quizwidget.IQuizAnswer
import app.quiz3.QuizAnswerCheckboxView
import app.quiz3.QuizAnswerRadioView
import quizwidget.QuizAnswerCheckedChangeListener
import analytics.AnalyticsHolder
import app.analytics.ScreenTimeTracker
import app.progress.ProgressOverlayIndicator
import loading.LoadingOverlay
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.ui.pusher.PusherMessageModel
import pushermessage.QuizPusherMessage
import dagger.android.support.AndroidSupportInjection
import app.socialmedia.ViewModelFactory
import viewmodel.ViewModelProviderUtils
import livedata.observe
import views.hide
import views.show
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import navigation.NavigationUtils

/**
 * Serves as the host callback handed to its touch, gesture and navigation listeners. It is also
 * the checked-change listener for every radio and checkbox answer view it creates.
 */
class QuizQuestionFragment : Fragment(),
    HostCallback,
    QuizAnswerCheckedChangeListener {

    companion object {

        const val DEFAULT_FLAG = 0

    }

    /**
     * Must be set before any lazy view model below is first read, because each one builds its
     * provider with it. Reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val navArgs by navArgs<QuizQuestionFragmentArgs>()

    /**
     * Set in onViewCreated from the main view model. The answer views and both completion
     * navigations read it, so they must not run before that assignment.
     */
    private lateinit var _eventColors: EventColorsDomainModel

    @Suppress("PrivatePropertyName")
    private val _quizQuestionViewModel by lazy {
        val viewModelLocal = ViewModelProviderUtils
            .ofFragment(this, viewModelFactory)
            .get(QuizQuestionViewModel::class.java)

        // quizEvents feed screen states to updateFragmentState, navigationEvents feed loaded
        // questions (possibly null) to onQuizQuestionSubmit, and successEvents feed network states
        // to updateNetworkState.
        observe(viewModelLocal.quizEvents, ::updateFragmentState)

        observe(viewModelLocal.navigationEvents, ::onQuizQuestionSubmit)

        observe(viewModelLocal.successEvents, ::updateNetworkState)

        viewModelLocal
    }

    /** The screen's view model, as its navigation buttons' click listener reads it. */
    val viewModel: QuizQuestionViewModel
        get() = _quizQuestionViewModel

    /**
     * Activity-scoped, so the same instance is shared with the host activity and its other
     * fragments; activity!! throws if the fragment is not attached.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProviderUtils
            .ofActivity(activity!!, viewModelFactory)
            .get(MainViewModel::class.java)
    }

    /**
     * Also activity-scoped; its userLiveData observer is added only when this value is first read,
     * at the very end of onViewCreated.
     */
    private val _pusherViewModel by lazy {
        val viewModelLocal =
            ViewModelProviderUtils.ofActivity(activity!!, viewModelFactory)
                .get(PusherViewModel::class.java)

        observe(viewModelLocal.userLiveData, ::updateComponent)

        viewModelLocal
    }

    /**
     * Null until onCreateView, which replaces it with a new detector each time the view is
     * created.
     */
    @JvmField
    var gestureDetector: GestureDetector? = null

    override fun onAttach(context: Context) {
        // Injection runs first, before super.onAttach and before anything can read the lazy view
        // models that depend on the factory.
        AndroidSupportInjection.inject(this)

        // Screen time and the analytics view tag are both keyed by the component id and by the
        // quiz id converted to text, for example quiz 12 becomes "12".
        ScreenTimeTracker(
            ViewTag.QuizQuestionViewTag,
            navArgs.component.id,
            navArgs.quizId.toString()
        ).start(this)

        AnalyticsHolder.trackViewTag(
            ViewTag.QuizQuestionViewTag,
            navArgs.component.id,
            navArgs.quizId.toString()
        )

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The gesture detector's FigureClickListener is bound to this fragment, so gestures are
        // routed back through the fragment as host.
        gestureDetector = GestureDetector(activity, FigureClickListener(this))

        val view = inflater.inflate(
            R.layout.fragment_quiz_question,
            container,
            false
        )

        // The root view gets the touch listener with code 0, while the answers scroll container
        // gets code 1 in onViewCreated.
        view.setOnTouchListener(QuizQuestionTouchListener(this, 0))

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        // Elevation is set on resume and reset on pause, so the elevated toolbar lasts only while
        // this screen is in the foreground.
        setToolbarElevated()
        super.onResume()
    }

    override fun onPause() {
        resetToolbarElevation()
        super.onPause()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        val constraintLayout = requireView().findViewById<ConstraintLayout>(R.id.quiz_question_root_constraint_layout)
        // Window insets are applied to the root layout before any other view setup.
        setupWindowInsets(constraintLayout)

        ProgressOverlayIndicator(this, LoadingOverlay(this), _quizQuestionViewModel.loadingEvents)

        // These view model fields are seeded from the navigation arguments on every view creation,
        // isQuizFinished being reset to false. This happens before observeQuizQuestions runs, so
        // the values are in place when the first question arrives.
        _quizQuestionViewModel.totalCount = navArgs.component.eventId
        _quizQuestionViewModel.currentIndex = navArgs.component.id
        _quizQuestionViewModel.lastIndex = navArgs.quizId
        _quizQuestionViewModel.isQuizFinished = false
        _quizQuestionViewModel.isInitialized = navArgs.visibleResults

        // The title is read again through fromBundle; arguments!! throws if the fragment was
        // created without arguments.
        setToolbarTitle(QuizQuestionFragmentArgs.fromBundle(arguments!!).quizTitle)

        // The !! throws if the main view model holds no colours. Color.parseColor throws
        // IllegalArgumentException for a colour string it cannot parse.
        _eventColors = _mainViewModel.getEventColors()!!

        val headerBackgroundColor: Int = Color.parseColor(
            _eventColors.primaryColor
        )
        val titleTextColor: Int = Color.parseColor(
            _eventColors.textOnPrimaryColor
        )

        // The header takes the primary colour, while the title and the question indicator use the
        // matching text-on-primary colour.
        requireView().findViewById<View>(R.id.quiz_question_header_background_view)
            .background = ColorDrawable(headerBackgroundColor)

        requireView().findViewById<TextView>(R.id.quiz_question_title_text_view)
            .setTextColor(ColorStateList.valueOf(titleTextColor))

        requireView().findViewById<TextView>(R.id.quiz_question_indicator_text_view)
            .setTextColor(ColorStateList.valueOf(titleTextColor))

        // All three navigation buttons share the same tint and text colours, so visibility changes
        // never leave a button styled differently.
        requireView().findViewById<MaterialButton>(R.id.quiz_question_next_button)
            .apply {
                setBackgroundTintList(ColorStateList.valueOf(headerBackgroundColor))
                setTextColor(ColorStateList.valueOf(titleTextColor))
            }

        requireView().findViewById<MaterialButton>(R.id.quiz_question_previous_button)
            .apply {
                setBackgroundTintList(ColorStateList.valueOf(headerBackgroundColor))
                setTextColor(ColorStateList.valueOf(titleTextColor))
            }

        requireView().findViewById<MaterialButton>(R.id.quiz_question_submit_button)
            .apply {
                setBackgroundTintList(ColorStateList.valueOf(headerBackgroundColor))
                setTextColor(ColorStateList.valueOf(titleTextColor))
            }

        // Only the progress bar uses the accent colour.
        requireView().findViewById<RoundCornerProgressBar>(R.id.quiz_question_progress_bar).apply {
            progressColor = Color.parseColor(
                _eventColors.accentColor
            )
        }

        // Each button gets its own listener code, from which the listener tells them apart: next
        // 0, previous 1, submit 2.
        requireView().findViewById<MaterialButton>(R.id.quiz_question_next_button)
            .setOnClickListener(
                QuizQuestionNavigationClickListener(this, 0)
            )

        requireView().findViewById<MaterialButton>(R.id.quiz_question_previous_button)
            .setOnClickListener(
                QuizQuestionNavigationClickListener(this, 1)
            )

        requireView().findViewById<MaterialButton>(R.id.quiz_question_submit_button)
            .setOnClickListener(
                QuizQuestionNavigationClickListener(this, 2)
            )

        requireView().findViewById<NestedScrollView>(R.id.quiz_question_answers_container_nested_scroll)
            .setOnTouchListener(QuizQuestionTouchListener(this, 1))

        // Question observation starts only after the colours, listeners and view model fields are
        // set, so the first loaded question finds a fully prepared screen.
        _quizQuestionViewModel.observeQuizQuestions()

        // Reading the lazy property starts observing pusher messages
        _pusherViewModel
    }

    /** A checked or unchecked answer goes to the view model, which keeps the question's responses. */
    override fun onCheckedChanged(quizAnswerId: Int, isChecked: Boolean) {
        _quizQuestionViewModel.handleQuizResponse(quiz.QuizAnswerEvent(quizAnswerId, null), isChecked)
    }

    private fun updateFragmentState(quizState: QuizQuestionUIModel) {
        when (quizState) {
            is QuizIdle -> {
                // A QuizIdle state shows the quiz-deleted message and leaves at once by popping
                // the back stack; the dialog is shown before the pop.
                showErrorDialog(getString(R.string.quiz_deleted_error))

                NavigationUtils.findNavController(this).popBackStack()
            }
            is QuizLoading -> {
                // A QuizLoading state shows the unanswered-question message and keeps the user on
                // the current question.
                showErrorDialog(getString(R.string.quiz_unanswered_question_error))
            }
            is QuizSubmitSuccess -> {
                val eventComponentID = quizState.quizResult.id
                // The isQuiz flag picks the target: true opens quiz completion with the full
                // result, false opens survey completion with only the component id and colours.
                val quizID = quizState.quizResult.isQuiz

                if (quizID) {
                    navigateSafely(
                        ActionQuizQuestionToQuizCompletion(
                            eventComponentID,
                            quizState.quizResult,
                            _eventColors
                        )
                    )
                } else {
                    navigateSafely(
                        ActionQuizQuestionToSurveyCompletion(
                            eventComponentID,
                            _eventColors
                        )
                    )
                }
            }
            is UncheckAnswers -> {
                // Each child is cast to IQuizAnswer and matched by answer id; submitAnswer is
                // called only on matches. For example, with ids 4 and 7 to reset and children 3, 4
                // and 5, only child 4 is touched.
                val linearLayout = requireView()
                    .findViewById<LinearLayout>(
                        R.id.quiz_question_answers_container_linear_layout
                    )

                for (i in 0 until linearLayout.childCount) {
                    val child = linearLayout.getChildAt(i)

                    val answerView = child as IQuizAnswer

                    val matchedAnswer = quizState.answersToUncheck.firstOrNull { quizAnswer ->
                        quizAnswer.id == answerView.getQuizAnswerID()
                    }

                    if (matchedAnswer != null) {
                        answerView.submitAnswer()
                    }
                }
            }
            else -> Unit
        }
    }

    private fun onQuizQuestionSubmit(questionLoaded: QuestionLoaded?) {
        @Suppress("NAME_SHADOWING")
        val questionLoaded = questionLoaded ?: return

        requireView()
            .findViewById<TextView>(
                R.id.quiz_question_title_text_view
            ).text = questionLoaded.quizQuestion.title

        // The indicator reads as the localised label followed by position and total, for example
        // "<label> 2/5".
        val question = getString(R.string.quiz_question)
        val questionNumber = questionLoaded.quizIndex
        val questionCount = questionLoaded.quizCount

        requireView()
            .findViewById<TextView>(
                R.id.quiz_question_indicator_text_view
            ).text = "$question $questionNumber/$questionCount"

        // Converting to float avoids integer division: 2 of 5 gives 40.0, whereas Int division
        // would give 0.
        val questionProgress = ((questionNumber.toFloat() / questionCount) * 100)

        requireView()
            .findViewById<RoundCornerProgressBar>(
                R.id.quiz_question_progress_bar
            ).setProgress(
                questionProgress
            )

        // Old answer views are removed first, so answers from the previous question never remain
        // under the new one.
        requireView()
            .findViewById<LinearLayout>(
                R.id.quiz_question_answers_container_linear_layout
            ).removeAllViews()

        // The one-question case is checked first, because such a question is both first and last.
        // It gets only submit, a last question gets previous and submit, a first question gets
        // only next, and middle questions get next and previous.
        if (questionCount == 1) {
            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_next_button)
                .hide()

            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_previous_button)
                .hide()

            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_submit_button)
                .show()
        } else if (questionNumber == questionCount) {
            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_next_button)
                .hide()

            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_previous_button)
                .show()

            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_submit_button)
                .show()
        } else if (questionNumber == 1) {
            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_next_button)
                .show()

            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_previous_button)
                .hide()

            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_submit_button)
                .hide()
        } else {
            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_next_button)
                .show()

            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_previous_button)
                .show()

            requireView()
                .findViewById<MaterialButton>(R.id.quiz_question_submit_button)
                .hide()
        }

        for (answer in questionLoaded.quizQuestion.answers) {
            // An answer whose mode is RADIO becomes a radio view when the whole question is RADIO
            // and a checkbox view otherwise; any other answer mode becomes a text field.
            if (answer.key.mode == QuizQuestionModeDomainModel.RADIO) {
                if (questionLoaded.quizQuestion.mode ==
                    QuizQuestionModeDomainModel.RADIO) {

                    requireView().findViewById<LinearLayout>(
                        R.id.quiz_question_answers_container_linear_layout
                    ).addView(
                        QuizAnswerRadioView(context!!).apply {
                            setOnCheckedChangeListener(this@QuizQuestionFragment)
                            bindQuizAnswer(answer.key, answer.value, this@QuizQuestionFragment._eventColors)
                        }
                    )
                } else {
                    requireView().findViewById<LinearLayout>(
                        R.id.quiz_question_answers_container_linear_layout
                    ).addView(
                        QuizAnswerCheckboxView(context!!).apply {
                            setOnCheckedChangeListener(this@QuizQuestionFragment)
                            bind(answer.key, answer.value, this@QuizQuestionFragment._eventColors)
                        }
                    )
                }
            } else {
                val questionView = QuizAnswerEditTextView(context!!).apply {
                    bind(answer.key, answer.value, _eventColors)
                }

                // Each text field's change stream is handed to the view model, which collects
                // typed answers without going through onCheckedChanged.
                _quizQuestionViewModel.observeTextAnswer(questionView.onAnswerTextChangeObservable)

                requireView().findViewById<LinearLayout>(
                    R.id.quiz_question_answers_container_linear_layout
                ).addView(
                    questionView
                )
            }
        }
    }

    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        // NoInternet and ServerUnavailable map to fixed string resources, ErrorMessage shows its
        // own text, and every other state goes to handleError.
        when (networkUIModel) {
            is NoInternet -> {
                showErrorDialog(
                    resources.getString(
                        R.string.connection_offline_text
                    )
                )
            }
            is ServerUnavailable -> {
                showErrorDialog(
                    resources.getString(
                        R.string.error_server_unavailable
                    )
                )
            }
            is ErrorMessage -> showErrorDialog(networkUIModel.message)
            else -> handleError(networkUIModel)
        }
    }

    private fun updateComponent(pusherMessage: PusherMessageModel) {
        // Only a QuizPusherMessage whose component id and quiz id both match this screen's
        // arguments triggers deleteQuiz; every other message is ignored.
        when (pusherMessage) {
            is QuizPusherMessage -> {
                if (pusherMessage.id == navArgs.component.id &&
                    pusherMessage.quizId == navArgs.quizId
                ) {
                    _quizQuestionViewModel.deleteQuiz(pusherMessage.quizId)
                }
            }
            else -> Unit
        }
    }

    private fun showErrorDialog(errorDescription: String) {
        // context!! throws if the fragment is detached when an error arrives; the single positive
        // button only dismisses the dialog.
        MaterialAlertDialogBuilder(
            context!!
        ).setMessage(
            errorDescription
        ).setPositiveButton(
            R.string.accept_capital_letters
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }.show()
    }
}
