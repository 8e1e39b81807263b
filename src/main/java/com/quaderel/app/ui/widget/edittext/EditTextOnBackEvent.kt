package com.quaderel.app.ui.widget.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.rengwuxian.materialedittext.MaterialEditText

/**
 * The form screens' text field: a MaterialEditText (floating label, left icon, primary colour,
 * error text) that gives up its focus when the keyboard's back key closes the keyboard, so the
 * field does not keep a cursor after the keyboard is gone.
 */
class EditTextOnBackEvent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialEditText(context, attrs) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
