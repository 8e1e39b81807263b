package com.quaderel.app.ui.event.forms.inputs

import com.quaderel.app.ui.widget.edittext.EditTextOnBackEvent
import com.quaderel.kongresmeblarstwa.R
import io.reactivex.Observable

class TextChangesProvider(
    private val input: CustomFormTextInput
) : () -> Observable<Any?> {

    /**
     * Subscribers get Pair(null, "") before any typing, so they see an initial empty value. The
     * mapped text events follow.
     */
    override fun invoke(): Observable<Any?> {
        // Wrapped as the project's Observable type, the stream type that the input's getter casts to.
        return ds.i_2.wrap(c5.d_2.a(input.findViewById<EditTextOnBackEvent>(R.id.custom_form_text_input))
            .map(TextChangeHandler(input))
            // a field config must be present before the initial empty value is emitted
            .also { input.getFieldConfig()!! }
            .startWith(Observable.just(Pair(null, ""))))
    }
}
