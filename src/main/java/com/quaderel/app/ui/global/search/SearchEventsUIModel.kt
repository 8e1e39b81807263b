package com.quaderel.app.ui.global.search

/** The events found by a search (app.search.SearchEventsUiModel) under the name the search's paging imports. */
typealias SearchEventsUIModel = app.search.SearchEventsUiModel
