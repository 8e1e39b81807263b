package formfields

/** One field of a form as the form result dialog names it (its fieldKey and name). */
typealias FormField = dc.CustomFormFieldUIModel
