package com.quaderel.data.storage.jalvetec

import kotlin.jvm.internal.Lambda
import mt.Function1

/**
 * Always yields true, so every jalvetec value passes this check.
 */
internal object JalveTecStorageLoadJalveTecCheck : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(jalveTec: Any?): Any? = true

}
