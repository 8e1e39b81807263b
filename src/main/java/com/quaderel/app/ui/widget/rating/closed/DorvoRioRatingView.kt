package com.quaderel.app.ui.widget.rating.closed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.ResponseProvider
import app.response.ApiResponse
import com.google.android.material.button.MaterialButton
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.quaderel.domain.agenda.rating.model.DorvoRioAnswer
import com.quaderel.domain.agenda.rating.model.SelectedDorvoRioAnswer
import com.quaderel.domain.agenda.rating.model.UnselectedDorvoRioAnswer
import hl.AgendaSessionRating

/**
 * A closed question of a session's rating: its title and one button per answer (in the answers'
 * order). A tap chooses or unchooses that answer (DorvoRioRatingViewSetupFunction); chosen answers
 * are drawn in the event's colours. The response lists the chosen answers' ids (empty when none is
 * chosen, so it is not sent).
 */
class DorvoRioRatingView(context: Context) : LinearLayout(context), ResponseProvider {

    private var question: AgendaSessionRating? = null
    private var agendaId: Int = -1
    private var eventColors: EventColorsDomainModel? = null

    /** The question's answers, each chosen or not; the view draws them again whenever they change. */
    var adapter: DorvoRioAnswersAdapter? = null

    private val titleView = TextView(context)

    init {
        orientation = VERTICAL
        addView(titleView)
    }

    /** Shows [rating] of the agenda component [agendaId] in [colors], with my earlier answer chosen. */
    fun asReady(rating: AgendaSessionRating, agendaId: Int, colors: EventColorsDomainModel) {
        question = rating
        this.agendaId = agendaId
        eventColors = colors
        titleView.text = rating.title
        val chosen = rating.rating?.answerIds.orEmpty()
        adapter = DorvoRioAnswersAdapter(::showAnswers).apply {
            questionAnswers = rating.answers.orEmpty().sortedBy { it.order }.map {
                if (it.id in chosen) SelectedDorvoRioAnswer(it) else UnselectedDorvoRioAnswer(it)
            }
        }
    }

    private fun showAnswers(answers: List<DorvoRioAnswer>) {
        removeViews(1, childCount - 1)
        answers.forEach { answer ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_closed_question_rating, this, false)
            val button = row.findViewById<MaterialButton>(R.id.item_closed_question_button)
            button.text = answer.ratingAnswer.text
            button.setOnClickListener { DorvoRioRatingViewSetupFunction(this).invoke(answer.ratingAnswer) }
            paint(button, answer is SelectedDorvoRioAnswer)
            addView(row)
        }
    }

    private fun paint(button: MaterialButton, chosen: Boolean) {
        val colors = eventColors ?: return
        if (chosen) {
            button.backgroundTintList = ColorStateList.valueOf(Color.parseColor(colors.accentColor))
            button.setTextColor(Color.parseColor(colors.accentTextColor))
            button.setTypeface(null, Typeface.BOLD)
            button.strokeColor = ColorStateList.valueOf(Color.parseColor(colors.primaryColor))
        } else {
            button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white_100))
            button.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            button.setTypeface(null, Typeface.NORMAL)
            button.strokeColor = ColorStateList.valueOf(Color.TRANSPARENT)
        }
    }

    override fun getResponse(): ApiResponse? {
        val rating = question ?: return null
        val chosen = adapter?.questionAnswers.orEmpty().filterIsInstance<SelectedDorvoRioAnswer>().map { it.ratingAnswer.id }
        return ApiResponse(-1, rating.id, agendaId, null, chosen)
    }
}

/** The closed question's answers; setting them hands them to [onChange] (the view draws them). */
class DorvoRioAnswersAdapter(private val onChange: (List<DorvoRioAnswer>) -> Unit) {
    var questionAnswers: List<DorvoRioAnswer> = emptyList()
        set(value) {
            field = value
            onChange(value)
        }
}
