package com.quaderel.app.ui.global.authorize.register

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.NavOptions

/** NavOptions.Builder.setPopUpTo as the sign-up screen calls it, by name (Navigation 2.4's form; saveState is not kept here). */
fun NavOptions.Builder.setPopUpTo(destinationId: Int, inclusive: Boolean, saveState: Boolean): NavOptions.Builder =
    setPopUpTo(destinationId, inclusive)

/** The keyboard's done action (IME_ACTION_DONE) on a form field runs [success]; other actions are left to the field. */
fun EditorActionListener(success: () -> Unit): TextView.OnEditorActionListener =
    TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            success()
            true
        } else {
            false
        }
    }
