package app.layout.listeners

/** One clickable part of a text: the substring and what a click on it does. */
class ClickableSpanData(@JvmField val text: String, @JvmField val onClick: () -> Unit)
