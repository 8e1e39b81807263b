package formfields

/** One field of a form, as the form screen names it. */
typealias FormFieldConfig = dc.CustomFormFieldUIModel
