package com.quaderel.app.ui.event.forms.inputs

import d9.a_2

class TextChangeHandler(
    private val input: CustomFormTextInput
) : (a_2) -> Any? {

    /**
     * Every text event maps to null, so downstream learns only that a change happened.
     */
    override fun invoke(event: a_2): Any? {
        input.getFieldConfig()
        return null
    }
}
