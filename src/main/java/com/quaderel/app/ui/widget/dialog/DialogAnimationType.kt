package com.quaderel.app.ui.widget.dialog

/** How a dialog's content comes in or goes out. */
enum class DialogAnimationType {
    NONE,
    FADE,
    EXPAND_CENTER,
    SLIDE_LEFT,
    SLIDE_RIGHT
}
