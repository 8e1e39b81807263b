/*
 * Bound one-argument function that receives the free ride sessions text and shows it in the
 * fragment's extra description view, or hides that view when there is nothing to show.
 */
package com.quaderel.app.ui.event.pelravan.meeting

import android.widget.TextView
import com.quaderel.kongresmeblarstwa.R
import kotlin.jvm.internal.FunctionReferenceImpl
import viewutils.hide
import viewutils.show

/**
 * Function<String> sent from viewModel when free sessions ride is updated.
 */
internal class FreeMeetingFreeRideSessionsFunction(fragment: PelraVanMeetingFragment) :
    FunctionReferenceImpl(
        1,
        fragment,
        PelraVanMeetingFragment::class.java,
        "onFreeRideSessionsUpdate",
        "onFreeRideSessionsUpdate(Ljava/lang/String;)V"
    ), (Any?) -> Unit {
        override fun invoke(p0: Any?) {
            // The nullable cast lets a null value take the blank branch below.
            val freeRideSessions = p0 as String?
            (this.receiver as PelraVanMeetingFragment).apply {
                // Content is revealed on every update, before the description view is changed.
                showContent()

                // Null, empty and whitespace-only strings all count as blank, so for example "  "
                // hides the view.
                if (freeRideSessions.isNullOrBlank()) {
                    // The view is hidden and its text cleared, so a later show cannot reveal stale
                    // text.
                    hide(findViewById(R.id.bm_meeting_time_extra_description_text_view) as TextView)
                    (findViewById(R.id.bm_meeting_time_extra_description_text_view) as TextView).text =
                        ""
                } else {
                    (findViewById(R.id.bm_meeting_time_extra_description_text_view) as TextView).text =
                        String.format(getString(R.string.business_matching_free_info), freeRideSessions)
                    // The view is shown only after the formatted text is set, for example with "3"
                    // inserted into the business_matching_free_info template.
                    show(findViewById(R.id.bm_meeting_time_extra_description_text_view) as TextView)
                }
            }
        }
    }
