/*
 * Notice shown after a question has been sent for moderation, styled with the event colors passed
 * in its arguments. The done button and any touch outside the card both go through
 * animateExitAndDismiss. An atomic flag there lets only the first call start the fade, which runs
 * on the window's decor view for 500 ms.
 */
package com.quaderel.app.ui.event.agenda.session.discussion.question

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.ui.animation.AnimationCallbackHandler
import app.ui.dialog.DismissableDialogFragment
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R
import kotlinx.android.synthetic.main.popup_session_discussion_question_moderation.*
import app.navigation.discussion.AddDiscussionQuestionModerationDialogArgs

class AddDiscussionQuestionModerationDialog : DismissableDialogFragment() {

    override val viewTag: ViewTag
        get() = ViewTag.AgendaAlreNorModerationPopupViewTag

    /**
     * Carries the event colors that the question screen passes in its moderation action.
     */
    private val navArgs by navArgs<AddDiscussionQuestionModerationDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.popup_session_discussion_question_moderation, container, false)

    override fun animateExitAndDismiss() {
        // getAndSet returns the previous value, so only the first call sees false and starts the
        // fade; later taps during the fade do nothing.
        if (!isDismissing.getAndSet(true)) {
            ObjectAnimator.ofPropertyValuesHolder(
                dialog!!.window!!.decorView,
                PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f)
            ).apply {
                addListener(AnimationCallbackHandler(this@AddDiscussionQuestionModerationDialog, 1))
                duration = 500
            }.start()
        }
    }

    // A touch outside the card dismisses the dialog and is consumed.
    override fun handleTouchEvent(event: MotionEvent) =
        Rect().apply {
            // Both the visible rect and rawX/rawY are in screen coordinates; with the card
            // spanning x 100 to 500, a touch at x 50 is outside, returns true and dismisses.
            popup_question_moderation_card_view.getGlobalVisibleRect(this)
        }.contains(event.rawX.toInt(), event.rawY.toInt()).not().also {
            if (it) animateExitAndDismiss()
        }

    override fun setupViews() {
        val eventColors = navArgs.eventColors
        val primaryColor = Color.parseColor(eventColors.primaryColor)
        val textColor = Color.parseColor(eventColors.textColor)

        // With MULTIPLY, white pixels take the primary color and black pixels stay black.
        popup_question_moderation_qr_image_view.setColorFilter(
            primaryColor,
            PorterDuff.Mode.MULTIPLY
        )

        popup_question_moderation_done_button.apply {
            backgroundTintList = ColorStateList.valueOf(primaryColor)
            setTextColor(textColor)
            setOnClickListener {
                animateExitAndDismiss()
            }
        }
    }

    companion object {
        /** Read by the click dispatcher only to make sure this class is initialised. */
        @JvmField
        val defaultValue: Int = 0
    }
}
