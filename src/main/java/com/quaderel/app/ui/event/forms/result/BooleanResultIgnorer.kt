/*
 * Success handler that accepts a Boolean result and does nothing.
 */
package com.quaderel.app.ui.event.forms.result

object BooleanResultIgnorer : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) { }

}
