package cn

/** [formdomain.FormRequest] under the name the form screen builds it. */
open class FormRequest(id: Int) : formdomain.FormRequest(id)
