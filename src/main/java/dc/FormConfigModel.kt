package dc

import formfields.FormInputFieldConfig

/**
 * A form's configuration as the platform sends it (FormDomainModel.configJson, read by Gson): its
 * fields in order, each with the key its answer goes under, its kind ("text", "phone", ...), whether
 * an answer is required, and optionally a title and a hint (the key stands in for a missing title).
 */
class FormConfigModel(@JvmField val fields: List<Field>?) {

    class Field(
        @JvmField val key: String?,
        @JvmField val type: String?,
        @JvmField val required: Boolean?,
        @JvmField val title: String?,
        @JvmField val hint: String?
    )

    /** The fields as the form screens show them, in order; a field without a key is skipped. */
    fun toFields(): List<CustomFormFieldUIModel> =
        fields.orEmpty().mapNotNull { field ->
            field.key?.let { FormInputFieldConfig(FormFieldKey(it), field.title ?: it, field.required == true, field.hint) }
        }
}
