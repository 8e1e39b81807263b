package com.quaderel.app.ui.event.qrcode.popup

import app.ui.dialog.DismissableDialogFragment
import java.util.concurrent.atomic.AtomicBoolean

/** Set once the popup starts closing (the base dialog's dismiss flag). */
internal val DismissableDialogFragment.isDestroyingView: AtomicBoolean get() = isDismissing
