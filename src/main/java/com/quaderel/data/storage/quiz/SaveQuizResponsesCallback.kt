/*
 * Maps any Unit value to true and ignores the value it receives.
 */
package com.quaderel.data.storage.quiz

internal object SaveQuizResponsesCallback : (Unit) -> Boolean {
    override fun invoke(it: Unit) = true
}
