package progress

/**
 * The meeting screen's name for client.ClientModule(screen, indicator, loading): the progress
 * indicator shown while the view model's loading state says loading.
 */
typealias ScreenTimeTrackerNamed = client.ClientModule
