/*
 * Maps any Unit value to true so that completion yields a flag.
 */
package com.quaderel.data.storage.quiz

internal object ResetQuizProgressCallback : (Unit) -> Boolean {
    override fun invoke(it: Unit) = true
}
