/*
 * Shows one free-text quiz answer as an inflated input field and turns its edits into
 * QuizAnswerEvent values tagged with the answer id. setupQuizAnswer must run first: it stores the
 * id and colors, restores any earlier response, and builds onAnswerTextChangeObservable. A
 * non-empty field is drawn in the event's main color and marked active, while resetStyle empties
 * the text and returns to the default look. submitAnswer and getQuizResponse work from that state.
 */
package com.quaderel.app.ui.widget.quiz

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import kotlinx.android.synthetic.main.layout_quiz_answer_edit_text.view.*
import quizanswer.QuizAnswerView
import quiz.QuizAnswer
import quizmodel.QuizAnswerEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import textevents.textChanges
import java.util.concurrent.TimeUnit

class QuizAnswerEditTextView : ConstraintLayout, QuizAnswerView {
  companion object {

    const val INITIAL_STATE = 0
  }

  /**
   * Rebuilt by each setupQuizAnswer call; because it is lateinit, reading it before the first call
   * throws.
   */
  lateinit var onAnswerTextChangeObservable: Observable<QuizAnswerEvent>
  /**
   * True while the field is drawn highlighted; highlight sets it and resetStyle clears it.
   */
  private var isActive = false
  private lateinit var _eventColors: EventColorsDomainModel
  /**
   * -1 means no answer is bound yet, and getQuizAnswerID refuses to return it.
   */
  private var quizAnswerId = -1

  constructor(context: Context) : super(context) {
    View.inflate(this.context, R.layout.layout_quiz_answer_edit_text, this)
  }

  override fun submitAnswer() {
    // Only an active field is reset, and resetStyle also empties its text, so submitting leaves a
    // blank, unhighlighted field.
    if (isActive) {
      resetStyle()
    }
  }

  override fun getQuizAnswerID(): Int {
    if (quizAnswerId == -1) {
      // error throws IllegalStateException, so callers must bind the view before asking for its
      // id.
      error("Quiz Answer ID is not set up.")
    }

    return quizAnswerId
  }

  override fun getQuizResponse(): QuizAnswerEvent? {
    val answer = quiz_answer_text_edit_text.text.toString()

    // Whitespace-only input such as "  " counts as no response and yields null.
    if (!answer.isBlank()) {
      return QuizAnswerEvent(
        quizAnswerId,
        answer
      )
    }

    return null
  }

  fun highlight() {
    isActive = true

    // Needs _eventColors from setupQuizAnswer; Color.parseColor throws IllegalArgumentException on
    // a color string it cannot parse.
    val quizAnswerColor = Color.parseColor(_eventColors.mainColor)
    val quizAnswerTextColor = Color.parseColor(_eventColors.mainTextColor)
    // The layout's background must be a GradientDrawable, or this cast throws.
    val quizResponseRadiusBackground = quiz_answer_text_background_view.background as GradientDrawable

    // Alpha 100 of 255 gives the fill about 39% opacity of the main color, while the stroke frame
    // behind it gets the full color.
    quizResponseRadiusBackground.setColor(ColorUtils.setAlphaComponent(quizAnswerColor, 100))
    quiz_answer_text_stroke_frame_layout.setBackgroundColor(quizAnswerColor)
    quiz_answer_text_edit_text.setTypeface(null, Typeface.BOLD)
    quiz_answer_text_edit_text.setTextColor(quizAnswerTextColor)
  }

  /** [setupQuizAnswer] under the name the question screen calls. */
  fun bind(quizAnswer: QuizAnswer, quizResponse: QuizAnswerEvent?, eventColors: EventColorsDomainModel) =
    setupQuizAnswer(quizAnswer, quizResponse, eventColors)

  fun setupQuizAnswer(
    quizAnswer: QuizAnswer,
    quizResponse: QuizAnswerEvent?,
    eventColors: EventColorsDomainModel
  ) {
    // Colors and id are stored before the style calls below, since highlight reads the colors and
    // the mapped events read the id.
    _eventColors = eventColors
    quizAnswerId = quizAnswer.id

    if (quizResponse == null) {
      resetStyle()
    } else {
      setText(quizResponse.text)
      highlight()
    }

    // The chain is cold: nothing below runs, including the highlight toggling, until a caller
    // subscribes.
    onAnswerTextChangeObservable = quiz_answer_text_edit_text.textChanges()
      .skipInitialValue()
      .debounce(TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .map {
        // quizAnswerId is read when each event is mapped, not when the chain is built.
        QuizAnswerEvent(
          quizAnswerId,
          it.view.text.toString()
        )
      }
      .doOnNext {
        // Highlight and keep answer active if it is not empty
        if (!it.text.isNullOrEmpty()) {
          highlight()
        } else {
          // Clearing the text by hand resets the style; resetStyle leaves the empty field as it
          // is, so no further change event follows.
          resetStyle()
        }
      }
  }

  fun resetStyle() {
    isActive = false

    // The guard skips setText when the field is already empty.
    if (!quiz_answer_text_edit_text.text.isNullOrEmpty()) {
      quiz_answer_text_edit_text.setText("")
    }

    val quizAnswerRadiusBackground = quiz_answer_text_background_view.background as GradientDrawable

    // Restores the default fill, a transparent stroke frame, normal weight and the secondary text
    // color, undoing each change highlight makes.
    quizAnswerRadiusBackground.setColor(ContextCompat.getColor(quiz_answer_text_background_view.context, R.color.white_100))
    quiz_answer_text_stroke_frame_layout.setBackgroundColor(ContextCompat.getColor(quiz_answer_text_stroke_frame_layout.context!!, R.color.transparent))
    quiz_answer_text_edit_text.setTypeface(null, Typeface.NORMAL)
    quiz_answer_text_edit_text.setTextColor(ContextCompat.getColor(quiz_answer_text_edit_text.context!!, R.color.text_secondary))
  }

  fun setText(answer: String?) {
    // Null or empty answers leave the current text untouched.
    if (!answer.isNullOrEmpty()) {
      quiz_answer_text_edit_text.setText("")
      quiz_answer_text_edit_text.append(answer)
    }
  }
}
