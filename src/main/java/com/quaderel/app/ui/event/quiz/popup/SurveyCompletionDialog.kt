package com.quaderel.app.ui.event.quiz.popup

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.toColorInt
import androidx.navigation.fragment.navArgs
import app.facebook.DispatchingClickListener
import app.navargs.SurveyCompletionDialogArgs
import app.ui.animation.AnimationCallbackHandler
import app.ui.dialog.DismissableDialogFragment
import com.google.android.material.button.MaterialButton
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.kongresmeblarstwa.R

/**
 * Popup shown when a survey has been submitted: thanks the user. Done, or a touch outside,
 * fades it out and goes back to the quiz list.
 */
class SurveyCompletionDialog : DismissableDialogFragment() {

    private val args by navArgs<SurveyCompletionDialogArgs>()

    override val viewTag: ViewTag
        get() = ViewTag.SurveyQuizCompletionPopupViewTag

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.popup_survey_completion, container, false)

    override fun setupView() {
        val view = requireView()
        view.findViewById<TextView>(R.id.popup_survey_completion_title_text_view).setText(R.string.survey_completion_title)
        view.findViewById<TextView>(R.id.popup_survey_completion_text_view).setText(R.string.survey_completion_text)
        view.findViewById<MaterialButton>(R.id.popup_survey_completion_done_button).apply {
            args.eventColors?.let {
                backgroundTintList = ColorStateList.valueOf(it.primaryColor.toColorInt())
                setTextColor(it.textColor.toColorInt())
            }
            // Action 21 of the screens' click dispatcher closes this popup (R0).
            setOnClickListener(DispatchingClickListener(this@SurveyCompletionDialog, 21))
        }
    }

    /** Done (action 21 of the click dispatcher) closes the popup as a touch outside does: back to the quiz list. */
    override fun R0() = dismissWithAnimation()

    // A touch outside the card fades the popup out.
    override fun handleOutsideTouch(event: MotionEvent): Boolean {
        val bounds = Rect()
        requireView().findViewById<CardView>(R.id.popup_survey_completion_card_view).getGlobalVisibleRect(bounds)
        return if (!bounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
            dismissWithAnimation()
            true
        } else {
            false
        }
    }

    override fun dismissWithAnimation() {
        if (!isDismissing.getAndSet(true)) {
            val window = dialog!!.window!!
            // Kind 5 of the animation callback goes back to the quiz list once the fade ends.
            ObjectAnimator.ofPropertyValuesHolder(window.decorView, PropertyValuesHolder.ofFloat("alpha", 1f, 0f)).apply {
                addListener(AnimationCallbackHandler(this@SurveyCompletionDialog, 5))
                duration = 500L
                start()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
