package formfields

import dc.CustomFormFieldUIModel
import dc.FormFieldKey

/** A form field answered with typed text (a text input on the form screen), with an optional [hint]. */
class FormInputFieldConfig(
    key: FormFieldKey,
    title: String,
    required: Boolean,
    @JvmField val hint: String?
) : CustomFormFieldUIModel(key, title, required) {

    override fun equals(other: Any?): Boolean = other is FormInputFieldConfig && other.key == key &&
        other.title == title && other.required == required && other.hint == hint

    override fun hashCode(): Int = ((key.hashCode() * 31 + title.hashCode()) * 31 + required.hashCode()) * 31 + (hint?.hashCode() ?: 0)

    override fun toString(): String = "FormInputFieldConfig(key=$key, title=$title, required=$required, hint=$hint)"
}
