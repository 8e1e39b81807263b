package app.quiz3

/**
 * The quiz question screen as the host of its answer views: told when the user checks or unchecks
 * the answer with [quizAnswerId].
 */
interface HostCallback {
    fun onCheckedChanged(quizAnswerId: Int, isChecked: Boolean)

    /** The same news under the name the answer views' click listener uses. */
    fun updateAnswer(quizAnswerId: Int, isChecked: Boolean) = onCheckedChanged(quizAnswerId, isChecked)

    companion object {
        /** No host: the changes are told to nobody. */
        @JvmField
        val NONE: HostCallback = object : HostCallback {
            override fun onCheckedChanged(quizAnswerId: Int, isChecked: Boolean) {}
        }
    }
}

/** The radio answer view's listener (the question screen, a [HostCallback]). */
typealias RadioListener = HostCallback

/** The checkbox answer view's listener (the question screen, a [HostCallback]). */
typealias CheckboxListener = HostCallback
