/*
 * Reacts to bottom-banner updates for the general schedule fragment, bound as a function reference
 * to its onBottomBannerUpdate. A present banner shows the banner container and hands the rest to a
 * global layout listener, which receives the image view, banner, sessions list, container,
 * fragment and grid indicators list. An absent banner hides the container and zeroes the bottom
 * padding of both lists and of the grid columns adapter.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import b3.ViewUtils
import im.Optional
import kotlin.jvm.internal.FunctionReferenceImpl
import agenda.BannerLayoutListener
import vl.BannerDomainModel

internal class BottomBannerUpdateHandler(receiver: GeneralScheduleFragment) : FunctionReferenceImpl(
    1,
    receiver,
    GeneralScheduleFragment::class.java,
    "onBottomBannerUpdate",
    "onBottomBannerUpdate(Lcom/quaderel/domain/common/rx/Optional;)V",
    0
), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val optional = p1 as Optional<BannerDomainModel?>?
        val fragment = receiver as GeneralScheduleFragment

        // Both a null Optional and an Optional holding null take the hide branch.
        if (optional?.value != null) {
            val banner = optional.value!!
            ViewUtils.show(fragment.generalScheduleBottomBannerContainer)
            fragment.generalScheduleBottomImageView.viewTreeObserver.addOnGlobalLayoutListener(
                BannerLayoutListener(
                    fragment.generalScheduleBottomImageView, banner,
                    fragment.generalScheduleSessionsRecyclerView,
                    fragment.generalScheduleBottomBannerContainer,
                    fragment, fragment.generalScheduleGridIndicatorsRecyclerView
                )
            )

        } else {
            ViewUtils.hide(fragment.generalScheduleBottomBannerContainer)
            fragment.generalScheduleSessionsRecyclerView.setPadding(0, 0, 0, 0)
            fragment._agendaGridColumnsAdapter.bottomPadding = 0
            fragment.generalScheduleGridIndicatorsRecyclerView.setPadding(0, 0, 0, 0)
        }

        return Unit
    }
}
