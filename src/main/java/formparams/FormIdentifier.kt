package formparams

/** [formrequests.FormIdentifier] under the name the forms screens and the storage's load step use. */
typealias FormIdentifier = formrequests.FormIdentifier
