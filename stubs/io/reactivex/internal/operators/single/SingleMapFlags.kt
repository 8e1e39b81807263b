// Stand-in for RxJava's SingleMap constructor with the shrunk library's extra flags argument, as RestApiManager calls it: SingleMap(source, mapper, flags); the flags are passed through unused.
@file:JvmName("SingleMapFlags")

package io.reactivex.internal.operators.single

import io.reactivex.SingleSource
import io.reactivex.functions.Function

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun <T, R> SingleMap(source: SingleSource<out T>, mapper: Function<in T, out R>, flags: Int): SingleMap<T, R> =
    SingleMap(source, mapper)
