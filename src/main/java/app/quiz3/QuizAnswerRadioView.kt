/*
 * Shows one quiz answer as a card with a RadioButton, coloured from the event's palette. Taps on
 * the card or the button only ever check the answer; the RadioButton's own checked-change listener
 * then applies the matching style and reports the change to the RadioListener. Both style methods
 * also set the RadioButton, so any call that changes its state, including bindQuizAnswer and
 * submitAnswer, passes through that listener and notifies the RadioListener too.
 */
package app.quiz3

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import quiz.QuizAnswerEvent
import app.quiz.model.QuizAnswerModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.util.LinkedHashMap

/**
 * Radio implementation for [QuizAnswer]
 */
class QuizAnswerRadioView(context: Context) : ConstraintLayout(context), QuizAnswer {

    // Local vars
    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * bindQuizAnswer must set this before either style method runs, since both parse colours from
     * it.
     */
    lateinit var _eventColors: EventColorsDomainModel
    @JvmField var checkedChangeListener: RadioListener? = null
    // -1 while no answer id has been set
    @JvmField var quizAnswerId: Int = -1
    @JvmField var isChecked = false

    // Overrides
    override fun getQuizAnswerID(): Int {
        check(quizAnswerId != -1) { "Quiz Answer ID is not set up." }
        return quizAnswerId
    }

    fun getQuizResponse() : QuizAnswerEvent? {
        // Yields an event with this answer's id only while checked; otherwise it returns null.
        val postResponse = if (isChecked) QuizAnswerEvent(quizAnswerId, null) else null
        return postResponse
    }

    override fun submitAnswer() {
        if (isChecked) {
            // Inside this branch isChecked is true, so applyUncheckedStyle runs; it unchecks the
            // RadioButton, whose listener re-runs the unchecked style and reports false to the
            // RadioListener.
            if (isChecked) applyUncheckedStyle() else applyCheckedStyle()
        }
    }

    init {
        inflate(context, R.layout.layout_quiz_answer_radio, this)

        // The lambda's isChecked is the button's new state and shadows the field. CompoundButton
        // fires this only on a real change, so the nested set inside the style methods does not
        // loop.
        getCachedView<RadioButton>(R.id.quiz_answer_radio_radio).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                applyCheckedStyle()
            } else {
                applyUncheckedStyle()
            }
            checkedChangeListener?.onCheckedChanged(quizAnswerId, isChecked)
        }

        getCachedView<RadioButton>(R.id.quiz_answer_radio_radio).setOnClickListener {
            // This checks the button only when the field says unchecked; a tap on an already
            // checked answer changes nothing.
            if (!isChecked) getCachedView<RadioButton>(R.id.quiz_answer_radio_radio).isChecked = true
        }

        getCachedView<CardView>(R.id.quiz_answer_radio_card_view).setOnClickListener {
            if (!isChecked) getCachedView<RadioButton>(R.id.quiz_answer_radio_radio).isChecked = true
        }
    }

    /**
     * Finds a child view by id, caching it after the first lookup
     */
    fun <T : View> getCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        @Suppress("UNCHECKED_CAST")
        return view as T
    }

    /**
     * The RadioListener is notified here as well whenever the RadioButton's state changes, because
     * the style methods set it; a listener registered after this call misses that notification.
     */
    fun bindQuizAnswer(quizAnswer: QuizAnswerModel, quizAnswerEvent: QuizAnswerEvent?, eventColors: EventColorsDomainModel) {
        this._eventColors = eventColors
        this.quizAnswerId = quizAnswer.id
        setText(quizAnswer.text)

        // set from quizAnswerResponse
        if (quizAnswerEvent == null) {
            applyUncheckedStyle()
        } else {
            applyCheckedStyle()
        }
    }

    fun setOnCheckedChangeListener(listener: RadioListener) {
        this.checkedChangeListener = listener
    }

    fun applyCheckedStyle() {
        isChecked = true

        val color = Color.parseColor(_eventColors.primaryColor)
        val contrastColor = Color.parseColor(_eventColors.textOnPrimaryColor)

        // Setting the button before the rest of the style fires the checked-change listener when
        // the state changes. That runs this whole method once more, nested, and notifies the
        // RadioListener before the outer call finishes.
        getCachedView<RadioButton>(R.id.quiz_answer_radio_radio) .isChecked = true
        val backgroundView = getCachedView<View>(R.id.quiz_answer_radio_background_view)
        backgroundView.background.mutate().let {
            val background = (it as GradientDrawable)
            // mutate keeps this tint from reaching other views that share the drawable; alpha 100
            // of 255 is about 39% opacity.
            background.setColor(ColorUtils.setAlphaComponent(color, 100))
        }

        val strokeFrameLayout = getCachedView<FrameLayout>(R.id.quiz_answer_radio_stroke_frame_layout)
        strokeFrameLayout.setBackgroundColor(color)
        val textView = getCachedView<TextView>(R.id.quiz_answer_radio_text_view)
        textView.setTypeface(null, Typeface.BOLD)
        textView.setTextColor(contrastColor)

        // The button takes the same contrast colour as the text.
        getCachedView<RadioButton>(R.id.quiz_answer_radio_radio).buttonTintList = ColorStateList.valueOf(contrastColor)
    }

    fun applyUncheckedStyle() {
        isChecked = false

        // As in applyCheckedStyle, this fires the checked-change listener when the button was
        // checked, re-entering this method.
        getCachedView<RadioButton>(R.id.quiz_answer_radio_radio).isChecked = false
        val backgroundView = getCachedView<View>(R.id.quiz_answer_radio_background_view)
        backgroundView.background.let {
            val background = (it as GradientDrawable)
            background.setColor(ContextCompat.getColor(backgroundView.context, R.color.white_100))
        }

        val strokeFrameLayout = getCachedView<FrameLayout>(R.id.quiz_answer_radio_stroke_frame_layout)
        strokeFrameLayout.setBackgroundColor(ContextCompat.getColor(strokeFrameLayout.context, R.color.transparent))
        val textView = getCachedView<TextView>(R.id.quiz_answer_radio_text_view)
        textView.setTypeface(null, Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_secondary))

        val radioButton = getCachedView<RadioButton>(R.id.quiz_answer_radio_radio)
        radioButton.buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(radioButton.context, R.color.text_secondary))
    }

    private fun setText(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }

        // Null or empty text leaves the previous label in place.
        val textView = getCachedView<TextView>(R.id.quiz_answer_radio_text_view)
        textView.text = text
    }

    companion object {
        /** The view code the checked-change dispatcher reads (none is used). */
        const val DEFAULT_VALUE = 0
    }
}
