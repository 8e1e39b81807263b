package keyboard

import android.view.View

/** Focuses the view and shows the soft keyboard for it (views.ViewUtils). */
fun View.showKeyboard() = views.ViewUtils.showKeyboard(this)
