package com.quaderel.app.ui.event.privario

import app.navigation.PrivaRioEmpty

/**
 * After a report succeeds the state is set to PrivaRioEmpty; the result value is unused.
 */
internal class PrivaRioViewModelReportPhoto1(private val viewModel: PrivaRioViewModel) : (Boolean?) -> Unit {
    override fun invoke(result: Boolean?) {
        viewModel.privaRioState.i(PrivaRioEmpty.INSTANCE)
    }
}
