/*
 * A shared singleton callback that accepts a nullable list of any element type and ignores it.
 */
package com.quaderel.app.ui.event.agenda.generalschedule

import kotlin.jvm.internal.Lambda

internal object EmptyListHandler : Lambda<Unit>(1), (List<*>?) -> Unit {

    override fun invoke(p1: List<*>?) {

        //do nothing
    }
}
