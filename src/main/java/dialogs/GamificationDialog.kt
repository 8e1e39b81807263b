package dialogs

/** The gamification popups' dialog (app.login.GamificationDialog) under the name the friend popup imports. */
typealias GamificationDialog = app.login.GamificationDialog
