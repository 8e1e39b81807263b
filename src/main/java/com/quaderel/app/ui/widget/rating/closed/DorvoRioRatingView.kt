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
import hl.AgendaSessionRating

/**
 * A closed question of a session's rating: its title and one button per answer (in the answers'
 * order). A tap chooses or unchooses that answer; chosen answers are drawn in the event's colours.
 * The response lists the chosen answers' ids (empty when none is chosen, so it is not sent).
 */
class DorvoRioRatingView(context: Context) : LinearLayout(context), ResponseProvider {

    private var question: AgendaSessionRating? = null
    private var agendaId: Int = -1
    private var eventColors: EventColorsDomainModel? = null

    /** The ids of the chosen answers, in the order they were chosen. */
    val chosenAnswerIds = linkedSetOf<Int>()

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
        chosenAnswerIds.clear()
        rating.rating?.answerIds?.let { chosenAnswerIds.addAll(it) }
        removeViews(1, childCount - 1)
        rating.answers.orEmpty().sortedBy { it.order }.forEach { answer ->
            val row = LayoutInflater.from(context).inflate(R.layout.item_closed_question_rating, this, false)
            val button = row.findViewById<MaterialButton>(R.id.item_closed_question_button)
            button.text = answer.text
            button.setOnClickListener {
                if (!chosenAnswerIds.remove(answer.id)) {
                    chosenAnswerIds.add(answer.id)
                }
                paint(button, answer.id in chosenAnswerIds)
            }
            paint(button, answer.id in chosenAnswerIds)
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
        return ApiResponse(-1, rating.id, agendaId, null, chosenAnswerIds.toList())
    }
}
