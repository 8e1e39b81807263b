package spans

/** A clickable part of a text under the dashboard's name (one class, app.layout.listeners.ClickableSpanData). */
typealias ClickableSubstring = app.layout.listeners.ClickableSpanData
