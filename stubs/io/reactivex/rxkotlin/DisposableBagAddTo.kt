// RxKotlin's addTo for the app's disposable bag (gs.a_2, a CompositeDisposable under a short name), beside the served addTo(CompositeDisposable).
@file:JvmName("DisposableBagAddTo")

package io.reactivex.rxkotlin

import io.reactivex.disposables.Disposable

/** Adds this disposable to [bag], so clearing the bag disposes it; returns it, as addTo does. */
fun Disposable.addTo(bag: gs.a_2): Disposable = apply { bag.a(this) }
