/*
 * Maps any Unit value to a constant true, ignoring its input.
 */
package com.quaderel.data.storage.quiz

internal object DeleteQuizzesFromComponentCallback : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean = true
}
