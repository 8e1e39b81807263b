/*
 * Feeds the hours picker of the general schedule fragment, bound to its onHoursUpdate. The picker
 * always receives the pairs first, and its visibility then follows the list and the current view
 * type.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import b3.ViewUtils
import kotlin.jvm.internal.FunctionReferenceImpl
import agenda.ListViewType
import agenda.ViewTypeUpdate

internal class HoursUpdateHandler(receiver: GeneralScheduleFragment) : FunctionReferenceImpl(
    1,
    receiver,
    GeneralScheduleFragment::class.java,
    "onHoursUpdate",
    "onHoursUpdate(Ljava/util/List;)V",
    0
), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val hours = p1 as List<Pair<String, String>>?
        val fragment = receiver as GeneralScheduleFragment

        fragment.generalScheduleHoursPickerLayout.setHours(hours)

        // A null or empty list hides the picker. A non-empty list shows it only in list view and
        // otherwise leaves its visibility as it was.
        if (hours.isNullOrEmpty()) {
            ViewUtils.hide(fragment.generalScheduleHoursPickerLayout)
        } else {
            val viewTypeUpdate = fragment.viewModel.viewTypeData.value as ViewTypeUpdate?
            if (viewTypeUpdate?.viewType is ListViewType) {
                ViewUtils.show(fragment.generalScheduleHoursPickerLayout)
            }
        }

        return Unit
    }
}
