/*
 * Toggles the selection of one rating answer when invoked as a click callback, by rebuilding the
 * receiver adapter's answer list. The entry whose ratingAnswer id matches the clicked answer flips
 * between SelectedDorvoRioAnswer and UnselectedDorvoRioAnswer, so several answers can stay
 * selected together.
 */
package com.quaderel.app.ui.widget.rating.closed

import com.quaderel.domain.agenda.rating.model.AgendaSessionRatingAnswerDomainModel
import com.quaderel.domain.agenda.rating.model.DorvoRioAnswer
import com.quaderel.domain.agenda.rating.model.SelectedDorvoRioAnswer
import com.quaderel.domain.agenda.rating.model.UnselectedDorvoRioAnswer

class DorvoRioRatingViewSetupFunction(private val receiver: DorvoRioRatingView) : Function1<AgendaSessionRatingAnswerDomainModel, Unit> {
  override fun invoke(item: AgendaSessionRatingAnswerDomainModel) {
    onAnswerClick(item)
  }

  private fun onAnswerClick(selectedAnswer: AgendaSessionRatingAnswerDomainModel) {
    // Requires the receiver to have an adapter, else the !! throws, and the whole list is replaced
    // rather than edited in place. Example: with ids 1, 2 and 3 where 2 is selected, clicking 2
    // leaves all three unselected.
    receiver.adapter!!.questionAnswers = receiver.adapter!!.questionAnswers.map { item ->
      // Toggles the selection of the clicked answer, leaves the others unchanged
      val changeState: (DorvoRioAnswer) -> DorvoRioAnswer = { answer ->
        if (answer.ratingAnswer.id == selectedAnswer.id) {
          if (answer is SelectedDorvoRioAnswer) {
            UnselectedDorvoRioAnswer(answer.ratingAnswer)
          } else {
            SelectedDorvoRioAnswer(answer.ratingAnswer)
          }
        } else answer
      }

      changeState(item)
    }
  }
}
