/*
 * Bound to the fragment's showFilterPopup, this handler opens the multiple-filter dialog when a
 * filter popup update arrives. It reads the selected component from the view model and calls
 * navigateSafely with the update's filters as an array, the fragment's event colors and the
 * component id.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import com.quaderel.app.extension.navigateSafely
import app.navigation2.ActionGlobalMultipleFilterDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import agenda.ShowFilterPopupUpdate
import com.quaderel.app.model.filter.FilterCategory

internal class FilterPopupHandler(receiver: GeneralScheduleFragment) : FunctionReferenceImpl(
    1,
    receiver,
    GeneralScheduleFragment::class.java,
    "showFilterPopup",
    "showFilterPopup(Lcom/quaderel/app/ui/event/agenda/generalschedule/GeneralScheduleUIModel\$ShowFilterPopup;)V",
    0
), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val showFilterPopup = p1 as ShowFilterPopupUpdate?
        val fragment = receiver as GeneralScheduleFragment

        if (showFilterPopup != null) {
            // Nothing opens when the update is null or no component is selected, because the
            // dialog needs the component id.
            fragment.viewModel.selectedComponentData.value?.let {
                fragment.navigateSafely(
                    ActionGlobalMultipleFilterDialogFragment(
                        (showFilterPopup.filters as List<FilterCategory>).toTypedArray(),
                        fragment._eventColors,
                        it.id,
                        null
                    )
                )
            }
        }

        return Unit
    }
}
