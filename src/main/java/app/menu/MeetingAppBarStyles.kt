package app.menu

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBar
import com.quaderel.kongresmeblarstwa.R

// The app bar's looks that the destination listener switches between (see MeetingAppBar.applyColors).

/** The app's own colours: main colour behind, main text colour on it (as for a signed-in session). */
internal fun MeetingAppBar.applyDefaultStyle() {
    applyColors(
        ContextCompat.getColor(context, R.color.APP_MAIN_COLOR),
        ContextCompat.getColor(context, R.color.APP_MAIN_TEXT_COLOR)
    )
}

/** Over an onboarding overlay: the bar turns transparent, its icons and title white. */
internal fun MeetingAppBar.applyOnboardingStyle() {
    applyColors(Color.TRANSPARENT, Color.WHITE)
}

/** Over a full-screen map: no bar colour of its own, icons and title in the app's main colour. */
internal fun MeetingAppBar.applyMapStyle() {
    applyColors(Color.TRANSPARENT, ContextCompat.getColor(context, R.color.APP_MAIN_COLOR))
}

/** The booking screen's component settings (its onboarding flag), read from its navigation arguments. */
internal val com.quaderel.app.ui.event.booking.BookingAcceptedFragment.bookingComponent
    get() = com.quaderel.domain.component.info.ComponentInfoModelMapper.getBookingComponentInfo(
        app.booking.BookingFragmentArgs.fromBundle(requireArguments()).component
    )
