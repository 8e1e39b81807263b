package dc

/** The key that a form field's answer is sent under. */
data class FormFieldKey(@JvmField val value: String)

/**
 * One field of a form as the form screen shows it: the [key] its answer goes under, its [title]
 * and whether an answer is [required]. The kinds of field extend it (formfields.FormInputFieldConfig).
 */
abstract class CustomFormFieldUIModel(
    @JvmField val key: FormFieldKey,
    @JvmField val title: String,
    @JvmField val required: Boolean
) {
    /** The answer's key and the field's title under the names the form result's mapper reads (formfields.FormField). */
    val fieldKey: String get() = key.value
    val name: String get() = title
}
