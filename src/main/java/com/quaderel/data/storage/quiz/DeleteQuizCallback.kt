/*
 * Maps any Unit value to true, ignoring the value it receives.
 */
package com.quaderel.data.storage.quiz

internal object DeleteQuizCallback : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean = true
}
