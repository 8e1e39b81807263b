package sessionrating

/** The session rating screen's view model, as the screen names it. */
typealias SessionRatingViewModel = app.di.factory.AgendaSessionRatingViewModel
