package com.quaderel.app.ui.event.bralavo.thread

import callbacks.ClickCallback

/**
 * Called once the thread's attachment image is in (or failed): starts the screen's postponed
 * enter transition, which waits for the image when the thread has one.
 */
class BralaVoThreadFragmentSetupWithThread1(private val fragment: BralaVoThreadFragment) : ClickCallback {
    override fun invoke(): Any {
        fragment.startPostponedEnterTransition()
        return Unit
    }
}
