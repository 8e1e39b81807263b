/*
 * Lets the user edit availability time ranges for a chosen event day, each range shown as an
 * AvailabilityRangeBar stacked in one linear container. The rangeBars list is what gets sent:
 * getAvailabilities reads it back, the accept button checks every range against the minimum length
 * before handing them to the view model, and day changes pass them along with the new day. The
 * view model's LiveData drives the screen: day lists fill the days layout, range lists rebuild all
 * bars, and UI states either navigate up after saving or show a snackbar. Injection runs in
 * onAttach before the lazy view models are read, and onViewCreated sets timezone and colors before
 * any bar is built.
 */
package com.quaderel.app.ui.event.availability

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.button.MaterialButton
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.ui.main.MainViewModel
import app.timerange.AvailabilityRangeBar
import com.quaderel.app.ui.widget.dayslayout.list.DaysLayout
import com.quaderel.domain.agenda.EventDayDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.progress.ProgressOverlayIndicator
import injection.injectFragment
import livedata.observe
import model.AvailabilityModel
import navhost.findNavController
import progress.ClientModule
import viewmodel.ViewModelFactory
import views.hide
import views.show
import unavailability.AvailabilityViewModel
import java.time.Instant
import app.dates.EventDateUtilsKt
import com.quaderel.app.extension.showFragmentSnackbar
import javax.inject.Inject

class AvailabilityFragment : Fragment() {

    /**
     * Maps a view id to the view found under the current fragment view; onDestroyView clears it so
     * a new view is never served views from the old one.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // Views are cached by id; nothing is cached while the fragment has no view
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> Fragment.findCachedView(viewId: Int): T {
        val cached = viewCache[viewId]
        if (cached != null) return cached as T
        // On a miss the id is looked up under the current view and stored only when found, so
        // later calls for that id skip findViewById.
        val found = view?.findViewById<View>(viewId)
        if (found != null) viewCache[viewId] = found
        return found as T
    }

    /**
     * Set in onViewCreated; used for day bounds and handed to every range bar.
     */
    private lateinit var _eventTimezone: String

    /**
     * Bars in display order, kept in step with the children of the seek bars container: each add,
     * remove and clear touches both.
     */
    private val rangeBars = arrayListOf<AvailabilityRangeBar>()
    private lateinit var _eventColors: EventColorsDomainModel

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity rather than this fragment; here it only supplies the event colors.
     */
    private val _mainViewModel: MainViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    /**
     * The four observers are attached inside the lazy initializer, so they are registered once, on
     * the first read of this property in onViewCreated.
     */
    private val _availabilityViewModel: AvailabilityViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(AvailabilityViewModel::class.java)
            .apply {
                observe(uiState, ::updateFragmentState)
                observe(daysState, ::onDaysUpdate)
                observe(timeRangesState, ::onTimeRangesUpdate)
                observe(networkState, ::updateNetworkState)
            }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so viewModelFactory is set before anything can read the lazy
        // view models.
        injectFragment()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_availability, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Built only for its side effects; the instance is not kept.
        ClientModule(this, ProgressOverlayIndicator(this), _availabilityViewModel.progress)
        // Both values are required; the !! makes this throw if either view model has no current
        // event.
        this._eventTimezone = _availabilityViewModel.getCurrentEventTimezone()!!
        this._eventColors = _mainViewModel.getCurrentEventColors()!!
        // Color.parseColor throws IllegalArgumentException if the string cannot be parsed.
        val primary = Color.parseColor(_eventColors.primaryAccent)
        val onPrimary = Color.parseColor(_eventColors.onPrimary)
        with(findCachedView<MaterialButton>(R.id.availability_accept_button)) {
            backgroundTintList = ColorStateList.valueOf(primary)
            setTextColor(onPrimary)
        }
        with(findCachedView<MaterialButton>(R.id.availability_add_new_range_button)) {
            backgroundTintList = ColorStateList.valueOf(primary)
            setTextColor(onPrimary)
            iconTint = ColorStateList.valueOf(onPrimary)
        }
        // onDayChanged is the callback, so picking a day reports the ranges currently on screen.
        findCachedView<DaysLayout>(R.id.availability_days_layout).createDays(_eventColors, ::onDayChanged)

        findCachedView<MaterialButton>(R.id.availability_accept_button).setOnClickListener {
            // One short range blocks the whole save: with a minimum of M ms, a range from 10:00 to
            // 10:00 plus M minus 1 ms fails, and the error snackbar shows instead of a request.
            if (getAvailabilities().any {
                    it.endDate.toEpochMilli() - it.startDate.toEpochMilli() < AVAILABILITIES_MIN_DIF_IN_MILLIS
                }) _availabilityViewModel.setUiState(ShowNotification(resId = R.string.availability_error))
            else _availabilityViewModel.setRequest(getAvailabilities())
        }

