package com.quaderel.domain.agenda.rating.model

/** One answer of a session rating's question (hl.AgendaSessionRatingAnswer) under the name the closed question uses. */
typealias AgendaSessionRatingAnswerDomainModel = hl.AgendaSessionRatingAnswer

/** An answer of a closed rating question as the question shows it: chosen or not. */
sealed class DorvoRioAnswer(@JvmField val ratingAnswer: AgendaSessionRatingAnswerDomainModel)

/** A chosen answer. */
class SelectedDorvoRioAnswer(ratingAnswer: AgendaSessionRatingAnswerDomainModel) : DorvoRioAnswer(ratingAnswer)

/** An answer that is not chosen. */
class UnselectedDorvoRioAnswer(ratingAnswer: AgendaSessionRatingAnswerDomainModel) : DorvoRioAnswer(ratingAnswer)
