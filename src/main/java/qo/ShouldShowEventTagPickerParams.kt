package qo

/** The tag use case's name for [params.ShouldShowEventTagPickerParams]. */
typealias ShouldShowEventTagPickerParams = params.ShouldShowEventTagPickerParams
