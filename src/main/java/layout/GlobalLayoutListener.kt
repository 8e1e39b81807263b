package layout

/** The screens' run-once layout step (one class, layouts.GlobalLayoutListener). */
typealias GlobalLayoutListener = layouts.GlobalLayoutListener
