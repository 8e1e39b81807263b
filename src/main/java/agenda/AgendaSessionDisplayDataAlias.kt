package agenda

/** The same class as app.data.model.AgendaSessionDisplayData (one class under two names). */
typealias AgendaSessionDisplayData = app.data.model.AgendaSessionDisplayData
