package elroro

/** The photo screen's state ([PhotoState]) under the name the screen takes it. */
typealias PhotoUIModel = PhotoState
