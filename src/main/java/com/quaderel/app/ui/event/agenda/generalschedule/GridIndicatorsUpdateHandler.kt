/*
 * Bound to the fragment's onGridIndicatorsUpdate, this casts the value to a nullable list of grid
 * time indicators and passes it, null included, to setGridIndicators.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GridIndicatorsUpdateHandler(receiver: GeneralScheduleFragment) :
    FunctionReferenceImpl(
        1,
        receiver,
        GeneralScheduleFragment::class.java,
        "onGridIndicatorsUpdate",
        "onGridIndicatorsUpdate(Ljava/util/List;)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val gridIndicators = p1 as List<GridTimeIndicator>?
        (receiver as GeneralScheduleFragment).setGridIndicators(gridIndicators)
        return Unit
    }
}
