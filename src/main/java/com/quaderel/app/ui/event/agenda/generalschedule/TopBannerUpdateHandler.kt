/*
 * Reacts to top-banner updates for the general schedule fragment, bound to its onTopBannerUpdate.
 * A present banner is logged to Firebase Analytics, given a click listener, shown, and handed to a
 * global layout listener; an absent one is hidden.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import android.os.Bundle
import b3.ViewUtils
import com.google.gson.internal.b_2
import im.Optional
import kotlin.jvm.internal.FunctionReferenceImpl
import agenda.MapLayoutListener
import agenda.ScheduleClickListener
import analytics.AnalyticsHolder
import vl.BannerDomainModel

internal class TopBannerUpdateHandler(receiver: GeneralScheduleFragment) : FunctionReferenceImpl(
    1,
    receiver,
    GeneralScheduleFragment::class.java,
    "onTopBannerUpdate",
    "onTopBannerUpdate(Lcom/quaderel/domain/common/rx/Optional;)V",
    0
), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val optional = p1 as Optional<BannerDomainModel?>?
        val fragment = receiver as GeneralScheduleFragment

        if (optional?.value != null) {
            val banner = optional.value!!
            // The event bundle carries the banner id under banner_id and is logged as
            // show_popup_banner every time a present banner is emitted.
            val bundle = b_2("show_popup_banner").d as Bundle
            bundle.putInt("banner_id", banner.id)
            AnalyticsHolder._firebaseAnalytics.logEvent("show_popup_banner", bundle)

            fragment.generalScheduleTopBannerImageView.setOnClickListener(
                ScheduleClickListener(
                    banner,
                    2
                )
            )
            ViewUtils.show(fragment.generalScheduleTopBannerImageView)
            // The listener receives the image view, banner, fragment and app bar layout, and it
            // runs on a later global layout pass, after the shown view has been measured.
            fragment.generalScheduleTopBannerImageView.viewTreeObserver.addOnGlobalLayoutListener(
                MapLayoutListener(
                    fragment.generalScheduleTopBannerImageView, banner,
                    fragment, fragment.generalScheduleAppBarLayout, 0
                )
            )
        } else {
            ViewUtils.hide(fragment.generalScheduleTopBannerImageView)
        }

        return Unit
    }
}
