package validation

/** A checkbox's state (or a button's clicks) as the terms and GDPR checks take it (one class, app.binding.CheckBoxValidationInput). */
typealias CheckBoxValidationInput = app.binding.CheckBoxValidationInput
