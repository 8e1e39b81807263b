/*
 * Shows one quiz answer as a tappable card whose check mark is revealed or hidden by a circular
 * animation, coloured from the event's palette. bind sets the colours and answer id and draws the
 * starting state. Each card tap flips isChecked through toggle, restyles the card, then reports
 * the new state to the CheckboxListener. getQuizResponse turns the checked state into a
 * QuizAnswerEvent.
 */
package app.quiz3

import android.content.Context
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import animation.FadeAnimatorListener
import quiz.QuizAnswerEvent
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import java.util.LinkedHashMap

/**
 * Checkbox implementation for [QuizAnswer]
 */
class QuizAnswerCheckboxView(context: Context) : ConstraintLayout(context), QuizAnswer {

    // Local vars
    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * Both style methods read this, so calling toggle, applyCheckedStyle or applyUncheckedStyle
     * before bind throws UninitializedPropertyAccessException.
     */
    lateinit var _eventColors: EventColorsDomainModel
    private var checkedChangeListener: CheckboxListener? = null
    /** The question screen told of this answer's changes (set by setOnCheckedChangeListener); nobody before that. */
    val _hostCallback: HostCallback
        get() = checkedChangeListener ?: HostCallback.NONE
    // -1 while no answer id has been set
    var quizAnswerId: Int = -1
    internal var isChecked = false

    // Overrides
    override fun getQuizAnswerID(): Int {
        // Throws IllegalStateException until bind has stored a real answer id.
        check(quizAnswerId != -1) { "Quiz Answer ID is not set up." }
        return quizAnswerId
    }

    fun getQuizResponse() : QuizAnswerEvent? {
        // Only a checked answer yields an event, carrying this answer's id and a null second
        // argument; an unchecked one yields null.
        val postResponse = if (isChecked) QuizAnswerEvent(quizAnswerId, null) else null
        return postResponse
    }

    override fun submitAnswer() {
        // A checked answer is unchecked with the reverse animation, and an unchecked one is left
        // alone. Unlike a card tap, this does not notify the listener.
        if (isChecked) {
            toggle()
        }
    }

    init {
        inflate(context, R.layout.layout_quiz_answer_checkbox, this)

        // The check mark starts invisible; the reveal animation and the checked style make it
        // visible.
        getCachedView<ImageView>(R.id.quiz_answer_checkbox_checked_box_button).alpha = 0.0f
        getCachedView<CardView>(R.id.quiz_answer_checkbox_card_view).setOnClickListener {
            toggle()
            // This runs after toggle, so the listener receives the state the tap just produced.
            checkedChangeListener?.onCheckedChanged(quizAnswerId, isChecked)
        }
    }

    /**
     * Finds a child view by id, caching it after the first lookup
     */
    fun <T : View> getCachedView(id: Int): T {
        // Only found views are cached, so an id missing from the layout is searched for again on
        // every call.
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

    fun toggle() {
        isChecked = !isChecked

        val view = getCachedView<ImageView>(R.id.quiz_answer_checkbox_checked_box_button)

        // Centre of the check mark in its own coordinates; for width=40 the centre x is 20.
        val cx = view.width / 2
        val cy = view.height / 2
        // The radius is the larger side, which always reaches the corners from the centre: for a
        // 40x30 view it is 40, while the farthest corner is sqrt(20²+15²) = 25 away.
        val finalRadius = Math.max(view.width, view.height).toFloat()

        // isChecked has already been flipped, so a newly checked box grows its circle from 0 to
        // finalRadius, and a newly unchecked one shrinks it back to 0.
        val anim = if (isChecked) {
            // checked
            ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, finalRadius)
        } else {
            // unchecked
            ViewAnimationUtils.createCircularReveal(view, cx, cy, finalRadius, 0f)
        }

        anim.duration = 300
        anim.interpolator = AccelerateInterpolator()
        anim.addListener(FadeAnimatorListener(isChecked, view, 0))
        anim.addListener(FadeAnimatorListener(view, isChecked, 1))
        anim.start()

        if (isChecked) {
            applyCheckedStyle()
        } else {
            applyUncheckedStyle()
        }
    }

