package formdomain

/** [forms.GetFormsDomainBody] under the name the forms storage takes it: which component's forms to load. */
open class FormIdentifier(eventId: Int, componentId: Int) : forms.GetFormsDomainBody(eventId, componentId)
