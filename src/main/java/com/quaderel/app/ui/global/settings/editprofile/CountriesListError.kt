/*
 * Error callback that only casts its argument to Throwable and does nothing else.
 */
package com.quaderel.app.ui.global.settings.editprofile

object CountriesListError : (Any) -> Unit {
    override fun invoke(throwable: Any) {
        (throwable as Throwable).let {

        }
    }
}