    fun applyCheckedStyle() {
        isChecked = true

        val color = Color.parseColor(_eventColors.primaryColor)
        val contrastColor = Color.parseColor(_eventColors.textOnPrimaryColor)

        val view = getCachedView<ImageView>(R.id.quiz_answer_checkbox_checked_box_button)
        // The multiplier 0xFFFFFFFF - color, cut to Int, is the bitwise inverse of color, so each
        // channel maps white to white and black to the primary colour. With a colour channel of
        // 0x21 the multiplier is 0xDE: white gives 0xDE + 0x21 = 0xFF and black gives 0x21.
        view.setColorFilter(LightingColorFilter((0xFFFFFFFF - color).toInt(), color))
        view.alpha = 1.0f

        val backgroundView = getCachedView<View>(R.id.quiz_answer_checkbox_background_view)
        // mutate keeps the new fill from being shared with other views that use the same drawable.
        // The cast throws ClassCastException if the layout background is not a GradientDrawable.
        backgroundView.background.mutate().let {
            val background = (it as GradientDrawable)
            background.setColor(ColorUtils.setAlphaComponent(color, 100))
        }

        val strokeFrameLayout = getCachedView<FrameLayout>(R.id.quiz_answer_checkbox_stroke_frame_layout)
        strokeFrameLayout.setBackgroundColor(color)
        val textView = getCachedView<TextView>(R.id.quiz_answer_checkbox_text_view)
        textView.setTypeface(null, Typeface.BOLD)
        textView.setTextColor(contrastColor)
    }

    fun applyUncheckedStyle() {
        isChecked = false

        val view = getCachedView<ImageView>(R.id.quiz_answer_checkbox_checked_box_button)
        view.alpha = 0.0f

        val backgroundView = getCachedView<View>(R.id.quiz_answer_checkbox_background_view)
        backgroundView.background.let {
            val background = (it as GradientDrawable)
            background.setColor(ContextCompat.getColor(backgroundView.context, R.color.white_100))
        }

        val strokeFrameLayout = getCachedView<FrameLayout>(R.id.quiz_answer_checkbox_stroke_frame_layout)
        strokeFrameLayout.setBackgroundColor(ContextCompat.getColor(strokeFrameLayout.context, R.color.transparent))
        val textView = getCachedView<TextView>(R.id.quiz_answer_checkbox_text_view)
        textView.setTypeface(null, Typeface.NORMAL)
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.text_secondary))
    }

    /**
     * Shows [quizAnswer] in the event's colours, checked when the user already chose it
     * ([quizAnswerEvent] not null). Colours and id are set first because the style methods read them.
     */
    fun bind(quizAnswer: quiz.QuizAnswer, quizAnswerEvent: QuizAnswerEvent?, eventColors: EventColorsDomainModel) {
        this._eventColors = eventColors
        this.quizAnswerId = quizAnswer.id
        setText(quizAnswer.text)
        if (quizAnswerEvent != null) {
            isChecked = true
            getCachedView<ImageView>(R.id.quiz_answer_checkbox_checked_box_button).alpha = 1.0f
            applyCheckedStyle()
        } else {
            applyUncheckedStyle()
        }
    }

    /**
     * Set a listener for checked changes
     */
    fun setOnCheckedChangeListener(listener: CheckboxListener) {
        // This replaces any earlier listener; only one is kept.
        this.checkedChangeListener = listener
    }

    /**
     * Set text to be displayed next to the checkbox
     */
    fun setText(text: String?) {
        // Null or empty text keeps whatever the view already showed, so a reused view keeps the
        // previous answer's label.
        if (text.isNullOrEmpty()) {
            return
        }

        val textView = getCachedView<TextView>(R.id.quiz_answer_checkbox_text_view)
        textView.text = text
    }
}
