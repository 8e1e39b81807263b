package com.quaderel.app.ui.event.forms.response

/** A state of the form screen (gc.EmptyFormResponse once the form was sent). */
typealias FormResponseUIModel = gc.FormResponseBase
