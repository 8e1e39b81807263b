package views

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.layout.listeners.ClickableSpanData
import com.quaderel.app.ui.global.authorize.register.TIME_DEBOUNCE_MILLISECONDS
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents
import io.reactivex.Observable
import io.reactivex.Observer
import java.util.concurrent.TimeUnit

/**
 * A field's text change events (each carries the view) with the screens' debounce: debounce(unit)
 * waits TIME_DEBOUNCE_MILLISECONDS.
 */
open class TextChangeEvents(private val source: Observable<TextViewTextChangeEvent>) :
    Observable<TextViewTextChangeEvent>() {

    override fun subscribeActual(observer: Observer<in TextViewTextChangeEvent>) {
        source.subscribe(observer)
    }

    /** Emits an event only after TIME_DEBOUNCE_MILLISECONDS (read in the unit) without a newer one. */
    fun debounce(unit: TimeUnit): Observable<TextViewTextChangeEvent> = debounce(TIME_DEBOUNCE_MILLISECONDS, unit)
}

/** The events starting with the current text on subscription (RxBinding's textChangeEvents). */
class InitialTextChangeEvents(private val initial: InitialValueObservable<TextViewTextChangeEvent>) :
    TextChangeEvents(initial) {

    /** Only the changes, without the current text. */
    fun skipInitialValue(): TextChangeEvents = TextChangeEvents(initial.skipInitialValue())
}

/** The field's text change events: the current text on subscription, then every change. */
fun TextView.textChanges(): InitialTextChangeEvents = InitialTextChangeEvents(textChangeEvents())

/**
 * Shows text with each span's substring (its first occurrence) in the color and clickable, running
 * the span's action. Link movement is what lets the spans get touches; the highlight is transparent
 * so nothing is tinted while a link is pressed.
 */
fun TextView.setClickableSpans(text: String, color: Int, vararg spans: ClickableSpanData) {
    val spannable = SpannableString(text)
    for (span in spans) {
        val start = text.indexOf(span.text)
        if (start < 0) {
            continue
        }
        val end = start + span.text.length
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                span.onClick()
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setText(spannable)
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}
