package com.quaderel.app.ui.event.pelravan

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/** Single.flatMap with a Kotlin function object, as the meeting list's load chain passes its steps. */
internal fun <T, R> Single<T>.flatMap(step: (T) -> Single<R>): Single<R> =
    flatMap(Function<T, SingleSource<R>> { step(it) })

/** Single.subscribe with Kotlin function objects for the success and error handlers. */
internal fun <T> Single<T>.subscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe(Consumer<T> { onSuccess(it) }, Consumer<Throwable> { onError(it) })
