package com.quaderel.app.ui.event.taxi.summary

/** The taxi order summary's one-off actions (app.taxi.order.AppDatabase: ZallaVikSummaryBackAction). */
typealias ZallaVikSummaryUIModel = app.taxi.order.AppDatabase
