/*
 * Returns true when the given list has at least one element, and false when it is empty.
 */
package com.quaderel.data.storage.jalvetec

import kotlin.jvm.internal.Lambda
import mt.Function1

internal object JalveTecStorageIsComponentDataLoaded : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(audioVisual: Any?): Any? = ((audioVisual as List<*>).isNotEmpty())

}