        findCachedView<MaterialButton>(R.id.availability_add_new_range_button).setOnClickListener {
            // A new range lies on the chosen day; with no day chosen yet, there is none to add.
            val day = _availabilityViewModel.unavailabilityResult.value as EventDayDomainModel? ?: return@setOnClickListener
            rangeBars.apply {
                // With no bars yet, the new range starts at the chosen day's start (in the event's
                // timezone); otherwise it starts where the last bar ends, so ranges are appended in
                // order and never begin before the previous end.
                val dayStart = Instant.ofEpochMilli(EventDateUtilsKt.getDayBounds(day, _eventTimezone).first)
                // Example: with no bars and a day starting at 09:00 in the event timezone, the
                // range runs from 09:00 to 09:00 plus the minimum; the next click starts a range
                // at that end.
                val availability = if (lastOrNull() == null) AvailabilityModel(
                    id = DEFAULT_ID,
                    startDate = dayStart,
                    endDate = dayStart.plusMillis(AVAILABILITIES_MIN_DIF_IN_MILLIS),
                    day = day
                ) else lastOrNull()?.getAvailability()?.endDate.run {
                    AvailabilityModel(
                        id = DEFAULT_ID,
                        startDate = this!!,
                        endDate = this.plusMillis(
                            AVAILABILITIES_MIN_DIF_IN_MILLIS
                        ),
                        day = day
                    )
                }
                add(
                    AvailabilityRangeBar(
                        requireContext(),
                        _eventColors,
                        _eventTimezone
                    ).apply {
                        setAvailability(availability)
                        // Bars added by hand are always deletable, unlike the first bar of a
                        // rebuilt list.
                        findViewById<ImageView>(R.id.availability_delete_button).show()
                        setOnDeleteClickListener(::onRangeBarDeleted)
                    }
                )
                // Appending the list's last element keeps the container in the same order as
                // rangeBars.
                findCachedView<LinearLayout>(R.id.availability_seek_bars_container_linear_layout).addView(
                    rangeBars.last()
                )
            }
        }

        with(_availabilityViewModel) {
            when {
                // When both LiveData already hold values, the view model outlived the view, so the
                // screen is rebuilt from them instead of loading again.
                daysState.value != null && timeRangesState.value != null -> {//handle recreating
                    onTimeRangesUpdate(timeRangesState.value)
                    daysState.value?.let { findCachedView<DaysLayout>(R.id.availability_days_layout).setDays(it as List<*>) }
                }
                else -> {
                    // Otherwise the view model is asked to load and then observe availability;
                    // results arrive through the observers registered on first access.
                    loadAvailability()
                    observeAvailability()
                }
            }
        }
    }

    /**
     * Reads each bar in display order; with no bars the list is empty, which passes the accept
     * check.
     */
    fun getAvailabilities() = rangeBars.map { it.getAvailability() }

    private fun updateFragmentState(state: AvailabilityUIModel) {
        // AvailabilitySaved is matched by equality and ShowNotification by type; any other state
        // does nothing.
        if (state == AvailabilitySaved) {
            findNavController().navigateUp()
        } else if (state is ShowNotification) {
            showFragmentSnackbar(this, getString(state.resId), R.color.snackbar_red_background_color)
        }
    }

    private fun onDaysUpdate(days: List<EventDayDomainModel>?) {
        days?.let { findCachedView<DaysLayout>(R.id.availability_days_layout).setDays(it) }
    }

    private fun onTimeRangesUpdate(timeRanges: List<AvailabilityModel>?) {
        // The stash written in onPause takes priority over the incoming list, so edits made before
        // pausing survive; with neither present, the !! throws.
        val ranges = _availabilityViewModel.timeRanges ?: timeRanges!!
        // Container and list are cleared together before rebuilding, so no bar is shown twice.
        findCachedView<LinearLayout>(R.id.availability_seek_bars_container_linear_layout).removeAllViews()
        rangeBars.clear()
        ranges.forEachIndexed { index, availability ->
            val rangeBar = AvailabilityRangeBar(context!!, _eventColors, _eventTimezone)
            rangeBar.setAvailability(availability)
            // The first range bar cannot be deleted
            if (index == 0) {
                rangeBar.findViewById<ImageView>(R.id.availability_delete_button).hide()
            } else {
                rangeBar.findViewById<ImageView>(R.id.availability_delete_button).show()
                rangeBar.setOnDeleteClickListener(::onRangeBarDeleted)
            }
            rangeBars.add(rangeBar)
            findCachedView<LinearLayout>(R.id.availability_seek_bars_container_linear_layout).addView(rangeBar)
        }
    }

    private fun updateNetworkState(state: NetworkUIModel) {
        handleNetworkState(state)
    }

    private fun onRangeBarDeleted(rangeBar: AvailabilityRangeBar) {
        // Removed from both the list and the container, keeping them aligned.
        rangeBars.remove(rangeBar)
        findCachedView<LinearLayout>(R.id.availability_seek_bars_container_linear_layout).removeView(rangeBar)
    }

    private fun onDayChanged(day: EventDayDomainModel) {
        // Sends the newly chosen day together with the ranges currently on screen.
        _availabilityViewModel.selectDay(day, getAvailabilities())
    }

    override fun onPause() {
        // Edits are stashed; onTimeRangesUpdate later prefers this stash. The bars stay until the
        // view is destroyed, as a resume without a new view shows them still.
        _availabilityViewModel.timeRanges = getAvailabilities()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache and the bar list both refer to the destroyed hierarchy, so both are emptied
        // and the next view starts fresh.
        viewCache.clear()
        rangeBars.clear()
    }

    companion object {
        @Suppress("UNUSED")
        const val UNUSED_ZERO = 0
    }
}
