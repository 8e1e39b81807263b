/*
 * Singleton callback with no arguments; its invoke body is empty, so calling it has no effect.
 */
package com.quaderel.app.ui.main

internal object OnActivityResult3: () -> Unit {

    override fun invoke() {
        
    }
}
