package helpers

import android.content.Context
import androidx.transition.Transition

/** Runs [onEnd] once the transition has ended. */
fun Transition.addTransitionListener(onEnd: () -> Unit): Transition =
    addListener(object : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) = Unit

        override fun onTransitionEnd(transition: Transition) = onEnd()

        override fun onTransitionCancel(transition: Transition) = Unit

        override fun onTransitionPause(transition: Transition) = Unit

        override fun onTransitionResume(transition: Transition) = Unit
    })

/** Opens the mail app to report a post, with [subject] filled in (links.ExternalLinkUtils.sendEmail). */
fun Context.sendReportEmail(subject: String) = links.ExternalLinkUtils.sendEmail(this, subject)
