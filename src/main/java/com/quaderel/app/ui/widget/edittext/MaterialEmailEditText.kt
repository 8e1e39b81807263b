package com.quaderel.app.ui.widget.edittext

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.rengwuxian.materialedittext.MaterialEditText

/**
 * The sign-in screen's email field: a MaterialEditText (floating label, helper text, left icon,
 * primary colour) that takes an email address, single line.
 */
class MaterialEmailEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        setSingleLine(true)
    }
}
