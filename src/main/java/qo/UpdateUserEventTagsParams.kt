package qo

/** The tag use case's name for [params.UpdateUserEventTagsParams]. */
typealias UpdateUserEventTagsParams = params.UpdateUserEventTagsParams
