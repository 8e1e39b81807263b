/*
 * Singleton callback taking a Boolean; its empty invoke ignores the value.
 */
package com.quaderel.app.ui.main

internal object OnActivityResult2: (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        
    }
}
