package com.quaderel.app.ui.event.admin

/** The admin panel's screen state; the panel shows the same two buttons in every state. */
sealed class AdminPanelUIModel
