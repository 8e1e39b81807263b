package formdomain

/** [forms.SubmitFormDomainBody] under the name the forms storage takes it: the user's answers to one form. */
open class FormSubmission(eventId: Int, componentId: Int, formResponses: Map<String, String>, formId: Int) :
    forms.SubmitFormDomainBody(eventId, componentId, formResponses, formId)
