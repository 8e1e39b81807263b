package com.quaderel.app.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes a live data that the view models hold untyped (their h0_2 / j0_2 fields) with a handler
 * of the value type the screen knows it carries.
 */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<Any>.observe(owner: LifecycleOwner, handler: (T) -> Unit) =
    observe(owner, Observer<Any> { handler(it as T) })

/** The same with an observer object made for the value type (`Observer(::handler)`). */
@JvmName("observeWithObserver")
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<Any>.observe(owner: LifecycleOwner, observer: Observer<T>) =
    observe(owner, observer as Observer<Any>)

/** The same for a live data made lazily (kotlin.Lazy under the name ct.SearchFilterTerm): made on this first observe. */
@Suppress("UNCHECKED_CAST")
fun <T> ct.SearchFilterTerm<*>.observe(owner: LifecycleOwner, handler: (T) -> Unit) =
    (value as LiveData<Any?>).observe(owner, Observer<Any?> { handler(it as T) })
