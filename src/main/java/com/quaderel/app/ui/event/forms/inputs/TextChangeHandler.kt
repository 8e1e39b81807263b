package com.quaderel.app.ui.event.forms.inputs

import d9.a_2

class TextChangeHandler(
    private val input: CustomFormTextInput
) : (a_2) -> Any? {

    /**
     * Every text event maps to the field's key and its text, as the form screen collects the
     * answers (a stream carries no null).
     */
    override fun invoke(event: a_2): Any? {
        return Pair(input.getFieldConfig()!!.key.value, event.b.toString())
    }
}
