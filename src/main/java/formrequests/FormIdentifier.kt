package formrequests

/**
 * [formdomain.FormIdentifier] under the name the forms sync (app.forms.sync.DeleteRemovedFormsRunnable)
 * reads it; the screens and the storage's load step build it as formparams.FormIdentifier.
 */
open class FormIdentifier(eventId: Int, componentId: Int) : formdomain.FormIdentifier(eventId, componentId)
