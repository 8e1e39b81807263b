package com.quaderel.app.ui.widget.filter

import app.ui.dialog.DismissableDialogFragment
import com.quaderel.app.model.filter.FilterItem

// The filter dialog's names for the members it uses.

/** Closes the dialog at once: its destination leaves the back stack (no exit animation). */
fun DismissableDialogFragment.popBackStack() {
    navigation.NavControllerProvider.getNavController(this).q()
}

/** The item's checked state as the dialog's apply button compares it with its view's. */
val FilterItem.isChanged: Boolean get() = isChecked
