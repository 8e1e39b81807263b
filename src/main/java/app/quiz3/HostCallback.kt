package app.quiz3

/**
 * The quiz question screen as the host of its answer views: told when the user checks or unchecks
 * the answer with [quizAnswerId].
 */
interface HostCallback {
    fun onCheckedChanged(quizAnswerId: Int, isChecked: Boolean)
}

/** The radio answer view's listener (the question screen, a [HostCallback]). */
typealias RadioListener = HostCallback

/** The checkbox answer view's listener (the question screen, a [HostCallback]). */
typealias CheckboxListener = HostCallback
