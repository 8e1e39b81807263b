package ui.taxi

/**
 * The screen behind the taxi orders list (TaxiFragment): the adapter hands it to each row's cancel
 * button, whose click (app.agenda.grid.ClickDispatcher, case 22) asks its view model to cancel.
 */
interface TaxiView
