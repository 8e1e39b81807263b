package cn

/** [formdomain.FormListRequest] under the name the forms list builds it. */
open class FormsQuery(eventId: Int, componentId: Int) : formdomain.FormListRequest(eventId, componentId)
