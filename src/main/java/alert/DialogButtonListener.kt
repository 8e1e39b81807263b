package alert

/** A dialog button that only closes its dialog (one class, dialog.DismissListener). */
typealias DialogButtonListener = dialog.DismissListener
