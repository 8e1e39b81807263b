package layouthandler

/** app.ui.onboarding.OnGlobalLayoutHandler under the meeting screen's name (kind 1 focuses a text field once laid out). */
typealias GlobalLayoutHandler = app.ui.onboarding.OnGlobalLayoutHandler
