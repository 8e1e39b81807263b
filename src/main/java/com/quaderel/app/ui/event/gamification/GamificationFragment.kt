/*
 * Shows a gamification screen with two action buttons tinted in the event's colours, and opens an
 * info popup from the toolbar or automatically while onboarding is not passed. A successful result
 * for one request code asks the view model to load a scanned person. The view model's event stream
 * then reports PersonScanned, and the fragment navigates to the timer screen with that user and
 * the current component. Injection in onAttach must come before the lazily created view models,
 * because both need viewModelFactory.
 */
package com.quaderel.app.ui.event.gamification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import app.base.networkobserver.NetworkUIModel
import com.quaderel.app.extension.handleNetworkState
import com.quaderel.app.extension.navigateSafely
import com.quaderel.app.extension.setToolbarTitle
import com.quaderel.app.extension.showFragmentSnackbar
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.main.MainViewModel
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import app.analytics.ScreenTimeTracker
import app.di.ViewModelFactory
import app.gamification.ActionGamificationFragmentToGamificationInfoPopup
import app.gamification.ActionGamificationFragmentToGamificationTimerFragment
import app.gamification.GamificationClickListener
import app.gamification.GamificationFragmentArgs
import app.gamification.GamificationViewModel
import app.livedata.observe
import app.network.ClientModule
import app.progress.ProgressOverlayIndicator
import app.support.injectFragment
import app.tracking.AnalyticsHolder
import javax.inject.Inject

class GamificationFragment : Fragment() {

    /**
     * Filled by injectFragment in onAttach; reading either view model before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val args: GamificationFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated and read later by the toolbar info listener, so that listener only
     * works after the view exists.
     */
    lateinit var eventColors: EventColorsDomainModel
    private val loadingScreen by lazy { ProgressOverlayIndicator(this) }
    /**
     * Created on first access, which onCreate triggers, so the two observers are registered once
     * per fragment instance rather than once per view.
     */
    private val gamificationViewModel: GamificationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(GamificationViewModel::class.java).apply {
            observe(eventChannel) { updateFragmentState(it) }
            observe(logger) { updateNetworkState(it) }
        }
    }
    private val mainViewModel: MainViewModel by lazy {
        // Scoped to the host activity so it shares state with other screens; activity!! throws if
        // the fragment is not attached.
        ViewModelProviders.of(activity!!, viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed results are ignored, as are request codes not listed below.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A successful result for this request code loads the person whose code the reader
                // handed back; the timer screen then opens with them (updateFragmentState).
                24420 -> {
                    gamificationViewModel.loadScannedPerson(data?.getStringExtra("RQ_result"))
                }
                24419 -> {
                    showFragmentSnackbar(
                        this,
                        "Yay! Success",
                        R.color.snackbar_green_background_color
                    )
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach and the trackers so the injected factory exists;
        // args.component.id is read from the arguments bundle, which is already set at attach
        // time.
        injectFragment()
        ScreenTimeTracker(ViewTag.GamificationViewTag, args.component.id, null).attach(this)
        AnalyticsHolder.trackScreen(ViewTag.GamificationViewTag, args.component.id)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands the navigation arguments to the view model before any view or network work starts.
        gamificationViewModel.args = args
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gamification, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setToolbarTitle(args.component.name)
        ClientModule(this, loadingScreen, gamificationViewModel.logger)

        // Throws if the activity view model has no colours. parseColor also throws
        // IllegalArgumentException for strings it cannot parse; "#1E88E5" parses, but a blank
        // string does not.
        eventColors = mainViewModel.getEventColors()!!
        val primaryColor = Color.parseColor(eventColors.primaryColor)
        val textColor = Color.parseColor(eventColors.textColor)

        requireView().findViewById<MaterialButton>(R.id.gamification_scanner_button).apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(textColor)
            iconTint = ColorStateList.valueOf(textColor)
        }

        requireView().findViewById<MaterialButton>(R.id.gamification_my_qr_button).apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(textColor)
            iconTint = ColorStateList.valueOf(textColor)
        }

        // The toolbar belongs to the activity; if it is missing, no info listener is set.
        activity?.run {
            findViewById<MeetingAppBar>(R.id.main_toolbar)?.apply {
                setOnInfoClickListener {
                    navigateSafely(this@GamificationFragment,
                        ActionGamificationFragmentToGamificationInfoPopup(
                            eventColors
                        )
                    )
                }
            }
        }

        // Each button passes a different index to the shared listener class, which receives this
        // fragment as well.
        requireView().findViewById<MaterialButton>(R.id.gamification_scanner_button).setOnClickListener(
            GamificationClickListener(this, 0)
        )

        requireView().findViewById<MaterialButton>(R.id.gamification_my_qr_button).setOnClickListener(
            GamificationClickListener(this, 1)
        )

        // Checked on every view creation, so the popup reappears, for example after navigating
        // back, until the view model reports onboarding as passed.
        if (!gamificationViewModel.isOnboardingPassed()) {
            navigateSafely(
                this@GamificationFragment,
                ActionGamificationFragmentToGamificationInfoPopup(
                    eventColors
                )
            )
        }
    }

    /**
     * Any state other than PersonScanned is ignored here; the component is forwarded from this
     * screen's arguments.
     */
    private fun updateFragmentState(state: GamificationUIModel) {
        if (state is PersonScanned) {
            navigateSafely(this, ActionGamificationFragmentToGamificationTimerFragment(state.user, args.component))
        }
    }

    /**
     * Network states from the view model's logger go to the shared handler, which works alongside
     * the loading overlay wired up in onViewCreated.
     */
    private fun updateNetworkState(networkUIModel: NetworkUIModel) {
        handleNetworkState(this, networkUIModel)
    }

    /** The context under the short name the click listener calls. */
    fun S(): Context? = context

    companion object {
        const val UNUSED_INDEX = 0
    }
}
