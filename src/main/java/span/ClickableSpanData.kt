package span

/** The clickable part of a text (one class, app.layout.listeners.ClickableSpanData). */
typealias ClickableSpanData = app.layout.listeners.ClickableSpanData
