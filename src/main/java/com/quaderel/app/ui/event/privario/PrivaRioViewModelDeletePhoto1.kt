/*
 * A callback that ignores its nullable Boolean and passes PrivaRioLoading.INSTANCE to
 * privaRioState through i.
 */
package com.quaderel.app.ui.event.privario

import app.navigation.PrivaRioLoading

internal class PrivaRioViewModelDeletePhoto1(private val viewModel: PrivaRioViewModel) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        viewModel.privaRioState.i(PrivaRioLoading.INSTANCE)
    }
}
