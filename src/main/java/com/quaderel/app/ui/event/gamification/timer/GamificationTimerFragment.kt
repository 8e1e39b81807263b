/*
 * Runs a two-minute ring timer around the person taken from the navigation arguments.
 * onViewCreated places a ticker view and 51 grey ticks on a circle inside the container
 * ConstraintLayout. It then keeps the ticks by angle along with a snapshot of the resulting
 * constraints. Finally it starts a linear animator from 0 to 300, whose
 * GamificationTimerAnimatorListener reads that state through _constraintSet and _angleViewMap. The
 * view model is created in onCreate so that its fragment-state and network-state observers are
 * registered early, and network changes go to handleNetworkState. The animator is stopped and
 * loses its update listeners when the view or the fragment is destroyed.
 */
package com.quaderel.app.ui.event.gamification.timer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import factory.ViewModelFactory
import gamification.GamificationTimerAnimatorListener
import gamification.GamificationTimerFragmentArgs
import gamification.GamificationTimerViewModel
import injection.injectFragment
import app.facebook.DispatchingClickListener
import networkstate.ClientModule
import livedata.observe
import app.progress.ProgressOverlayIndicator
import utils.ViewUtils
import viewmodels.activityBy
import viewmodels.by
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GamificationTimerFragment : Fragment() {

    private val navArgsDelegate: GamificationTimerFragmentArgs by navArgs()

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val _loadingScreen: ProgressOverlayIndicator by lazy { ProgressOverlayIndicator(this) }

    /**
     * This is lazy so that its first access, forced in onCreate, comes after onAttach has injected
     * viewModelFactory. Reaching it earlier would throw on the unset lateinit.
     */
    private val _gamificationTimerViewModel: GamificationTimerViewModel by lazy {
        by(this, viewModelFactory).get(GamificationTimerViewModel::class.java).apply {
            observe(this@GamificationTimerFragment, fragmentState, this@GamificationTimerFragment::updateFragmentState)
            observe(this@GamificationTimerFragment, timerRepository, this@GamificationTimerFragment::updateNetworkState)
        }
    }

    private val _mainViewModel: MainViewModel by lazy {
        activityBy(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    private lateinit var _eventColors: EventColorsDomainModel
    private var constraintSet: ConstraintSet? = null
    private var tickViews: Map<Float, View>? = null

    /** The ring's constraint set and tick marks (by angle), for the animator listener once the view is set up. */
    val _constraintSet: ConstraintSet get() = constraintSet!!
    val _angleViewMap: Map<Float, View> get() = tickViews!!

    /** A view of this screen by id, or null before the view exists. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)
    private lateinit var _timerAnimation: ValueAnimator

    override fun onAttach(context: Context) {
        // Injection has to come first so that viewModelFactory is set before onCreate touches the
        // lazy view models.
        injectFragment(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the view model and navigation arguments eagerly.
        _gamificationTimerViewModel
        navArgsDelegate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_gamification_timer, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // _timerAnimation is assigned only in onViewCreated, so it is unset if the view was never
        // created. Cancelling stops further listener callbacks.
        if (!::_timerAnimation.isInitialized) return
        if (_timerAnimation.isRunning) {
            _timerAnimation.cancel()
        }
        _timerAnimation.removeAllUpdateListeners()
    }

    override fun onDestroyView() {
        // The update listener is handed this fragment, so it is cancelled and detached before the
        // view is torn down. The check covers a view that never got through onViewCreated.
        if (::_timerAnimation.isInitialized) {
            _timerAnimation.cancel()
            _timerAnimation.removeAllUpdateListeners()
        }
        super.onDestroyView()
    }

    companion object {
        /** Read by the screens' click dispatcher only to make sure this class is initialised. */
        @JvmField
        val stableVersion: Int = 0

        /**
         * The ticks span TICK_STEP × (TICK_COUNT − 1) = 6 × 50 = 300 degrees, the same as
         * TIMER_MAX_VALUE_DEGREES, starting from INITIAL_ROTATION_DEGREES. Over 120 seconds the
         * animated value grows by 2.5 degrees a second, which is one tick step every 2.4 seconds.
         */
        const val TIMER_MAX_VALUE_DEGREES = 300f
        const val INITIAL_ROTATION_DEGREES = 30f
        const val TICK_CIRCLE_SIZE_DEGREES = 360f
        const val TICK_STEP = 6f
        const val TICK_COUNT = 51
        const val INITIAL_TIMER_VALUE = 0f
        const val CENTER_ROTATION = 180f
        const val TIMER_DURATION_IN_SECONDS = 120L
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // It is built with the loading overlay and the same timerRepository that is observed for
        // network state, and the instance is not kept.
        ClientModule(this, _loadingScreen, _gamificationTimerViewModel.timerRepository)
        // This throws if the main view model has no event colours yet.
        _eventColors = _mainViewModel.getEventColors()!!
        val mainColor: Int = Color.parseColor(_eventColors.mainColor)
        val accentColor: Int = Color.parseColor(_eventColors.accentColor)

        // create tick positioned in the correct rotation
        val tickViews = mutableMapOf<Float, View>()
        // The ticker starts at the first tick's angle. It is rotated by 30 degrees and
        // circle-constrained around the background at 30 + 180 = 210 with the tick radius.
        requireView().findViewById<View>(R.id.gamification_timer_ticker_view).rotation =
            INITIAL_ROTATION_DEGREES
        val initialRotationConstraintSet = ConstraintSet()
        initialRotationConstraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.gamification_timer_container_constraint_layout))
        initialRotationConstraintSet.constrainCircle(
            requireView().findViewById<View>(R.id.gamification_timer_ticker_view).id,
            requireView().findViewById<View>(R.id.gamification_timer_background).id,
            resources.getDimensionPixelSize(R.dimen.gamification_timer_tick_radius),
            INITIAL_ROTATION_DEGREES + CENTER_ROTATION
        )
        initialRotationConstraintSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.gamification_timer_container_constraint_layout))

        // create gray tick views using the rotation circle and step
        for (i in 0 until TICK_COUNT) {
            val currentViewId = View.generateViewId()
            val rotation =
                (INITIAL_ROTATION_DEGREES + TICK_STEP * i) % TICK_CIRCLE_SIZE_DEGREES

            val view = View(context).apply {
                id = currentViewId
                this.rotation = rotation + CENTER_ROTATION
                background = ColorDrawable(ContextCompat.getColor(context, R.color.gamification_tick_grey_color))
                layoutParams = ViewGroup.LayoutParams(
                    ViewUtils.dpToPx(2),
                    ViewUtils.dpToPx(38)
                )
            }

            // update map of ticks and rotation
            tickViews[rotation] = view

            // add view to ConstraintLayout
            requireView().findViewById<ConstraintLayout>(R.id.gamification_timer_container_constraint_layout)
                .addView(view)
        }

        // create gray circle using calculated rotations
        val grayCircleConstraintSet = ConstraintSet()
        // The set is cloned after every tick was added and then applied in one pass, so each
        // generated id is already a child of the layout when its circle constraint is applied.
        grayCircleConstraintSet.clone(requireView().findViewById<ConstraintLayout>(R.id.gamification_timer_container_constraint_layout))

        // update rotation for grey ticks
        for ((rotation, view) in tickViews) {
            grayCircleConstraintSet.constrainCircle(
                view.id,
                requireView().findViewById<View>(R.id.gamification_timer_background).id,
                resources.getDimensionPixelSize(R.dimen.gamification_timer_tick_radius),
                rotation + CENTER_ROTATION
            )
        }

        grayCircleConstraintSet.applyTo(requireView().findViewById<ConstraintLayout>(R.id.gamification_timer_container_constraint_layout))

        // store the ticks and a snapshot of the current constraints
        this.tickViews = tickViews.toMap()
        // The snapshot is cloned after the grey ticks were applied, so the one the listener reads
        // already holds the circle constraints of the ticker and every tick.
        val constraintSet = ConstraintSet().apply {
            clone(requireView().findViewById<ConstraintLayout>(R.id.gamification_timer_container_constraint_layout))
        }
        this.constraintSet = constraintSet

        val gamificationTimerTickRadius =
            resources.getDimensionPixelSize(R.dimen.gamification_timer_tick_radius)

        // 120 seconds gives 120000 ms. With a linear interpolator and repeatCount 0, the value
        // rises evenly from 0 to 300 just once.
        val durationInMillis = TimeUnit.SECONDS.toMillis(TIMER_DURATION_IN_SECONDS)
        val animator = ValueAnimator
            .ofFloat(INITIAL_TIMER_VALUE, TIMER_MAX_VALUE_DEGREES)
            .apply {
                duration = durationInMillis
                interpolator = LinearInterpolator()
                repeatCount = 0
            }

        _timerAnimation = animator

        _timerAnimation.addUpdateListener(
            GamificationTimerAnimatorListener(
                this, gamificationTimerTickRadius
            )
        )

        val user = navArgsDelegate.user
        val personView: PersonView = requireView().findViewById(R.id.gamification_timer_header_person_view)
        personView.bindPerson(user, false, false)

        val button: MaterialButton = requireView().findViewById(R.id.gamification_timer_cancel_button)
        button.setOnClickListener(DispatchingClickListener(this, 17))

        // The animator is started last, after the listener is attached and the snapshot stored, so
        // even its first update finds _constraintSet and _angleViewMap set.
        _timerAnimation.start()
    }

    private fun updateFragmentState(state: GamificationTimerUIModel) {
        // The timer screen does not render fragment state changes.
    }

    private fun updateNetworkState(networkState: NetworkUIModel) {
        handleNetworkState(networkState)
    }

    // ---- Under the names the screens' click dispatcher (action 17) uses ----

    /** The event's colours. */
    fun getEventColors(): EventColorsDomainModel = _eventColors

    /** The screen's arguments. */
    fun getNavArgs(): GamificationTimerFragmentArgs = navArgsDelegate
}
