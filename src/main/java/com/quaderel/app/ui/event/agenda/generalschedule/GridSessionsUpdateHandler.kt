/*
 * Bound to the fragment's onGridSessionsUpdate, this hands each list of generic grid items to
 * renderGridPlaceholder; the cast is to a non-nullable list, so a null value throws here.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GridSessionsUpdateHandler(receiver: GeneralScheduleFragment) :
    FunctionReferenceImpl(
        1,
        receiver,
        GeneralScheduleFragment::class.java,
        "onGridSessionsUpdate",
        "onGridSessionsUpdate(Ljava/util/List;)V",
        0
    ),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {

        val list = p1 as List<GenericGridItem>
        (receiver as GeneralScheduleFragment).renderGridPlaceholder(list)
        return Unit
    }
}
